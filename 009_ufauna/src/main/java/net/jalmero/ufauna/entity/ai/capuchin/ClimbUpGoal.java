/*
 * Moves a capuchin up a tree while its tree state is TREE_CLIMBING_UP and it is neither sitting
 * nor tamed. Each tick turns off gravity and runs one of three phases: vertical climbing against a
 * log face, hanging upside down along an overhang, or an edge transition back onto an outer face.
 * The upside-down and edge-transition flags pick the phase. Reaching the top, or giving up, sets
 * the state to TREE_SITTING with a 200-tick cooldown, or in some give-up paths to TREE_GROUND.
 * Either change ends the goal through the continue check.
 */
package net.jalmero.ufauna.entity.ai.capuchin;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;

public class ClimbUpGoal extends class_1352 {

    private final CapuchinEntity capuchin;
    /**
     * Last log face the capuchin climbed; the vine fallback and the overhang phases use it as the
     * reference direction.
     */
    private class_2350 lastClimbingSide = class_2350.field_11043;
    private boolean upsideDown = false;
    private int upsideDownTicks = 0;
    private int climbTicks = 0;
    private boolean edgeTransition = false;
    private int edgeTicks = 0;

    public ClimbUpGoal(CapuchinEntity capuchin) {
        this.capuchin = capuchin;
        // Claims both movement and look control so other goals can't steer or turn the capuchin
        // mid-climb.
        this.method_6265(EnumSet.of(
                class_1352.class_4134.field_18405,
                class_1352.class_4134.field_18406
        ));
    }

    @Override
    public boolean method_6264() {
        return capuchin.isTreeState(CapuchinEntity.TREE_CLIMBING_UP) && !capuchin.isSitting() && !capuchin.isTamed(); // climbing up
    }

    @Override
    public boolean method_6266() {
        return capuchin.isTreeState(CapuchinEntity.TREE_CLIMBING_UP) && !capuchin.isSitting() && !capuchin.isTamed();
    }

    @Override
    public void method_6269() {
        upsideDown = false;
        edgeTransition = false;
        upsideDownTicks = 0;
        edgeTicks = 0;
        climbTicks = 0;

        capuchin.method_5942().method_6340();
        capuchin.method_5875(true);

        capuchin.setClimbingUp(true);
        capuchin.setClimbingDown(false);

        capuchin.climbAnimTicks = 0;
    }

    @Override
    public void method_6268() {
        capuchin.method_5942().method_6340();
        // Gravity is turned off again every tick, because the climb speeds below would not hold
        // the capuchin against gravity.
        capuchin.method_5875(true);

        capuchin.field_6017 = 0.0;

        // Edge transition is checked before upside-down; startEdgeTransition clears the
        // upside-down flag, so only one phase runs per tick.
        if (edgeTransition) {
            tickEdgeTransition();
        } else if (upsideDown) {
            tickUpsideDown();
        } else {
            tickVertical();
        }

        // The top check runs after the phase tick, so a capuchin that reaches the top in the same
        // tick it moved stops there.
        if (capuchin.isAtTop()) {
            class_2350 side = capuchin.getClimbingLogSide();
            if (side != null) capuchin.stepOntoTopBlock(side);
            capuchin.setTreeState(CapuchinEntity.TREE_SITTING);
            capuchin.setTreeSitCooldown(200);
            capuchin.method_5942().method_6340();
        }
    }

    @Override
    public void method_6270() {
        upsideDown = false;
        upsideDownTicks = 0;
        capuchin.method_5875(false);
        // The tree movement is reset only when the climb did not hand over to sitting or
        // descending, so those states keep their setup.
        if (!capuchin.isTreeState(CapuchinEntity.TREE_SITTING) && !capuchin.isTreeState(CapuchinEntity.TREE_CLIMBING_DOWN)) {
            capuchin.resetTreeMovement();
        }
    }

    private boolean isTouchingVines() {
        return capuchin.method_73183().method_8320(capuchin.method_24515()).method_27852(class_2246.field_10597)
                || capuchin.method_73183().method_8320(capuchin.method_24515().method_10084()).method_27852(class_2246.field_10597);
    }

