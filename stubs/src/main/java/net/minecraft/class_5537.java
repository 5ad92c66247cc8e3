/** Stand-in for Minecraft's bundle item (class_5537): how full a bundle stack is. */
package net.minecraft;

public class class_5537 extends class_1792 {
    public class_5537(class_1792.class_1793 settings) {
        super(settings);
    }

    /** How full the bundle is, 0 to 1: the items in it over the 64 it holds (empty when it has no contents). */
    public static float method_31561(class_1799 stack) {
        class_9276 contents = stack.method_58695(class_9334.field_49650, class_9276.field_49289);
        int count = 0;
        for (class_1799 s : contents.method_57421()) {
            count += s.method_7947();
        }
        return Math.min(1.0F, count / 64.0F);
    }
}
