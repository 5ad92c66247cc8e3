/** Stand-in for Minecraft's swim navigation (class_1412): navigation through water. */
package net.minecraft;

public class class_1412 extends class_1408 {
    public class_1412(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    /** Whether the mob can take the position: swimming, any position not in a block that stops movement. */
    @Override
    public boolean method_6333(class_2338 pos) {
        return !field_6677.method_8320(pos).blocksMovement();
    }
}
