/** Stand-in for Minecraft's persistent projectile, the arrow (class_1665): its owner, pickup type and item stack. */
package net.minecraft;

public class class_1665 extends class_1297 {
    public class_1666 field_7572 = class_1666.DISALLOWED;
    private class_1297 owner;
    private final class_1799 stack;

    /** An arrow of this type carrying this arrow item stack. */
    public class_1665(class_1299<? extends class_1665> type, class_1937 world, class_1799 stack) {
        super(type, world);
        this.stack = stack;
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    public class_1799 method_7445() {
        return stack;
    }

    /** Who may pick the arrow up; DISALLOWED (the game's default) and field_7594 (creative only, as infinity arrows are). */
    public enum class_1666 {
        DISALLOWED,
        field_7594
    }
}
