/*
 * Uses the standard tempt behaviour but never tempts young eagles, since the start check also
 * needs method_6109 to be false.
 */
package net.jalmero.ufauna.entity.ai.Eagle;

import java.util.function.Predicate;

import net.minecraft.class_1314;
import net.minecraft.class_1391;
import net.minecraft.class_1799;

public class EagleTemptGoal extends class_1391{
    private class_1314 eagle;
    public EagleTemptGoal(class_1314 entity, double speed, Predicate<class_1799> temptItemPredicate, boolean canBeScared) {
        super(entity,speed,temptItemPredicate,canBeScared);
        eagle = entity;
    }
    @Override
    public boolean method_6264() {
        return super.method_6264() && !eagle.method_6109();
    }
}
