/** Stand-in for Minecraft's element (class_364): a part of a screen that takes mouse and key input and focus. */
package net.minecraft;

public interface class_364 {
    default boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }

    /** The mouse moves with the button held, by the offsets since the last move. */
    default boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        return false;
    }

    default boolean method_25404(class_11908 input) {
        return false;
    }

    /** A typed character (the game sends it after the key press that made it). */
    default boolean charTyped(char chr) {
        return false;
    }

    default boolean method_25405(double mouseX, double mouseY) {
        return false;
    }

    void method_25365(boolean focused);

    boolean method_25370();
}
