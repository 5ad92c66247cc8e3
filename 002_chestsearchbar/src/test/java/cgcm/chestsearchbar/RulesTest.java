/*
 * Checks, mostly without frames, the rules the chest search bar rests on. These are the mode
 * Config.getMode picks from a screen's class, slot count, ISearchable and the per-screen map, and
 * which parts of an item ContainerSearcher.checkItem matches. They also cover how out-of-range
 * numbers in the settings file are clamped and written back, and how keepSearch, autoFocus and
 * searchBarDefaultState set up each new chest's bar. Screens.reset runs before each test, so
 * changed settings do not carry over.
 */
package cgcm.chestsearchbar;

import static cgcm.chestsearchbar.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import cgcm.chestsearchbar.config.Config;
import cgcm.chestsearchbar.config.Mode;
import cgcm.chestsearchbar.config.SearchBarDefaultState;
import cgcm.chestsearchbar.search.ContainerSearcher;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_476;
import net.minecraft.class_6880;
import net.minecraft.class_9276;
import net.minecraft.class_9288;
import net.minecraft.class_9290;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: the mode per screen, the matching cases, the settings file and the bar's start. */
class RulesTest {
    @BeforeEach
    void reset() {
        Screens.reset();
    }

    @Test
    void modePerScreen() {
        class_2561 title = class_2561.method_43470("Chest");
        // Game screens with at least 27 menu slots use the vanilla mode; smaller ones fall through.
        assertEquals(Mode.SORT, Config.getMode(new class_476(menu(3), inventory(), title), 27));
        assertEquals(Mode.DISABLED, Config.getMode(new class_476(menu(1), inventory(), title), 9));
        // Other mods' screens: the per-screen map, else what the screen asks for, else none.
        assertEquals(Mode.DISABLED, Config.getMode(new ModScreen(menu(3)), 27));
        assertEquals(Mode.SORT, Config.getMode(new SearchableScreen(menu(3), Mode.SORT), 27));
        // 2 is Mode.FILTER's ordinal, and a map entry wins over the DISABLED fallback the same
        // screen got two lines earlier.
        Config.modePerScreenMap.put(ModScreen.class.getName(), 2);
        assertEquals(Mode.FILTER, Config.getMode(new ModScreen(menu(3)), 27));
    }

    @Test
    void matchingCases() {
        class_1799 sword = stack("diamond_sword");
        class_1890.method_57530(sword, enchanted("Sharpness", 3));
        assertTrue(ContainerSearcher.checkItem(sword, "SWORD"));
        // The enchantment's name and level are matched together, so "sharpness 3" hits and
        // "sharpness 2" misses; "SWORD" above shows that an upper-case query still matches.
        assertTrue(ContainerSearcher.checkItem(sword, "sharpness 3"));
        assertFalse(ContainerSearcher.checkItem(sword, "sharpness 2"));
        class_1799 book = new class_1799(class_1802.field_8598);
        class_1890.method_57530(book, enchanted("Mending", 1));
        assertTrue(ContainerSearcher.checkItem(book, "mending"));

        // Containers are searched to any depth: a box holding a bundle holding an emerald.
        class_1799 bundle = stack("bundle");
        bundle.method_57379(class_9334.field_49650, new class_9276(List.of(stack("emerald"))));
        class_1799 box = stack("shulker_box");
        box.method_57379(class_9334.field_49622, new class_9288(List.of(bundle)));
        assertTrue(ContainerSearcher.checkItem(box, "emerald"));

        // A potion's effect with its level (the amplifier plus one).
        class_1799 potion = stack("potion");
        class_6880<class_1291> speed = class_6880.method_40223(new class_1291("effect.minecraft.speed"));
        potion.method_57379(class_9334.field_49651, new class_1844(null, List.of(new class_1293(speed, 600, 1))));
        // Here the amplifier passed is 1, so level 2 is the one that matches.
        assertTrue(ContainerSearcher.checkItem(potion, "speed 2"));
        assertFalse(ContainerSearcher.checkItem(potion, "speed 1"));

        class_1799 lore = stack("paper");
        lore.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470("Grandpa's letter"))));
        // A lower-case part of the capitalised lore line is enough to match; with searchInTooltips
        // off, the same query misses.
        assertTrue(ContainerSearcher.checkItem(lore, "grandpa"));
        Config.searchInTooltips = false;
        assertFalse(ContainerSearcher.checkItem(lore, "grandpa"));

        // An empty query matches nothing, and the empty stack does not match even "air".
        assertFalse(ContainerSearcher.checkItem(sword, ""));
        assertFalse(ContainerSearcher.checkItem(class_1799.field_8037, "air"));
    }

    @Test
    void settingsAreKeptInRange() throws Exception {
        Path file = configFile().toPath();
        // All three values are out of range: 7 is clamped to 2 (FILTER), -3 to 0
        // (KEEP_LAST_STATE), and the map's 9 to 2.
        Files.writeString(file, "{\"vanillaContainerMode\": 7, \"searchBarDefaultState\": -3,"
                + " \"modePerScreen\": {\"a.Screen\": 9}}");
        Config.load(FabricLoader.getInstance().getConfigDir());
        assertEquals(Mode.FILTER, Config.vanillaContainerMode);
        assertEquals(SearchBarDefaultState.KEEP_LAST_STATE, Config.searchBarDefaultState);
        assertEquals(Map.of("a.Screen", 2), Config.modePerScreenMap);
        // load writes back the clamped 2, not the 7 read from disk.
        assertTrue(Files.readString(file).contains("\"vanillaContainerMode\": 2"));
    }

    @Test
    void barStartFollowsKeepSearchAutoFocusAndTheDefaultState() {
        class_476 screen = chest();
        clickBar(screen);
        type(screen, "ab");
        // Key 256 closes the screen with "ab" still held, so while keepSearch is on the next chest
        // starts with it; with keepSearch off it starts empty.
        key(screen, 256);
        assertEquals("ab", barText(render(chest())).text());
        Config.keepSearch = false;
        assertEquals("", barText(render(chest())).text());

        Config.autoFocus = true;
        screen = chest();
        // With autoFocus on, the typed c reaches the bar with no click first.
        type(screen, "c");
        assertEquals("c", barText(render(screen)).text());

        // KEEP_LAST_STATE: hidden on the next screen once hidden; ALWAYS_ENABLED shows it, ALWAYS_DISABLED hides it.
        Config.autoFocus = false;
        key(chest(), 84);
        assertFalse(barDrawn(render(chest())));
        Config.searchBarDefaultState = SearchBarDefaultState.ALWAYS_ENABLED;
        assertTrue(barDrawn(render(chest())));
        Config.searchBarDefaultState = SearchBarDefaultState.ALWAYS_DISABLED;
        assertFalse(barDrawn(render(chest())));
    }

    /**
     * Builds an enchantment component from class_9304.field_49385 holding one enchantment of the
     * given name at the given level.
     */
    private static class_9304 enchanted(String name, int level) {
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57550(class_6880.method_40223(new class_1887(class_2561.method_43470(name))), level);
        return builder.method_57549();
    }
}
