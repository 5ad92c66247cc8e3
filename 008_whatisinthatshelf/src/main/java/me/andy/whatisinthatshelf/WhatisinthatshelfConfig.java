/*
 * load applies each JSON entry to the field with the same name, converting it to that field's type
 * through Gson. save writes every setting back to the file. Both walk the list that settings()
 * finds by reflection. The two cycle methods move an enum setting to the next value, wrapping
 * around, and save at once. resolveColorPrefix turns a colour name into the § prefix put before
 * drawn text.
 */
package me.andy.whatisinthatshelf;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The settings, kept in public static fields and saved as JSON in config/whatisinthatshelf.json.
 * Every public static non-final field is one setting, saved under its own name.
 */
public class WhatisinthatshelfConfig {

    /**
     * Declaration order is the order cyclePosition steps through.
     */
    public enum TooltipPosition { TOP_LEFT, TOP_MIDDLE, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_MIDDLE, BOTTOM_RIGHT }

    public enum AmountPosition { BEFORE_NAME, AFTER_NAME, ABOVE, BETWEEN, UNDER, BEFORE_LORE, AFTER_LORE }

    /**
     * Pretty printing keeps the file readable for hand edits.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // Colour names, in the order of their § codes 0 to f.
    private static final String[] COLORS = {
            "black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold", "gray",
            "dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white"
    };

    public static TooltipPosition position = TooltipPosition.TOP_MIDDLE;
    public static AmountPosition amountPosition = AmountPosition.BETWEEN;
    public static boolean showAttributes = true;
    public static boolean showPotionEffects = true;
    public static boolean showModName = true;
    public static boolean tripleMode = false;
    public static boolean transparent = false;
    public static boolean showAdvanced = false;
    public static boolean showAmount = true;
    public static boolean showTrimUpgrades = true;
    public static float tooltipScale = 1.0f;
    public static float tripleSpacing = 1.0f;
    /** %amount% is replaced by the amount; & starts a colour code. */
    public static String amountFormat = "x%amount%";
    /** Colour names (see COLORS), or "none" to keep the line's own colour. */
    public static String attributeColor = "none";
    public static String advancedColor = "dark_gray";
    public static String modNameColor = "blue";
    public static String amountColor = "gray";

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("whatisinthatshelf.json");
    }

    /** Reads the file; a missing file is created with the current values, a missing entry keeps its value. */
    public static void load() {
        Path file = file();
        // A missing file is written from the current field values, which are the defaults at the
        // first start.
        if (!Files.exists(file)) {
            save();
            return;
        }
        try {
            // getAsJsonObject throws IllegalStateException when the top level is not an object,
            // which the catch below covers.
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            for (Field field : settings()) {
                JsonElement value = json.get(field.getName());
                if (value == null) continue;
                // Gson gives null for an enum name it does not know, so such an entry keeps the
                // field's value. Entries applied before a later failure stay applied.
                Object parsed = GSON.fromJson(value, field.getType());
                if (parsed != null) field.set(null, parsed);
            }
        } catch (IOException | IllegalAccessException | JsonParseException | IllegalStateException e) {
            Whatisinthatshelf.LOGGER.error("Could not read {}", file, e);
        }
    }

    public static void save() {
        Path file = file();
        JsonObject json = new JsonObject();
        try {
            for (Field field : settings()) {
                // toJsonTree writes enums as their names, which is the form load reads back.
                json.add(field.getName(), GSON.toJsonTree(field.get(null)));
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json));
        } catch (IOException | IllegalAccessException e) {
            Whatisinthatshelf.LOGGER.error("Could not save {}", file, e);
        }
    }

    public static void cyclePosition() {
        TooltipPosition[] values = TooltipPosition.values();
        // Example: BOTTOM_RIGHT has ordinal 5, and (5 + 1) % 6 = 0 wraps to TOP_LEFT; TOP_MIDDLE
        // goes to TOP_RIGHT.
        position = values[(position.ordinal() + 1) % values.length];
        save();
    }

    public static void cycleAmountPosition() {
        AmountPosition[] values = AmountPosition.values();
        // Seven values; BETWEEN (3) goes to UNDER (4), and AFTER_LORE (6) wraps to BEFORE_LORE.
        amountPosition = values[(amountPosition.ordinal() + 1) % values.length];
        save();
    }

    /** The § code of the colour name, or "" for "none". */
    public static String resolveColorPrefix(String color) {
        // The index becomes one hex digit, for example "gray" (7) gives "§7", "blue" (9) gives
        // "§9" and "red" (12) gives "§c"; matching is case-sensitive.
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i].equals(color)) return "§" + Integer.toHexString(i);
        }
        // Any name not in COLORS gives "", not only "none".
        return "";
    }

    /**
     * Final fields such as GSON and COLORS are left out, and the JSON key order follows the order
     * getDeclaredFields returns.
     */
    private static Field[] settings() {
        return java.util.Arrays.stream(WhatisinthatshelfConfig.class.getDeclaredFields())
                .filter(f -> Modifier.isPublic(f.getModifiers()) && Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()))
                .toArray(Field[]::new);
    }
}
