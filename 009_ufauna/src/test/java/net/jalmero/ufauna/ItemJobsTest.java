/*
 * Exercises the mod's items through the host's player actions (interact, useItemOn, shootBow, eat)
 * on the world that Game.start() gives, with local world() and spawn() helpers and holding(),
 * which joins a new player holding a stack. Each test works at its own x (3000, 3100, 3200, 3300,
 * 3400), so a creature released by an item can be read as the last entry of the world's entity
 * list. The transporter tests capture a creature, read what the stack stores in its components and
 * shows in its tooltip, then use the stack on a block and compare the released creature with the
 * one captured. None of the players joined here leave.
 */
package net.jalmero.ufauna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.util.List;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.BlackBearEntity;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.entity.custom.FennecEntity;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;
import net.jalmero.ufauna.entity.custom.PiranhaEntity;
import net.jalmero.ufauna.entity.custom.TigerEntity;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.villager.ModVillagers;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3853;
import net.minecraft.class_9280;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

/** The item jobs: each used the way a player does, on the world the host started. */
class ItemJobsTest {
    private static final Game GAME = Game.start();

    private static class_3218 world() {
        return GAME.server.method_30002();
    }

    private static <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T creature = type.method_5883(world(), class_3730.field_16465);
        creature.method_5808(x, 64, z, 0, 0);
        world().method_8649(creature);
        return creature;
    }

    /**
     * A fresh player is joined on each call, so players within one test do not share a hand.
     */
    private static class_3222 holding(class_1935 item, int count) {
        class_3222 player = GAME.join(0);
        player.method_6122(class_1268.field_5808, new class_1799(item, count));
        return player;
    }

    private static List<String> tooltip(class_1799 stack) {
        // skip(1) drops the first tooltip line and the filter drops the "009_ufauna" line, which
        // leaves only the lines the item adds; a full transporter gives ["Animals", "Black Bear"].
        return stack.method_7950(class_1792.class_9635.method_59528(world()), null, class_1836.field_41070).stream()
                .skip(1).map(class_2561::getString).filter(line -> !line.equals("009_ufauna")).toList();
    }

    @Test
    void theHunterSellsTheGuideBook() {
        // Only the trades listed under key 1 of the hunter's table are searched, for any trade
        // whose sold stack is the guide book.
        assertTrue(List.of(class_3853.field_17067.get(ModVillagers.HUNTER_KEY).get(1)).stream()
                .anyMatch(t -> t.method_7246(world(), null, null).sellItem().method_7909() == ModItems.GUIDE_BOOK));
    }

    @Test
    void theTransporterCapturesATamedBearOfItsOwnerAndReleasesItOnABlockNamedHurtAndAsYoung() {
        class_3222 player = holding(ModItems.ANIMAL_TRANSPORTER, 1);
        BlackBearEntity bear = spawn(ModEntities.BLACKBEAR, 3000, 0);
        bear.setTamed(true);
        bear.setOwner(player.method_5667());
        bear.method_5665(class_2561.method_43470("Bruno"));
        bear.method_6033(5);
        bear.method_7217(true);

        // field_5812 marks a capture; the refusals in the next test return field_5811 instead.
        assertSame(class_1269.field_5812, GAME.interact(player, class_1268.field_5808, bear));
        class_1799 transporter = player.method_5998(class_1268.field_5808);
        // A captured creature must be gone from the world, not copied.
        assertFalse(world().entities.contains(bear));
        // The stored id uses the cubeanimals namespace, not 009_ufauna.
        assertEquals("cubeanimals:blackbear", transporter.method_58694(class_9334.field_49628).method_57461().method_10558("EntityId").orElseThrow());
        // A bear stores the value 2.0; the crocodile stores 3.0 and the fennec stores 1.0 further
        // down.
        assertEquals(List.of(2.0F), transporter.method_58694(class_9334.field_49637).comp_3354());
        assertEquals(List.of("Animals", "Black Bear"), tooltip(transporter));

        class_2338 ground = new class_2338(3000, 63, 5);
        // A block is placed at y 63 so that the transporter has a top face at 3000, 63, 5 to be
        // used on.
        world().method_8652(ground, class_2246.field_10340.method_9564(), 3);
        assertSame(class_1269.field_5812, GAME.useItemOn(player, class_1268.field_5808, ground, class_2350.field_11036));
        BlackBearEntity released = (BlackBearEntity) world().entities.getLast();
        // The creature is released centred on the block above the face used: 3000.5, 64.0, 5.5.
        assertEquals(List.of(3000.5, 64.0, 5.5), List.of(released.method_23317(), released.method_23318(), released.method_23321()));
        assertTrue(released.isTamed());
        assertEquals(player.method_5667(), released.getOwnerUuid());
        assertEquals("Bruno", released.method_5797().getString());
        assertEquals(5, released.method_6032());
        // The -24000 checks that the young state set before capture comes back.
        assertEquals(-24000, released.method_5618());
        // Releasing empties the stack's stored creature, so the same transporter can capture
        // again.
        assertFalse(transporter.method_57826(class_9334.field_49628));
        assertEquals(List.of("Empty"), tooltip(transporter));
    }

    @Test
    void theTransporterTakesOnlyTheCreaturesItAccepts() {
        class_3222 owner = holding(ModItems.ANIMAL_TRANSPORTER, 1);
        class_3222 other = holding(ModItems.ANIMAL_TRANSPORTER, 1);
        BlackBearEntity bear = spawn(ModEntities.BLACKBEAR, 3100, 0);
        // untamed, and tamed but used by another player: refused
        assertSame(class_1269.field_5811, GAME.interact(owner, class_1268.field_5808, bear));
        bear.setTamed(true);
        bear.setOwner(owner.method_5667());
        // Once tamed and owned by owner, a different player is refused.
        assertSame(class_1269.field_5811, GAME.interact(other, class_1268.field_5808, bear));
        // neither tameable nor sleepable: refused
        var snail = spawn(ModEntities.SNAIL, 3100, 3);
        assertSame(class_1269.field_5811, GAME.interact(owner, class_1268.field_5808, snail));
        // an untamed tiger and a crocodile only while asleep
        TigerEntity tiger = spawn(ModEntities.TIGER, 3100, 6);
        CrocodileEntity crocodile = spawn(ModEntities.CROCODILE, 3100, 9);
        assertSame(class_1269.field_5811, GAME.interact(owner, class_1268.field_5808, tiger));
        assertSame(class_1269.field_5811, GAME.interact(owner, class_1268.field_5808, crocodile));
        // Refused creatures must stay in the world.
        assertTrue(world().entities.containsAll(List.of(bear, snail, tiger, crocodile)));
        crocodile.setSleeping(true);
        // The same crocodile that was refused while awake is taken once set sleeping.
        assertSame(class_1269.field_5812, GAME.interact(owner, class_1268.field_5808, crocodile));
        assertEquals(List.of(3.0F), owner.method_5998(class_1268.field_5808).method_58694(class_9334.field_49637).comp_3354());
        // a full transporter takes no second creature
        tiger.setSleeping(true);
        // field_5814 separates a full transporter from a refusal (field_5811), even though this
        // tiger now qualifies.
        assertSame(class_1269.field_5814, GAME.interact(owner, class_1268.field_5808, tiger));
        // a tamed fennec also awake, with the model value of the other creatures
        FennecEntity fennec = spawn(ModEntities.FENNEC, 3100, 12);
        fennec.setTamed(true);
        fennec.setOwner(other.method_5667());
        // The fennec is taken awake because it is tamed, and by its owner other.
        assertSame(class_1269.field_5812, GAME.interact(other, class_1268.field_5808, fennec));
        class_9280 value = other.method_5998(class_1268.field_5808).method_58694(class_9334.field_49637);
        assertEquals(List.of(1.0F), value.comp_3354());
        // released, the sleeping tiger sleeps on, forced
        class_3222 third = holding(ModItems.ANIMAL_TRANSPORTER, 1);
        // A new player with an empty transporter takes the tiger, which was set sleeping above.
        assertSame(class_1269.field_5812, GAME.interact(third, class_1268.field_5808, tiger));
        GAME.useItemOn(third, class_1268.field_5808, new class_2338(3100, 63, 15), class_2350.field_11036);
        TigerEntity back = (TigerEntity) world().entities.getLast();
        assertTrue(back.method_6113() && back.isSleepForced());
        // 1200 is the same time that the short sleep arrow gives below.
        assertEquals(1200, back.getSleepTime());
    }

    @Test
    void sleepArrowsShotFromABowPutCreaturesToSleepForTheirTime() {
        class_3222 player = holding(class_1802.field_8102, 1);
        // Each row holds the arrow, the target type and the sleep time in ticks expected after a
        // hit: 1200, 3600 and 6000.
        Object[][] shots = {
                {ModItems.SLEEP_ARROW, ModEntities.TIGER, 1200},
                {ModItems.SLEEP_ARROW_MEDIUM, ModEntities.CROCODILE, 3600},
                {ModItems.SLEEP_ARROW_LONG, ModEntities.KOMODODRAGON, 6000}};
        int z = 0;
        for (Object[] shot : shots) {
            // Each shot gets its own lane 20 blocks further in z, with the target 6 blocks ahead
            // of the player.
            z += 20;
            // Two arrows go into slot 1, so the check after the shot shows exactly one was used.
            player.method_31548().method_5447(1, new class_1799((class_1935) shot[0], 2));
            player.method_5808(3200, 64, z, 0, 0);
            class_1297 target = spawn((class_1299<?>) shot[1], 3200, z + 6);
            // The drop is the eye height less 0.1, minus the average of the two bounds of the
            // target's box, so the aim falls on the target's middle.
            double drop = player.method_23320() - 0.1 - (target.method_5829().field_1325 + target.method_5829().field_1322) / 2;
            // The pitch is atan2(drop, 6), because 6 blocks lie between the shooter and the
            // target; a drop of 1.0 gives about 9.5 degrees.
            player.method_36457((float) Math.toDegrees(Math.atan2(drop, 6)));
            assertTrue(GAME.shootBow(player, class_1268.field_5808, 20));
            assertEquals(1, player.method_31548().method_5438(1).method_7947());
            // Five ticks give the arrow time to cover the 6 blocks and hit.
            for (int i = 0; i < 5; i++) {
                GAME.tick();
            }
            if (target instanceof TigerEntity tiger) {
                assertTrue(tiger.method_6113() && tiger.isSleepForced());
                // A tolerance of 5 ticks allows for the sleep time counting down during the ticks
                // after the hit.
                assertEquals((int) shot[2], tiger.getSleepTime(), 5);
            } else if (target instanceof CrocodileEntity crocodile) {
                assertTrue(crocodile.method_6113());
                assertEquals((int) shot[2], crocodile.getSleepTime(), 5);
            } else {
                assertTrue(((KomodoDragonEntity) target).method_6113());
                assertEquals((int) shot[2], ((KomodoDragonEntity) target).getSleepTime(), 5);
            }
        }
    }

    @Test
    void aGlassBottleTakesVenomFromARattlesnakeAndSalivaFromAKomodoDragon() {
        // Two bottles allow one per creature, so the hand should be empty once both have been
        // used.
        class_3222 player = holding(class_1802.field_8469, 2);
        GAME.interact(player, class_1268.field_5808, spawn(ModEntities.RATTLESNAKE, 3300, 0));
        GAME.interact(player, class_1268.field_5808, spawn(ModEntities.KOMODODRAGON, 3300, 5));
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
        var inventory = player.method_31548();
        // Each product must sit in some inventory slot, whichever slot it landed in.
        assertTrue(List.of(ModItems.RATTLESNAKE_VENOM, ModItems.KOMODODRAGON_SALIVA).stream()
                .allMatch(item -> java.util.stream.IntStream.range(0, inventory.method_5439()).anyMatch(i -> inventory.method_5438(i).method_7909() == item)));
    }

    @Test
    void thePiranhaBucketCatchesAndReleasesAPiranhaAndTheFoodsAreEaten() {
        class_3222 player = holding(class_1802.field_8705, 1);
        PiranhaEntity piranha = spawn(ModEntities.PIRANHA, 3400, 0);
        piranha.method_5665(class_2561.method_43470("Bitey"));
        assertSame(class_1269.field_5812, GAME.interact(player, class_1268.field_5808, piranha));
        // Catching takes the piranha out of the world.
        assertFalse(world().entities.contains(piranha));
        // The filled bucket is searched for in the first 36 slots, because it does not have to
        // stay in the hand.
        int slot = java.util.stream.IntStream.range(0, 36).filter(i -> player.method_31548().method_5438(i).method_7909() == ModItems.BUCKET_OF_PIRANHA).findFirst().orElseThrow();
        // The filled bucket is moved into the hand so that useItemOn below uses it.
        player.method_6122(class_1268.field_5808, player.method_31548().method_5438(slot));
        GAME.useItemOn(player, class_1268.field_5808, new class_2338(3400, 63, 4), class_2350.field_11036);
        PiranhaEntity released = (PiranhaEntity) world().entities.getLast();
        // The name given before the catch must survive the catch and the release.
        assertEquals("Bitey", released.method_5797().getString());
        assertTrue(released.method_6453());
        // After the release the hand holds field_8550 in place of the filled bucket.
        assertSame(class_1802.field_8550, player.method_5998(class_1268.field_5808).method_7909());

        class_3222 eater = holding(ModItems.COOKED_BIRD_LEG, 2);
        // Food 5 and saturation 0 give a known start, so the gains from eating can be checked
        // exactly.
        eater.hunger.foodLevel = 5;
        eater.hunger.saturation = 0;
        GAME.eat(eater, class_1268.field_5808);
        // Food rises by exactly the item's comp_2491, so 5 plus that value.
        assertEquals(5 + ModItems.COOKED_BIRD_LEG.food.comp_2491(), eater.hunger.foodLevel);
        // Saturation started at 0, so it must now equal comp_2492; the 1e-6 allows for float
        // error.
        assertEquals(ModItems.COOKED_BIRD_LEG.food.comp_2492(), eater.hunger.saturation, 1e-6);
        // Eating uses one of the two bird legs.
        assertEquals(1, eater.method_5998(class_1268.field_5808).method_7947());
    }
}
