/*
 * Makes an adult nesting eagle orbit above its nest between returns home. Its start check also
 * rolls the eagle's nestedFreeFly flag, so about one check in three gives this idle time to
 * NestedFreeFlyGoal instead. Both goals share circleAroundCooldown, which each sets when it stops
 * and each needs below 1 to run.
 */
package net.jalmero.ufauna.entity.ai.Eagle;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.EagleEntity;

public class CircleAroundGoal extends class_1352 {
    private EagleEntity eagle;
    private double radiusMul = 1.0;
    private double heightMul = 1.0;
    private double speedMul = 1.0;
    private double angleOffset = 0;
    public boolean clockWise = true;
    private int degree = 0;
    double angle = 0.0;
    private int r = 10;
    private int h = 10;
    private double x_dest = 0;
    private double y_dest = 0;
    private double z_dest = 0;
    private boolean decreasingX = true;
    public CircleAroundGoal(EagleEntity entity,int radius,int height) {
        super();
        eagle = entity;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        r = radius;
        h = height;
    }

    @Override
    public boolean method_6264() {
        // The roll runs on every start check, before the other conditions, so the flag changes
        // even when this goal cannot start.
        eagle.nestedFreeFly = eagle.method_59922().method_43057() < 0.33f;
        return (eagle.hasNest) && (eagle.backToNestCooldown != 0) && (!eagle.method_6109())&&(eagle.circleAroundCooldown < 1)&&(!eagle.nestedFreeFly);
    }
    @Override
    public boolean method_6266() {
        return (eagle.hasNest) && (eagle.backToNestCooldown != 0) && (eagle.circleAroundCooldown < 1);
    }
    @Override
    public void method_6269(){
    // Each run picks a direction, radius, height and speed multipliers in [0.8, 1.2), and a start
    // angle in [0, 2π). With radius 10 and a multiplier of 1.1 the orbit is 11 blocks from the
    // nest.
    clockWise = eagle.method_59922().method_43057() < 0.5f;
    radiusMul = 0.8 + eagle.method_59922().method_43058() * 0.4;
    heightMul = 0.8 + eagle.method_59922().method_43058() * 0.4;
    speedMul = 0.8 + eagle.method_59922().method_43058() * 0.4;
    angleOffset = eagle.method_59922().method_43058() * Math.PI * 2;
    double rNow = r * radiusMul;
    double hNow = h * heightMul;
    x_dest = eagle.nestX + rNow;
    y_dest = eagle.nestY + hNow;
    z_dest = eagle.nestZ;
    eagle.method_5942().method_6337(x_dest, y_dest, z_dest, 1.1 * speedMul);
    }
    @Override
    public void method_6270(){
    // Gives 200 to 599 before circling or nested free flight may start again.
    eagle.circleAroundCooldown = (int)(200 + eagle.method_59922().method_43057() * 400);
    }
    @Override
    public boolean method_38846() {
        return true;
    }
    @Override
    public void method_6268() {
    // angle is never reset, so a new orbit carries on from the last one's angle. At speedMul 1, a
    // full circle takes about 628 ticks (2π / 0.01).
    if(clockWise) angle += 0.01 * speedMul;
    else angle -= 0.01 * speedMul;
    double rNow = r * radiusMul;
    double hNow = h * heightMul;
    x_dest = eagle.nestX + Math.cos(angle + angleOffset) * rNow;
    z_dest = eagle.nestZ + Math.sin(angle + angleOffset) * rNow;
    y_dest = eagle.nestY + hNow;
    eagle.method_5942().method_6337(x_dest, y_dest, z_dest, 1.1 * speedMul);
    }

}
