/** Stand-in for Minecraft's item enchantments component (class_9304): enchantments with their levels, in order. */
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
    /** No enchantments. */
    public static final class_9304 field_49385 = new class_9304(Map.of());

    private final Map<class_6880<class_1887>, Integer> levels;

    private class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels));
    }

    public Set<class_6880<class_1887>> method_57534() {
        return levels.keySet();
    }

    /** The enchantment's level, 0 when it is not there. */
    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public boolean isEmpty() {
        return levels.isEmpty();
    }

    /** The enchantments with their levels, each named by its key (as the game writes the component). */
    @Override
    public String toString() {
        return "ItemEnchantments{enchantments=" + levels + "}";
    }

    /** Stand-in for the component's builder (class_9304.class_9305): starts from a component, sets levels. */
    public static final class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 component) {
            this.levels = new LinkedHashMap<>(component.levels);
        }

        /** Sets the enchantment's level; a level of 0 or less removes it. */
        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) {
                levels.remove(enchantment);
            } else {
                levels.put(enchantment, level);
            }
        }

        public class_9304 method_57549() {
            return new class_9304(levels);
        }
    }
}
