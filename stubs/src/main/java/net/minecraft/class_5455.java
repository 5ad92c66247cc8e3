/** Stand-in for Minecraft's dynamic registry manager (class_5455): the registries of a world, handed to NBT writers. */
package net.minecraft;

public interface class_5455 {
    /** The registries by key: the static ones of class_7923 and the world's own (enchantments). */
    java.util.Map<class_5321<?>, class_2378<?>> REGISTRIES = new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of(class_7924.field_41265, enchantments()));

    /** The enchantment registry as the game's data loads it, with the enchantments the mods name by key, each described by its name's key. */
    private static class_2378<class_1887> enchantments() {
        class_2378<class_1887> registry = new class_2378<>(class_7924.field_41265);
        for (String name : new String[] {"silk_touch", "protection", "unbreaking", "feather_falling", "sharpness", "efficiency", "fortune"}) {
            class_2378.method_10230(registry, class_2960.method_60655("minecraft", name),
                    new class_1887(class_2561.method_43471("enchantment.minecraft." + name)));
        }
        return registry;
    }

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
