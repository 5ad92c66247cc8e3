/** Stand-in for Minecraft's entity attributes (class_5134). */
package net.minecraft;

public class class_5134 {
    /**
     * These are direct entries held in no registry, where the game's are references registered
     * under ids.
     */
    public static final class_6880<class_1320> field_23716 = class_6880.method_40223(new class_1320("attribute.name.max_health", 20.0));

    public static final class_6880<class_1320> field_23717 = class_6880.method_40223(new class_1320("attribute.name.follow_range", 32.0));
    public static final class_6880<class_1320> field_23719 = class_6880.method_40223(new class_1320("attribute.name.movement_speed", 0.7));
    public static final class_6880<class_1320> field_23720 = class_6880.method_40223(new class_1320("attribute.name.flying_speed", 0.4));
    public static final class_6880<class_1320> field_23721 = class_6880.method_40223(new class_1320("attribute.name.attack_damage", 2.0));
    public static final class_6880<class_1320> field_23723 = class_6880.method_40223(new class_1320("attribute.name.attack_speed", 4.0));
    public static final class_6880<class_1320> field_52450 = class_6880.method_40223(new class_1320("attribute.name.tempt_range", 10.0));
}
