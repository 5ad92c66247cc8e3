/*
 * Generic sleep hold for any class_1308 that also implements Sleepable. While method_6113 is true
 * it stops navigation on each call, zeroes velocity once in method_6269, and clears the sleeping
 * flag in method_6270. The entity field is protected so subclasses can reuse it, and nothing here
 * sets sleeping to true.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.Sleepable;

public class SleepableGoal<T extends class_1308 & Sleepable> extends class_1352 {
    protected final T entity;

    public SleepableGoal(T entity) {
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
    public void method_6269() {
        entity.method_5942().method_6340();
        entity.method_18800(0, 0, 0);
    }

    @Override
    public void method_6268() {
        entity.method_5942().method_6340();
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
