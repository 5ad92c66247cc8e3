/** Stand-in for Minecraft's status effects (class_1294). */
package net.minecraft;

public final class class_1294 {
    /** Levitation. */
    public static final class_6880<class_1291> field_5902 = class_6880.method_40223(new class_1291());
    public static final class_6880<class_1291> field_5899 = class_6880.method_40223(new class_1291());

    private class_1294() {
    }
}
