/*
 * Plays the game's part and a player's part against the mod's creatures, then reads back what
 * happened: spawn eggs found in the item registry are used on the ground, server ticks let natural
 * spawning run around joined players, and the client world's recorded sounds and particles are
 * filtered by time and place. Each test works in its own x strip (25000, 26000, 27000, 30000 and
 * up), far enough apart that one test's creatures never enter another's counts. The spawn-egg and
 * tiger tests leave their creatures in the world, while the spawning and sound tests remove theirs
 * at the end.
 */
package net.jalmero.ufauna;

import static net.jalmero.ufauna.Creatures.GAME;
import static net.jalmero.ufauna.Creatures.click;
import static net.jalmero.ufauna.Creatures.spawn;
import static net.jalmero.ufauna.Creatures.ticks;
import static net.jalmero.ufauna.Creatures.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;
import net.jalmero.ufauna.entity.custom.MarmotEntity;
import net.jalmero.ufauna.entity.custom.TigerEntity;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

/** The game's calls into the creatures: spawn eggs, natural spawning, their sounds and their statuses on the client. */
class CreatureCallsTest {
    /** The player uses a stack of two of the egg on the grass at x, 63, 0; answers what it spawned. */
    private static class_1297 useEgg(class_3222 player, class_1792 egg, int x) {
        // Two go into the hand so a use that consumes an egg leaves exactly one behind, and a use
        // that consumes none leaves both; the callers check both cases.
        player.method_6122(class_1268.field_5808, new class_1799(egg, 2));
        GAME.useItemOn(player, class_1268.field_5808, new class_2338(x, 63, 0), class_2350.field_11036);
        // The spawned creature is found only as the last entry of the world's entity list, so
        // nothing else may enter the world between the use and this read.
        return world().entities.getLast();
    }

    @Test
    void eachSpawnEggSpawnsItsCreatureOnTheBlockUsedAndACrocodilesVariantFollowsTheBiome() {
        class_3222 player = GAME.join(0);
        // x moves 10 blocks before each use, starting at 25010, so every creature stands on its
        // own spot.
        int x = 25000;
        int eggs = 0;
        for (class_1792 egg : class_7923.field_41178.values()) {
            // Only the class_1826 items among all registry values are used, and the final count of
            // 21 catches eggs that were added or lost.
            if (egg instanceof class_1826) {
                class_1297 spawned = useEgg(player, egg, x += 10);
                // The egg's path must be the spawned type's path plus "_spawn_egg", so an egg at
                // snail_spawn_egg must spawn the type at snail; only the part that method_12832
                // returns is compared.
                assertEquals(class_7923.field_41178.method_10221(egg).method_12832(),
                        class_7923.field_41177.method_10221(spawned.method_5864()).method_12832() + "_spawn_egg");
                // The creature stands centred on the block above the one used, so x = 25010 gives
                // 25010.5, 64.0, 0.5.
                assertEquals(List.of(x + 0.5, 64.0, 0.5), List.of(spawned.method_23317(), spawned.method_23318(), spawned.method_23321()));
                // A survival use takes one of the two eggs.
                assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
                eggs++;
            }
        }
        assertEquals(21, eggs);
        player.setCreative(true);
        useEgg(player, ModItems.SNAIL_SPAWN_EGG, x += 10);
        // In creative the stack stays at two.
        assertEquals(2, player.method_5998(class_1268.field_5808).method_7947());

        // 2 or 3 in a savanna, 1 in a mangrove swamp, 0 elsewhere; one in a hundred is the rare 4
        Map<class_5321<class_1959>, Set<Integer>> variants = Map.of(class_1972.field_9449, Set.of(2, 3, 4),
                class_1972.field_38748, Set.of(1, 4), class_1972.field_9471, Set.of(0, 4));
        // Map.of gives no set iteration order, but each biome gets its own fresh x, so the order
        // does not matter; 4 is allowed in every biome because of the rare roll.
        for (var biome : variants.entrySet()) {
            // The biome is set at y 64 at the very x then handed to useEgg, which is where the
            // crocodile appears and where its variant is chosen.
            world().biomes.put(new class_2338(x += 10, 64, 0), class_1972.entry(biome.getKey()));
            CrocodileEntity crocodile = (CrocodileEntity) useEgg(player, ModItems.CROCODILE_SPAWN_EGG, x);
            assertTrue(biome.getValue().contains(crocodile.getVariant()), biome.getKey() + ": " + crocodile.getVariant());
        }
        GAME.leave(player);
    }

    /** The mobs within 128 blocks across of the player. */
    private static List<class_1308> around(class_3222 player) {
        // The test is a square of 257 by 257 blocks centred on the player, with height ignored;
        // the two players below stand 2000 blocks apart, so their squares never share a mob.
        return world().entities.stream().filter(e -> e instanceof class_1308 && Math.abs(e.method_23317() - player.method_23317()) <= 128
                && Math.abs(e.method_23321() - player.method_23321()) <= 128).map(e -> (class_1308) e).toList();
    }

