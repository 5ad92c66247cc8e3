/** Stand-in for Minecraft's animation helper (class_7187): makes keyframe vectors from the numbers an animation file gives. */
package net.minecraft;

import org.joml.Vector3f;

public final class class_7187 {
    private class_7187() {
    }

    /** A move, in model units (y points down in the model, so it is negated). */
    public static Vector3f method_41823(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** A turn given in degrees, as radians. */
    public static Vector3f method_41829(float x, float y, float z) {
        return new Vector3f(x * (float) (Math.PI / 180.0), y * (float) (Math.PI / 180.0), z * (float) (Math.PI / 180.0));
    }

    /** A scale, as the amount added to 1. */
    public static Vector3f method_41822(double x, double y, double z) {
        return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
    }
}
