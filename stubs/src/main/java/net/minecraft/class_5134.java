/** Stand-in for Minecraft's entity attributes (class_5134). */
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = class_6880.method_40223(new class_1320("attribute.name.max_health", 20.0));
}
