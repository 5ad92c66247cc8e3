/** Stand-in for Minecraft's arrow item (class_1744): makes the arrow a bow shoots. */
package net.minecraft;

public class class_1744 extends class_1792 {
    public class_1744(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, class_1799 shotFrom) {
        class_1667 arrow = new class_1667(null, world);
        arrow.method_7432(shooter);
        return arrow;
    }
}
