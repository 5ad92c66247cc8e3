/*
 * Puts a FennecEntity to sleep with setSleeping(true) when method_8530 holds, it has no
 * method_5968 or method_6065, it is not method_5681, and method_18460 finds no one within 10.0. It
 * wakes with setSleeping(false) once any of these fails, and navigation is stopped on both
 * entering and leaving.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.FennecEntity;

public class SleepGoal extends class_1352 {
    private final FennecEntity entity;

    public SleepGoal(FennecEntity entity) {
        this.entity = entity;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // A tamed fennec may only sleep while sitting; untamed ones skip this check.
        if (entity.isTamed() && !entity.isSitting()) return false;
        return entity.method_73183().method_8530() &&
                entity.method_5968() == null &&
                !entity.method_5681() &&
                entity.method_6065() == null &&
                entity.method_73183().method_18460(entity, 10.0) == null;
    }

    @Override
    public boolean method_6266() {
        if (entity.isTamed() && !entity.isSitting()) return false;
        // The radius here is 6.0, smaller than the 10.0 needed to start, so once asleep something
        // must come closer to wake it.
        return entity.method_73183().method_8530() &&
                entity.method_5968() == null &&
                !entity.method_5681() &&
                entity.method_6065() == null &&
                entity.method_73183().method_18460(entity, 6.0) == null;
    }

    @Override
    public void method_6269() {
        entity.setSleeping(true);
        entity.method_5942().method_6340();
    }

    @Override
    public void method_6270() {
        entity.setSleeping(false);
        entity.method_5942().method_6340();
    }
}
