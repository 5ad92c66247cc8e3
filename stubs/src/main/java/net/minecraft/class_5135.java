/** Stand-in for Minecraft's default attribute registry (class_5135): the default attributes of each entity type. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
    /** The default attributes registered for each entity type. */
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    private class_5135() {
    }

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        return DEFAULTS.get(type);
    }

    public static boolean method_26875(class_1299<?> type) {
        return DEFAULTS.containsKey(type);
    }
}
