/*
 * Each test builds its own small scene at its own x, often a pool or a stone fill made through the
 * Creatures helpers, then spawns creatures, ticks the world and checks one behaviour. The
 * behaviours are sleep arrows stopping chasing reptiles, an eagle defending its nest, piranha bite
 * spacing and speed, where a shark swims and whether it follows a boat, piranha schooling, a
 * walrus swimming, climbing by a snail and an antilope, a roe deer eating wheat, loot from every
 * creature and the removal of a dead mob. Tests that join a player make it leave at the end;
 * hurtWithin and spread are the two measures several tests share.
 */
package net.jalmero.ufauna;

import static net.jalmero.ufauna.Creatures.GAME;
import static net.jalmero.ufauna.Creatures.fill;
import static net.jalmero.ufauna.Creatures.pool;
import static net.jalmero.ufauna.Creatures.shoot;
import static net.jalmero.ufauna.Creatures.spawn;
import static net.jalmero.ufauna.Creatures.swimming;
import static net.jalmero.ufauna.Creatures.ticks;
import static net.jalmero.ufauna.Creatures.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.AntilopeEntity;
import net.jalmero.ufauna.entity.custom.EagleEntity;
import net.jalmero.ufauna.entity.custom.PiranhaEntity;
import net.jalmero.ufauna.entity.custom.RoeDeerEntity;
import net.jalmero.ufauna.entity.custom.SharkEntity;
import net.jalmero.ufauna.entity.custom.SnailEntity;
import net.jalmero.ufauna.entity.custom.WalrusEntity;
import net.jalmero.ufauna.item.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1346;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1690;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5135;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** The world's rules that the creatures' own goals rest on: goal priorities, hurts, death, movement, water, falls and walls. */
class WorldRulesTest {
    /** Ticks until the player is hurt, at most this many ticks; answers whether it was. */
    private static boolean hurtWithin(class_3222 player, int maxTicks) {
        // The loop stops as soon as health drops below maximum, so a player who is already hurt
        // ticks nothing and counts as hurt at once.
        for (int i = 0; i < maxTicks && player.method_6032() == player.method_6063(); i++) {
            ticks(1);
        }
        return player.method_6032() < player.method_6063();
    }

    @Test
    void aCrocodileAndAKomodoChasingAPlayerStayWhereASleepArrowPutsThemToSleep() {
        class_3222 player = GAME.join(0);
        for (class_1299<? extends class_1308> type : List.of(ModEntities.CROCODILE, ModEntities.KOMODODRAGON)) {
            // Each reptile gets its own x, 20000 or 20100, with the player 5 blocks from it along
            // z; 2 ticks must be enough for the reptile to target the player.
            class_1308 reptile = spawn(type, type == ModEntities.CROCODILE ? 20000 : 20100, 0);
            player.method_5814(reptile.method_23317(), 64, -5);
            ticks(2);
            assertSame(player, reptile.method_5968());
            shoot(player, reptile, new class_1799(ModItems.SLEEP_ARROW));
            ticks(3);
            assertTrue(reptile.method_6113());
            // x and z are recorded once the reptile sleeps, and after 100 more ticks both must be
            // exactly equal, meaning it has not moved at all.
            List<Double> at = List.of(reptile.method_23317(), reptile.method_23321());
            ticks(100);
            assertEquals(at, List.of(reptile.method_23317(), reptile.method_23321()), type.toString());
        }
        GAME.leave(player);
    }

    @Test
    void anEagleCirclingItsNestComesAndAttacksAPlayerBesideIt() {
        EagleEntity eagle;
        int x = 20500;
        do { // an adult makes a nest on its first tick two times in three
            eagle = spawn(ModEntities.EAGLE, x += 100, 0);
            // New eagles keep being spawned 100 blocks further along x until one has a nest after
            // its first tick.
            ticks(1);
        } while (!eagle.hasNest);
        // The eagle circles for 200 ticks before the player appears 2 blocks along x from the
        // nest; it must then hurt the player within 300 ticks and be targeting it.
        ticks(200);
        class_3222 player = GAME.join(0);
        player.method_5814(eagle.nestX + 2, 64, eagle.nestZ);
        assertTrue(hurtWithin(player, 300));
        assertSame(player, eagle.method_5968());
        GAME.leave(player);
    }

