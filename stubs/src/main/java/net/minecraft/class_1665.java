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

    /** An arrow of this type carrying its default stack. */
    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        this.stack = method_57314();
    }

    /** The stack an arrow made from its type alone carries (none here; each arrow kind names its own). */
    protected class_1799 method_57314() {
        return class_1799.field_8037;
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

    // ---- added for 009: flight when shot, hitting an entity ----
    /** Whether the arrow was shot and flies: it moves by its velocity each tick, falling, and hits the first living entity on its way (dead ones it passes by). */
    public boolean inFlight;

    /** Shoots the arrow along the yaw and pitch (degrees) at this speed. */
    public void shoot(float yaw, float pitch, float speed) {
        double rad = Math.PI / 180.0;
        method_18800(-Math.sin(yaw * rad) * Math.cos(pitch * rad) * speed, -Math.sin(pitch * rad) * speed,
                Math.cos(yaw * rad) * Math.cos(pitch * rad) * speed);
        inFlight = true;
    }

    /** Hits the entity. */
    protected void method_7454(class_3966 entityHitResult) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!inFlight) {
            return;
        }
        class_243 v = method_18798();
        double length = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1351 * v.field_1351 + v.field_1350 * v.field_1350);
        int steps = Math.max(1, (int) Math.ceil(length / 0.25));
        for (int i = 1; i <= steps; i++) {
            double x = method_23317() + v.field_1352 * i / steps;
            double y = method_23318() + v.field_1351 * i / steps;
            double z = method_23321() + v.field_1350 * i / steps;
            class_238 at = new class_238(x, y, z, x, y, z).method_1014(0.25);
            for (class_1297 entity : java.util.List.copyOf(method_73183().entities)) {
                if (entity != this && entity != owner && entity instanceof class_1309 && entity.method_5805() && entity.method_5829().method_994(at)) {
                    method_5814(x, y, z);
                    inFlight = false;
                    method_7454(new class_3966(entity));
                    method_31472();
                    return;
                }
            }
        }
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - 0.05, v.field_1350 * 0.99);
    }

    /** Who may pick the arrow up; DISALLOWED (the game's default) and field_7594 (creative only, as infinity arrows are). */
    public enum class_1666 {
        DISALLOWED,
        field_7594
    }
}
