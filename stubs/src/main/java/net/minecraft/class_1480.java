/** Stand-in for Minecraft's water creature (class_1480): a mob that lives in water. */
package net.minecraft;

public class class_1480 extends class_1314 {
    public class_1480(class_1299<? extends class_1480> type, class_1937 world) {
        super(type, world);
    }

    public static boolean method_38986(class_1299<? extends class_1480> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return world.method_8316(pos).method_15767(class_3486.field_15517);
    }
}
