/*
 * Checks, through the Shelf fixture, what the shelf tooltip draws for each config setting: where
 * the box lands, when nothing is drawn, how the amount line is placed, coloured and formatted, and
 * where amounts are read from. Each test starts with Shelf.place, which resets the config fields,
 * the screen, the window scale factor and the HUD flag, then aims at slot 0. That way no test
 * depends on settings left by another.
 */
package me.andy.whatisinthatshelf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import me.andy.whatisinthatshelf.WhatisinthatshelfConfig.AmountPosition;
import me.andy.whatisinthatshelf.WhatisinthatshelfConfig.TooltipPosition;
import net.minecraft.class_11597;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_408;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class RulesTest {
    private final class_310 client = Shelf.GAME.client;

    /**
     * Position of the first drawn text in one rendered frame, as [x, y], so each placement can be
     * compared as a single list.
     */
    private static List<Integer> firstTextAt() {
        class_332.Drawn text = Shelf.drawn("text").getFirst();
        return List.of(text.x(), text.y());
    }

    @Test
    void positionsPlaceTheBoxChatMovesBottomToTopAndScaleApplies() {
        Shelf.place(Shelf.stack("Diamond", 5));
        // At window scale factor 2 and tooltip scale 1, the bottom-middle box sits at y 51 while
        // the bottom corners sit at 66.
        Map<TooltipPosition, List<Integer>> expected = Map.of(
                TooltipPosition.TOP_LEFT, List.of(10, 10), TooltipPosition.TOP_MIDDLE, List.of(57, 10),
                TooltipPosition.TOP_RIGHT, List.of(118, 10), TooltipPosition.BOTTOM_LEFT, List.of(10, 66),
                TooltipPosition.BOTTOM_MIDDLE, List.of(57, 51), TooltipPosition.BOTTOM_RIGHT, List.of(118, 66));
        for (TooltipPosition position : TooltipPosition.values()) {
            WhatisinthatshelfConfig.position = position;
            assertEquals(expected.get(position), firstTextAt(), position.name());
        }
        // With a class_408 screen open, top positions keep their spot.
        client.method_1507(new class_408(""));
        assertEquals(List.of(118, 10), firstTextAt());
        // The same screen moves the bottom-middle box up from y 51 to 10.
        WhatisinthatshelfConfig.position = TooltipPosition.BOTTOM_MIDDLE;
        assertEquals(List.of(57, 10), firstTextAt());
        client.method_1507(null);
        WhatisinthatshelfConfig.position = TooltipPosition.TOP_MIDDLE;
        // Tooltip scale 2 shifts the top-middle text from x 57 to 14 and draws it at scale 5.0.
        WhatisinthatshelfConfig.tooltipScale = 2.0f;
        assertEquals(new class_332.Drawn("text", "Diamond", 14, 10, 0, 0, -1, 5.0f), Shelf.drawn("text").getFirst());
        // Doubling the window scale factor from 2 to 4 halves the drawn scale from 5.0 to 2.5.
        client.method_22683().scaleFactor = 4;
        assertEquals(2.5f, Shelf.drawn("text").getFirst().scale());
    }

    @Test
    void nothingIsDrawnForAMissASideAnEmptySlotAnotherScreenOrAHiddenHud() {
        Shelf.place(Shelf.stack("Diamond", 5));
        // A result from method_17778 on the north face, which draws nothing.
        client.field_1765 = class_3965.method_17778(new class_243(0.5, 64.5, 0), class_2350.field_11043, Shelf.POS);
        assertEquals(List.of(), Shelf.texts());
        // A hit on the east face of the shelf, not its north front, draws nothing.
        client.field_1765 = new class_3965(new class_243(1, 64.5, 0.5), class_2350.field_11034, Shelf.POS, false);
        assertEquals(List.of(), Shelf.texts());
        // Slot 2 was filled with the empty stack by place, since only one stack was given.
        Shelf.aim(2);
        assertEquals(List.of(), Shelf.texts());
        Shelf.aim(0);
        // Any other screen open blocks drawing, unlike the class_408 screen above.
        client.method_1507(new class_437(class_2561.method_43470("Other")) {
        });
        assertEquals(List.of(), Shelf.texts());
        client.method_1507(null);
        // Sets the options flag field_1842 that place clears, which stops all drawing.
        client.field_1690.field_1842 = true;
        assertEquals(List.of(), Shelf.texts());
    }

    @Test
    void amountPositionsAndTheLoreFallback() {
        Shelf.place(Shelf.stack("Diamond", 5, "Lore one"));
        WhatisinthatshelfConfig.showAmount = true;
        // BEFORE_NAME and BEFORE_LORE join the amount to the line with no space, while AFTER_NAME
        // and AFTER_LORE add one.
        Map<AmountPosition, List<String>> expected = Map.of(
                AmountPosition.BEFORE_NAME, List.of("x5Diamond", "Lore one"),
                AmountPosition.AFTER_NAME, List.of("Diamond x5", "Lore one"),
                AmountPosition.ABOVE, List.of("x5", "Diamond", "Lore one"),
                AmountPosition.BETWEEN, List.of("Diamond", "x5", "Lore one"),
                AmountPosition.UNDER, List.of("Diamond", "Lore one", "x5"),
                AmountPosition.BEFORE_LORE, List.of("Diamond", "x5Lore one"),
                AmountPosition.AFTER_LORE, List.of("Diamond", "Lore one x5"));
        for (AmountPosition position : AmountPosition.values()) {
            WhatisinthatshelfConfig.amountPosition = position;
            assertEquals(expected.get(position), Shelf.texts(), position.name());
        }
        // Without lore, both lore placements fall back to a separate amount line under the name.
        Shelf.place(Shelf.stack("Diamond", 5));
        WhatisinthatshelfConfig.showAmount = true;
        for (AmountPosition position : List.of(AmountPosition.BEFORE_LORE, AmountPosition.AFTER_LORE)) {
            WhatisinthatshelfConfig.amountPosition = position;
            assertEquals(List.of("Diamond", "x5"), Shelf.texts(), position.name());
        }
    }

    @Test
    void colourPrefixesAndTheAmountFormat() {
        assertEquals("", WhatisinthatshelfConfig.resolveColorPrefix("none"));
        assertEquals("§7", WhatisinthatshelfConfig.resolveColorPrefix("gray"));
        Shelf.place(Shelf.stack("Diamond", 5));
        WhatisinthatshelfConfig.showAmount = true;
        // An ampersand code in the format becomes a section-sign code, and %amount% takes the
        // count, 5.
        WhatisinthatshelfConfig.amountFormat = "&7%amount% items";
        assertEquals(List.of("Diamond", "§75 items"), Shelf.texts());
        // amountColor gold adds the §6 prefix ahead of the formatted amount.
        WhatisinthatshelfConfig.amountColor = "gold";
        WhatisinthatshelfConfig.amountFormat = "x%amount%";
        assertEquals(List.of("Diamond", "§6x5"), Shelf.texts());
    }

    @Test
    void amountsComeFromTheSlotKeyAtTheRootOrInPublicBukkitValuesElseTheCount() {
        class_11597 shelf = Shelf.place(Shelf.stack("A", 1), Shelf.stack("B", 2), Shelf.stack("C", 3));
        WhatisinthatshelfConfig.showAmount = WhatisinthatshelfConfig.tripleMode = true;
        class_2487 nbt = new class_2487();
        // Slot 0 reads its key at the root: 1000 wins over the stack count of 1.
        nbt.method_10544("ds:slot_0", 1000);
        class_2487 bukkit = new class_2487();
        bukkit.method_10544("ds:slot_1", 2000);
        nbt.method_10566("PublicBukkitValues", bukkit);
        // A compound under slot 2's key is not a number, so slot 2 falls back to its count, 3.
        nbt.method_10566("ds:slot_2", new class_2487());
        shelf.load(nbt);
        // Ticks after load so the client sees the new data before the frame is drawn.
        Shelf.GAME.tick();
        assertEquals(List.of("A", "x1000", "B", "x2000", "C", "x3"), Shelf.texts());
        // With triple mode off, only the aimed slot is shown, here slot 1 with its 2000 from
        // PublicBukkitValues.
        WhatisinthatshelfConfig.tripleMode = false;
        Shelf.aim(1);
        assertEquals(List.of("B", "x2000"), Shelf.texts());
    }
}
