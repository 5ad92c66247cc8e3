package me.andy.whatisinthatshelf;

import host.Game;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_11586;
import net.minecraft.class_11597;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/** The program as the host starts it (the config file removed first), and a shelf in the server's world, seen by the client. */
final class Shelf {
    static final Path CONFIG = Path.of("config", "whatisinthatshelf.json");
    static final String CONFIG_AT_START;
    static final Game GAME;
    static final class_11586 SHELF = class_2378.method_10230(class_7923.field_41175, id("oak_shelf"), new class_11586());
    static final class_2248 STONE = class_2378.method_10230(class_7923.field_41175, id("stone"), new class_2248());
    static final class_1792 DIAMOND = class_2378.method_10230(class_7923.field_41178, id("diamond"), new class_1792());
    static final class_2338 POS = new class_2338(0, 64, 0);

    static {
        try {
            Files.deleteIfExists(CONFIG);
            GAME = Game.start();
            CONFIG_AT_START = Files.readString(CONFIG);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Shelf() {
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("minecraft", path);
    }

    /** A diamond stack of this count, named, with these lore lines. */
    static class_1799 stack(String name, int count, String... lore) {
        class_1799 stack = new class_1799(DIAMOND, count);
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        if (lore.length > 0) {
            stack.method_57379(class_9334.field_49632, new class_9290(java.util.Arrays.stream(lore).map(l -> (class_2561) class_2561.method_43470(l)).toList()));
        }
        return stack;
    }

    /** Places a north-facing shelf holding the stacks on the server, a tick brings it to the client, which aims at the front third of slot 0, no screen open; answers the server's shelf. */
    static class_11597 place(class_1799... stacks) {
        WhatisinthatshelfConfig.position = WhatisinthatshelfConfig.TooltipPosition.TOP_MIDDLE;
        WhatisinthatshelfConfig.amountPosition = WhatisinthatshelfConfig.AmountPosition.BETWEEN;
        WhatisinthatshelfConfig.showAttributes = WhatisinthatshelfConfig.showPotionEffects = WhatisinthatshelfConfig.showTrimUpgrades = true;
        WhatisinthatshelfConfig.showModName = WhatisinthatshelfConfig.showAmount = WhatisinthatshelfConfig.showAdvanced = false;
        WhatisinthatshelfConfig.tripleMode = WhatisinthatshelfConfig.transparent = false;
        WhatisinthatshelfConfig.tooltipScale = WhatisinthatshelfConfig.tripleSpacing = 1.0f;
        WhatisinthatshelfConfig.amountFormat = "x%amount%";
        WhatisinthatshelfConfig.attributeColor = WhatisinthatshelfConfig.advancedColor = "none";
        WhatisinthatshelfConfig.modNameColor = WhatisinthatshelfConfig.amountColor = "none";
        GAME.client.method_1507(null);
        GAME.client.method_22683().scaleFactor = 2;
        GAME.client.field_1690.field_1842 = false;
        GAME.player.method_51469().setBlockState(POS, SHELF.method_9564());
        class_11597 shelf = (class_11597) GAME.player.method_51469().method_8321(POS);
        for (int i = 0; i < 3; i++) {
            shelf.method_5447(i, i < stacks.length ? stacks[i] : class_1799.field_8037);
        }
        GAME.tick();
        aim(0);
        return shelf;
    }

    /** Aims at the middle of the slot's third of the shelf's north face (slot 0 is the viewer's left: east). */
    static void aim(int slot) {
        GAME.client.field_1765 = new class_3965(new class_243(1 - (slot + 0.5) / 3, 64.5, 0), class_2350.field_11043, POS, false);
    }

    /** The texts drawn in one frame, in order. */
    static List<String> texts() {
        return drawn("text").stream().map(class_332.Drawn::text).toList();
    }

    static List<class_332.Drawn> drawn(String kind) {
        return GAME.render().drawn.stream().filter(d -> d.kind().equals(kind)).toList();
    }
}
