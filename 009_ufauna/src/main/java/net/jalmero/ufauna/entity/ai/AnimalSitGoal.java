/*
 * Holds a sitting animal in place: method_6264 and method_6266 both mirror isSitting(). Each
 * method_6268 call stops navigation, so any path set elsewhere is cancelled on the next call.
 * method_38846 returns true.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.SittableAnimal;

public class AnimalSitGoal<T extends class_1314 & SittableAnimal> extends class_1352 {
    private final T animal;

    public AnimalSitGoal(T animal) {
        this.animal = animal;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return this.animal.isSitting();
    }

    @Override
    public boolean method_6266() {
        return this.animal.isSitting();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        this.animal.method_5942().method_6340();
    }
}