    @Test
    void roeDeerAndSnailsAppearAroundAPlayerInTheDefaultBiomeUpToTheCapAndNoneInABiomeWithoutEntries() {
        class_3222 inPlains = GAME.join(0);
        inPlains.method_5814(30000.5, 64, 0.5);
        class_3222 inTheVoid = GAME.join(0);
        inTheVoid.method_5814(32000.5, 64, 0.5);
        var theVoid = class_1972.entry(class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", "the_void")));
        // The void covers 150 blocks on each side of 32000 in both x and z, which is wider than
        // the 128-block reach that around() checks.
        for (int x = 31850; x < 32150; x++) { // every spot the squares around the player hold
            for (int z = -150; z < 150; z++) {
                world().biomes.put(new class_2338(x, 64, z), theVoid);
            }
        }
        ticks(400); // one round of the creatures' spawning
        List<class_1308> appeared = around(inPlains);
        // At least one creature must appear, but no more than the cap of 10 may be counted.
        assertTrue(!appeared.isEmpty() && appeared.size() <= 10, appeared.size() + " appeared");
        assertTrue(appeared.stream().allMatch(e -> e.method_5864() == ModEntities.ROEDEER || e.method_5864() == ModEntities.SNAIL));
        assertEquals(List.of(), around(inTheVoid));
        appeared.forEach(class_1297::method_31472);
        GAME.leave(inPlains);
        GAME.leave(inTheVoid);
    }

    @Test
    void aKomodoBesideThePlayerHissesNowAndThenAndAMarmotHurtByThePlayerIsHeard() {
        // The shared player's position is saved so it can be put back at the end for the other
        // tests.
        class_243 was = GAME.player.method_73189();
        GAME.player.setCreative(true); // no prey to them
        List<class_1937.Sound> heard = GAME.client.field_1687.sounds;
        KomodoDragonEntity komodo = spawn(ModEntities.KOMODODRAGON, 26000, 0);
        // Only sounds recorded after this mark count, so sounds left over from earlier ticks or
        // tests are ignored.
        int from = heard.size();
        for (int i = 0; i < 400; i++) {
            // The player is put back 2 blocks from the komodo each tick, because the komodo may
            // wander away during the 400 ticks.
            GAME.player.method_5814(komodo.method_23317() + 2, 64, komodo.method_23321());
            GAME.tick();
        }
        long hisses = heard.subList(from, heard.size()).stream().filter(s -> s.sound() == ModSounds.KOMODODRAGON_HISS).count();
        // A hiss every tick or none at all would both fail; 1 to 5 in 400 ticks is the range
        // accepted.
        assertTrue(hisses >= 1 && hisses <= 5, hisses + " hisses in 400 ticks");

        MarmotEntity marmot = spawn(ModEntities.MARMOT, 26100, 0);
        marmot.method_6033(1000);
        boolean squeaked = false;
        // Up to 100 hits are tried, and the loop stops at the first one after which a marmot sound
        // is heard.
        for (int hit = 0; hit < 100 && !squeaked; hit++) {
            GAME.player.method_5814(marmot.method_23317() + 2, 64, marmot.method_23321());
            ticks(10);
            int before = heard.size();
            // Each hit must be accepted, or else the absence of a squeak would say nothing.
            assertTrue(GAME.attack(GAME.player, marmot));
            GAME.tick();
            squeaked = heard.subList(before, heard.size()).stream().anyMatch(s -> s.sound() == ModSounds.MARMOT_SOUND || s.sound() == ModSounds.MARMOT_SOUND2);
        }
        assertTrue(squeaked);
        GAME.player.setCreative(false);
        GAME.player.method_5814(was.field_1352, was.field_1351, was.field_1350);
        komodo.method_31472();
        marmot.method_31472();
    }

    @Test
    void feedingABabyTigerShowsHeartsAtItsCopyWhenItTakesAndSmokeAloneWhenItDoesNot() {
        class_3222 player = GAME.join(0);
        List<Object[]> shown = GAME.client.field_1687.clientParticles;
        boolean hearts = false;
        boolean smoke = false;
        // A new tiger is spawned every 10 blocks, up to 20 of them, until both a taking feed and a
        // failing feed have been seen.
        for (int x = 27000; x < 27200 && !(hearts && smoke); x += 10) {
            TigerEntity tiger = spawn(ModEntities.TIGER, x, 0);
            tiger.method_7217(true);
            // One tick lets the client receive the tiger, so its copy can be looked up by the
            // server entity's id.
            GAME.tick();
            class_1297 copy = GAME.client.field_1687.method_8469(tiger.method_5628());
            // Feeding stops as soon as the tiger is tamed, so each tiger gives at most one taking
            // feed.
            for (int i = 0; i < 100 && !tiger.isTamed(); i++) {
                int from = shown.size();
                click(player, tiger, ModItems.RAW_BIRD_LEG);
                GAME.tick();
                // Each recorded particle is read as type at index 0, x at 1 and z at 3, and it is
                // kept when it lies within 2 blocks of the client copy in both x and z.
                List<Object> atCopy = shown.subList(from, shown.size()).stream().filter(p -> Math.abs((double) p[1] - copy.method_23317()) < 2
                        && Math.abs((double) p[3] - copy.method_23321()) < 2).map(p -> p[0]).toList();
                // Hearts must appear exactly when this feed tamed the tiger, and never after a
                // failed feed.
                assertEquals(tiger.isTamed(), atCopy.contains(class_2398.field_11201));
                assertTrue(atCopy.contains(class_2398.field_46763)); // each try sends the smoke, a taking one the hearts too
                hearts |= tiger.isTamed();
                smoke |= !tiger.isTamed();
            }
        }
        // Both outcomes must have occurred across all the tigers.
        assertTrue(hearts && smoke);
        GAME.leave(player);
    }
}
