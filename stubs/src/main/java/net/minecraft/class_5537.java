/** Stand-in for Minecraft's bundle item (class_5537): how full a bundle stack is. */
package net.minecraft;

public class class_5537 extends class_1792 {
    public class_5537(class_1792.class_1793 settings) {
        super(settings);
    }

    /** How full the bundle is, 0 to 1 (the stand-in's bundles hold nothing, so 0). */
    public static float method_31561(class_1799 stack) {
        return 0.0F;
    }
}
