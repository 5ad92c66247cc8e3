/** Stand-in for Minecraft's move control (class_1335): the point and speed a mob moves to; a tick turns it there and sets its speed. */
package net.minecraft;

public class class_1335 {
    public final class_1308 field_6371;
    public double field_6370;
    public double field_6369;
    public double field_6367;
    public double field_6372;
    public class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1308 entity) {
        this.field_6371 = entity;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.field_6370 = x;
        this.field_6369 = y;
        this.field_6367 = z;
        this.field_6372 = speed;
        this.field_6374 = class_1336.field_6378;
    }

    public void method_6240() {
        if (field_6374 != class_1336.field_6378) {
            field_6371.method_5930(0.0F);
            return;
        }
        field_6374 = class_1336.field_6377;
        double dx = field_6370 - field_6371.method_23317();
        double dz = field_6367 - field_6371.method_23321();
        double dy = field_6369 - field_6371.method_23318();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
            field_6371.method_5930(0.0F);
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        field_6371.method_36456(method_6238(field_6371.method_36454(), yaw, 90.0F));
        field_6371.method_6125((float) (field_6372 * field_6371.method_45325(class_5134.field_23719)));
    }

    /** Turns from one angle towards another by at most max degrees. */
    protected float method_6238(float from, float to, float max) {
        float delta = class_3532.method_15393(to - from);
        if (delta > max) {
            delta = max;
        }
        if (delta < -max) {
            delta = -max;
        }
        return from + delta;
    }

    /** The move control's state. */
    public enum class_1336 {
        field_6377,
        field_6378,
        field_6379
    }
}
