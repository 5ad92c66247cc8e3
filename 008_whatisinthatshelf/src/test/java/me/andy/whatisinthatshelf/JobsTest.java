/*
 * Drives the shelf-tooltip mod through one shared host game. The tests check what the start
 * registers and writes, and the tooltip text drawn while aiming at a filled shelf under different
 * settings. They also check that clicks on the settings screen survive a reload, how other tooltip
 * listeners and the mod-name line behave on and off shelves, and that data generation writes a
 * pack. The config fields are static and stay changed between tests, so each test sets the fields
 * it depends on before asserting.
 */
package me.andy.whatisinthatshelf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Game;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import mcp.mobius.waila.api.WailaPlugins;
import me.andy.whatisinthatshelf.client.WhatisinthatshelfClient;
import me.andy.whatisinthatshelf.client.compat.WiitsWthitPlugin;
import me.andy.whatisinthatshelf.client.gui.WhatisinthatshelfSettingsScreen;
import me.andy.whatisinthatshelf.compat.WiitsWthitCommonPlugin;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.jalmero.ufauna.item.ModItems;
import net.minecraft.class_11909;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class JobsTest {
    /**
     * Every test works on the same game instance.
     */
    private final Game game = Shelf.GAME;

    @Test
    void startLoadsTheConfigTheKeyAndThePlugins() {
        assertTrue(game.entrypoints.stream().anyMatch(Whatisinthatshelf.class::isInstance));
        assertTrue(game.entrypoints.stream().anyMatch(WhatisinthatshelfClient.class::isInstance));
        JsonObject config = JsonParser.parseString(Shelf.CONFIG_AT_START).getAsJsonObject();
        // 17 entries, one per setting field: 2 enums, 8 booleans, 2 floats and 5 strings.
        assertEquals(17, config.size());
        assertEquals("TOP_MIDDLE", config.get("position").getAsString());
        assertEquals("x%amount%", config.get("amountFormat").getAsString());
        class_304 key = KeyBindingHelper.registered().getFirst();
        assertEquals("Open shelf tooltip settings", class_2561.method_43471(key.translationKey()).getString());
        assertEquals("008_whatisinthatshelf", key.category().label().getString());
        // The common plugin is expected before the client plugin.
        assertEquals(List.of(WiitsWthitCommonPlugin.class, WiitsWthitPlugin.class),
                WailaPlugins.get().plugins().stream().map(Object::getClass).toList());
        assertEquals(1, WailaPlugins.get().listeners().size());
    }

    @Test
    void aimingAtAShelfDrawsTheHitSlotOrAllThreeInTripleMode() {
        Shelf.place(Shelf.stack("Diamond", 5), Shelf.stack("Emerald", 2));
        // A chained assignment sets both fields to true.
        WhatisinthatshelfConfig.showModName = WhatisinthatshelfConfig.showAmount = true;
        WhatisinthatshelfConfig.modNameColor = "blue";
        WhatisinthatshelfConfig.amountColor = "gray";
        List<class_332.Drawn> texts = Shelf.drawn("text");
        // "§7" comes from the colour gray and "§9" from blue; "x5" is amountFormat with 5 put in
        // for %amount%.
        assertEquals(List.of("Diamond", "§7x5", "§9Minecraft"), texts.stream().map(class_332.Drawn::text).toList());
        assertEquals(new class_332.Drawn("text", "Diamond", 51, 10, 0, 0, -1, 2.5f), texts.getFirst());
        assertEquals(List.of(new class_332.Drawn("tooltip", "", 48, 7, 60, 36, 0, 2.5f)), Shelf.drawn("tooltip"));
        // Aims at the second slot, which holds the emerald stack.
        Shelf.aim(1);
        assertEquals(List.of("Emerald", "§7x2", "§9Minecraft"), Shelf.texts());
        WhatisinthatshelfConfig.tripleMode = true;
        // In triple mode the filled slots are drawn in slot order, whichever slot is aimed at.
        assertEquals(List.of("Diamond", "§7x5", "§9Minecraft", "Emerald", "§7x2", "§9Minecraft"), Shelf.texts());
    }

    @Test
    void settingsShapeTheTooltipSections() {
        Shelf.place(Shelf.stack("Sword", 1, "Upgrade:", " Smithing A", " Smithing B", "When Applied:", " Speed (0:03)",
                "When in Main Hand:", " 7 Attack Damage"));
        WhatisinthatshelfConfig.showAdvanced = WhatisinthatshelfConfig.showModName = WhatisinthatshelfConfig.showAmount = true;
        WhatisinthatshelfConfig.amountPosition = WhatisinthatshelfConfig.AmountPosition.UNDER;
        WhatisinthatshelfConfig.attributeColor = "blue";
        WhatisinthatshelfConfig.advancedColor = "dark_gray";
        // attributeColor blue puts "§9" on each line of the main-hand section, and advancedColor
        // dark_gray puts "§8" on the id line; UNDER moves the amount to the end.
        assertEquals(List.of("Sword", "Upgrade:", " Smithing A", " Smithing B", "When Applied:", " Speed (0:03)",
                "§9When in Main Hand:", "§9 7 Attack Damage", "§8minecraft:diamond", "Minecraft", "x1"), Shelf.texts());
        WhatisinthatshelfConfig.showAdvanced = WhatisinthatshelfConfig.showModName = WhatisinthatshelfConfig.showAmount = false;
        WhatisinthatshelfConfig.showAttributes = WhatisinthatshelfConfig.showTrimUpgrades = false;
        // With attributes and trim upgrades off, only the potion-effect section is left after the
        // name.
        assertEquals(List.of("Sword", "When Applied:", " Speed (0:03)"), Shelf.texts());
        WhatisinthatshelfConfig.showAttributes = true;
        WhatisinthatshelfConfig.showPotionEffects = false;
        assertEquals(List.of("Sword"), Shelf.texts());
    }

    @Test
    void withAdvancedOnTheGuideBooksStyledLineIsDrawnOnce() {
        Shelf.place(new class_1799(ModItems.GUIDE_BOOK));
        WhatisinthatshelfConfig.showAdvanced = true;
        assertEquals(List.of("Guide Book", "Try to place me", "cubeanimals:guide_book"), Shelf.texts());
    }

    /** The mouse button pressed and let go at the point. */
    private static void click(class_437 screen, double x, double y) {
        screen.method_25402(new class_11909(x, y), false);
        screen.method_25406(new class_11909(x, y));
    }

    private static void click(class_437 screen, class_339 widget) {
        // Aims at the widget's middle: its origin plus half its size.
        click(screen, widget.method_46426() + widget.method_25368() / 2.0, widget.method_46427() + widget.method_25364() / 2.0);
    }

    @Test
    void theKeyOpensTheSettingsScreenWhoseClicksSaveTheConfigForTheNextStart() throws Exception {
        Shelf.place();
        game.pressKey(73);
        game.tick();
        WhatisinthatshelfSettingsScreen screen = (WhatisinthatshelfSettingsScreen) game.client.field_1755;
        List<class_339> widgets = screen.widgets();
        click(screen, widgets.get(0));
        click(screen, widgets.get(1));
        click(screen, widgets.get(2));
        class_339 scale = widgets.get(10);
        class_339 gap = widgets.get(11);
        // A click one pixel inside the right edge of the scale widget gives 3.00x.
        click(screen, scale.method_46426() + scale.method_25368() - 1, scale.method_46427() + 1);
        // A drag that starts 60 pixels in and moves back by -60 to the left edge leaves the gap at
        // 0.25x.
        screen.method_25402(new class_11909(gap.method_46426() + 60, gap.method_46427() + 1), false);
        screen.method_25403(new class_11909(gap.method_46426(), gap.method_46427() + 1), -60, 0);
        screen.method_25406(new class_11909(gap.method_46426(), gap.method_46427() + 1));
        assertEquals(List.of("Pos: §eTOP_RIGHT", "Amt: §eUNDER", "Attributes: §cOFF§r", "Scale §e3.00x§r", "Gap §e0.25x§r"),
                List.of(0, 1, 2, 10, 11).stream().map(i -> widgets.get(i).method_25369().getString()).toList());
        // Widget 13 closes the screen, as the null screen field below shows.
        click(screen, widgets.get(13));
        assertNull(game.client.field_1755);
        Shelf.place();
        // Reads back the file the clicks saved, since each setting change was written to it.
        WhatisinthatshelfConfig.load(); // as the next start does
        assertEquals(WhatisinthatshelfConfig.TooltipPosition.TOP_RIGHT, WhatisinthatshelfConfig.position);
        assertEquals(WhatisinthatshelfConfig.AmountPosition.UNDER, WhatisinthatshelfConfig.amountPosition);
        assertFalse(WhatisinthatshelfConfig.showAttributes);
        assertEquals(List.of(3.0f, 0.25f), List.of(WhatisinthatshelfConfig.tooltipScale, WhatisinthatshelfConfig.tripleSpacing));
        // A file that can't be read, or a position it doesn't know, keeps the settings
        for (String unreadable : List.of("{\"position\": \"BOTTOM_LEFT\", \"tooltipScale\": ", "{\"position\": \"NOWHERE\"}")) {
            Files.writeString(Shelf.CONFIG, unreadable);
            WhatisinthatshelfConfig.load();
            assertEquals(WhatisinthatshelfConfig.TooltipPosition.TOP_RIGHT, WhatisinthatshelfConfig.position);
        }
        // Writes the current values back over the test's unreadable file.
        WhatisinthatshelfConfig.save();
    }

    @Test
    void theTooltipLibraryIsCancelledOnShelvesAndTheModNameHookAnswersOnlyForThem() {
        Shelf.place(Shelf.stack("Diamond", 5));
        List<String> lastLines = new ArrayList<>();
        // Records the last tooltip line each listener call sees.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> lastLines.add(lines.getLast().getString()));
        assertEquals(List.of("Diamond"), Shelf.texts());
        // On the shelf, only the name is drawn, while other listeners see the spacer marker as the
        // last line, twice.
        assertEquals(List.of("WIITS_WTHIT_MODNAME_SPACER", "WIITS_WTHIT_MODNAME_SPACER"), lastLines);
        // The same stack's tooltip away from a shelf still ends with the mod name.
        List<class_2561> outside = Shelf.stack("Diamond", 5).method_7950(class_1792.class_9635.method_59528(game.client.field_1687),
                game.client.field_1724, class_1836.field_41070);
        assertEquals("Minecraft", outside.getLast().getString());
        class_2338 stone = new class_2338(5, 64, 0);
        game.player.method_51469().setBlockState(stone, Shelf.STONE.method_9564());
        game.tick();
        // Aims at a stone block, which is not a shelf, so its untranslated key is what gets drawn.
        game.client.field_1765 = new class_3965(new class_243(5.5, 64.5, 0), class_2350.field_11043, stone, false);
        assertEquals(List.of("block.minecraft.stone"), Shelf.texts());
    }

    @Test
    void dataGenerationRunsTheEntrypointAndWritesItsPack() throws Exception {
        Path pack = Path.of("generated", "whatisinthatshelf");
        Files.deleteIfExists(pack);
        Game.main(new String[] {"--datagen"});
        // The run must have created the pack directory.
        assertTrue(Files.isDirectory(pack));
    }
}
