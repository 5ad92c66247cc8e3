/** Stand-in for Minecraft's enchantments (class_1893): the keys of the enchantments the mod names. */
package net.minecraft;

/**
 * Only six enchantment keys here; the game's class keys every vanilla enchantment.
 */
public final class class_1893 {
    public static final class_5321<class_1887> field_9099 = key("protection");
    public static final class_5321<class_1887> field_9101 = key("unbreaking");
    public static final class_5321<class_1887> field_9111 = key("feather_falling");
    public static final class_5321<class_1887> field_9118 = key("sharpness");
    public static final class_5321<class_1887> field_9129 = key("efficiency");
    public static final class_5321<class_1887> field_9131 = key("fortune");

    private class_1893() {
    }

    private static class_5321<class_1887> key(String path) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path));
    }
}
