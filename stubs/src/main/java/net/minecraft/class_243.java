/** Stand-in for Minecraft's 3D vector (class_243): x, y and z. */
package net.minecraft;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    // ---- added for 009: vector arithmetic ----
    public static final class_243 field_1353 = new class_243(0, 0, 0);

    /** The centre of the block. */
    public static class_243 method_24953(class_2338 pos) {
        return new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }

    /** The centre of the block's bottom. */
    public static class_243 method_24955(class_2338 pos) {
        return new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }

    /** The point at the block's corner. */
    public static class_243 method_24954(class_2338 pos) {
        return new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    /** The unit vector of a pitch and a yaw, in degrees. */
    public static class_243 method_1030(float pitch, float yaw) {
        // This works in double with exact Math trig, whereas the game works in float with
        // MathHelper's table-based sine and cosine, so results can differ slightly from the
        // game's.
        double f = Math.cos(-yaw * Math.PI / 180.0 - Math.PI);
        double g = Math.sin(-yaw * Math.PI / 180.0 - Math.PI);
        double h = -Math.cos(-pitch * Math.PI / 180.0);
        double i = Math.sin(-pitch * Math.PI / 180.0);
        return new class_243(g * h, i, f * h);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1019(class_243 other) {
        return method_1031(other.field_1352, other.field_1351, other.field_1350);
    }

    public class_243 method_1020(class_243 other) {
        return method_1031(-other.field_1352, -other.field_1351, -other.field_1350);
    }

    public class_243 method_1021(double factor) {
        return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor);
    }

    public double method_1033() {
        return Math.sqrt(method_1027());
    }

    public double method_1027() {
        return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
    }

    public class_243 method_1029() {
        double length = method_1033();
        return length < 1.0E-5 ? field_1353 : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
    }
}
