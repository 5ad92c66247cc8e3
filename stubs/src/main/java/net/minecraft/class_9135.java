/** Stand-in for Minecraft's packet codecs (class_9135). */
package net.minecraft;

public final class class_9135 {
    /** Ints (as variable-length numbers). */
    public static final class_9139<Object, Integer> field_48550 = new class_9139<>() {
    };

    private class_9135() {
    }
}
