/** Stand-in for Minecraft's loot world context (class_8567): the values a block's drops are worked out from. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    /** Collects the world and the parameters. */
    public static class class_8568 {
        private final class_3218 world;
        private final Map<class_169<?>, Object> parameters = new HashMap<>();

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public class_3218 method_51870() {
            return world;
        }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T method_51873(class_169<T> parameter) {
            return (T) parameters.get(parameter);
        }
    }
}
