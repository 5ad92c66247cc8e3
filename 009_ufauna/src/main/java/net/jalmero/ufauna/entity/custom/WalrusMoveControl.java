/*
 * Replaces the mob's movement control for WalrusEntity. Each tick it picks the water branch when
 * method_5869 is true and the land branch otherwise. Each branch acts only when field_6374 equals
 * field_6378, then sets it to field_6377, so one target is followed for a single tick unless it is
 * set again. Yaw turns toward the target by at most 10° per tick on land and 8° in water. Water
 * speed is ten times land speed, and pitch follows the target's height.
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_1335;
import net.minecraft.class_5134;

public class WalrusMoveControl extends class_1335 {
    private final WalrusEntity animal;

    public WalrusMoveControl(WalrusEntity animal) {
        super(animal);
        this.animal = animal;
    }

    @Override
    public void method_6240() {
        if (animal.method_5869()) {
            tickWater();
        } else {
            tickLand();
        }
    }

    private void tickLand() {
        // When there is no fresh target, forward input is zeroed so the walrus stops.
        if (this.field_6374 != class_1335.class_1336.field_6378) {
            this.animal.method_5930(0.0f);
            return;
        }
        this.field_6374 = class_1335.class_1336.field_6377;

        double dx = this.field_6370 - this.animal.method_23317();
        double dy = this.field_6369 - this.animal.method_23318();
        double dz = this.field_6367 - this.animal.method_23321();

        double dist2 = dx * dx + dy * dy + dz * dz;
        // A target within 0.001 blocks (squared distance 1e-6) counts as reached.
        if (dist2 < 1e-6) {
            this.animal.method_5930(0.0f);
            return;
        }
        // This requests a jump when the target is higher than method_49476 and the squared
        // horizontal distance is below max(1, method_17681).
        if (dy > (double)this.animal.method_49476()
                && dx * dx + dz * dz < (double)Math.max(1.0f, this.animal.method_17681())) {
            this.animal.method_5993().method_6233();
        }
        double angle = Math.atan2(dz, dx);
        // Subtracting 90° converts atan2 into the entity's yaw; a target straight along +z gives
        // atan2 = 90°, so yaw 0.
        float yaw = (float)(Math.toDegrees(angle) - 90.0);

        float currentYaw = this.animal.method_36454();
        float newYaw = this.method_6238(currentYaw, yaw, 10.0f);

        this.animal.method_36456(newYaw);
        this.animal.field_6283 = this.animal.method_36454();
        this.animal.field_6241 = this.animal.method_36454();

        // For example, factor 1.0 times 0.18 gives 0.18.
        float moveSpeed = (float)(this.field_6372 * this.animal.method_45325(class_5134.field_23719));

        this.animal.method_6125(moveSpeed);
    }

    private void tickWater() {
        if (this.field_6374 != class_1335.class_1336.field_6378) {
            this.animal.method_5930(0.0f);
            this.animal.method_5976(0.0f);
            return;
        }
        this.field_6374 = class_1335.class_1336.field_6377;

        double dx = this.field_6370 - this.animal.method_23317();
        double dy = this.field_6369 - this.animal.method_23318();
        double dz = this.field_6367 - this.animal.method_23321();

        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

        if (distance < 1e-6) {
            this.animal.method_5930(0.0f);
            this.animal.method_5976(0.0f);
            return;
        }

        double angle = Math.atan2(dz, dx);
        float yaw = (float)(Math.toDegrees(angle) - 90.0);

        float currentYaw = this.animal.method_36454();
        float newYaw = this.method_6238(currentYaw, yaw, 8.0f);

        this.animal.method_36456(newYaw);
        this.animal.field_6283 = this.animal.method_36454();
        this.animal.field_6241 = this.animal.method_36454();

        // With factor 1.0 and 0.18, swimSpeed is 1.8.
        float swimSpeed = (float)(this.field_6372 * this.animal.method_45325(class_5134.field_23719) * 10);

        this.animal.method_6125(swimSpeed);

        // Pitch is skipped when the target is nearly straight above or below, where atan2 would
        // snap to ±90°; a target 1 up and 1 across gives -45°.
        if (horizontalDist > 1e-4) {
            float pitch = (float)(-Math.toDegrees(Math.atan2(dy, horizontalDist)));
            float currentPitch = this.animal.method_36455();
            float newPitch = this.method_6238(currentPitch, pitch, 6.0f);
            this.animal.method_36457(newPitch);
        }

        // method_5976 stays 0; vertical motion comes from the velocity that
        // WalrusEntity.method_5773 sets directly.
        this.animal.method_5930(swimSpeed);
        this.animal.method_5976(0.0f);
    }
}
