/** Stand-in for Minecraft's input util (class_3675): the kinds of input a key binding is bound to. */
package net.minecraft;

public final class class_3675 {
    private class_3675() {
    }

    /** Stand-in for the input type (class_3675.class_307): a keyboard key by its key code. */
    public enum class_307 {
        field_1668
    }
}
