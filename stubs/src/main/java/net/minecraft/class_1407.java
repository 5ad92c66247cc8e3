/** Stand-in for Minecraft's bird navigation (class_1407): flying navigation. */
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    /** Whether the mob can take the position: flying, any position not in a block that stops movement. */
    @Override
    public boolean method_6333(class_2338 pos) {
        return !field_6677.method_8320(pos).blocksMovement();
    }
}
