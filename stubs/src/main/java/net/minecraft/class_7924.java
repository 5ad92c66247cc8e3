/** Stand-in for Minecraft's registry keys (class_7924): the keys of the registries. */
package net.minecraft;

/**
 * Each key names a registry under the minecraft:root registry, with its path in the minecraft
 * namespace, as the game's own registry keys do.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "item"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = key("entity_type");
    public static final class_5321<class_2378<class_2248>> field_41254 = key("block");
    public static final class_5321<class_2378<class_3414>> field_41225 = key("sound_event");
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = key("block_entity_type");
    public static final class_5321<class_2378<class_3917<?>>> field_41207 = key("menu");
    public static final class_5321<class_2378<class_3852>> field_41234 = key("villager_profession");
    public static final class_5321<class_2378<class_4158>> field_41212 = key("point_of_interest_type");
    public static final class_5321<class_2378<class_1761>> field_44688 = key("creative_mode_tab");
    public static final class_5321<class_2378<class_1959>> field_41236 = key("worldgen/biome");
    public static final class_5321<class_2378<class_1887>> field_41265 = key("enchantment");

    private static <T> class_5321<class_2378<T>> key(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }

    private class_7924() {
    }
}
