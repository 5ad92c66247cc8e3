/** Stand-in for Minecraft's registries (class_7923). */
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.field_41254, class_2960.method_60655("minecraft", "air"));
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197, class_2960.method_60655("minecraft", "air"));
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.field_41225);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.field_41255);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_7924.field_41207);
    public static final class_2378<class_3852> field_41195 = new class_2378<>(class_7924.field_41234);
    public static final class_2378<class_4158> field_41128 = new class_2378<>(class_7924.field_41212);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);

    /** Every registry here. */
    public static java.util.List<class_2378<?>> all() {
        // The game's Registries class has no such list; this gives just the nine registries
        // declared here.
        return java.util.List.of(field_41177, field_41175, field_41178, field_41172, field_41181, field_41187, field_41195, field_41128, field_44687);
    }

    private class_7923() {
    }
}
