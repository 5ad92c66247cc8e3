/** Stand-in for Minecraft's feature flags (class_7701). */
package net.minecraft;

public final class class_7701 {
    public static final class_7699 field_40183 = new class_7699(java.util.Set.of("vanilla"));

    private class_7701() {
    }
}
