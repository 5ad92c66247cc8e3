/** Stand-in for Minecraft's window (class_1041): its size in pixels and its GUI scale. */
package net.minecraft;

public class class_1041 {
    /** The framebuffer size in pixels and the GUI scale (settable as a resize or a scale change does). */
    public int width;
    public int height;
    public double scaleFactor;

    public class_1041(int width, int height, double scaleFactor) {
        this.width = width;
        this.height = height;
        this.scaleFactor = scaleFactor;
    }

    public double method_4495() {
        return scaleFactor;
    }

    public int method_4489() {
        return width;
    }

    public int method_4506() {
        return height;
    }

    /** The width in GUI units: the pixels divided by the scale, rounded up. */
    public int scaledWidth() {
        return (int) Math.ceil(width / scaleFactor);
    }

    /** The height in GUI units: the pixels divided by the scale, rounded up. */
    public int scaledHeight() {
        return (int) Math.ceil(height / scaleFactor);
    }
}
