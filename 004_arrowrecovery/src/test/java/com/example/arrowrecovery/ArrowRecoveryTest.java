/*
 * Drives the arrow recovery mod through a running Game, with one rule per test, and reads results
 * from ArrowHitTracker and from the world's entity, particle and sound lists. Before every test,
 * configure rewrites and reloads the config file, laying that test's changes over BASE, so each
 * test starts from BASE. Arrows reach a mob either from a bow through shoot or as a direct damage
 * call through hit. tally then takes the mob's entry out of the tracker, and drops collects the
 * stacks that an action spawns.
 */
package com.example.arrowrecovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Game;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.fabricmc.loader.api.FabricLoader;
import net.jalmero.ufauna.item.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArrowRecoveryTest {
    private static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("arrowrecovery.json");
    /** Every roll kept, debug on (so the stats listener is registered at the start), stats every 3 ticks. */
    private static final String BASE = "{\"hitChance\":1,\"tippedArrowEffectChance\":1,\"debugLogging\":true,\"statsIntervalTicks\":3}";
    /**
     * Puts a new class_1299 into field_41177 under the minecraft id, so that targetDenyList can
     * name it, e.g. minecraft:cow.
     */
    private static final class_1299<class_1309> ZOMBIE = type("zombie");
    private static final class_1299<class_1309> COW = type("cow");
    /**
     * The drop test compares dropped stack contents with these by equals, as map keys.
     */
    private static final class_1844 POISON = new class_1844(class_2960.method_60655("minecraft", "poison"));
    private static final class_1844 SLOWNESS = new class_1844(class_2960.method_60655("minecraft", "slowness"));

    private static Game game;
    private static class_3218 world;
    /**
     * Grows by 10 per mob, so the first mob stands at x 10 and the next at 20; mobs never share a
     * place.
     */
    private static int nextX;

    private static <T extends class_1297> class_1299<T> type(String id) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id), new class_1299<>());
    }

    @BeforeAll
    static void start() throws Exception {
        // Written before Game.start() so that the start loads BASE rather than the defaults.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, BASE);
        game = Game.start();
        world = game.server.method_30002();
    }

    @BeforeEach
    void baseConfig() throws Exception {
        // Undoes any changes an earlier test wrote, both in the file and in the loaded settings.
        configure("{}");
    }

    /** Writes the base settings with these changed and loads them, as the next start would. */
    private static void configure(String changes) throws Exception {
        JsonObject json = JsonParser.parseString(BASE).getAsJsonObject();
        // Keys in changes replace BASE's. For example, {"hitChance":0} gives BASE with hitChance 0
        // and every other key kept, and {} gives BASE itself.
        JsonParser.parseString(changes).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        Files.writeString(CONFIG, json.toString());
        ConfigManager.load();
    }

    /** A mob of the type, at a fresh place. */
    private static class_1309 mob(class_1299<class_1309> type) {
        class_1309 mob = new class_1309(type, world);
        mob.method_5814(nextX += 10, 64, 4);
        world.method_8649(mob);
        return mob;
    }

    /** An arrow made the game's way: by the arrow item for its shooter, or (no shooter) from the arrow type alone. */
    private static class_1665 arrow(class_1309 shooter, class_1799 stack) {
        // With a shooter, the cast needs the stack's item to be a class_1744; with none, the arrow
        // has no owner.
        return shooter == null ? class_1299.field_6122.method_5883(world, class_3730.field_16465)
                : ((class_1744) stack.method_7909()).method_7702(world, stack, shooter, new class_1799(class_1802.field_8102));
    }

    /** The player, 4 blocks before the mob, shoots each of these arrows at it from a bow; each flies on the next two ticks. */
    private static void shoot(class_1309 target, class_1799 arrows) {
        class_3222 player = game.player;
        // The bow goes in field_5808 and the arrows in field_5810, and the player is placed 4
        // blocks lower on z than the mob.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8102));
        player.method_6122(class_1268.field_5810, arrows);
        player.method_5808(target.method_23317(), target.method_23318(), target.method_23321() - 4, 0, 0);
        // Ends only once the arrow stack is empty, so every successful shot must use up one arrow;
        // a refused shot fails the assertion.
        while (!arrows.method_7960()) {
            assertTrue(game.shootBow(player, class_1268.field_5808, 20));
            game.tick();
            game.tick();
        }
    }

    private static class_1665 playerArrow() {
        return arrow(game.player, new class_1799(class_1802.field_8107));
    }

    private static class_1799 tipped(class_1844 contents) {
        return tipped(contents, 1);
    }

    private static class_1799 tipped(class_1844 contents, int count) {
        class_1799 stack = new class_1799(class_1802.field_8087, count);
        stack.method_57379(class_9334.field_49651, contents);
        return stack;
    }

    /** The arrow hits the target, once its hurt time from the last hit has run out (a hit within it counts for no more). */
    private static void hit(class_1309 target, class_1665 arrow) {
        for (int i = 0; i < 10; i++) {
            game.tick();
        }
        // The hit must be accepted (true), or the test fails here rather than later at the tally.
        assertTrue(target.method_64397(world, new class_1282(arrow), 1));
    }

    /** Takes the mob's tally out of the tracker (leaving it empty for the next test). */
    private static ArrowHitTracker.ArrowDropData tally(class_1309 mob) {
        return ArrowHitTracker.removeAndGetData(mob.method_5667());
    }

    private static List<class_1799> drops(Runnable action) {
        // Relies on new entities being appended to world.entities; every entity the action adds
        // must be a class_1542, or the cast throws.
        int before = world.entities.size();
        action.run();
        return world.entities.subList(before, world.entities.size()).stream()
                .map(e -> ((class_1542) e).method_6983()).toList();
    }

    @Test
    void startCreatesTheDefaultConfigAndTheEditedFileIsReadAtTheNextStart() throws Exception {
        // With the file gone, load writes the defaults (hitChance 0.75, maxArrowsPerEntity 64) and
        // puts them in force, so debugLogging is false until the next configure.
        Files.delete(CONFIG);
        ConfigManager.load();
        JsonObject written = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
        assertEquals(0.75, written.get("hitChance").getAsDouble());
        assertEquals(64, written.get("maxArrowsPerEntity").getAsInt());
        assertEquals(0.75F, ArrowRecoveryConfig.getHitChance());
        assertFalse(ArrowRecoveryConfig.isDebugLogging());

        configure("{\"maxArrowsPerEntity\":5}");
        // hitChance 1 and debugLogging true come from BASE, and 5 comes from the change.
        assertEquals(1F, ArrowRecoveryConfig.getHitChance());
        assertEquals(5, ArrowRecoveryConfig.getMaxArrowsPerEntity());
        assertTrue(ArrowRecoveryConfig.isDebugLogging());
    }

    @Test
    void aPlayersArrowHittingAMobIsTalliedAndAFailedRollBreaksIt() throws Exception {
        class_1309 zombie = mob(ZOMBIE);
        shoot(zombie, new class_1799(class_1802.field_8107));
        assertEquals(1, tally(zombie).regularArrowCount);

        // With hitChance 0 every roll fails. Nothing is tallied, and the break adds 3 field_46911
        // particles, the last near the player's method_23320() less 0.1, plus one field_15075
        // sound.
        configure("{\"hitChance\":0}");
        int particles = world.particles.size();
        int sounds = world.sounds.size();
        shoot(zombie, new class_1799(class_1802.field_8107));
        assertFalse(tally(zombie).hasArrows());
        assertEquals(particles + 3, world.particles.size());
        assertEquals(class_2398.field_46911, world.particles.getLast().particle());
        assertEquals(game.player.method_23320() - 0.1, world.particles.getLast().y(), 0.1);
        assertEquals(sounds + 1, world.sounds.size());
        assertEquals(class_3417.field_15075, world.sounds.getLast().sound());
    }

    @Test
    void whenTheMobDiesItsTallyDropsAsArrowsAndTippedArrowsGroupedByContents() {
        class_1309 zombie = mob(ZOMBIE);
        // One zombie is hit by 2 regular arrows, 2 poison arrows and 1 slowness arrow.
        shoot(zombie, new class_1799(class_1802.field_8107, 2));
        shoot(zombie, tipped(POISON, 2));
        shoot(zombie, tipped(SLOWNESS));
        // The 100-damage kill spawns three stacks: first 2 field_8107, then one field_8087 stack
        // per contents, with 2 poison and 1 slowness.
        List<class_1799> dropped = drops(() -> zombie.method_64397(world, new class_1282(null), 100));
        assertEquals(3, dropped.size());
        assertTrue(dropped.getFirst().method_31574(class_1802.field_8107));
        assertEquals(2, dropped.getFirst().method_7947());
        Map<class_1844, Integer> tipped = dropped.subList(1, 3).stream()
                .collect(Collectors.toMap(s -> s.method_58694(class_9334.field_49651), class_1799::method_7947));
        assertEquals(Map.of(POISON, 2, SLOWNESS, 1), tipped);
        assertTrue(dropped.subList(1, 3).stream().allMatch(s -> s.method_31574(class_1802.field_8087)));

        class_1309 neverHit = mob(ZOMBIE);
        // A zombie that was never hit drops nothing at all.
        assertTrue(drops(() -> neverHit.method_64397(world, new class_1282(null), 100)).isEmpty());
    }

    @Test
    void unloadingAMobClearsItsTallyAndTheStatsLineIsLoggedEveryConfiguredTicks() {
        class_1309 zombie = mob(ZOMBIE);
        hit(zombie, playerArrow());
        // method_31472 takes the zombie out of the world, and its tally goes with it.
        zombie.method_31472();
        assertFalse(world.entities.contains(zombie));
        assertFalse(tally(zombie).hasArrows());

        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        try {
            System.setErr(new PrintStream(logged, true, StandardCharsets.UTF_8));
            // With statsIntervalTicks 3 from BASE, six ticks log the stats line twice.
            for (int i = 0; i < 6; i++) {
                game.tick();
            }
        } finally {
            System.setErr(err);
        }
        String text = logged.toString(StandardCharsets.UTF_8);
        // The -1 limit keeps trailing empty parts, so parts minus one counts every match: text
        // holding the line twice splits into 3 parts.
        assertEquals(2, text.split("Arrow Recovery Stats: Tracking", -1).length - 1, text);
    }

    @Test
    void anArrowIsClaimedOnceAndAFailedRollKeepsItsClaim() throws Exception {
        class_1309 first = mob(ZOMBIE);
        class_1309 second = mob(ZOMBIE);
        class_1665 arrow = playerArrow();
        hit(first, arrow);
        // The arrow is reused on first and then on second, and only its first hit counts: first
        // gets 1 and second gets none.
        hit(first, arrow);
        hit(second, arrow);
        assertEquals(1, tally(first).regularArrowCount);
        assertFalse(tally(second).hasArrows());

        configure("{\"hitChance\":0}");
        class_1665 broken = playerArrow();
        // broken fails its roll on first. Once the chance is back to 1, its hit on second is still
        // not tallied, because the failed roll kept the claim.
        hit(first, broken);
        configure("{}");
        hit(second, broken);
        assertFalse(tally(first).hasArrows());
        assertFalse(tally(second).hasArrows());
    }

    @Test
    void capsPerEntityAndOnTrackedEntities() throws Exception {
        // A cap of 2 with three regular and three poison hits leaves 2 of each, so the cap holds
        // for regular and tipped separately.
        configure("{\"maxArrowsPerEntity\":2}");
        class_1309 zombie = mob(ZOMBIE);
        for (int i = 0; i < 3; i++) {
            hit(zombie, playerArrow());
            hit(zombie, arrow(game.player, tipped(POISON)));
        }
        ArrowHitTracker.ArrowDropData capped = tally(zombie);
        assertEquals(2, capped.regularArrowCount);
        assertEquals(2, capped.tippedArrowsWithEffect.size());

        configure("{\"maxTrackedEntities\":1}");
        class_1309 tracked = mob(ZOMBIE);
        class_1309 refused = mob(ZOMBIE);
        // tracked takes the one allowed place; the tracker is empty here because tally removed the
        // earlier zombie's entry.
        hit(tracked, playerArrow());
        class_1665 arrow = playerArrow();
        // refused is turned away and the arrow stays unclaimed. Once tally(tracked) frees the
        // place, the same arrow is tallied on refused.
        hit(refused, arrow);
        assertFalse(tally(refused).hasArrows());
        assertEquals(1, tally(tracked).regularArrowCount);
        hit(refused, arrow);
        assertEquals(1, tally(refused).regularArrowCount);
    }

    @Test
    void denyListsMatchRegistryIdsExactly() throws Exception {
        class_1309 zombie = mob(ZOMBIE);
        class_1309 cow = mob(COW);
        // The exact id minecraft:arrow blocks the player's arrow.
        configure("{\"projectileDenyList\":[\"minecraft:arrow\"]}");
        hit(zombie, playerArrow());
        assertFalse(tally(zombie).hasArrows());

        // A bare "arrow" matches nothing, so the zombie's hit counts, while minecraft:cow blocks
        // hits on the cow.
        configure("{\"projectileDenyList\":[\"arrow\"],\"targetDenyList\":[\"minecraft:cow\"]}");
        hit(zombie, playerArrow());
        hit(cow, playerArrow());
        assertEquals(1, tally(zombie).regularArrowCount);
        assertFalse(tally(cow).hasArrows());
    }

    @Test
    void mobAndInfinityArrowsFollowTheirSettingsAndHitsOnPlayersAreIgnored() throws Exception {
        class_1309 zombie = mob(ZOMBIE);
        class_1309 skeleton = mob(ZOMBIE);
        // an arrow shot by a creative player with an infinity bow may be picked up in creative only
        class_1665 infinity = playerArrow();
        infinity.field_7572 = class_1665.class_1666.field_7594;
        // With BASE settings, a mob's arrow, an ownerless arrow, the infinity arrow and a hit on a
        // player are all left out of the tallies.
        hit(zombie, arrow(skeleton, new class_1799(class_1802.field_8107)));
        hit(zombie, arrow(null, new class_1799(class_1802.field_8107)));
        hit(zombie, infinity);
        class_3222 player = game.join(0);
        hit(player, playerArrow());
        assertFalse(tally(zombie).hasArrows());
        assertFalse(tally(player).hasArrows());

        configure("{\"allowMobArrows\":true,\"recoverInfinityArrows\":true}");
        // With both settings on, the mob's arrow and the same infinity arrow both count, 2 in all,
        // so the earlier ignored hit had not claimed it.
        hit(zombie, arrow(skeleton, new class_1799(class_1802.field_8107)));
        hit(zombie, infinity);
        assertEquals(2, tally(zombie).regularArrowCount);
    }

    @Test
    void anotherModsSleepArrowShotFromABowIsTalliedUnlessADenyListHoldsIt() throws Exception {
        class_1309 zombie = mob(ZOMBIE);
        // ModItems.SLEEP_ARROW shot from the bow counts as one regular arrow.
        shoot(zombie, new class_1799(ModItems.SLEEP_ARROW));
        assertEquals(1, tally(zombie).regularArrowCount);

        configure("{\"projectileDenyList\":[\"cubeanimals:sleep_arrow\"]}");
        shoot(zombie, new class_1799(ModItems.SLEEP_ARROW));
        assertFalse(tally(zombie).hasArrows());
    }

    @Test
    void tippedArrowsLoseTheirEffectToTheRegularTallyOnAFailedEffectRoll() throws Exception {
        configure("{\"tippedArrowEffectChance\":0}");
        class_1309 zombie = mob(ZOMBIE);
        // With an effect chance of 0, the poison arrow is counted as regular. The field_8087
        // stack, given no contents here, is counted as regular too, so the total is 2.
        hit(zombie, arrow(game.player, tipped(POISON)));
        hit(zombie, arrow(game.player, new class_1799(class_1802.field_8087)));
        ArrowHitTracker.ArrowDropData data = tally(zombie);
        assertEquals(2, data.regularArrowCount);
        assertTrue(data.tippedArrowsWithEffect.isEmpty());
    }
}
