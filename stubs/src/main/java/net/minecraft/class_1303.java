/** Stand-in for Minecraft's experience orb (class_1303): experience that first mends the player's gear, the rest goes to the player. */
package net.minecraft;

import java.util.Optional;

public class class_1303 extends class_1297 {
    private final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(null, world);
        method_5814(x, y, z);
        this.amount = amount;
    }

    /** A player touches the orb: a server player is given the experience its gear did not use; the orb is gone. */
    public void onPlayerCollision(class_1657 player) {
        if (player instanceof class_3222 serverPlayer) {
            int left = method_35051(serverPlayer, amount);
            if (left > 0) {
                player.addExperience(left);
            }
            method_31472();
        }
    }

    /** Mends one damaged piece of gear with mending; answers the experience left. */
    private int method_35051(class_3222 player, int amount) {
        Optional<class_9699> context = class_1890.method_8204(class_9701.field_51652, player, class_1799::method_7986);
        if (context.isEmpty()) {
            return amount;
        }
        class_1799 stack = context.get().stack();
        int repair = class_1890.method_60168(player.method_51469(), stack, amount);
        int repaired = Math.min(repair, stack.method_7919());
        stack.method_7974(stack.method_7919() - repaired);
        if (repaired > 0) {
            int left = amount - repaired * amount / repair;
            if (left > 0) {
                return method_35051(player, left);
            }
        }
        return 0;
    }

    /** Spawns orbs worth the amount at the point. */
    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        if (amount > 0) {
            world.method_8649(new class_1303(world, pos.field_1352, pos.field_1351, pos.field_1350, amount));
        }
    }
}
