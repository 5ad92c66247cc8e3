/** Stand-in for Minecraft's item entity (class_1542): an item stack lying in the world. */
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(null, world);
        method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    // ---- added for 009 ----
    private int pickupDelay;

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    public boolean method_6977() {
        return pickupDelay > 0;
    }

    public void method_6982(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    /** One tick: the pickup delay counts down. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (pickupDelay > 0) {
            pickupDelay--;
        }
    }
}
