/*
 * Declares the mod's key category, keyed chestsearchbar:main, and the key binding that toggles the
 * search bar; ChestSearchBar registers the binding and the screen mixin tests it on key presses.
 */
package cgcm.chestsearchbar.input;

import cgcm.chestsearchbar.ChestSearchBar;

import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class Keybindings {
    public static final class_304.class_11900 KEY_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655(ChestSearchBar.MOD_ID, "main"));
    public static final class_304 TOGGLE_SEARCH_BAR_KEY = new class_304(
            "key.chestsearchbar.toggleSearchBarKey",
            class_3675.class_307.field_1668,
            84,
            KEY_CATEGORY
    );
}
