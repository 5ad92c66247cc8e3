/*
 * Holds a KomodoDragonEntity still for as long as its method_6113 reports true. It stops
 * navigation and zeroes velocity in method_6269, stops navigation again on every method_6268, and
 * calls setSleeping(false) in method_6270. It only reacts to that state and never sets sleeping to
 * true itself.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;

public class KomodoDragonSleepGoal extends class_1352 {
    private final KomodoDragonEntity entity;

    public KomodoDragonSleepGoal(KomodoDragonEntity entity) {
        this.entity = entity;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return entity.method_6113();
    }

    @Override
    public boolean method_6266() {
        return entity.method_6113();
    }

    @Override
    public void method_6268() {
        entity.method_5942().method_6340();
    }

    @Override
    public void method_6269() {
        entity.method_5942().method_6340();
        entity.method_18800(0, 0, 0);
    }

    @Override
    public void method_6270() {
        entity.setSleeping(false);
    }

    @Override
    public boolean method_38846() {
        return true;
    }
}
