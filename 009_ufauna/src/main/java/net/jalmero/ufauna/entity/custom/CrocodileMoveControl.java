package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_1335;
import net.minecraft.class_5134;

/**
 * Controls crocodile movement on land and water.
 * - Turns slowly toward its target on land and in water.
 * - Tries to step ledges; waits a moment before jumping right after leaving the water.
 * - For babies: upward bias in water so they stay near the surface.
 */
public class CrocodileMoveControl extends class_1335 {

    private final CrocodileEntity crocodile;

    /**
     * Set on every in-water tick and cleared on the first land tick after, so the exit handling
     * below runs once per exit from water.
     */
    private boolean wasTouchingWater = false;
    /**
     * Counts down only on land ticks; each exit from water sets it back to 12.
     */
    private int afterWaterJumpCooldown = 0;

    public CrocodileMoveControl(CrocodileEntity crocodile) {
        super(crocodile);
        this.crocodile = crocodile;
    }

    @Override
    public void method_6240() {
        boolean inWater = this.crocodile.method_5799();

        if (inWater) {
            this.wasTouchingWater = true;
            this.tickWater();
        } else {
            if (this.wasTouchingWater) {
                // Right after leaving water, reset vertical speed/pitch and wait a bit before jumping.
                this.crocodile.method_5976(0.0F);
                this.crocodile.method_36457(0.0F);
                // The decrement below runs in this same tick, so the first land tick already
                // leaves 11, and hops are allowed again after 12 land ticks.
                this.afterWaterJumpCooldown = 12; // ~0.6s
                this.wasTouchingWater = false;
            }
            if (this.afterWaterJumpCooldown > 0) {
                this.afterWaterJumpCooldown--;
            }
            this.tickLand();
        }
    }

