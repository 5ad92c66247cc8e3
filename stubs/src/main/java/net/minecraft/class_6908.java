/** Stand-in for Minecraft's biome tags (class_6908). */
package net.minecraft;

/**
 * Holds only two biome tags here.
 */
public final class class_6908 {
    public static final class_6862<class_1959> field_36516 = new class_6862<>(class_2960.method_60655("minecraft", "is_river"));
    public static final class_6862<class_1959> field_37392 = new class_6862<>(class_2960.method_60655("minecraft", "is_savanna"));

    private class_6908() {
    }
}
