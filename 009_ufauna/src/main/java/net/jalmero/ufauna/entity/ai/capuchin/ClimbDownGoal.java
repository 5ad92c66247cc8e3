/*
 * Moves a capuchin down from a tree while its tree state is TREE_CLIMBING_DOWN. Start picks a
 * random horizontal direction and gives a small hop outward and up. Each tick keeps pushing the
 * capuchin along that direction while gravity pulls it down, until it is on the ground above a
 * block that is neither tree material, vine nor air. Reaching that point sets the state to
 * TREE_GROUND, which ends the goal; stop then clears the climbing flags.
 */
package net.jalmero.ufauna.entity.ai.capuchin;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3481;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;

public class ClimbDownGoal extends class_1352 {

    private final CapuchinEntity capuchin;
    /**
     * Unit horizontal direction chosen in start and reused every tick, so the capuchin keeps
     * drifting the same way.
     */
    private class_243 jumpDir = class_243.field_1353;

    public ClimbDownGoal(CapuchinEntity capuchin) {
        this.capuchin = capuchin;
        // Claims movement control so other movement goals don't run while it descends.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return capuchin.isTreeState(CapuchinEntity.TREE_CLIMBING_DOWN); // descending
    }

    @Override
    public boolean method_6266() {
        return capuchin.isTreeState(CapuchinEntity.TREE_CLIMBING_DOWN);
    }

    private boolean isOnTreeBlock() {
        class_1937 world = capuchin.method_73183();
        class_2338 pos = capuchin.method_24515();

        class_2338 down = pos.method_10074();
        return world.method_8320(down).method_26164(class_3481.field_15503)
                || world.method_8320(down).method_26164(class_3481.field_15475)
                || world.method_8320(down).method_27852(class_2246.field_10597);
    }

    @Override
    public void method_6269() {

        // A random angle in the range 0 to 2π gives a unit vector in the XZ plane. For example,
        // angle 0 gives (1, 0, 0), and the hop below is then (0.25, 0.15, 0).
        double angle = capuchin.method_59922().method_43058() * Math.PI * 2.0;
        jumpDir = new class_243(Math.cos(angle), 0.0, Math.sin(angle));

        capuchin.method_5942().method_6340();
        // Gravity is turned back on so the capuchin falls after the upward hop.
        capuchin.method_5875(false);
        capuchin.setClimbingUp(false);
        capuchin.setClimbingDown(true);

        capuchin.method_18800(jumpDir.field_1352 * 0.25, 0.15, jumpDir.field_1350 * 0.25);
        capuchin.field_64356 = true;

    }

    @Override
    public void method_6268() {
        System.out.println("ClimbingDownGoal active");

        capuchin.method_5942().method_6340();
        capuchin.setClimbingDown(true);
        capuchin.method_5875(false);

        // Resetting the fall distance every tick means the descent never adds up to fall damage.
        capuchin.field_6017 = 0.0;

        class_243 vel = capuchin.method_18798();

        if (!canFinishClimbingDown()) {

            // The vertical speed is left as it is so gravity controls the drop, while the
            // horizontal speed is kept at 0.18 along the chosen direction.
            capuchin.method_18800(jumpDir.field_1352 * 0.18, vel.field_1351, jumpDir.field_1350 * 0.18);
            capuchin.field_64356 = true;
            capuchin.faceMovement(jumpDir);
        }

        // Both conditions must hold, so landing on a log, leaves or vines keeps the descent going.
        if (capuchin.method_24828() && canFinishClimbingDown()) {
            finishClimb();
        }
    }

    public boolean canFinishClimbingDown() {
        class_1937 world = capuchin.method_73183();
        class_2338 pos = capuchin.method_24515();
        class_2338 down = pos.method_10074();

        // True only when the block below is real ground: not in either checked tag, not vines and
        // not air.
        return !world.method_8320(down).method_26164(class_3481.field_15503)
                && !world.method_8320(down).method_26164(class_3481.field_15475)
                && !world.method_8320(down).method_27852(class_2246.field_10597)
                && !world.method_8320(down).method_26215();
    }

    private boolean isPassable(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_26215() || world.method_8320(pos).method_45474(); // air, plants, etc.
    }

    private void finishClimb() {
        // Setting TREE_GROUND makes the continue check fail, so stop runs right after this.
        capuchin.setTreeState(CapuchinEntity.TREE_GROUND);
        capuchin.setClimbingDown(false);
        capuchin.method_5875(false);
        capuchin.method_5942().method_6340();
    }

    @Override
    public void method_6270() {
        capuchin.setClimbingDown(false);
        capuchin.method_5875(false);
        capuchin.climbingDownSet = false;
    }
}
