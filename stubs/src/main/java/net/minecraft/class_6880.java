/** Stand-in for Minecraft's registry entry (class_6880): a holder of a registered value. */
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    static <T> class_6880<T> method_40223(T value) {
        return () -> value;
    }

    /** Whether the entry is the value under this key (a direct entry has no key). */
    default boolean method_40225(class_5321<T> key) {
        return false;
    }

    /** Whether the entry is in the tag (a direct entry is in none). */
    default boolean method_40220(class_6862<T> tag) {
        return false;
    }

    /** A registered value with its key and the tags it is in. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        /** The tags the entry is in. */
        public final java.util.Set<class_6862<T>> tags = new java.util.HashSet<>();

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        /** The key the value is registered under. */
        public class_5321<T> key() {
            return key;
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return this.key.equals(key);
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
