/** Stand-in for Minecraft's aquatic move control (class_5757): a move control for swimmers, with its turn limits and speeds. */
package net.minecraft;

/**
 * Only the forward speed depends on the medium here; the turn limits and buoyancy are stored but
 * unused, unlike the game's aquatic control.
 */
public class class_5757 extends class_1335 {
    private final int pitchChange;
    private final int yawChange;
    private final float speedInWater;
    private final float speedInAir;
    private final boolean buoyant;

    public class_5757(class_1308 entity, int pitchChange, int yawChange, float speedInWater, float speedInAir, boolean buoyant) {
        super(entity);
        this.pitchChange = pitchChange;
        this.yawChange = yawChange;
        this.speedInWater = speedInWater;
        this.speedInAir = speedInAir;
        this.buoyant = buoyant;
    }

    @Override
    public void method_6240() {
        boolean moving = field_6374 == class_1336.field_6378;
        super.method_6240();
        if (moving) {
            float factor = field_6371.method_5799() ? speedInWater : speedInAir;
            field_6371.method_6125((float) (field_6372 * field_6371.method_45325(class_5134.field_23719)) * factor);
        }
    }
}