    private void tickVertical() {

        class_2350 side = capuchin.getClimbingLogSide();

        // With no log face detected, vines keep the last face, and a stored tree side is reused.
        // Only when both are missing does the capuchin return to the ground with a 200-tick
        // cooldown.
        if (side == null) {
            if (isTouchingVines()) {
                side = lastClimbingSide;
            } else {
                // Actually left the tree — give up
                if(capuchin.getTreeSide() == null){
                    capuchin.setTreeState(CapuchinEntity.TREE_GROUND);
                    capuchin.resetTreeMovement();
                    capuchin.setTreeSitCooldown(200);
                    return;
                }else{
                    side = capuchin.getTreeSide();
                }
            }
        }

        lastClimbingSide = side;
        capuchin.setTreeSide(side);
        capuchin.faceClimbingWall(side);

        // Detect overhang above the head
        if (capuchin.hasBlockingBlockAboveHead()) {
            startUpsideDown();
            return;
        }

        double pushToWall = 0.08;
        class_243 vel = capuchin.method_18798();

        // Adds 0.08 toward the log on the matching axis. For example, north subtracts 0.08 from z
        // and east adds 0.08 to x, which keeps the capuchin pressed against the face.
        switch (side) {
            case field_11043 ->
                    vel = vel.method_1031(0, 0, -pushToWall);
            case field_11035 ->
                    vel = vel.method_1031(0, 0, pushToWall);
            case field_11039 ->
                    vel = vel.method_1031(-pushToWall, 0, 0);
            case field_11034 ->
                    vel = vel.method_1031(pushToWall, 0, 0);
            default -> {
            }
        }

        // Always push upward
        capuchin.method_18800(vel.field_1352, 0.11, vel.field_1350);

        capuchin.field_64356 = true;

        capuchin.setClimbingUp(true);
        capuchin.setClimbingDown(false);
    }

    private void startUpsideDown() {
        upsideDown = true;
        upsideDownTicks = 0;

        capuchin.setClimbingUp(true);
        capuchin.setClimbingDown(false);

        capuchin.setUpsideDownClimbing(true);
    }

    private void tickUpsideDown() {
        upsideDownTicks++;

        // The capuchin moves away from the face it climbed, along the underside of the overhang,
        // at 0.08 per tick with no vertical speed.
        class_2350 moveDir = lastClimbingSide.method_10153();
        double speed = 0.08;
        class_243 horizontal = class_243.method_24954(moveDir.method_62675()).method_1021(speed);

        // Hold at ceiling while walking along it
        capuchin.method_18800(horizontal.field_1352, 0.0, horizontal.field_1350);
        capuchin.field_64356 = true;

        capuchin.method_5875(true);
        capuchin.field_6017 = 0.0;

        capuchin.setClimbingUp(true);
        capuchin.setClimbingDown(false);

        // Check if the ceiling has ended — if so, move on to the outer face
        if (upsideDownTicks > 12 && !capuchin.hasCeilingAboveHead()) {
            startEdgeTransition();
            return;
        }

        // Fallback — give up after 80 ticks total
        if (upsideDownTicks > 80) {
            capuchin.setTreeState(CapuchinEntity.TREE_SITTING);
            capuchin.setTreeSitCooldown(200);
            capuchin.resetTreeMovement();
        }
    }

    private void startEdgeTransition() {
        upsideDown = false;
        edgeTransition = true;
        edgeTicks = 0;

        capuchin.setUpsideDownClimbing(false);

        capuchin.setClimbingUp(true);
        capuchin.setClimbingDown(false);
    }

    private void tickEdgeTransition() {
        edgeTicks++;

        // Move relative to the opposite of the last climbing side
        class_2350 outward = lastClimbingSide.method_10153();

        // Short push outward over the edge, then back the other way
        double outwardSpeed = edgeTicks < 6 ? 0.07 : -0.15;
        double riseSpeed = 0.055;

        // Move horizontally while rising slightly
        class_243 out = class_243.method_24954(outward.method_62675()).method_1021(outwardSpeed);
        capuchin.method_18800(out.field_1352, riseSpeed, out.field_1350);
        capuchin.field_64356 = true;

        capuchin.method_5875(true);
        capuchin.field_6017 = 0.0;

        capuchin.setClimbingUp(true);
        capuchin.setClimbingDown(false);

        // As soon as we connect an outer face vertical log, smoothly switch into normal vertical climb
        if (edgeTicks >= 1) {
            class_2350 side = capuchin.getClimbingLogSide();
            if (side != null) {
                lastClimbingSide = side;
                capuchin.setTreeSide(side);
                edgeTransition = false;
                upsideDown = false;
                capuchin.setUpsideDownClimbing(false);
                capuchin.faceClimbingWall(side);
                capuchin.method_18800(0.0, 0.08, 0.0);
                capuchin.field_64356 = true;
                return;
            }
        }

        // Give up if edge transition takes too long (20 ticks)
        if (edgeTicks > 20) {
            edgeTransition = false;
            // Try to find a vertical face before giving up
            class_2350 side = capuchin.getClimbingLogSide();
            if (side != null) {
                lastClimbingSide = side;
                return;
            }
            capuchin.setTreeState(CapuchinEntity.TREE_SITTING);
            capuchin.setTreeSitCooldown(200);
            capuchin.resetTreeMovement();
        }
    }

    @Override
    public boolean method_38846() {
        return true;
    }
}
