/** Stand-in for Minecraft's dynamic registry manager (class_5455): the registries of a world, handed to NBT writers. */
package net.minecraft;

public interface class_5455 {
    /** The registries by key: the static ones of class_7923 and the world's own (enchantments). */
    java.util.Map<class_5321<?>, class_2378<?>> REGISTRIES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The registry under the key; throws when there is none, as the game does. */
    @SuppressWarnings("unchecked")
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> registry = REGISTRIES.get(key);
        if (registry == null) {
            for (class_2378<?> r : class_7923.all()) {
                if (key.equals(r.method_46765())) {
                    registry = r;
                }
            }
        }
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (class_2378<E>) registry;
    }
}
