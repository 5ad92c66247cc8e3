/** Stand-in for Minecraft's key input (class_11908): the key code of one key press, as screens and key bindings receive it. */
package net.minecraft;

/** @param comp_4795 the key code (GLFW: 256 is Esc, 65 to 90 the letters) */
public record class_11908(int comp_4795) {
    /** The key code. */
    public int method_74228() {
        return comp_4795;
    }
}