    @Test
    void aPiranhaBitesASwimmerAtMostOnceInTenTicksAndSwimsWellUnderABlockATick() {
        pool(21000, 0, 6, 5);
        class_3222 swimmer = GAME.join(0);
        swimmer.method_5814(21000.5, 60, 0.5);
        PiranhaEntity piranha = swimming(ModEntities.PIRANHA, 21004.5, 60, 0.5);
        List<Integer> bites = new ArrayList<>();
        double fastest = 0;
        // Each tick records whether the swimmer lost health and how far the piranha moved. Bites
        // must be at least 10 ticks apart, so bites at ticks 3 and 13 pass while 3 and 12 fail,
        // and no single tick may carry the piranha 0.5 blocks or more.
        for (int tick = 0; tick < 100; tick++) {
            float health = swimmer.method_6032();
            class_243 at = piranha.method_73189();
            ticks(1);
            fastest = Math.max(fastest, piranha.method_73189().method_1020(at).method_1033());
            if (swimmer.method_6032() < health) {
                bites.add(tick);
            }
        }
        assertTrue(bites.size() > 1);
        for (int i = 1; i < bites.size(); i++) {
            assertTrue(bites.get(i) - bites.get(i - 1) >= 10, bites.toString());
        }
        assertTrue(fastest < 0.5, "moved " + fastest);
        GAME.leave(swimmer);
    }

    @Test
    void aSharkInADeepPoolChasesAndBitesASwimmerAndLeftAloneSwimsToSpotsAtLeastFourDeep() {
        pool(21500, 0, 20, 12);
        fill(21510, 52, -20, 21520, 61, 20, class_2246.field_10340); // a shallow shelf in a quarter of it
        SharkEntity shark = swimming(ModEntities.SHARK, 21500.5, 56, 0.5);
        List<class_2338> spots = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            class_2338 before = shark.method_5942().destination;
            ticks(1);
            class_2338 spot = shark.method_5942().destination;
            // A destination is recorded only when it is not null and differs from the previous
            // tick's, so a spot kept over many ticks counts once.
            if (spot != null && !spot.equals(before)) {
                spots.add(spot);
            }
        }
        assertTrue(!spots.isEmpty());
        for (class_2338 spot : spots) {
            int depth = 0;
            // Depth counts water blocks straight down from y 63 at the spot's x and z. Over the
            // shelf, whose top is y 61, at most y 62 and 63 can be water, a depth of 2, which
            // fails the check.
            while (world().method_8320(new class_2338(spot.method_10263(), 63 - depth, spot.method_10260())).method_27852(class_2246.field_10382)) {
                depth++;
            }
            assertTrue(depth >= 4, spot + " is " + depth + " deep");
        }

