/** Stand-in for Minecraft's dilation (class_5605): how far a cuboid is grown on each side. */
package net.minecraft;

public class class_5605 {
    public final float radiusX;
    public final float radiusY;
    public final float radiusZ;

    public class_5605(float radius) {
        this.radiusX = radius;
        this.radiusY = radius;
        this.radiusZ = radius;
    }
}
