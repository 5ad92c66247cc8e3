/** Stand-in for Minecraft's amphibious swim navigation (class_5766): navigation on land and through water. */
package net.minecraft;

public class class_5766 extends class_1412 {
    public class_5766(class_1308 entity, class_1937 world) {
        super(entity, world);
    }
}
