/*
 * Steers an eagle that has a nest back to the nest's block centre at speed 2.5, re-planning
 * whenever navigation goes idle. A young eagle heads home whenever it is outside isInNest(2). An
 * adult goes only once backToNestCooldown is 0, and keeps going until it is within isInNest(4).
 * When the goal stops it rerolls that cooldown, and circling and nested free flight both need the
 * cooldown to be nonzero.
 */
package net.jalmero.ufauna.entity.ai.Eagle;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.EagleEntity;

public class BackToNestGoal extends class_1352 {
    private EagleEntity eagle;
    public BackToNestGoal(EagleEntity entity) {
        super();
        eagle = entity;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if(!eagle.hasNest) return false;
        if(eagle.method_6109()) return !eagle.isInNest(2);
        return eagle.backToNestCooldown == 0;
    }

    @Override
    public boolean method_6266(){
        return (eagle.hasNest) && (eagle.backToNestCooldown == 0) && (!eagle.isInNest(4));
    }

    @Override
    public void method_6269(){
        eagle.method_5942().method_6337(eagle.nestX+0.5,eagle.nestY+0.5,eagle.nestZ+0.5,2.5);
    }

    @Override
    public void method_6270(){
    // The cooldown is 300 plus up to 900, so from 300 to 1199; a float of 0.5 gives 750.
    eagle.backToNestCooldown = (int)(10 * 30 + eagle.method_59922().method_43057() * (30 * 30));
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268(){
        if(eagle.method_5942().method_6357()) eagle.method_5942().method_6337(eagle.nestX+0.5,eagle.nestY+0.5,eagle.nestZ+0.5,2.5);
    }
}
