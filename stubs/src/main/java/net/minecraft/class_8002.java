/** Stand-in for Minecraft's tooltip background renderer (class_8002): draws a tooltip's background box. */
package net.minecraft;

public final class class_8002 {
    private class_8002() {
    }

    public static void method_47946(class_332 context, int x, int y, int width, int height, class_2960 texture) {
        context.tooltipBackground(x, y, width, height);
    }
}
