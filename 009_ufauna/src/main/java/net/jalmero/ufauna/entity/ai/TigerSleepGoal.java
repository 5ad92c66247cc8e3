/*
 * Lets a TigerEntity nap either when sleep is forced or on a chance roll. The roll needs
 * sleepCooldown of at most 1, no target, no attacker, no crouch, and nothing found within 16.0,
 * and it passes when method_43057 returns below 0.25F. Once running, the nap lasts while
 * getSleepTime is positive and nothing is within 10.0, or while sleep is forced. A normal stop
 * clears sleeping and sets a 600 cooldown.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.TigerEntity;

public class TigerSleepGoal extends class_1352 {
    private final TigerEntity entity;

    public TigerSleepGoal(TigerEntity entity) {
        this.entity = entity;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (entity.isSleepForced()) return true;
        // Values of 1 or less pass. Anything above 1 blocks a natural nap but not a forced one,
        // since the forced check comes first.
        if (entity.sleepCooldown > 1) return false;

        boolean nearbyTarget = entity.method_73183().method_18460(entity, 16.0) != null;
        boolean notAngry = entity.method_5968() == null;
        boolean notCrouching = !entity.method_5681();
        boolean notAttacking = entity.method_6065() == null;

        // the random roll only happens once every other condition holds
        return notAngry && notCrouching && notAttacking && !nearbyTarget
                && entity.method_59922().method_43057() < 0.25F;
    }

    @Override
    public boolean method_6266() {
        boolean notAngry = entity.method_5968() == null;
        boolean sleeping = entity.getSleepTime() > 0;
        boolean notCrouching = !entity.method_5681();
        boolean notAttacking = entity.method_6065() == null;
        boolean noTarget = entity.method_73183().method_18460(entity, 10.0) == null;

        return (notAngry && sleeping && notCrouching && notAttacking && noTarget) || entity.isSleepForced();
    }

    @Override
    public void method_6269() {
        entity.setSleeping(true);
        entity.method_5942().method_6340();
        entity.method_18800(0, 0, 0);
    }

    @Override
    public void method_6270() {
        // While sleep is still forced, method_6270 leaves every flag and the cooldown alone, so
        // sleeping stays set.
        if (!entity.isSleepForced()) {
            entity.setSleeping(false);
            entity.setSleepForced(false);
            entity.setSleepingCooldown(600);
        }
    }

    @Override
    public boolean method_38846() {
        return true;
    }
}
