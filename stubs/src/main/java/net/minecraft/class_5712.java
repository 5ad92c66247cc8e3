/** Stand-in for Minecraft's game event (class_5712). */
package net.minecraft;

public class class_5712 {
    /** An elytra glides. */
    public static final class_6880<class_5712> field_28158 = class_6880.method_40223(new class_5712());
}