    private void tickLand() {
        this.crocodile.method_36457(0.0F);
        // Speed is field_6372 times the field_23719 attribute; for example 1.2 × 0.2 = 0.24.
        float moveSpeed = (float)(this.field_6372 * this.crocodile.method_45325(class_5134.field_23719));
        // State field_6379 is set after a hop starts. Speed keeps being applied until method_24828
        // is true, and no new target is read meanwhile.
        if (this.field_6374 == class_1335.class_1336.field_6379) {
            // Brief vanilla-style hop if asked to jump.
            this.crocodile.method_6125(moveSpeed);
            this.crocodile.method_5930(moveSpeed);
            if (this.crocodile.method_24828()) {
                this.field_6374 = class_1335.class_1336.field_6377;
            }
            return;
        }
        if (this.field_6374 != class_1335.class_1336.field_6378) {
            this.crocodile.method_5930(0.0F);
            return;
        }

        // Move goal
        this.field_6374 = class_1335.class_1336.field_6377;
        // The state was reset to field_6377 above, so each target is used for one tick only; to
        // keep walking, it must be set again every tick.
        double dx = this.field_6370 - this.crocodile.method_23317();
        double dy = this.field_6369 - this.crocodile.method_23318();
        double dz = this.field_6367 - this.crocodile.method_23321();
        double horizontalDistSq = dx * dx + dz * dz;

        // A horizontal distance under 0.001 blocks would give atan2 no usable direction, so the
        // crocodile stops instead of turning.
        if (horizontalDistSq < 1.0E-6D) {
            this.crocodile.method_5930(0.0F);
            return;
        }

        // Always turn relatively slowly on land
        float targetYaw = (float)(Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
        // The yaw is atan2 minus 90 degrees: a target straight along +z gives yaw 0, one along +x
        // gives -90. The 10F step is larger than the 8.0F used in water.
        this.crocodile.method_36456(this.method_6238(this.crocodile.method_36454(), targetYaw, 10F)); // slow turn
        this.crocodile.field_6283 = this.crocodile.method_36454();
        this.crocodile.field_6241 = this.crocodile.method_36454();

        // Apply walk speed
        this.crocodile.method_6125(moveSpeed);
        this.crocodile.method_5930(moveSpeed);

        // Only allow a hop while on ground; and only when a real ledge is relevant.
        if (this.afterWaterJumpCooldown <= 0 && this.crocodile.method_24828()) {
            // dy must exceed the step height. The squared distance is compared with max(1,
            // method_17681) unsquared, so a value of 2.0 means within about 1.41 blocks.
            boolean shouldJump = dy > this.crocodile.method_49476() && horizontalDistSq < Math.max(1.0F, this.crocodile.method_17681());
            if (shouldJump) {
                this.crocodile.method_5993().method_6233();
                this.field_6374 = class_1335.class_1336.field_6379;
            }
        }
    }

    private void tickWater() {
        // Only move when a move target is set; otherwise stop.
        if (this.field_6374 != class_1335.class_1336.field_6378) {
            this.crocodile.method_5930(0.0F);
            this.crocodile.method_5976(0.0F);
            return;
        }

        // As on land, the target is used once and must be set again every tick.
        this.field_6374 = class_1335.class_1336.field_6377;

        double dx = this.field_6370 - this.crocodile.method_23317();
        double dy = this.field_6369 - this.crocodile.method_23318();
        double dz = this.field_6367 - this.crocodile.method_23321();
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        double totalDist = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // This uses the 3D distance, so a target straight above or below still gives a move.
        if (totalDist < 1.0E-6D) {
            this.crocodile.method_5930(0.0F);
            this.crocodile.method_5976(0.0F);
            return;
        }

        // Turn toward target in water
        float targetYaw = (float)(Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
        this.crocodile.method_36456(this.method_6238(this.crocodile.method_36454(), targetYaw, 8.0F));
        this.crocodile.field_6283 = this.crocodile.method_36454();
        this.crocodile.field_6241 = this.crocodile.method_36454();

        // Swim speed: movement attribute scaled up
        float swimSpeed = (float)(this.field_6372 * this.crocodile.method_45325(class_5134.field_23719) * 10.0D);
        this.crocodile.method_6125(swimSpeed);

        // Pitch toward target (not too sharp)
        if (horizontalDist > 0.0001D) {
            // Pitch is the negative of atan2(dy, horizontal). A target 1 above and 1 away gives
            // -45 degrees. When almost directly above or below, the pitch is left unchanged.
            float targetPitch = (float)(-Math.toDegrees(Math.atan2(dy, horizontalDist)));
            this.crocodile.method_36457(this.method_6238(this.crocodile.method_36455(), targetPitch, 6.0F));
        }

        // Vertical nudge: babies get a little upward bias so they like being near the surface
        boolean isBaby = this.crocodile.method_6109();
        double yBias = isBaby ? 0.25 : 0.0; // tweak for "likes top"
        double adjustedDy = dy + yBias;

        // Set speeds
        this.crocodile.method_5930(swimSpeed);
        if (isBaby) {
            // Vertical speed toward target; babies drift upward when level with it
            float up = 0.03F; // passive rise
            // With the 0.25 bias, babies swim up when dy > -0.15 and down only when dy < -0.35. In
            // between they rise at 0.03.
            this.crocodile.method_5976(adjustedDy > 0.1 ? swimSpeed * 0.5F : (adjustedDy < -0.1 ? -swimSpeed * 0.5F : up));
        } else {
            float up = 0.0F;
            // Adults have a ±0.1 band in which vertical speed is zero.
            if (dy > 0.1) up = swimSpeed * 0.5F;
            else if (dy < -0.1) up = -swimSpeed * 0.5F;
            this.crocodile.method_5976(up);
        }

        // Small vertical impulse if babies and target is notably above
        if (isBaby && this.crocodile.method_5799() && dy > 0.2) {
            // tiny hop-out boost while near surface
            this.crocodile.method_18800(this.crocodile.method_18798().field_1352, 0.3D, this.crocodile.method_18798().field_1350);
        }
    }
}
