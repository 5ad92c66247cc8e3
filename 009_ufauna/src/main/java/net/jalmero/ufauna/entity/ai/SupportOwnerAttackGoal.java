/*
 * Lets a tamed, non-sitting mob take over the entity its owner last hit. method_6264 looks the
 * owner up by UUID in a class_3218 and reads method_6052 and method_6083. It starts only when that
 * time differs from the one recorded at the last start and method_6328 accepts the target.
 * method_6269 applies the target and stores the owner's time, so the same hit is not answered
 * twice.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_3218;
import net.minecraft.class_4051;
import net.jalmero.ufauna.entity.custom.SittableAnimal;
import net.jalmero.ufauna.entity.custom.TameableAnimal;

public class SupportOwnerAttackGoal<T extends class_1308 & TameableAnimal & SittableAnimal> extends class_1405 {
    private final T mob;
    private class_1309 target;
    /**
     * Starts at 0 and is updated only in method_6269; comparing against it is what lets each new
     * hit restart the goal.
     */
    private int lastAttackTime;

    public SupportOwnerAttackGoal(T mob) {
        super(mob, false);
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!mob.isTamed() || mob.isSitting()) {
            return false;
        }

        // Outside a class_3218, getOwnerEntity returns null and the goal never starts.
        class_1309 owner = getOwnerEntity(mob.getOwnerUuid());
        if (owner == null) {
            return false;
        }

        target = owner.method_6052();
        int currentTime = owner.method_6083();

        return currentTime != lastAttackTime && this.method_6328(target, class_4051.field_18092);
    }

    @Override
    public void method_6269() {
        mob.method_5980(target);

        class_1309 owner = getOwnerEntity(mob.getOwnerUuid());
        if (owner != null) {
            lastAttackTime = owner.method_6083();
        }

        super.method_6269();
    }

    private class_1309 getOwnerEntity(UUID ownerUuid) {
        if (mob.method_73183() instanceof class_3218 serverWorld) {
            class_1297 owner = serverWorld.method_66347(ownerUuid);
            return owner instanceof class_1309 ? (class_1309) owner : null;
        }
        return null;
    }
}
