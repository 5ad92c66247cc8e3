/*
 * Drives the chest search bar through the Screens helpers the way a player would. Each test starts
 * from reset settings and no query, opens a screen, and sends keys, typed characters and clicks,
 * then inspects what a rendered frame recorded. The tests cover the settings file and key
 * registration at start, where the bar is drawn, and matching typed queries. They also cover the
 * FILTER and SORT displays with clicks and drags mapped through sorting, a real chest transfer,
 * and focus handling.
 */
package cgcm.chestsearchbar;

import static cgcm.chestsearchbar.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import cgcm.chestsearchbar.config.Config;
import cgcm.chestsearchbar.config.Mode;
import cgcm.chestsearchbar.input.Keybindings;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11909;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_332;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_481;
import net.minecraft.class_490;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The jobs, run on the client the host started, with the mixin applied to its container screens. */
class JobsTest {
    /**
     * Screens.reset rewrites the default settings file and clears the static query and shown
     * state. Config and SearchManager hold static fields, so without this a setting changed in one
     * test would carry into the next.
     */
    @BeforeEach
    void reset() {
        Screens.reset();
    }

    @Test
    void startWritesTheDefaultsRegistersTheKeyAndTheNextStartUsesEditedValues() throws Exception {
        assertTrue(KeyBindingHelper.registered().contains(Keybindings.TOGGLE_SEARCH_BAR_KEY));
        assertEquals("Toggle search bar", class_2561.method_43471(Keybindings.TOGGLE_SEARCH_BAR_KEY.translationKey()).getString());
        assertEquals("002_chestsearchbar", Keybindings.TOGGLE_SEARCH_BAR_KEY.category().label().getString());

        Path file = configFile().toPath();
        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertTrue(json.get("keepSearch").getAsBoolean());
        assertFalse(json.get("autoFocus").getAsBoolean());
        assertFalse(json.get("detachSearchBar").getAsBoolean());
        assertTrue(json.get("searchInTooltips").getAsBoolean());
        assertEquals(0, json.get("searchBarDefaultState").getAsInt());
        assertEquals("0 = Keep last state, 1 = Always enabled, 2 = Always disabled", json.get("// searchBarDefaultState").getAsString());
        assertEquals(1, json.get("vanillaContainerMode").getAsInt());
        assertEquals(2, json.getAsJsonObject("modePerScreen").size());

        // One value is edited, one added, and autoFocus removed: the reload takes the first two
        // and, for the missing key, writes the default false back.
        json.addProperty("vanillaContainerMode", 2);
        json.addProperty("detachSearchBar", true);
        json.remove("autoFocus");
        Files.writeString(file, json.toString());
        Config.load(FabricLoader.getInstance().getConfigDir());
        assertEquals(Mode.FILTER, Config.vanillaContainerMode);
        assertTrue(Config.detachSearchBar);
        assertFalse(JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("autoFocus").getAsBoolean());
    }

    @Test
    void chestScreensGetTheBarAttachedOrDetachedAndOtherScreensNone() {
        // Attached: the textured bar starts 2 units left of the field, which starts 1 unit after the title
        // ("Chest", 30 wide) and its 3-unit gap, and runs to the title margin at the panel's right.
        List<class_332.Drawn> bar = drawn(render(chest()), "texture");
        // With PANEL_X at 125 the bar starts at x 165, and at y 36 + 6 - 2 = 40.
        assertEquals(PANEL_X + 8 + 30 + 3 + 1 - 2, bar.getFirst().x());
        assertEquals(PANEL_Y + 6 - 2, bar.getFirst().y());
        assertEquals(PANEL_X + 176 - 8 + 1, bar.getLast().x() + bar.getLast().width());

        // Detached: a bordered field 60% of the panel wide, centred, 20 units above the title's line.
        Config.detachSearchBar = true;
        class_332.Drawn field = drawn(render(chest()), "sprite").getFirst();
        // Integer halves give x 213 - 52 + 1 = 162; the width 105 is 60% of 176 with the fraction
        // dropped, and y is 36 + 6 - 20 = 22.
        assertEquals(List.of(427 / 2 - 105 / 2 + 1, PANEL_Y + 6 - 20, 105, 12), List.of(field.x(), field.y(), field.width(), field.height()));

        class_2561 title = class_2561.method_43470("Chest");
        // These screens get a three-row, 27-slot menu like the chest yet no bar, so their class
        // decides it; the one-row chest's 9 slots and the mod screen fall back to DISABLED, as
        // RulesTest.modePerScreen checks.
        assertFalse(barDrawn(render(open(new class_481(menu(3), inventory(), title)))));
        assertFalse(barDrawn(render(open(new class_490(menu(3), inventory(), title)))));
        assertFalse(barDrawn(render(open(new class_479(menu(3), inventory(), title)))));
        assertFalse(barDrawn(render(open(new class_476(menu(1), inventory(), title)))));
        assertFalse(barDrawn(render(open(new ModScreen(menu(3))))));
    }

