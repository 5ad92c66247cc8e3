/*
 * Keeps a tamed BarnOwlEntity near its owner, who is looked up by UUID from the server world on
 * each start check. While the owl is farther than minDist and has no method_5968 target, each tick
 * first tries a teleport when it is beyond maxDist. It then turns to look at the owner and
 * requests a new path only when the navigation is idle. The goal claims control flags field_18405
 * and field_18406, and method_6270 drops the owner reference and stops the navigation.
 */
package net.jalmero.ufauna.entity.ai.barnowl;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;

public class BarnOwlFollowOwnerGoal extends class_1352 {
    private final BarnOwlEntity owl;
    private class_1657 owner;
    private final double speed;
    private final float minDist;
    private final float maxDist;

    public BarnOwlFollowOwnerGoal(BarnOwlEntity owl, double speed, float minDist, float maxDist) {
        this.owl = owl;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        // Claims two control flags, so other goals needing either one cannot run alongside this
        // goal.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!this.owl.isTamed()){
            return false;
        }
        if (this.owl.getOwnerUuid().equals(new UUID(0, 0))){
            return false;
        }
        if (this.owl.isSitting()){
            return false;
        }
        class_3218 world = (class_3218) this.owl.method_73183();
        // The owner is resolved only here, and method_6266 keeps using this cached reference.
        this.owner = world.method_18470(this.owl.getOwnerUuid());
        // Distances are compared squared; with minDist = 2 the owl must be more than 4 in squared
        // distance away.
        return this.owner != null && this.owl.method_5858(this.owner) > this.minDist * this.minDist && this.owl.method_5968() == null;
    }

    @Override
    public boolean method_6266() {
        if (this.owl.isSitting()){
            return false;
        }
        return this.owner != null && this.owl.method_5858(this.owner) > this.minDist * this.minDist && this.owl.method_5968() == null;
    }

    @Override
    public void method_6268() {
        if (this.owner == null) {
            return;
        }

        // --- Instant teleport if too far ---
        this.tryTeleport();

        this.owl.method_5988().method_6226(this.owner, 30, 30);
        // Pathing only when the navigation is idle avoids re-requesting the path on every tick
        // while a route is being followed.
        if (this.owl.method_5942().method_6357()) {
            this.owl.method_5942().method_6337(this.owner.method_23317(), this.owner.method_23318(), this.owner.method_23321(), this.speed);
        }
    }

    @Override
    public void method_6270() {
        this.owner = null;
        this.owl.method_5942().method_6340();
    }

    private void tryTeleport() {
        if (owner == null) return;

        double distSq = this.owl.method_5858(owner);
        // A teleport is tried only while the owner reports method_24828 true.
        if (distSq > this.maxDist * this.maxDist && owner.method_24828()) {
            // Try up to 10 random teleport spots near the owner
            for (int i = 0; i < 10; i++) {
                // Each axis offset is (method_43058() - 0.5) * 3.0, so a draw of 0.9 puts the owl
                // 1.2 from the owner on that axis; y is always one above the owner.
                double x = owner.method_23317() + (owl.method_59922().method_43058() - 0.5) * 3.0;
                double y = owner.method_23318() + 1;
                double z = owner.method_23321() + (owl.method_59922().method_43058() - 0.5) * 3.0;

                // Check for a safe spot (no collision at the new position)
                if (owl.method_73183().method_8587(this.owl, owl.method_5829().method_989(x - owl.method_23317(), y - owl.method_23318(), z - owl.method_23321()))) {
                    owl.method_5808(x, y, z, this.owl.method_36454(), this.owl.method_36455());
                    // Stopping the navigation after the move drops the path planned from the old
                    // position.
                    this.owl.method_5942().method_6340();
                    return;
                }
            }
        }
    }
}
