/*
 * Gives an adult nesting eagle free flight between returns home, chosen instead of circling when
 * CircleAroundGoal's start check has set nestedFreeFly. It ends when the eagle lands, the flag
 * clears, backToNestCooldown hits 0 or circleAroundCooldown rises to 1 or more. On stopping it
 * sets that shared cooldown to 200 to 599, which holds off both this goal and circling.
 */
package net.jalmero.ufauna.entity.ai.Eagle;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.jalmero.ufauna.entity.custom.EagleEntity;

public class NestedFreeFlyGoal extends class_1352 {
    private EagleEntity eagle;
    private class_243 targetPos;
    public NestedFreeFlyGoal(EagleEntity entity){
        super();
        eagle = entity;
    }

    @Override
    public boolean method_6264() {
        return (eagle.hasNest) && (eagle.nestedFreeFly) && (eagle.backToNestCooldown != 0) && (!eagle.method_6109()) && (eagle.circleAroundCooldown < 1);
    }
    @Override
    public boolean method_6266() {
        return (eagle.hasNest) && (eagle.nestedFreeFly) && (!eagle.method_24828()) && (eagle.backToNestCooldown != 0) && (eagle.circleAroundCooldown < 1);
    }
    @Override
    public void method_6269() {
        targetPos = getRandomFlyTarget();
        if(targetPos != null) eagle.method_5942().method_6337(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, 1.0);
    }
    @Override
    public void method_6270(){
        eagle.circleAroundCooldown = (int)(200 + eagle.method_59922().method_43057() * 400);
    }
    @Override
    public boolean method_38846() {
        return true;
    }
    @Override
    public void method_6268(){
        // Idle navigation means there is no current path, so a fresh target is chosen.
        if(eagle.method_5942().method_6357()){
            targetPos = getRandomFlyTarget();
            eagle.method_5942().method_6337(targetPos.field_1352,targetPos.field_1351,targetPos.field_1350,1.0);
        }
    }
    /**
     * Works like FreeFlyGoal's search but over a tighter range: 2 to 16 blocks on each horizontal
     * axis and from 8 below to 16 above.
     */
    private class_243 getRandomFlyTarget(){
        class_1937 world = eagle.method_73183();
        class_5819 random = eagle.method_59922();
        class_2338 origin = eagle.method_24515();
        for(int i = 0; i < 50; i++){
            int dx = random.method_39332(2,16) * (random.method_43056() ? 1 : -1);
            int dz = random.method_39332(2,16) * (random.method_43056() ? 1 : -1);
            int dy = random.method_39332(-8,16);
            class_2338 pos = origin.method_10069(dx,dy,dz);
            class_2338 above = pos.method_10084();
            class_2680 state = world.method_8320(pos);
            // a solid block with two free blocks above it
            if(state.method_26212(world,pos) && world.method_22347(above) && world.method_22347(above.method_10084())) return class_243.method_24953(above);
        }
        // The fallback still spans 64 blocks horizontally and 16 vertically, which is wider than
        // the search. A random double of 0.25 moves x by -32.
        double x = eagle.method_23317() + (random.method_43058() - 0.5) * 128;
        double y = eagle.method_23318() + (random.method_43058() - 0.5) * 32;
        double z = eagle.method_23321() + (random.method_43058() - 0.5) * 128;
        return new class_243(x,y,z);
    }
}
