/** Stand-in for Minecraft's light block (class_6089): an invisible block whose level (0 to 15, default 15) is the light it gives. */
package net.minecraft;

public class class_6089 extends class_2248 {
    public static final class_2758 field_31187 = new class_2758("level", 0, 15);

    public class_6089() {
        method_9590(method_9564().method_11657(field_31187, 15));
        luminance = state -> state.method_11654(field_31187);
        replaceable = true;
    }
}
