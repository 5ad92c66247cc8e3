/** Stand-in for Minecraft's tooltip component (class_5684): one line of a tooltip, measured and drawn. */
package net.minecraft;

public interface class_5684 {
    static class_5684 method_32662(class_5481 text) {
        return new class_5683(text);
    }

    int method_32661(class_327 textRenderer);

    int method_32664(class_327 textRenderer);

    default void method_32665(class_332 context, class_327 textRenderer, int x, int y) {
    }
}
