/*
 * Drives the barn owl hallow, the eagle nest, the crocodile and komodo eggs, the hunter villager
 * and data generation through one shared started game, as a player and the world's ticks would.
 * Each test works at its own x (4000, 4200, 4400, 4600, 4800, 5000) and counts only the creatures
 * and drops within 20 blocks of that spot, so tests don't see each other's leftovers. Helpers
 * spawn creatures, hand a joined player an item, lay a floor at y 63, and run only the world's
 * scheduled block ticks, so egg and release timers advance while creatures stand still. The owl
 * helpers build a log column, keep spawning owls until one makes a hallow there, walk an owl to
 * the hallow's front, and run the mating goal by hand.
 */
package net.jalmero.ufauna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.BarnOwlHallow;
import net.jalmero.ufauna.block.custom.CrocodileEgg;
import net.jalmero.ufauna.block.custom.EagleNest;
import net.jalmero.ufauna.block.entity.BarnOwlHallowBlockEntity;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.barnowl.BarnOwlMateGoal;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.entity.custom.EagleEntity;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.villager.ModVillagers;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

/** The block, villager and data-generation jobs, run the way a player and the world's ticks do. */
class BlockJobsTest {
    /**
     * A single game is started for the whole class and shared by every test, so blocks and
     * creatures from one test stay in the world for the next; the separate x coordinates keep them
     * apart.
     */
    private static final Game GAME = Game.start();

    private static class_3218 world() {
        return GAME.server.method_30002();
    }

