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

    /** One tick: the pickup delay counts down; on the server it falls (unless it has no gravity) and slides to a stop on the ground. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        if (!method_73183().method_8608()) {
            method_5762(0, method_5740() ? 0 : -0.04, 0);
            move(method_18798());
            double slip = method_24828() ? 0.588 : 0.98;
            method_18800(method_18798().field_1352 * slip, method_18798().field_1351 * 0.98, method_18798().field_1350 * slip);
        }
    }
}
