/*
 * Moves a tamed, non-sitting animal toward its owner player once they are more than minDist apart
 * and method_5968 returns null. The owner is looked up by UUID in a class_3218 world and cached in
 * owner. method_6264 sets owner and method_6266 repeats the same distance test against that cached
 * owner. Each method_6268 call wakes a Sleepable animal, may teleport it near the owner, turns its
 * head and requests a fresh path to the owner's position. method_6270 clears owner and stops
 * navigation.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.jalmero.ufauna.entity.custom.SittableAnimal;
import net.jalmero.ufauna.entity.custom.Sleepable;
import net.jalmero.ufauna.entity.custom.TameableAnimal;

public class AnimalFollowOwnerGoal<T extends class_1314 & TameableAnimal & SittableAnimal> extends class_1352 {
    private final T entity;
    private class_1657 owner;
    private final double speed;
    private final float minDist;
    private final float maxDist;

    public AnimalFollowOwnerGoal(T entity, double speed, float minDist, float maxDist) {
        this.entity = entity;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!entity.isTamed()) return false;
        if (entity.isSitting()) return false;
        
        UUID ownerUuid = entity.getOwnerUuid();
        if (ownerUuid == null) return false;
        
        class_1937 world = entity.method_73183();
        // The owner is only resolved in a class_3218 world. In any other world the goal does not
        // start, and owner keeps whatever value it had before.
        if (world instanceof class_3218 serverWorld) {
            owner = serverWorld.method_18470(ownerUuid);
            // Distances are compared squared. For example, with minDist 5 the value from
            // method_5858 must exceed 25 before the animal follows.
            return owner != null && entity.method_5858(owner) > minDist * minDist && entity.method_5968() == null;
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        if (entity.isSitting()) return false;
        return owner != null && entity.method_5858(owner) > minDist * minDist && entity.method_5968() == null;
    }

    @Override
    public void method_6268() {
        if (owner == null) return;
        
        // The animal is woken on every method_6268 call in which method_6113 reports true, not
        // only when the goal starts.
        if (entity instanceof Sleepable sleepable && sleepable.method_6113()) {
            sleepable.setSleeping(false);
        }

        // The teleport runs first because it stops navigation. The path request below then gives
        // the moved animal a new path in the same call.
        tryTeleport();
        entity.method_5988().method_6226(owner, 30.0F, 30.0F);
        
        // Ensure the pathfinding continues to stay updated
        entity.method_5942().method_6337(owner.method_23317(), owner.method_23318(), owner.method_23321(), this.speed);
    }

    @Override
    public void method_6270() {
        this.owner = null;
        entity.method_5942().method_6340();
    }

    private void tryTeleport() {
        if (owner == null) return;
        
        double distSq = entity.method_5858(owner);
        // Teleport near the owner if farther away than maxDist
        if (distSq > maxDist * maxDist && owner.method_24828()) {
            for (int i = 0; i < 10; ++i) {
                // Each try spreads the spot around the owner by (method_43058 - 0.5) * 3 on x and
                // z, one unit above the owner. For example, a draw of 0.9 gives +1.2 on that axis.
                double x = owner.method_23317() + (entity.method_59922().method_43058() - 0.5) * 3.0;
                double y = owner.method_23318() + 1.0;
                double z = owner.method_23321() + (entity.method_59922().method_43058() - 0.5) * 3.0;

                // The bounding box is shifted by the offset from the entity to the candidate spot
                // and tested with method_8587. The animal is moved only on a true result, keeping
                // its yaw and pitch. After ten failed tries it stays where it is.
                if (this.entity.method_73183().method_8587(this.entity, this.entity.method_5829().method_989(x - this.entity.method_23317(), y - this.entity.method_23318(), z - this.entity.method_23321()))) {
                    this.entity.method_5808(x, y, z, this.entity.method_36454(), this.entity.method_36455());
                    this.entity.method_5942().method_6340();
                    return;
                }
            }
        }
    }
}
