/** Stand-in for Minecraft's flight move control (class_1331): a move control that also steers up and down, flying while it moves. */
package net.minecraft;

public class class_1331 extends class_1335 {
    private final int maxPitchChange;
    private final boolean noGravity;

    public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) {
        super(entity);
        this.maxPitchChange = maxPitchChange;
        this.noGravity = noGravity;
    }

    /** Moving, the mob flies (no gravity) and steers up or down too; idle, it stops steering and, unless it always hovers, falls again. */
    @Override
    public void method_6240() {
        if (field_6374 == class_1336.field_6378) {
            field_6371.method_5875(true);
            double dy = field_6369 - field_6371.method_23318();
            field_6371.method_5976(dy > 0 ? (float) field_6372 : dy < 0 ? (float) -field_6372 : 0.0F);
        } else {
            if (!noGravity) {
                field_6371.method_5875(false);
            }
            field_6371.method_5976(0.0F);
        }
        super.method_6240();
    }
}
