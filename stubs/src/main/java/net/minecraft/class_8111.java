/** Stand-in for Minecraft's damage types (class_8111). */
package net.minecraft;

/**
 * Holds one damage-type key.
 */
public final class class_8111 {
    public static final class_5321<class_8110> field_42353 = new class_5321<>(class_2960.method_60655("minecraft", "damage_type"), class_2960.method_60655("minecraft", "sweet_berry_bush"));

    private class_8111() {
    }
}
