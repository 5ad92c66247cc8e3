package net.jalmero.ufauna.entity.ai.crocodile;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_243;
import net.minecraft.class_5532;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;

public class CrocodileWanderOnLandGoal extends class_1352 {
    private final CrocodileEntity crocodile;
    private final double speed;
    private final int chance;

    public CrocodileWanderOnLandGoal(CrocodileEntity crocodile, double speed, int chance) {
        this.crocodile = crocodile;
        this.speed = speed;
        this.chance = chance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    /**
     * This goal is ticked every game tick.
     *
     * @return Always {@code true}.
     */
    @Override
    public boolean method_38846() {
        return true;
    }

    /**
     * Determines whether this goal can start based on several conditions:
     *
     * - The crocodile must not already be in water.
     * - The crocodile must not currently have an attack target.
     * - The crocodile must not want to be in water.
     * - A random chance check; returns false unless the random roll equals 0 (chance-based activation).
     *
     * @return {@code true} if all conditions are met, {@code false} otherwise.
     */
    @Override
    public boolean method_6264() {
        if (crocodile.method_5799()) {
            return false;
        }
        if (crocodile.method_5968() != null) {
            return false;
        }
        if (crocodile.wantsToWater) {
            return false;
        }
        // One in chance start checks pass. The target itself is picked only when the goal starts.
        if (crocodile.method_59922().method_43048(chance) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public void method_6268() {
        super.method_6268();
    }

    /**
     * Continues the goal as long as the crocodile is still on land and navigation is active
     *
     * @return {@code true} while navigation is active.
     */
    @Override
    public boolean method_6266() {
        // Neither wantsToWater nor the attack target is rechecked, so a run lasts until navigation
        // ends or the crocodile enters water.
        return !crocodile.method_5799() && !this.crocodile.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        // If no position is found, nothing is started. The continue check then ends the goal on
        // the next tick, since navigation is not active.
        class_243 target = class_5532.method_31510(crocodile, 10, 7);
        if (target != null) {
            this.crocodile.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, speed);
        }
    }

    @Override
    public void method_6270() {
        this.crocodile.method_5942().method_6340();
    }
}
