/** Stand-in for Minecraft's amphibious swim navigation (class_5766): navigation on land and through water. */
package net.minecraft;

public class class_5766 extends class_1408 {
    public class_5766(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    /** Whether the mob can take the position: on land or in water, any position above a block that is not air. */
    @Override
    public boolean method_6333(class_2338 pos) {
        return !field_6677.method_8320(pos.method_10074()).method_26215();
    }
}
