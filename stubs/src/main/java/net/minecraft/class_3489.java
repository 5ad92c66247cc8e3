/** Stand-in for Minecraft's item tags (class_3489). */
package net.minecraft;

/**
 * Keys lack a registry, unlike Minecraft's.
 */
public final class class_3489 {
    public static final class_6862<class_1792> field_18317 = new class_6862<>(class_2960.method_60655("minecraft", "arrows"));
    public static final class_6862<class_1792> field_54294 = new class_6862<>(class_2960.method_60655("minecraft", "bundles"));

    private class_3489() {
    }
}
