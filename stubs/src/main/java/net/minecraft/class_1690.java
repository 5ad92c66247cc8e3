/** Stand-in for Minecraft's boat (class_1690): a player rides it by interacting with it and steers it by the player's input. */
package net.minecraft;

public class class_1690 extends class_1297 {
    /** How fast it turns, in degrees a tick. */
    private float yawVelocity;

    public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
        super(type, world);
    }

    /** A player who is not sneaking gets in. */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (player.method_5715()) {
            return class_1269.field_5811;
        }
        return player.method_5804(this) ? class_1269.field_5812 : class_1269.field_5811;
    }

    /**
     * One tick: a player riding it turns it, and the player with it, by the sideways input and pushes it along its
     * facing by the forward input (0.04 forward, 0.005 back); it moves by its velocity, which then slows by a tenth.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5642() instanceof class_1657 rider) {
            yawVelocity -= Math.signum(rider.field_6212);
            float push = rider.field_6250 > 0 ? 0.04F : rider.field_6250 < 0 ? -0.005F : 0.0F;
            double yaw = Math.toRadians(method_36454());
            method_5762(-Math.sin(yaw) * push, 0.0, Math.cos(yaw) * push);
        }
        method_36456(method_36454() + yawVelocity);
        if (method_5642() != null) {
            method_5642().method_36456(method_5642().method_36454() + yawVelocity);
        }
        yawVelocity *= 0.9F;
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18799(v.method_1021(0.9));
    }
}
