package com.selnenia.bettercoppergolem.config;

import com.selnenia.bettercoppergolem.BetterCopperGolem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept in config/bettercoppergolem.properties as plain KEY=value lines, each
 * under a "# description" line. The static fields hold the values of the last load; CONFIG is the
 * file itself, which the commands repair and change line by line.
 */
public class ModConfigs {
    public static ModConfigs CONFIG;

    public static int OPERATION_MODE;
    public static int MOVEMENT_SPEED;
    public static int CARRY_SIZE;
    public static int VERTICAL_RANGE;
    public static int HORIZONTAL_RANGE;
    public static int MAX_HEALTH;
    public static int INTERACTION_SPEED;
    public static int MAX_CHESTS;
    public static int POTION_TYPES;

    // Keys, defaults and descriptions by position; the CONFIGS command reads descStrings 0 to 8 in this order.
    private static final String[] KEYS = {"OPERATION_MODE", "MOVEMENT_SPEED", "CARRY_SIZE", "VERTICAL_RANGE",
            "HORIZONTAL_RANGE", "MAX_HEALTH", "INTERACTION_SPEED", "MAX_CHESTS", "POTION_TYPES"};
    private static final int[] DEFAULTS = {1, 100, 16, 8, 32, 12, 100, 10, 1};
    public static String[] descStrings = {
            "Sorting mode of copper golems, a number. You can find what each mode does on the page of this mod",
            "Movement speed of copper golems in percent, 100 is normal speed. Affects only NEWLY CREATED copper golems AFTER RELAUNCHING game",
            "How many items a copper golem carries in one trip",
            "How many blocks up and down from the copper chest golems look for target chests",
            "How many blocks around the copper chest golems look for target chests",
            "Max health of copper golems. Affects only NEWLY CREATED copper golems AFTER RELAUNCHING game",
            "How fast copper golems put items in and take them out of chests, in percent, 100 is normal speed",
            "How many chests a golem checks before it gives up. If Golems are not sorting correctly, set it higher",
            "1 = golems sort potions by their type, 0 = every potion counts as the same item"};

    private final Path file;

    private ModConfigs(Path file) {
        this.file = file;
    }

    /** Loads the config file into the fields, first writing it with the defaults if it is not there. */
    public static void registerConfigs() throws IOException {
        CONFIG = new ModConfigs(FabricLoader.getInstance().getConfigDir().resolve(BetterCopperGolem.MOD_ID + ".properties"));
        int[] values = DEFAULTS.clone();
        if (Files.notExists(CONFIG.file)) {
            Files.createDirectories(CONFIG.file.getParent());
            Files.write(CONFIG.file, lines(values), StandardCharsets.UTF_8);
        }
        // A key missing from the file keeps its default; checkRepairConfigDescriptions writes it back.
        for (String line : Files.readAllLines(CONFIG.file, StandardCharsets.UTF_8)) {
            int equals = line.indexOf('=');
            if (line.startsWith("#") || equals < 0) {
                continue;
            }
            String key = line.substring(0, equals).trim();
            for (int i = 0; i < KEYS.length; i++) {
                if (KEYS[i].equals(key)) {
                    values[i] = Integer.parseInt(line.substring(equals + 1).trim());
                }
            }
        }
        OPERATION_MODE = values[0];
        MOVEMENT_SPEED = values[1];
        CARRY_SIZE = values[2];
        VERTICAL_RANGE = values[3];
        HORIZONTAL_RANGE = values[4];
        MAX_HEALTH = values[5];
        INTERACTION_SPEED = values[6];
        MAX_CHESTS = values[7];
        POTION_TYPES = values[8];
    }

    /** Writes the file anew, with the loaded values, when a user removed any key or description from it. */
    public void checkRepairConfigDescriptions() throws IOException {
        List<String> present = Files.readAllLines(file, StandardCharsets.UTF_8);
        int[] values = {OPERATION_MODE, MOVEMENT_SPEED, CARRY_SIZE, VERTICAL_RANGE, HORIZONTAL_RANGE,
                MAX_HEALTH, INTERACTION_SPEED, MAX_CHESTS, POTION_TYPES};
        for (int i = 0; i < KEYS.length; i++) {
            String key = KEYS[i];
            boolean hasKey = present.stream().anyMatch(line -> line.startsWith(key + "="));
            if (!hasKey || !present.contains("# " + descStrings[i])) {
                Files.write(file, lines(values), StandardCharsets.UTF_8);
                return;
            }
        }
    }

    /** Replaces the line oldLine (e.g. "MAX_CHESTS=10") with newLine; fails if the file has no such line. */
    public void commandChange(String oldLine, String newLine) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        int index = lines.indexOf(oldLine);
        if (index < 0) {
            throw new IOException("No line " + oldLine + " in " + file);
        }
        lines.set(index, newLine);
        Files.write(file, lines, StandardCharsets.UTF_8);
    }

    private static List<String> lines(int[] values) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < KEYS.length; i++) {
            lines.add("# " + descStrings[i]);
            lines.add(KEYS[i] + "=" + values[i]);
        }
        return lines;
    }
}
