/*
 * Checks the /bettercoppergolem commands and their properties file through one started host game.
 * The file is deleted before the start, so the start itself must write the defaults. Each test
 * then runs commands and compares the chat answers and the file's lines. All tests share the one
 * game, the file and the static ModConfigs fields, so values one test sets stay for the tests
 * after it. Tests that hand-edit the file end by reloading it.
 */
package com.selnenia.bettercoppergolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.bettercoppergolem.config.ModConfigs;
import host.Game;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3222;
import net.minecraft.class_7439;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BetterCopperGolemTest {
    /**
     * Relative to the working directory; the same file the mod writes and the tests hand-edit.
     */
    private static final Path FILE = Path.of("config", "bettercoppergolem.properties");
    /**
     * Ordered like ModConfigs.descStrings and the CONFIGS answer, so index i pairs a key with its
     * description.
     */
    private static final String[] KEYS = {"OPERATION_MODE", "MOVEMENT_SPEED", "CARRY_SIZE", "VERTICAL_RANGE",
            "HORIZONTAL_RANGE", "MAX_HEALTH", "INTERACTION_SPEED", "MAX_CHESTS", "POTION_TYPES"};
    /**
     * The file's lines as the start wrote them, captured before any test changes it.
     */
    private static List<String> created;
    private static Game game;

    @BeforeAll
    static void startWithoutAConfigFile() throws IOException {
        Files.deleteIfExists(FILE);
        game = Game.start();
        // Read straight after the start, before any command can rewrite the file.
        created = Files.readAllLines(FILE);
    }

    /**
     * The first messages() result is dropped so that the returned list holds only what this
     * command produced, which the exact-list assertions need.
     */
    private List<String> run(String command) {
        game.messages();
        game.command(game.player, command);
        return game.messages();
    }

    private static List<String> sentTo(class_3222 player) {
        List<String> lines = new ArrayList<>();
        // Every recorded packet is cast to class_7439, so any other packet type would throw
        // ClassCastException here.
        player.field_13987.sent.forEach(p -> lines.add(((class_7439) p).comp_763().getString()));
        return lines;
    }

    // Jobs, as typed after the start

    @Test
    void startCreatesTheConfigWithDefaultsAndDescriptions() {
        assertEquals(18, created.size());
        assertEquals("# " + ModConfigs.descStrings[0], created.get(0));
        assertEquals("OPERATION_MODE=1", created.get(1));
        assertEquals("# " + ModConfigs.descStrings[7], created.get(14));
        assertEquals("MAX_CHESTS=10", created.get(15));
    }

    @Test
    void versionHelpAndConfigsAreShown() {
        assertEquals(List.of("Better Copper Golem Mod - Version 1.1.0 for Minecraft 1.21.11 [FABRIC]"), run("/bettercoppergolem"));
        List<String> help = run("/bettercoppergolem.HELP");
        assertEquals(3, help.size());
        assertTrue(help.get(2).startsWith("Changing MOVEMENT_SPEED and MAX_HEALTH"));
        List<String> configs = run("/bettercoppergolem.CONFIGS");
        assertEquals(9, configs.size());
        for (int i = 0; i < 9; i++) {
            // \Q and \E make any regex characters in the description match literally; on failure
            // the message shows the line itself.
            assertTrue(configs.get(i).matches(KEYS[i] + "=-?\\d+\n\\Q" + ModConfigs.descStrings[i] + "\\E"), configs.get(i));
        }
    }

    @Test
    void eachSetterChangesItsLineAndConfigsShowsIt() throws IOException {
        for (int i = 0; i < 9; i++) {
            // Values run from 40 for OPERATION_MODE to 48 for POTION_TYPES, so each is distinct,
            // and they stay set for later tests.
            List<String> answer = run("/bettercoppergolem." + KEYS[i] + " " + (40 + i));
            assertTrue(answer.getFirst().startsWith(KEYS[i] + " set to " + (40 + i)), answer.toString());
            assertTrue(Files.readAllLines(FILE).contains(KEYS[i] + "=" + (40 + i)));
        }
        List<String> configs = run("/bettercoppergolem.CONFIGS");
        for (int i = 0; i < 9; i++) {
            // The trailing newline stops, for example, 40 from matching as the start of 400.
            assertTrue(configs.get(i).startsWith(KEYS[i] + "=" + (40 + i) + "\n"), configs.get(i));
        }
    }

    @Test
    void aSetterRefusesAWordAndReloadRereadsAHandEditedFile() throws IOException {
        // A known value is set first, so the refused word can be shown to leave it at 12.
        run("/bettercoppergolem.MAX_CHESTS 12");
        assertEquals(List.of("Invalid integer 'abc' at position 29: ...AX_CHESTS <--[HERE]"), run("/bettercoppergolem.MAX_CHESTS abc"));
        assertEquals(12, ModConfigs.MAX_CHESTS);
        // A hand edit with no command; only RELOAD_CONFIG should bring 30 into the static field.
        Files.writeString(FILE, Files.readString(FILE).replace("MAX_CHESTS=12", "MAX_CHESTS=30"));
        assertEquals(List.of("Better Copper Golem ModConfig Reloaded"), run("/bettercoppergolem.RELOAD_CONFIG"));
        assertEquals(30, ModConfigs.MAX_CHESTS);
    }

    // Rules

    @Test
    void aRemovedKeyAndDescriptionArePutBackKeepingTheOtherValues() throws IOException {
        run("/bettercoppergolem.CARRY_SIZE 5");
        List<String> lines = Files.readAllLines(FILE);
        // The description at index 3 belongs to VERTICAL_RANGE, so one pair loses its comment
        // while another (HORIZONTAL_RANGE) loses its value line.
        lines.remove("# " + ModConfigs.descStrings[3]);
        lines.removeIf(line -> line.startsWith("HORIZONTAL_RANGE="));
        Files.write(FILE, lines);
        run("/bettercoppergolem.RELOAD_CONFIG");
        List<String> repaired = Files.readAllLines(FILE);
        assertEquals(18, repaired.size());
        assertTrue(repaired.contains("# " + ModConfigs.descStrings[3]));
        // The restored line holds 32 rather than an earlier value, while CARRY_SIZE keeps the 5
        // set above.
        assertTrue(repaired.contains("HORIZONTAL_RANGE=32"));
        assertTrue(repaired.contains("CARRY_SIZE=5"));
    }

    @Test
    void commandChangeReplacesOnlyTheOldLineAndFailsWithoutIt() throws IOException {
        // commandChange swaps an exact old line for a new one. Building the old line from the
        // static field makes it match what the file holds.
        ModConfigs.CONFIG.commandChange("POTION_TYPES=" + ModConfigs.POTION_TYPES, "POTION_TYPES=0");
        List<String> lines = Files.readAllLines(FILE);
        assertEquals(18, lines.size());
        assertEquals("POTION_TYPES=0", lines.get(17));
        // An old line the file lacks throws IOException, and the next assertion shows the file was
        // left as it was.
        assertThrows(IOException.class, () -> ModConfigs.CONFIG.commandChange("POTION_TYPES=7", "POTION_TYPES=8"));
        assertEquals(lines, Files.readAllLines(FILE));
        run("/bettercoppergolem.RELOAD_CONFIG");
        run("/bettercoppergolem.MAX_HEALTH 20");
        // The hand edit makes the file hold 25 while the field holds 20, so the setter's old line
        // is not found. The command then fails with the generic error and the file keeps 25.
        Files.writeString(FILE, Files.readString(FILE).replace("MAX_HEALTH=20", "MAX_HEALTH=25"));
        assertEquals(List.of("Error occurred when executing the command",
                "An unexpected error occurred trying to execute that command"), run("/bettercoppergolem.MAX_HEALTH 30"));
        assertTrue(Files.readAllLines(FILE).contains("MAX_HEALTH=25"));
        // Puts the static fields back in step with the file for the tests that follow.
        run("/bettercoppergolem.RELOAD_CONFIG");
    }

    @Test
    void settersAndReloadNeedPermissionLevelThree() throws IOException {
        // Joined with 2, one below the level three the test name requires.
        class_3222 admin = game.join(2);
        game.command(admin, "/bettercoppergolem.MAX_CHESTS 99");
        game.command(admin, "/bettercoppergolem.RELOAD_CONFIG");
        game.command(admin, "/bettercoppergolem.HELP");
        List<String> sent = sentTo(admin);
        // Five lines are two "Unknown command" answers for the setter and the reload, plus the
        // three-line HELP answer, which level 2 may still use.
        assertEquals(5, sent.size());
        assertTrue(sent.get(0).startsWith("Unknown command"), sent.get(0));
        assertTrue(sent.get(1).startsWith("Unknown command"), sent.get(1));
        assertFalse(Files.readAllLines(FILE).contains("MAX_CHESTS=99"));
        class_3222 op = game.join(3);
        game.command(op, "/bettercoppergolem.MAX_CHESTS 99");
        assertEquals(List.of("MAX_CHESTS set to 99"), sentTo(op));
    }
}
