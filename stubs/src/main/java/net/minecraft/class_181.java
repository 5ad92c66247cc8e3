/** Stand-in for Minecraft's loot context parameters (class_181). */
package net.minecraft;

public final class class_181 {
    public static final class_169<class_1799> field_1229 = new class_169<>(class_2960.method_60655("minecraft", "tool"));

    private class_181() {
    }
}
