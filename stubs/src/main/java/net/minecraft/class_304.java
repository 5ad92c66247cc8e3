/** Stand-in for Minecraft's key binding (class_304): a named key, its bound code and category, and its presses. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final String translationKey;
    private final class_3675.class_307 type;
    private final int code;
    private final class_11900 category;
    private int timesPressed;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
        ALL.add(this);
    }

    /** Whether the key is held down. */
    public boolean method_1434() {
        return pressed;
    }

    /** The key goes down (true) or up (false). */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    /** True once for each press not yet handled. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** A press of the keyboard key with this code: counted on every binding bound to it. */
    public static void press(int code) {
        for (class_304 binding : ALL) {
            if (binding.type == class_3675.class_307.field_1668 && binding.code == code) {
                binding.timesPressed++;
            }
        }
    }

    /** Whether the key press is of the keyboard key this binding is bound to. */
    public boolean method_1417(class_11908 input) {
        return type == class_3675.class_307.field_1668 && code == input.comp_4795();
    }

    public String translationKey() {
        return translationKey;
    }

    public class_11900 category() {
        return category;
    }

    /** Stand-in for the key binding category (class_304.class_11900): an id, shown by its translated label. */
    public static final class class_11900 {
        private final class_2960 id;

        private class_11900(class_2960 id) {
            this.id = id;
        }

        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }

        /** The label: the translation of "key.category.namespace.path". */
        public class_2561 label() {
            return class_2561.method_43471("key.category." + id.toString().replace(':', '.'));
        }
    }
}
