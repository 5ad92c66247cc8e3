/*
 * Keeps client settings as static fields that the rest of the mod reads; the defaults apply until
 * load runs. load reads chestsearchbar.json through a JsonConfig whose entries are declared below
 * with defaults and 0 to 2 ranges. It then copies each value into the matching static field,
 * turning stored integers into enum constants by ordinal. getMode picks a screen's search mode
 * from its class name, the per-screen map or an ISearchable screen.
 */
package cgcm.chestsearchbar.config;

import cgcm.chestsearchbar.api.ISearchable;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_465;

public class Config {

    public static boolean keepSearch = true;
    public static boolean autoFocus = false;
    public static boolean detachSearchBar = false;
    public static boolean searchInTooltips = true;
    public static SearchBarDefaultState searchBarDefaultState = SearchBarDefaultState.KEEP_LAST_STATE;
    public static Mode vanillaContainerMode = Mode.SORT;
    /**
     * Keys are fully qualified screen class names and values are Mode ordinals; this map is also
     * the default for MODE_PER_SCREEN, and load replaces it with the loaded map.
     */
    public static Map<String, Integer> modePerScreenMap = new HashMap<>() {{
        put("atonkish.reinfcore.client.gui.screen.ingame.ReinforcedStorageScreen", 1);
        put("fuzs.netherchested.client.gui.screens.inventory.NetherChestScreen", 2);
    }};

    /**
     * Since && binds tighter than ||, the first test is ContainerScreen, or any net.minecraft.
     * class with at least 27 menu slots; it runs before the map. A vanilla screen with 54 slots
     * gets vanillaContainerMode, while one with 9 slots falls through to the map, then
     * ISearchable, then DISABLED.
     */
    public static Mode getMode(class_465<?> screen, int menuSize) {
        String className = screen.getClass().getName();

        // Vanilla container screen, and other vanilla screens with at least 27 slots
        if (className.equals("net.minecraft.client.gui.screens.inventory.ContainerScreen")
                || className.startsWith("net.minecraft.") && menuSize >= 27) {

            return vanillaContainerMode;
        }
        if (modePerScreenMap.containsKey(className)) {
            // The stored integer indexes Mode.values(), so map entries depend on the order in
            // which Mode declares its constants.
            return Mode.values()[modePerScreenMap.get(className)];
        }

        if (screen instanceof ISearchable searchable) {
            return searchable.getMode();
        }

        return Mode.DISABLED;
    }

    public static final JsonConfig CLIENT_CONFIG = new JsonConfig();

    private static final JsonConfig.BooleanConfig KEEP_SEARCH = CLIENT_CONFIG.booleanBuilder("keepSearch", true);
    private static final JsonConfig.BooleanConfig AUTO_FOCUS = CLIENT_CONFIG.booleanBuilder("autoFocus", false);
    private static final JsonConfig.BooleanConfig DETACH_BAR = CLIENT_CONFIG.booleanBuilder("detachSearchBar", false);
    private static final JsonConfig.BooleanConfig SEARCH_IN_TOOLTIPS = CLIENT_CONFIG.booleanBuilder("searchInTooltips", true);
    private static final JsonConfig.IntConfig SEARCH_BAR_DEFAULT_STATE = CLIENT_CONFIG.intBuilder("searchBarDefaultState", SearchBarDefaultState.KEEP_LAST_STATE.ordinal(), 0, 2)
            .description("0 = Keep last state, 1 = Always enabled, 2 = Always disabled");
    private static final JsonConfig.IntConfig VANILLA_MODE = CLIENT_CONFIG.intBuilder("vanillaContainerMode", Mode.SORT.ordinal(), 0, 2)
            .description("Mode for minecraft containers. 0 = Disabled.");
    private static final JsonConfig.HashMapConfig MODE_PER_SCREEN = CLIENT_CONFIG.HashMapConfigBuilder("modePerScreen", modePerScreenMap, 0, 2)
            .description("Mode for each screen. 0 = Disabled.");

    public static void load(Path p) {
        CLIENT_CONFIG.load(p.resolve("chestsearchbar.json").toFile());
        keepSearch = KEEP_SEARCH.get();
        autoFocus = AUTO_FOCUS.get();
        detachSearchBar = DETACH_BAR.get();
        searchInTooltips = SEARCH_IN_TOOLTIPS.get();
        // Both lookups index enum values by the loaded integer, relying on the 0 to 2 range given
        // to each builder.
        searchBarDefaultState = SearchBarDefaultState.values()[SEARCH_BAR_DEFAULT_STATE.get()];
        vanillaContainerMode = Mode.values()[VANILLA_MODE.get()];
        modePerScreenMap = MODE_PER_SCREEN.get();
    }
}
