/** Stand-in for Minecraft's look control (class_1333): the point a mob looks at and how fast it turns. */
package net.minecraft;

public class class_1333 {
    protected final class_1308 field_6361;
    public double lookX;
    public double lookY;
    public double lookZ;
    public float maxYawChange;
    public float maxPitchChange;
    /** Ticks left to look at the point. */
    public int lookAtTimer;

    public class_1333(class_1308 entity) {
        this.field_6361 = entity;
    }

    public void method_20248(double x, double y, double z) {
        method_6230(x, y, z, 10.0F, 40.0F);
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.lookX = x;
        this.lookY = y;
        this.lookZ = z;
        this.maxYawChange = maxYawChange;
        this.maxPitchChange = maxPitchChange;
        this.lookAtTimer = 2;
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        // Aims at the entity's feet height, where Minecraft aims at a living entity's eyes.
        method_6230(entity.method_23317(), entity.method_23318(), entity.method_23321(), maxYawChange, maxPitchChange);
    }

    public void method_6231() {
        if (lookAtTimer > 0) {
            lookAtTimer--;
            double dx = lookX - field_6361.method_23317();
            double dz = lookZ - field_6361.method_23321();
            float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            float delta = class_3532.method_15393(yaw - field_6361.field_6241);
            // Only the head's yaw turns here; unlike Minecraft, pitch never changes.
            field_6361.field_6241 += Math.max(-maxYawChange, Math.min(maxYawChange, delta));
        }
    }
}