        class_3222 swimmer = GAME.join(0);
        // The swimmer is placed 6 blocks from the shark along x, on the side toward x 21500, at
        // the shark's height and z.
        swimmer.method_5814(shark.method_23317() + (shark.method_23317() > 21500 ? -6 : 6), shark.method_23318(), shark.method_23321());
        assertTrue(hurtWithin(swimmer, 600));
        GAME.leave(swimmer);
    }

    @Test
    void aSharkSwimsAfterAPlayerWhoSteersABoatNearbyAndNotAfterAnUnriddenBoat() {
        pool(25000, 0, 20, 8);
        class_3222 player = GAME.join(0);
        player.setCreative(true); // no prey to it
        player.method_5814(24990, 64, 0);
        SharkEntity shark = swimming(ModEntities.SHARK, 25000.5, 59, -10.5);
        class_1690 boat = class_1299.field_6121.method_5883(world(), class_3730.field_16465);
        boat.method_5814(25002.5, 63.5, -10.5);
        world().method_8649(boat);
        for (int i = 0; i < 40; i++) {
            ticks(1);
            // While the boat has no rider, no class_1346 goal of the shark may be running on any
            // of these 40 ticks.
            assertTrue(shark.field_6201.goals.stream().noneMatch(g -> g.goal instanceof class_1346 && g.running));
        }
        // The player boards the boat and holds forward for 100 ticks; by then such a goal must be
        // running and the shark's z must have risen more than 4.
        assertSame(class_1269.field_5812, GAME.interact(player, class_1268.field_5808, boat));
        player.field_6250 = 1.0F;
        double startZ = shark.method_23321();
        ticks(100);
        assertTrue(shark.field_6201.goals.stream().anyMatch(g -> g.goal instanceof class_1346 && g.running));
        assertTrue(shark.method_23321() > startZ + 4, "the shark went from z " + startZ + " to " + shark.method_23321());
        player.field_6250 = 0.0F;
        GAME.leave(player);
    }

    @Test
    void threePiranhasPutIntoTheWater8ApartGatherIntoASchoolAndKeepTogether() {
        pool(25500, 0, 12, 5);
        List<PiranhaEntity> fish = List.of(swimming(ModEntities.PIRANHA, 25492.5, 61, 0.5), swimming(ModEntities.PIRANHA, 25500.5, 61, 0.5),
                swimming(ModEntities.PIRANHA, 25508.5, 61, 0.5));
        int tick = 0;
        // The fish start 8 apart, 16 between the outer two, and get up to 3000 ticks to come
        // within 4 of each other; after that their spread must stay below 8 for 300 ticks.
        while (tick < 3000 && spread(fish) > 4) {
            ticks(1);
            tick++;
        }
        assertTrue(spread(fish) <= 4, "still " + spread(fish) + " apart");
        for (int i = 0; i < 300; i++) {
            ticks(1);
            assertTrue(spread(fish) < 8, "apart again after " + i + " ticks");
        }
    }

    /** The greatest distance between two of the creatures. */
    private static double spread(List<? extends class_1297> creatures) {
        // Takes each creature's largest distance to any member of the list, then the largest of
        // those; an empty list gives 0.
        return creatures.stream().mapToDouble(a -> creatures.stream().mapToDouble(a::method_5739).max().orElse(0)).max().orElse(0);
    }

    @Test
    void aWalrusBesideAPoolGoesIntoTheWaterSwimsAndClimbsOutOntoLand() {
        pool(22000, 0, 14, 6);
        fill(21998, 58, -2, 22002, 63, 2, class_2246.field_10340); // an island in it, so that water is always near
        WalrusEntity walrus = spawn(ModEntities.WALRUS, 22000.5, 0.5);
        int tick = 0;
        // Both phases share one tick counter. The first runs until the walrus is under water, at
        // most 6000 ticks; the second runs until it is out of the water and on the ground, up to
        // 12000 in total. It must end on the ground at y 64 or higher.
        while (tick < 6000 && !walrus.method_5869()) {
            ticks(1);
            tick++;
        }
        assertTrue(walrus.method_5869(), "never under water");
        while (tick < 12000 && (walrus.method_5799() || !walrus.method_24828())) {
            ticks(1);
            tick++;
        }
        assertTrue(walrus.method_24828() && walrus.method_23318() >= 64, "still in the water at " + walrus.method_73189());
    }

    @Test
    void aSnailLedAtAStoneWallClimbsIt() {
        // The wall is two blocks high (y 64 and 65) across z -3 to 3 at x 22503. The snail starts
        // 2.5 blocks before it, the player stands behind it holding the item, and the snail must
        // reach y 66, the top of the wall, within 1000 ticks.
        fill(22503, 64, -3, 22503, 65, 3, class_2246.field_10340);
        SnailEntity snail = spawn(ModEntities.SNAIL, 22500.5, 0.5);
        class_3222 player = GAME.join(0);
        player.method_5814(22507.5, 64, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_55711));
        for (int i = 0; i < 1000 && snail.method_23318() < 66; i++) {
            ticks(1);
        }
        assertTrue(snail.method_23318() >= 66, "at " + snail.method_23317() + ", " + snail.method_23318());
        GAME.leave(player);
    }

    @Test
    void anAntilopeClimbsATwoBlockStepThatARoeDeerDoesNot() {
        // A step two blocks high spans x 22803 to 22809 in front of both creatures. The antilope
        // must reach y 66 on top at some tick; the deer must stay below y 65 yet end past x 22801,
        // so it did walk toward the step.
        fill(22803, 64, -4, 22809, 65, 4, class_2246.field_10340);
        AntilopeEntity antilope = spawn(ModEntities.ANTILOPE, 22800.5, -2.5);
        RoeDeerEntity deer = spawn(ModEntities.ROEDEER, 22800.5, 2.5);
        class_3222 player = GAME.join(0);
        player.method_5814(22807.5, 66, 0.5);
        player.method_31549().field_7477 = true; // a herd doesn't take a creative player for a threat
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8861));
        player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8186));
        double antilopeTop = 0;
        double deerTop = 0;
        for (int i = 0; i < 100; i++) { // its highest counts
            ticks(1);
            antilopeTop = Math.max(antilopeTop, antilope.method_23318());
            deerTop = Math.max(deerTop, deer.method_23318());
        }
        assertTrue(antilopeTop >= 66, "antilope up to " + antilopeTop);
        assertTrue(deerTop < 65 && deer.method_23317() > 22801, "deer up to " + deerTop + " at " + deer.method_23317());
        GAME.leave(player);
    }

    @Test
    void aRoeDeerEatsGrownWheatAndTheWheatsDropsFall() {
        class_2338 wheat = new class_2338(23004, 64, 0);
        // The wheat is placed at its grown stage, 3.5 blocks along x from the deer. The loop stops
        // once the wheat's position reads empty, and exactly one matching dropped stack must then
        // lie within 2 blocks of it.
        world().setBlockState(wheat, class_2246.field_10293.method_9564().method_11657(class_2302.field_10835, 7));
        spawn(ModEntities.ROEDEER, 23000.5, 0.5);
        for (int i = 0; i < 1000 && !world().method_22347(wheat); i++) {
            ticks(1);
        }
        assertTrue(world().method_22347(wheat));
        assertTrue(world().method_8390(class_1542.class, new class_238(wheat).method_1014(2), i -> i.method_6983().method_31574(class_1802.field_8861)).size() == 1);
    }

    @Test
    void eachCreatureKilledByAPlayerDropsItsOwnLoot() {
        class_3222 player = GAME.join(0);
        int x = 23500;
        for (class_1299<?> type : class_7923.field_41177.values()) {
            // Only types passing the class_5135.method_26875 check are tried.
            if (!class_5135.method_26875(type)) {
                continue;
            }
            List<class_1542> drops = List.of();
            // Each type gets up to 20 kills at 1 health, 10 blocks apart along x, stopping at the
            // first kill that leaves an item entity within 1 block of the body's box, so loot that
            // doesn't drop every time still shows up.
            for (int kill = 0; kill < 20 && drops.isEmpty(); kill++) {
                class_1309 creature = (class_1309) spawn(type, x += 10, 0);
                creature.method_6033(1);
                assertTrue(GAME.attack(player, creature));
                drops = world().method_8390(class_1542.class, creature.method_5829().method_1014(1), i -> true);
            }
            assertTrue(!drops.isEmpty(), type + " dropped nothing");
        }
        GAME.leave(player);
    }

    @Test
    void aMobKilledByArrowsIsGone20TicksLaterAndTheNextArrowHitsALiveMobWhereItLay() {
        class_3222 player = GAME.join(0);
        class_1309 first = spawn(ModEntities.BISON, 24000.5, 0.5);
        first.method_6033(1);
        shoot(player, first, new class_1799(class_1802.field_8107));
        // After 3 ticks the first bison, set to 1 health, must be dead; the second is then put
        // exactly where the first one lies.
        ticks(3);
        assertTrue(first.method_6032() <= 0);
        class_1309 second = spawn(ModEntities.BISON, first.method_23317(), first.method_23321());
        second.method_5814(first.method_23317(), first.method_23318(), first.method_23321());
        shoot(player, second, new class_1799(class_1802.field_8107));
        ticks(3);
        assertTrue(second.method_6032() < second.method_6063());
        // The dead body is still in the world when the second arrow hits the live bison, and 20
        // ticks later only the second remains.
        assertTrue(world().entities.contains(first));
        ticks(20);
        assertTrue(!world().entities.contains(first) && world().entities.contains(second));
        GAME.leave(player);
    }
}
