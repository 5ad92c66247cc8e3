/*
 * Runs the home and admin commands on one started host game, which begins with no config file and
 * no homes file. The tests check the chat lines each player receives and where the player ends up.
 * Each helper notes how many packets a player had before acting, so it returns only the new lines.
 * seconds() advances the server 20 ticks per second. Settings such as the delay, the cooldown and
 * maxhomes stay changed from one test to the next, so each test sets the ones it relies on first.
 */
package com.zalrano.essentialhomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1937;
import net.minecraft.class_2596;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7439;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EssentialHomesTest {
    private static final Path CONFIG = Path.of("config", "essentialhomes.json");
    private static final Path HOMES = Path.of("config", "essentialhomes_homes.json");
    private static Game game;

    @BeforeAll
    static void startWithoutFiles() throws IOException {
        // Both files are removed so the start has to create its defaults, which the first test
        // reads as maxhomes 5.
        Files.deleteIfExists(CONFIG);
        Files.deleteIfExists(HOMES);
        game = Game.start();
    }

    /** Runs a command as the player and answers the lines it was sent meanwhile. */
    private static List<String> run(class_3222 player, String command) {
        // Counting before the command means sentSince returns only this command's answer.
        int from = player.field_13987.sent.size();
        game.command(player, command);
        return sentSince(player, from);
    }

    /** Runs the server for this many seconds (20 ticks each) and answers what the player was sent. */
    private static List<String> seconds(class_3222 player, int seconds) {
        int from = player.field_13987.sent.size();
        // For example, seconds(player, 2) runs 40 ticks.
        for (int i = 0; i < seconds * 20; i++) {
            game.tick();
        }
        return sentSince(player, from);
    }

    private static List<String> sentSince(class_3222 player, int from) {
        List<String> lines = new ArrayList<>();
        // subList is a view, so its lines are copied into a new list, and every packet must be a
        // class_7439 for the cast.
        for (class_2596<?> packet : player.field_13987.sent.subList(from, player.field_13987.sent.size())) {
            lines.add(((class_7439) packet).comp_763().getString());
        }
        return lines;
    }

    private static class_3222 playerAt(double x, double y, double z) {
        // Each call joins a new player, so homes from one test do not follow into another.
        class_3222 player = game.join(4);
        player.method_5859(x, y, z);
        return player;
    }

    // Jobs, as typed after the start

    @Test
    void settingsAreShownSetSavedAndReloaded() throws IOException {
        class_3222 op = game.player;
        assertEquals(List.of("maxhomes is 5"), run(op, "/essentialhomes get maxhomes"));
        assertEquals(List.of("Set maxhomes to 3"), run(op, "/essentialhomes set maxhomes 3"));
        assertTrue(Files.readString(CONFIG).contains("\"maxHomes\": 3"));
        // A hand edit followed by reload shows the file is read again. The answer echoes the name
        // as it was typed, in mixed case.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("\"maxHomes\": 3", "\"maxHomes\": 7"));
        assertEquals(List.of("Config reloaded"), run(op, "/essentialhomes reload"));
        assertEquals(List.of("MaxHomes is 7"), run(op, "/essentialhomes get MaxHomes"));
    }

    @Test
    void homeIsSetTeleportedToAfterTheDelayAndDeleted() {
        run(game.player, "/essentialhomes set teleportdelay 2");
        class_3222 player = playerAt(10.5, 64, -5.5);
        // The facing values 90 and 30 are set so the teleport can be checked to restore them as
        // well as the position.
        player.method_36456(90);
        player.method_36457(30);
        assertEquals(List.of("Home base set"), run(player, "/sethome base"));
        // Moving far away before asking makes the teleport show as a change of position.
        player.method_5859(100, 70, 100);
        assertEquals(List.of("Teleporting in 2 seconds, don't move"), run(player, "/home base"));
        // With a delay of 2, nothing arrives after one second; the teleport message comes after
        // the second one.
        assertEquals(List.of(), seconds(player, 1));
        assertEquals(List.of("Teleported to base"), seconds(player, 1));
        assertEquals(List.of(10.5, 64.0, -5.5, 90f, 30f), List.of(player.method_23317(), player.method_23318(),
                player.method_23321(), player.method_36454(), player.method_36455()));
        assertEquals(List.of("Home base deleted"), run(player, "/delhome base"));
        assertEquals(List.of("No home named base"), run(player, "/home base"));
        assertEquals(List.of("No home named base"), run(player, "/delhome base"));
    }

    // Rules

    @Test
    void settingsAreClampedAndUnknownOnesRefused() throws IOException {
        class_3222 op = game.player;
        // 0 is raised to 1, as the next assertion shows.
        run(op, "/essentialhomes set maxhomes 0");
        assertEquals(1, EssentialHomes.getConfigManager().getMaxHomes());
        run(op, "/essentialhomes set teleportdelay 4");
        // -1 is refused by the argument parser before any setting code runs, so the earlier 4
        // stays.
        assertEquals(List.of("Integer must not be less than 0, found -1 at position 33: ...portdelay <--[HERE]"),
                run(op, "/essentialhomes set teleportdelay -1"));
        assertEquals(4, EssentialHomes.getConfigManager().getTeleportDelay());
        // Snapshot taken so the test can show that unknown settings write nothing to the file.
        String saved = Files.readString(CONFIG);
        assertEquals(List.of("Unknown setting"), run(op, "/essentialhomes get foo"));
        assertEquals(List.of("Unknown setting"), run(op, "/essentialhomes set foo 1"));
        assertEquals(saved, Files.readString(CONFIG));
    }

    @Test
    void aPlayerWhoIsNotAnOperatorIsRefusedTheAdminCommands() {
        class_3222 player = game.join(0);
        // Joined with 0; the admin command cannot be used, so the parser reports an unknown
        // command at the space after its name.
        assertEquals(List.of("Unknown command at position 14: ...ntialhomes<--[HERE]"), run(player, "/essentialhomes get maxhomes"));
    }

    @Test
    void movingBeforeTheDelayEndsCancels() {
        run(game.player, "/essentialhomes set teleportdelay 2");
        class_3222 player = playerAt(0, 64, 0);
        run(player, "/sethome spot");
        player.method_5859(50, 64, 50);
        run(player, "/home spot");
        // Moving one block after the request is enough to cancel it, and the player stays at x =
        // 51.
        player.method_5859(51, 64, 50);
        assertEquals(List.of("Teleport cancelled: you moved"), seconds(player, 2));
        assertEquals(51, player.method_23317());
    }

    @Test
    void aSecondHomeInsideTheCooldownIsRefusedWithTheSecondsLeft() {
        run(game.player, "/essentialhomes set teleportdelay 0");
        run(game.player, "/essentialhomes set teleportcooldown 60");
        class_3222 player = playerAt(0, 64, 0);
        run(player, "/sethome spot");
        run(player, "/home spot");
        // Even with a delay of 0, the teleport arrives only within the second, because the
        // countdown is checked on every 20th tick.
        assertEquals(List.of("Teleported to spot"), seconds(player, 1));
        // Setting the cooldown to 0 afterwards does not shorten the wait: the refusal still counts
        // about 60 seconds, so the wait was fixed when the teleport ran.
        run(game.player, "/essentialhomes set teleportcooldown 0");
        List<String> refused = run(player, "/home spot");
        // 59 or 60, depending on how much of the current second has already passed.
        assertTrue(refused.getFirst().matches("You must wait (59|60) seconds before teleporting again"), refused.toString());
    }

    @Test
    void aHomeInAnotherLevelIsRefused() {
        run(game.player, "/essentialhomes set teleportdelay 0");
        class_3222 player = playerAt(0, 64, 0);
        run(player, "/sethome spot");
        // Moves the player into the level whose key is class_1937.field_25180, which is not the
        // level where the home was set.
        for (class_3218 level : game.server.method_3738()) {
            if (level.method_27983() == class_1937.field_25180) {
                player.setWorld(level);
            }
        }
        player.method_5859(8, 40, 8);
        run(player, "/home spot");
        // The refusal arrives during the next second, with the countdown, not as the command's
        // immediate answer.
        assertEquals(List.of("That home is in another level"), seconds(player, 1));
        assertEquals(8, player.method_23317());
    }

    @Test
    void homesPastMaxhomesAreRefusedAndAreSavedForTheNextStart() {
        run(game.player, "/essentialhomes set maxhomes 2");
        class_3222 player = playerAt(1, 2, 3);
        run(player, "/sethome a");
        run(player, "/sethome b");
        assertEquals(List.of("You cannot have more than 2 homes"), run(player, "/sethome c"));
        player.method_5859(4, 5, 6);
        // Replacing an existing name succeeds even with the player at the limit of 2.
        assertEquals(List.of("Home a set"), run(player, "/sethome a"));
        // A fresh HomeManager reads the file the way the next start would, proving the replacement
        // at 4 was saved.
        HomeData saved = new HomeManager().getHome(player.method_5667(), "a");
        assertEquals(List.of(4.0, "ResourceKey[minecraft:dimension / minecraft:overworld]"), List.of(saved.x, saved.dimension));
    }

    @Test
    void anUnreadableHomesFileIsCopiedAsideSoTheNextSaveLosesNoHomes() throws IOException {
        // Not valid JSON, so loading takes the failure path.
        Files.writeString(HOMES, "{ unreadable");
        new HomeManager(); // as the next start does
        List<String> kept = new ArrayList<>();
        try (var files = Files.list(HOMES.getParent())) {
            // Copies are found by name prefix and deleted, so repeated runs do not leave copies
            // behind.
            for (Path copy : files.filter(f -> f.getFileName().toString().startsWith("essentialhomes_homes.json.corrupt-")).toList()) {
                kept.add(Files.readString(copy));
                Files.delete(copy);
            }
        }
        assertEquals(List.of("{ unreadable"), kept);
        // Rewrites the homes file from the running manager, so later starts find valid JSON again.
        EssentialHomes.getHomeManager().saveHomes();
    }
}
