/*
 * Keeps a sitting animal still and decides on each call whether it sleeps. Sleeping is set true
 * only when method_8530 holds and method_18460 finds no one within 6.0. It is forced false for a
 * TameableAnimal whose owner is found in a class_3218 but is more than 36.0 away by method_5858.
 * The goal runs only while isSitting holds and writes setSleeping on every method_6268, so the
 * flag follows these conditions tick by tick.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.jalmero.ufauna.entity.custom.SittableAnimal;
import net.jalmero.ufauna.entity.custom.Sleepable;
import net.jalmero.ufauna.entity.custom.TameableAnimal;

public class SleepableSitGoal<T extends class_1314 & SittableAnimal & Sleepable> extends class_1352 {
    private final T animal;

    public SleepableSitGoal(T animal) {
        this.animal = animal;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return animal.isSitting();
    }

    @Override
    public boolean method_6266() {
        return animal.isSitting();
    }

    @Override
    public void method_6268() {
        animal.method_5942().method_6340();

        boolean night = animal.method_73183().method_8530();
        boolean noTarget = animal.method_73183().method_18460(animal, 6.0) == null;

        boolean shouldSleep = night && noTarget;

        // The owner check is skipped when the animal is not a TameableAnimal, the owner UUID is
        // null, the world is not a class_3218, or method_18470 finds no owner. In each of those
        // cases the night-and-proximity result stands.
        if (animal instanceof TameableAnimal tameable) {
            UUID ownerUuid = tameable.getOwnerUuid();
            if (ownerUuid != null && animal.method_73183() instanceof class_3218 serverWorld) {
                class_1657 owner = serverWorld.method_18470(ownerUuid);
                if (owner != null && animal.method_5858(owner) > 36.0) {
                    shouldSleep = false; // don't sleep if owner is far
                }
            }
        }

        animal.setSleeping(shouldSleep); // Only sleeps at night with no player nearby and the owner close
    }

    @Override
    public void method_6269() {
        animal.method_5942().method_6340();
    }

    /**
     * Leaving the goal does not reset the sleeping flag, so whatever the last method_6268 wrote
     * remains.
     */
    @Override
    public void method_6270() {
        animal.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }
}
