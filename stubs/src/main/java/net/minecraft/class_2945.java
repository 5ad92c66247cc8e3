/** Stand-in for Minecraft's data tracker (class_2945): the tracked values of one entity, set up by its builder; get answers what set stored. */
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();

    private final Map<class_2940<?>, Object> entries;
    private class_1297 entity;

    private class_2945(Map<class_2940<?>, Object> entries) {
        this.entries = entries;
    }

    /** A new key for a value tracked by entities of this class (ids count up per class). */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        synchronized (NEXT_IDS) {
            int id = NEXT_IDS.merge(entityClass, 1, Integer::sum) - 1;
            return new class_2940<>(id, handler);
        }
    }

    /** The value of the entry; an entry that was never added throws, as in the game. */
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered data accessor " + key);
        }
        return (T) entries.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!entries.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered data accessor " + key);
        }
        if (!java.util.Objects.equals(entries.put(key, value), value) && entity != null) {
            entity.method_5674(key);
        }
    }

    /**
     * Takes the other tracker's values, as a client's copy of an entity takes what the server's tracks: each entry
     * that differs is set (stacks as copies), so the entity is told of each change.
     */
    @SuppressWarnings("unchecked")
    public void copyFrom(class_2945 other) {
        other.entries.forEach((key, value) -> {
            if (value instanceof class_1799 stack) {
                if (entries.get(key) instanceof class_1799 had && class_1799.method_7973(had, stack)) {
                    return;
                }
                value = stack.method_7972();
            }
            method_12778((class_2940<Object>) key, value);
        });
    }

    /** Stand-in for the data tracker builder (class_2945.class_9222): the entries an entity adds with their start values. */
    public static class class_9222 {
        private final Map<class_2940<?>, Object> entries = new LinkedHashMap<>();

        private final class_1297 entity;

        public class_9222(class_1297 entity) {
            this.entity = entity;
        }

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            entries.put(key, value);
            return this;
        }

        public class_2945 build() {
            class_2945 tracker = new class_2945(entries);
            tracker.entity = entity;
            return tracker;
        }
    }
}
