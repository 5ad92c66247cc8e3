/** Stand-in for Minecraft's swim navigation (class_1412): navigation through water. */
package net.minecraft;

public class class_1412 extends class_1408 {
    public class_1412(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    /** A swimmer's way goes through water only: it ends out of the water, and where the block a step toward the point holds none. */
    @Override
    protected boolean leadsOn(double dx, double dz) {
        double length = Math.sqrt(dx * dx + dz * dz);
        return field_6684.method_5799() && (length < 1.0E-4 || !field_6677.method_8316(class_2338.method_49637(field_6684.method_23317() + dx / length,
                field_6684.method_23318(), field_6684.method_23321() + dz / length)).method_15769());
    }

    /** Whether the mob can take the position: swimming, any position not in a block that stops movement. */
    @Override
    public boolean method_6333(class_2338 pos) {
        return !field_6677.method_8320(pos).blocksMovement();
    }
}