    @Test
    void typingAQueryFindsMatchesAndANoMatchTurnsTheTextRed() {
        class_1799 shulker = stack("shulker_box");
        // The emerald sits only in the shulker box's contents component, so a match means
        // contained stacks are searched.
        shulker.method_57379(net.minecraft.class_9334.field_49622, new net.minecraft.class_9288(List.of(stack("emerald"))));
        class_476 screen = chest(stack("stick"), shulker);
        clickBar(screen);
        type(screen, "emerald");
        class_332 frame = render(screen);
        // In the default SORT mode the single match is drawn first and the second drawn item is
        // empty, though the box lies in menu slot 1.
        assertEquals(List.of("item.minecraft.shulker_box", ""), items(frame, 2));
        assertEquals(0xffffffff, barText(frame).color());

        // Adding x gives "emeraldx", which matches nothing, and the text colour goes from
        // 0xffffffff to 0xffff6464.
        type(screen, "x");
        assertEquals(0xffff6464, barText(render(screen)).color());

        // One press of key 259 for each of the eight characters; afterwards both stacks are drawn
        // in menu order and the text is white again, as with no query.
        for (int i = 0; i < "emeraldx".length(); i++) {
            key(screen, 259);
        }
        frame = render(screen);
        assertEquals(List.of("item.minecraft.stick", "item.minecraft.shulker_box"), items(frame, 2));
        assertEquals(0xffffffff, barText(frame).color());
    }

    @Test
    void aSearchForArrowFindsTheGamesArrows() {
        class_476 screen = chest(stack("stick"), new class_1799(class_1802.field_8107, 5));
        clickBar(screen);
        type(screen, "arrow");
        assertEquals(List.of("item.minecraft.arrow", ""), items(render(screen), 2));
    }

