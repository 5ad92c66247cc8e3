/*
 * Moves a tamed, non-sitting ToucanEntity toward its owner, found by UUID through method_18470,
 * while it is further than minDist and has no method_5968. Each method_6268 first tries a teleport
 * when the owner is beyond maxDist and method_24828 holds. It then turns the head toward the owner
 * and issues a new path only when navigation reports method_6357. The owner is cached in
 * method_6264 and dropped in method_6270, so method_6266 and method_6268 work from that cached
 * player.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.jalmero.ufauna.entity.custom.ToucanEntity;

public class ToucanFollowOwnerGoal extends class_1352 {
    private final ToucanEntity toucan;
    private class_1657 owner;
    private final double speed;
    /**
     * Both limits are squared before comparing with method_5858. For example, minDist 3 and
     * maxDist 12 mean following starts above 9 and teleporting above 144.
     */
    private final float minDist;
    private final float maxDist;

    public ToucanFollowOwnerGoal(ToucanEntity toucan, double speed, float minDist, float maxDist) {
        this.toucan = toucan;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;

        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!toucan.isTamed()) return false;
        // getOwnerUuid must not be null here, since equals is called on it.
        if (toucan.getOwnerUuid().equals(new UUID(0L, 0L))) return false;
        if (toucan.isSitting()) return false;

        // The cast assumes the toucan is in a class_3218; anywhere else it throws
        // ClassCastException.
        var world = (class_3218) toucan.method_73183();
        this.owner = world.method_18470(toucan.getOwnerUuid());
        return owner != null &&
                toucan.method_5858(owner) > (minDist * minDist) &&
                toucan.method_5968() == null;
    }

    @Override
    public boolean method_6266() {
        // Neither isTamed nor the owner lookup is re-checked here; the cached owner from
        // method_6264 is used.
        if (toucan.isSitting()) return false;
        return owner != null &&
                toucan.method_5858(owner) > (minDist * minDist) &&
                toucan.method_5968() == null;
    }

    @Override
    public void method_6268() {
        if (owner == null) return;

        tryTeleport();

        toucan.method_5988().method_6226(owner, 30f, 30f);

        if (toucan.method_5942().method_6357()) {
            toucan.method_5942().method_6337(owner.method_23317(), owner.method_23318(), owner.method_23321(), speed);
        }
    }

    @Override
    public void method_6270() {
        this.owner = null;
        toucan.method_5942().method_6340();
    }

    private void tryTeleport() {
        if (owner == null) return;

        double distSq = toucan.method_5858(owner);

        if (distSq > maxDist * maxDist && owner.method_24828()) {
            // Up to 10 candidate spots around the owner, 1.0 above its y, are tried. For each, the
            // toucan's box is shifted by the difference and tested with method_8587, and the first
            // accepted spot is used. Navigation is then stopped so the old path is dropped. If all
            // 10 fail, nothing moves on this call, and the next method_6268 tries again while the
            // toucan is still beyond maxDist.
            for (int i = 0; i < 10; i++) {
                double x = owner.method_23317() + (toucan.method_59922().method_43058() - 0.5) * 3;
                double y = owner.method_23318() + 1.0;
                double z = owner.method_23321() + (toucan.method_59922().method_43058() - 0.5) * 3;

                if (toucan.method_73183().method_8587(toucan, toucan.method_5829().method_989(x - toucan.method_23317(), y - toucan.method_23318(), z - toucan.method_23321()))) {
                    toucan.method_5808(x, y, z, toucan.method_36454(), toucan.method_36455());
                    toucan.method_5942().method_6340();
                    return;
                }
            }
        }
    }
}
