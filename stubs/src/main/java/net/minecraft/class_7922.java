/** Stand-in for Minecraft's defaulted registry (class_7922): a registry whose lookups fall back to its default id. */
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    /** A registry under this key. */
    public class_7922(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        super(key);
        this.defaultId = defaultId;
    }

    /** The id the value was registered under, or the default id for a value never registered. */
    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id != null ? id : defaultId;
    }

    /** The value registered under the id, else the one under the default id (null when neither is). */
    @Override
    public T method_63535(class_2960 id) {
        T value = super.method_63535(id);
        return value != null ? value : super.method_63535(defaultId);
    }
}