    /**
     * Every call adds one more creature, so tests that count creatures take their count before the
     * spawn or the ticks they measure.
     */
    private static <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T creature = type.method_5883(world(), class_3730.field_16465);
        creature.method_5808(x, y, z, 0, 0);
        world().method_8649(creature);
        return creature;
    }

    /**
     * The given stack replaces whatever the player returned by GAME.join(0) held in that hand.
     */
    private static class_3222 holding(class_1799 stack) {
        class_3222 player = GAME.join(0);
        player.method_6122(class_1268.field_5808, stack);
        return player;
    }

    /** The world's block ticks (the part of its tick that runs scheduled block ticks), n times. */
    private static void blockTicks(int n) {
        // Only scheduled block ticks run here, so creatures get no tick; blockTicks(4 * 1200) runs
        // 4800 of them, blockTicks(12 * 1200) runs 14400.
        for (int i = 0; i < n; i++) {
            world().runScheduledTicks();
        }
    }

    /**
     * Sets a square of (2 * radius + 1) blocks per side at y 63 centred on x, z: radius 0 sets the
     * single block under x, 64, z, radius 6 sets 13 by 13 = 169 blocks.
     */
    private static void floor(int x, int z, int radius) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                world().method_8652(new class_2338(x + dx, 63, z + dz), class_2246.field_10340.method_9564(), 3);
            }
        }
    }

    /**
     * The x and z distances are checked separately, each under 20, and y is not checked; the list
     * keeps the order of world().entities, and the tests read its last element as the creature
     * added most recently.
     */
    private static <T extends class_1297> List<T> near(Class<T> type, int x, int z) {
        return world().entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> Math.abs(e.method_23317() - x) < 20 && Math.abs(e.method_23321() - z) < 20).toList();
    }

    private static class_2680 state(class_2338 pos) {
        return world().method_8320(pos);
    }

    /** A barn owl that built its hallow in the log column at x, 62..67, z (owls try it on their first tick). */
    private static BarnOwlEntity owlWithHallow(int x, int z) {
        // Six logs from y 62 to 67 at x, z; each owl is spawned two blocks further along x, at y
        // 64, beside the column.
        for (int y = 62; y < 68; y++) {
            world().method_8652(new class_2338(x, y, z), class_2246.field_10010.method_9564(), 3);
        }
        // Tries again with a new owl until one has a hallow after its single tick; method_31472 is
        // called on each owl that made none before the next attempt.
        while (true) {
            BarnOwlEntity owl = spawn(ModEntities.BARNOWL, x + 2, 64, z);
            owl.method_5773();
            if (owl.hasHallow) {
                return owl;
            }
            owl.method_31472();
        }
    }

    private static class_2338 hallowOf(BarnOwlEntity owl) {
        return class_2338.method_49637(owl.hallowX, owl.hallowY, owl.hallowZ);
    }

    /** The owl, away from its hallow when its return goal starts, then by the hallow's front, goes in within some ticks. */
    private static void goesIn(BarnOwlEntity owl) {
        // The front is the block next to the hallow on the side named by the hallow's field_11177
        // property, which is where the owl has to stand to go in.
        class_2338 hallow = hallowOf(owl);
        class_2338 front = hallow.method_10093(state(hallow).method_11654(BarnOwlHallow.field_11177));
        // A zero cooldown lets the return goal start; the owl is first put 6 blocks along x from
        // the front, so after two ticks the goal has started while the owl is away.
        owl.backToNestCooldown = 0;
        owl.method_5808(front.method_10263() + 6.5, front.method_10264() + 0.5, front.method_10260() + 0.5, 0, 0);
        GAME.tick();
        GAME.tick();
        // The owl is then put back at the front's centre before each tick for up to 40 ticks;
        // leaving world().entities is how going in shows, and the loop stops there.
        for (int i = 0; i < 40 && world().entities.contains(owl); i++) {
            owl.method_5808(front.method_10263() + 0.5, front.method_10264() + 0.5, front.method_10260() + 0.5, 0, 0);
            GAME.tick();
        }
        assertFalse(world().entities.contains(owl));
    }

    /** The two owls in love run the mother's mating goal until it is done. */
    private static void mate(BarnOwlEntity mother, BarnOwlEntity father) {
        // Both owls get 600 from method_6476 first; the goal must then report that it can start,
        // and method_6268 is called directly 60 times, so it advances with no world ticks.
        mother.method_6476(600);
        father.method_6476(600);
        BarnOwlMateGoal mating = new BarnOwlMateGoal(mother);
        assertTrue(mating.method_6264());
        for (int i = 0; i < 60; i++) {
            mating.method_6268();
        }
    }

    @Test
    void barnOwlsBuildAHallowGoInWithOwnerAndNameAndComeOutOnItsTicks() {
        // its owner is away (an owner about would be followed instead)
        java.util.UUID owner = java.util.UUID.nameUUIDFromBytes("away".getBytes());
        BarnOwlEntity owl = owlWithHallow(4000, 0);
        class_2338 hallow = hallowOf(owl);
        assertSame(ModBlocks.BARNOWL_HALLOW, state(hallow).method_26204());
        assertNotNull(world().method_8321(hallow));
        owl.setTamed(true);
        owl.setOwner(owner);
        owl.method_5665(class_2561.method_43470("Hoot"));

        // Going in lights the hallow's EYES, sets its counter to 1 and stores a record that
        // carries the name and owner checked when the owl comes out.
        goesIn(owl);
        assertTrue(state(hallow).method_11654(BarnOwlHallow.EYES));
        assertEquals(1, state(hallow).method_11654(BarnOwlHallow.OWL_COUNTER));
        assertTrue(((BarnOwlHallowBlockEntity) world().method_8321(hallow)).hasStoredOwl());

        // Counting before the 4800 block ticks makes owls + 1 mean exactly one owl came out; the
        // last in the list is taken as that owl, still named Hoot, with the same owner and this
        // hallow as home.
        int owls = near(BarnOwlEntity.class, 4000, 0).size();
        blockTicks(4 * 1200);
        List<BarnOwlEntity> out = near(BarnOwlEntity.class, 4000, 0);
        assertEquals(owls + 1, out.size());
        BarnOwlEntity back = out.getLast();
        assertEquals("Hoot", back.method_5797().getString());
        assertEquals(owner, back.getOwnerUuid());
        assertTrue(back.hasHallow && hallowOf(back).equals(hallow));
        assertFalse(state(hallow).method_11654(BarnOwlHallow.EYES));
        assertFalse(((BarnOwlHallowBlockEntity) world().method_8321(hallow)).hasStoredOwl());

        // Hoot goes in again and a pair mates there: Hoot is let out unnamed with its record, so a later owl keeps its own
        goesIn(back);
        BarnOwlEntity mother = spawn(ModEntities.BARNOWL, 4003, 64, 0);
        BarnOwlEntity father = spawn(ModEntities.BARNOWL, 4004, 64, 0);
        // The mother is tied to Hoot's hallow by copying its coordinates, so the mating below
        // happens at the hallow Hoot is inside, and Hoot is let out.
        mother.hasHallow = true;
        mother.hallowX = back.hallowX;
        mother.hallowY = back.hallowY;
        mother.hallowZ = back.hallowZ;
        mate(mother, father);
        assertFalse(((BarnOwlHallowBlockEntity) world().method_8321(hallow)).hasStoredOwl());
        java.util.UUID other = java.util.UUID.nameUUIDFromBytes("other".getBytes());
        mother.setTamed(true);
        mother.setOwner(other);
        mother.method_5665(class_2561.method_43470("Screech"));
        // Screech, with another owner, goes in; after 14400 block ticks two owls have come out,
        // one of them carrying Screech's name and owner, and none named Hoot.
        goesIn(mother);
        owls = near(BarnOwlEntity.class, 4000, 0).size();
        blockTicks(12 * 1200);
        out = near(BarnOwlEntity.class, 4000, 0);
        assertEquals(owls + 2, out.size());
        assertEquals(1, out.stream().filter(o -> o.method_5797() != null && o.method_5797().getString().equals("Screech") && other.equals(o.getOwnerUuid())).count());
        assertTrue(out.stream().noneMatch(o -> o.method_5797() != null && o.method_5797().getString().equals("Hoot")));
    }

    @Test
    void theHallowCountsOwlsAndABabyAndReleasesThemOnRabbitBreakingAndMating() {
        // Only the hallow's position is kept from the owl built at 4200.
        class_2338 hallow = hallowOf(owlWithHallow(4200, 0));
        BarnOwlHallow block = (BarnOwlHallow) ModBlocks.BARNOWL_HALLOW;
        BarnOwlHallowBlockEntity stored = (BarnOwlHallowBlockEntity) world().method_8321(hallow);
        // the count stops at two, and so do the records
        for (int i = 0; i < 3; i++) {
            // Three rounds against a cap of two: the counter ends at 2, and the records let out
            // below are Owl 0 and Owl 1, so Owl 2 was never kept.
            block.increaseOwlCounter(world(), hallow);
            stored.saveOwlData(null, class_2561.method_43470("Owl " + i));
        }
        block.setEyes(world(), hallow, true);
        assertEquals(2, state(hallow).method_11654(BarnOwlHallow.OWL_COUNTER));

        // raw rabbit lets one out at a time, with its record; the eyes go when the last is out
        class_3222 player = holding(new class_1799(class_1802.field_8504, 4));
        int owls = near(BarnOwlEntity.class, 4200, 0).size();
        // Each raw rabbit use lets one owl out with its record; the third use, with the counter at
        // 0, lets none out, so the total is owls + 2.
        GAME.useItemOn(player, class_1268.field_5808, hallow, class_2350.field_11043);
        assertEquals(1, state(hallow).method_11654(BarnOwlHallow.OWL_COUNTER));
        assertEquals("Owl 0", near(BarnOwlEntity.class, 4200, 0).getLast().method_5797().getString());
        GAME.useItemOn(player, class_1268.field_5808, hallow, class_2350.field_11043);
        assertEquals(List.of(0, false), List.of(state(hallow).method_11654(BarnOwlHallow.OWL_COUNTER), state(hallow).method_11654(BarnOwlHallow.EYES)));
        assertEquals("Owl 1", near(BarnOwlEntity.class, 4200, 0).getLast().method_5797().getString());
        GAME.useItemOn(player, class_1268.field_5808, hallow, class_2350.field_11043);
        assertEquals(owls + 2, near(BarnOwlEntity.class, 4200, 0).size());

        // a rabbit foot ejects a baby, and only when there is one
        world().method_8652(hallow, state(hallow).method_11657(BarnOwlHallow.BABY_INSIDE, true).method_11657(BarnOwlHallow.BABY_TIMER, 5), 3);
        class_3222 foot = holding(new class_1799(class_1802.field_8073));
        GAME.useItemOn(foot, class_1268.field_5808, hallow, class_2350.field_11043);
        GAME.useItemOn(foot, class_1268.field_5808, hallow, class_2350.field_11043);
        assertEquals(1, near(BarnOwlEntity.class, 4200, 0).stream().filter(BarnOwlEntity::method_6109).count());
        assertFalse(state(hallow).method_11654(BarnOwlHallow.BABY_INSIDE));

        // mating with an owl inside lets it out once and puts a baby in; no owl comes out again on the ticks
        BarnOwlEntity mother = near(BarnOwlEntity.class, 4200, 0).getFirst();
        mother.hasHallow = true;
        block.increaseOwlCounter(world(), hallow);
        block.setEyes(world(), hallow, true);
        BarnOwlEntity father = spawn(ModEntities.BARNOWL, mother.method_23317() + 1, mother.method_23318(), mother.method_23321());
        mate(mother, father);
        // Counting after mating means the one owl added during the 14400 block ticks is the baby
        // hatching, after which BABY_INSIDE is false.
        owls = near(BarnOwlEntity.class, 4200, 0).size();
        assertTrue(state(hallow).method_11654(BarnOwlHallow.BABY_INSIDE));
        blockTicks(12 * 1200);
        assertFalse(state(hallow).method_11654(BarnOwlHallow.BABY_INSIDE));
        assertEquals(owls + 1, near(BarnOwlEntity.class, 4200, 0).size());

        // broken with two owls and a baby inside: all come out, and the hallow drops
        world().method_8652(hallow, state(hallow).method_11657(BarnOwlHallow.EYES, true).method_11657(BarnOwlHallow.OWL_COUNTER, 2)
                .method_11657(BarnOwlHallow.BABY_INSIDE, true), 3);
        int before = near(BarnOwlEntity.class, 4200, 0).size();
        GAME.breakBlock(GAME.join(0), hallow);
        List<BarnOwlEntity> after = near(BarnOwlEntity.class, 4200, 0);
        assertEquals(before + 3, after.size());
        assertTrue(after.getLast().method_6109());
        assertTrue(after.stream().noneMatch(o -> o.hasHallow && hallowOf(o).equals(hallow)));
        assertTrue(near(class_1542.class, 4200, 0).stream().anyMatch(i -> i.method_6983().method_7909() == ModBlocks.BARNOWL_HALLOW.method_8389()));
    }

    @Test
    void theEagleNestTakesAnEggGivesItBackAndHatchesABabyEagleOnItsTicks() {
        // A single floor block at 4400, 63, 0; using the nest item on it puts the nest at y 64.
        floor(4400, 0, 0);
        class_2338 nest = new class_2338(4400, 64, 0);
        class_3222 player = holding(new class_1799(ModBlocks.EAGLE_NEST.method_8389()));
        GAME.useItemOn(player, class_1268.field_5808, nest.method_10074(), class_2350.field_11036);
        assertSame(ModBlocks.EAGLE_NEST, state(nest).method_26204());

        // The egg goes into the nest and leaves the hand empty; using another item on the nest
        // then takes the egg back into one of the player's 36 inventory slots.
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.EAGLE_EGG));
        GAME.useItemOn(player, class_1268.field_5808, nest, class_2350.field_11036);
        assertTrue(state(nest).method_11654(EagleNest.HAS_EGG));
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8600));
        GAME.useItemOn(player, class_1268.field_5808, nest, class_2350.field_11036);
        assertFalse(state(nest).method_11654(EagleNest.HAS_EGG));
        assertTrue(java.util.stream.IntStream.range(0, 36).anyMatch(i -> player.method_31548().method_5438(i).method_7909() == ModItems.EAGLE_EGG));

        player.method_6122(class_1268.field_5808, new class_1799(ModItems.EAGLE_EGG));
        GAME.useItemOn(player, class_1268.field_5808, nest, class_2350.field_11036);
        // With an egg put back in, 200 block ticks crack it and 6000 more hatch a baby eagle that
        // has a nest and is marked placedByPlayer, since a player put that egg in.
        blockTicks(200);
        assertTrue(state(nest).method_11654(EagleNest.CRACKED));
        blockTicks(6000);
        assertFalse(state(nest).method_11654(EagleNest.HAS_EGG));
        EagleEntity baby = near(EagleEntity.class, 4400, 0).getLast();
        assertTrue(baby.method_6109() && baby.hasNest && baby.placedByPlayer);
        // Writing the baby with method_5786 and reading it into a fresh eagle checks that
        // placedByPlayer survives saving.
        class_11372 saved = new class_11372();
        baby.method_5786(saved);
        EagleEntity read = ModEntities.EAGLE.method_5883(world(), class_3730.field_16466);
        read.method_5651(saved.toReadView());
        assertTrue(read.placedByPlayer);
        // The baby stands at the block centre in x and z and at 64.6 in y, and exactly one
        // class_1303 entity is near the nest.
        assertEquals(List.of(4400.5, 64.6, 0.5), List.of(baby.method_23317(), baby.method_23318(), baby.method_23321()));
        assertEquals(1, near(class_1303.class, 4400, 0).size());
    }

    @Test
    void crocodileAndKomodoEggsLaidByTheCreaturesOrPlacedByAPlayerHatch() {
        // Radius 6 lays 13 by 13 blocks, x 4594 to 4606 and z -6 to 6, so the placed egg at 4606,
        // 64, 6 sits on the floor's corner.
        floor(4600, 0, 6);
        CrocodileEntity crocodile = spawn(ModEntities.CROCODILE, 4600, 64, 0);
        // Variant 2 is set before placeEgg, and the baby from that egg has variant 2; placeEgg's
        // returned position is turned into a block position.
        crocodile.setVariant(2);
        class_2338 laid = class_2338.method_49638(crocodile.placeEgg(world()));
        KomodoDragonEntity komodo = spawn(ModEntities.KOMODODRAGON, 4600, 64, 0);
        class_2338 komodoLaid = class_2338.method_49638(komodo.placeEgg(world()));
        // The item egg carries Variant 4 in its custom data; placing it gives the block VARIANT 4,
        // and the baby that hatches from it has variant 4.
        class_1799 egg = new class_1799(ModItems.CROCODILE_EGG);
        class_2487 variant = new class_2487();
        variant.method_10569("Variant", 4);
        egg.method_57379(class_9334.field_49628, class_9279.method_57456(variant));
        class_3222 player = holding(egg);
        class_2338 placed = new class_2338(4606, 64, 6);
        GAME.useItemOn(player, class_1268.field_5808, placed.method_10074(), class_2350.field_11036);
        assertEquals(4, state(placed).method_11654(CrocodileEgg.VARIANT));

        // After 6000 block ticks all three egg blocks are air; the two crocodiles after the
        // earlier count are read in list order as the laid egg's baby, then the placed egg's.
        int crocodiles = near(CrocodileEntity.class, 4600, 0).size();
        blockTicks(6000);
        for (class_2338 pos : List.of(laid, komodoLaid, placed)) {
            assertTrue(state(pos).method_26215());
        }
        List<CrocodileEntity> babies = near(CrocodileEntity.class, 4600, 0).subList(crocodiles, crocodiles + 2);
        assertEquals(List.of(2, 4), babies.stream().map(CrocodileEntity::getVariant).toList());
        assertTrue(babies.stream().allMatch(CrocodileEntity::method_6109));
        assertTrue(near(KomodoDragonEntity.class, 4600, 0).getLast().method_6109());
    }

    @Test
    void eggsWaitTheirTicksAndGiveThemselvesBackOnlyToSilkTouch() {
        // Both eggs are placed by a player on a 5 by 5 floor; 5999 block ticks, one fewer than the
        // 6000 after which the other test's eggs had hatched, leave the crocodile egg in place.
        floor(4800, 0, 2);
        class_2338 croc = new class_2338(4800, 64, 0);
        class_2338 komodo = new class_2338(4801, 64, 0);
        class_3222 player = holding(new class_1799(ModItems.CROCODILE_EGG));
        GAME.useItemOn(player, class_1268.field_5808, croc.method_10074(), class_2350.field_11036);
        player.method_6122(class_1268.field_5808, new class_1799(ModBlocks.KOMODODRAGON_EGG.method_8389()));
        GAME.useItemOn(player, class_1268.field_5808, komodo.method_10074(), class_2350.field_11036);
        blockTicks(5999);
        assertSame(ModBlocks.CROCODILE_EGG, state(croc).method_26204());
        // VARIANT 3 is set on the block so that the dropped item can be checked for it.
        world().method_8652(croc, state(croc).method_11657(CrocodileEgg.VARIANT, 3), 3);

        class_1799 plain = new class_1799(class_1802.field_8600);
        player.method_6122(class_1268.field_5808, plain);
        // Broken with a plain item, the komodo egg drops nothing near 4800.
        GAME.breakBlock(player, komodo);
        assertTrue(near(class_1542.class, 4800, 0).isEmpty());

        // Silk touch at level 1, looked up in the world's enchantment registry, is added to the
        // same stack the player holds, so the next break drops the crocodile egg item with Variant
        // 3 in its data.
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57550(world().method_30349().method_30530(class_7924.field_41265)
                .method_46747(class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", "silk_touch"))), 1);
        class_1890.method_57530(plain, builder.method_57549());
        GAME.breakBlock(player, croc);
        List<class_1542> drops = near(class_1542.class, 4800, 0);
        assertEquals(1, drops.size());
        assertSame(ModItems.CROCODILE_EGG, drops.getFirst().method_6983().method_7909());
        assertEquals(3, drops.getFirst().method_6983().method_58694(class_9334.field_49628).method_57461().method_10550("Variant").orElseThrow());
        // One more block tick, the 6000th, spawns no crocodile, since the egg block is gone.
        blockTicks(1);
        assertTrue(near(CrocodileEntity.class, 4800, 0).isEmpty());
    }

    @Test
    void theHunterTakesItsJobSiteAndOffersItsTradesByLevel() {
        // The job site block stands three blocks along z from the villager; a single tick lets the
        // villager take the HUNTER profession and that site.
        world().method_8652(new class_2338(5000, 64, 3), class_2246.field_10166.method_9564(), 3);
        class_1299<class_1646> type = class_1299.field_6077;
        class_1646 villager = spawn(type, 5000, 64, 0);
        GAME.tick();
        assertSame(ModVillagers.HUNTER, villager.profession);
        assertEquals(new class_2338(5000, 64, 3), villager.jobSite);
        // Two offers at level one and two more after levelUp; the new ones, at indexes 2 and 3,
        // each sell one of the six listed items.
        assertEquals(2, villager.offers.size());
        villager.levelUp();
        assertEquals(4, villager.offers.size());
        List<class_1935> levelTwo = List.of(ModItems.BUCKET_OF_PIRANHA, ModItems.SLEEP_ARROW, ModItems.SLEEP_ARROW_MEDIUM,
                ModItems.SLEEP_ARROW_LONG, class_1802.field_8687, ModItems.ANIMAL_TRANSPORTER);
        assertTrue(villager.offers.subList(2, 4).stream().allMatch(o -> levelTwo.contains(o.sellItem().method_7909())));
        // a second villager, with no free tagged site in range, stays jobless
        class_1646 other = spawn(type, 5000, 64, 1);
        GAME.tick();
        assertNull(other.profession);
    }

    @Test
    void dataGenerationWritesTheItemModels() throws Exception {
        // Data generation writes under generated/cubeanimals; the snail spawn egg's item model
        // must name the template spawn egg as its parent, and an items file of the same name must
        // exist.
        GAME.datagen();
        Path model = Path.of("generated", "cubeanimals", "assets", "cubeanimals", "models", "item", "snail_spawn_egg.json");
        assertTrue(Files.readString(model).contains("\"parent\": \"minecraft:item/template_spawn_egg\""));
        assertTrue(Files.exists(Path.of("generated", "cubeanimals", "assets", "cubeanimals", "items", "snail_spawn_egg.json")));
    }
}
