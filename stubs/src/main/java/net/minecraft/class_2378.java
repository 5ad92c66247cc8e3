/** Stand-in for Minecraft's registry (class_2378): the id each registered value was registered under. */
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private class_5321<? extends class_2378<T>> key;

    /** A registry under this key. */
    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }

    /** The entry of the value registered under the key's id; throws when there is none, as the game does. */
    @SuppressWarnings("unchecked")
    public class_6880.class_6883<T> method_46747(class_5321<T> valueKey) {
        T value = method_63535(valueKey.method_29177());
        if (value == null) {
            throw new IllegalStateException("Missing key in " + key + ": " + valueKey);
        }
        return new class_6880.class_6883<>(valueKey, value);
    }

    /** Every value registered, in no set order. */
    public java.util.Set<T> values() {
        return ids.keySet();
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    /** The value registered under the id, or null when there is none. */
    public T method_63535(class_2960 id) {
        for (Map.Entry<T, class_2960> entry : ids.entrySet()) {
            if (entry.getValue().equals(id)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
