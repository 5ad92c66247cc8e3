/** Stand-in for Minecraft's default attribute container (class_5132): the attributes an entity type starts with, and their base values. */
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    /** The base values, by attribute. */
    public Map<class_6880<class_1320>, Double> values() {
        return values;
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    /** Builds a default attribute container. */
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            values.put(attribute, attribute.comp_349().method_6169());
            return this;
        }

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(new LinkedHashMap<>(values));
        }
    }
}
