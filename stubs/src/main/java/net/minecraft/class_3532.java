/** Stand-in for Minecraft's math helper (class_3532). */
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** The value kept between min and max. */
    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    // ---- added for 009 ----
    /** The angle brought into -180 to 180 degrees. */
    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }

    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    // ---- added for 009's client ----
    /** The value kept between min and max. */
    public static float method_15363(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }
}