    @Test
    void filterDimsNonMatchesAndSortShowsMatchesFirstWithHoverClickReleaseAndDragOnThem() {
        Config.vanillaContainerMode = Mode.FILTER;
        class_476 screen = chest(stack("stick"), stack("iron_sword"), stack("stick"), stack("gold_sword"));
        clickBar(screen);
        type(screen, "sword");
        List<class_332.Drawn> dimmed = drawn(render(screen), "gradient");
        // 25 is the 27 menu slots less the two swords. The first dimmed slot is the stick in slot
        // 0, at 8, 18 in panel terms. The second starts at 44 because the iron sword at 26 is
        // skipped.
        assertEquals(25, dimmed.size());
        assertEquals(List.of(8, 18, 16, 16, 0xB4000000), List.of(dimmed.getFirst().x(), dimmed.getFirst().y(),
                dimmed.getFirst().width(), dimmed.getFirst().height(), dimmed.getFirst().color()));
        assertEquals(44, dimmed.get(1).x());

        // Sort mode on the next chest: the kept query applies from the first tick.
        Config.vanillaContainerMode = Mode.SORT;
        screen = chest(stack("stick"), stack("iron_sword"), stack("stick"), stack("gold_sword"));
        GAME.tick();
        // The mouse on slot 0's centre hovers the first sorted result, so the tooltip names the
        // iron sword even though the menu's slot 0 holds a stick.
        class_332 frame = render(screen, slotCentre(screen, 0));
        assertEquals(List.of("item.minecraft.iron_sword", "item.minecraft.gold_sword", ""), items(frame, 3));
        assertEquals("item.minecraft.iron_sword", drawn(frame, "item tooltip").getFirst().text());
        assertTrue(drawn(render(screen, slotCentre(screen, 2)), "item tooltip").isEmpty());

        double[] second = slotCentre(screen, 1);
        click(screen, second[0], second[1]);
        // A click on display position 1 reaches menu slot 3, where the gold sword lies, for both
        // the press and the release.
        assertSame(screen.method_17577().method_7611(3), screen.clickedSlots.getLast());
        assertSame(screen.method_17577().method_7611(3), screen.releasedSlots.getLast());
        double[] past = slotCentre(screen, 2);
        click(screen, past[0], past[1]);
        assertEquals(1, screen.clickedSlots.size());

        // A drag over a sorted result records no slot. Slot 27, the player's first slot after the
        // 27 chest slots and untouched by sorting, is recorded as itself.
        screen.method_25403(new class_11909(second[0], second[1]), 0, 0);
        assertTrue(screen.draggedSlots.isEmpty());
        double[] player = slotCentre(screen, 27);
        screen.method_25403(new class_11909(player[0], player[1]), 0, 0);
        assertSame(screen.method_17577().method_7611(27), screen.draggedSlots.getLast());
    }

    @Test
    void aClickOnTheFirstSortedResultInAChestGivesThePlayerThatItem() {
        Config.autoFocus = true;
        class_2338 pos = new class_2338(0, 64, 5);
        GAME.player.method_51469().method_8652(pos, class_2246.field_10034.method_9564(), 3);
        class_2595 chest = (class_2595) GAME.player.method_51469().method_8321(pos);
        class_1799 sword = stack("iron_sword");
        chest.method_5447(0, stack("stick"));
        chest.method_5447(1, sword);
        GAME.useItemOn(GAME.player, class_1268.field_5808, pos, class_2350.field_11036);
        class_476 screen = (class_476) GAME.client.field_1755;
        type(screen, "sword");
        GAME.tick();
        // Display position 0 shows the sword from chest slot 1; clicking it and then slot 27
        // carries it into the player's inventory index 9, leaving chest slot 1 empty.
        GAME.clickSlot(0, false);
        GAME.clickSlot(27, false);
        GAME.tick();
        assertTrue(chest.method_5438(1).method_7960());
        assertSame(sword.method_7909(), GAME.player.method_31548().method_5438(9).method_7909());
        key(screen, 256);
        GAME.tick();
    }

    @Test
    void toggleKeyTypingClickOutsideAndDoubleClickOnTheBar() {
        class_476 screen = chest(stack("stick"));
        // Key 84 on a chest whose bar is not focused flips whether the bar is drawn: off after one
        // press, on again after the second.
        key(screen, 84);
        assertFalse(barDrawn(render(screen)));
        key(screen, 84);
        assertTrue(barDrawn(render(screen)));

        // Focused, the bar takes every key: E (the inventory key) types instead of closing the screen.
        clickBar(screen);
        type(screen, "et");
        assertEquals("et", typed(screen));
        assertSame(screen, GAME.client.field_1755);

        clickBar(screen);
        clickBar(screen);
        assertEquals("", typed(screen));
        assertEquals("", SearchManager.search);

        // The click at 5, 5 is outside the panel and takes focus off the bar, so the next e is not
        // typed and the screen closes.
        click(screen, 5, 5);
        type(screen, "e");
        assertEquals("", typed(screen));
        assertNull(GAME.client.field_1755);

        screen = chest();
        clickBar(screen);
        key(screen, 256);
        assertNull(GAME.client.field_1755);
    }

    private static String typed(class_476 screen) {
        return Screens.barText(render(screen)).text();
    }
}
