/** Stand-in for Minecraft's spawn restriction (class_1317): each entity type's spawn location, heightmap and spawn predicate. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
    /** The restrictions registered, by entity type. */
    public static final Map<class_1299<?>, Entry<?>> RESTRICTIONS = new HashMap<>();

    private class_1317() {
    }

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmapType, class_4306<T> predicate) {
        if (RESTRICTIONS.putIfAbsent(type, new Entry<>(location, heightmapType, predicate)) != null) {
            throw new IllegalStateException("Restriction already registered for " + type);
        }
    }

    /** One type's restriction. */
    public record Entry<T extends class_1297>(class_9168 location, class_2902.class_2903 heightmapType, class_4306<T> predicate) {
    }

    /** Whether an entity of a type may spawn at a place. */
    @FunctionalInterface
    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
