/** Stand-in for Minecraft's entity navigation (class_1408): where a mob is walking to; stop forgets it. */
package net.minecraft;

public class class_1408 {
    /** The position the mob is walking to, or null while it stands. */
    public class_2338 destination;

    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    protected double field_6668;
    private class_243 target;
    private class_1297 targetEntity;
    private boolean canSwim;
    /** The ticks this navigation has run, and when and where the mob last set out or was last checked for being stuck. */
    private int ticks;
    private int checkedAt;
    private class_243 checkedFrom;

    /** A navigation of no mob (as the host's own entities use). */
    public class_1408() {
        this(null, null);
    }

    public class_1408(class_1308 entity, class_1937 world) {
        this.field_6684 = entity;
        this.field_6677 = world;
    }

    public void method_6340() {
        destination = null;
        target = null;
        targetEntity = null;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.destination = class_2338.method_49637(x, y, z);
        this.targetEntity = null;
        this.field_6668 = speed;
        if (field_6684 != null) {
            checkedAt = ticks;
            checkedFrom = field_6684.method_73189();
        }
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        boolean started = method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
        this.targetEntity = entity;
        return started;
    }

    public boolean method_6357() {
        return target == null;
    }

    /** The way the mob is walking, or null while it stands: straight to the point, reaching it where the mob can take that position. */
    public class_11 method_6345() {
        return target == null ? null : new class_11(method_6333(destination));
    }

    public void method_6354(boolean canSwim) {
        this.canSwim = canSwim;
    }

    /** Whether the mob can take the position: walking, it stands on a block that stops movement. */
    public boolean method_6333(class_2338 pos) {
        return field_6677.method_8320(pos.method_10074()).blocksMovement();
    }

    /** Whether the way goes on across toward the point, this far off (a walker's way always does). */
    protected boolean leadsOn(double dx, double dz) {
        return true;
    }

    /**
     * One tick: hands the point to the mob's move control until the mob is within half a block of it across and a
     * block up or down, or its way ends; every 100 ticks, a mob that went less far than its speed lets it
     * (25 times the speed, squared below 1) is stuck and the way ends (the game's timeout).
     */
    public void method_6360() {
        if (target == null || field_6684 == null) {
            return;
        }
        if (targetEntity != null) {
            target = targetEntity.method_73189();
        }
        double dx = target.field_1352 - field_6684.method_23317();
        double dz = target.field_1350 - field_6684.method_23321();
        if (dx * dx + dz * dz < 0.25 && Math.abs(target.field_1351 - field_6684.method_23318()) < 1.0 || !leadsOn(dx, dz)) {
            method_6340();
            return;
        }
        if (++ticks - checkedAt > 100) {
            float speed = field_6684.method_6029() >= 1.0F ? field_6684.method_6029() : field_6684.method_6029() * field_6684.method_6029();
            if (field_6684.method_5707(checkedFrom) < speed * 25.0F * speed * 25.0F) {
                method_6340();
                return;
            }
            checkedAt = ticks;
            checkedFrom = field_6684.method_73189();
        }
        field_6684.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, field_6668);
    }
}
