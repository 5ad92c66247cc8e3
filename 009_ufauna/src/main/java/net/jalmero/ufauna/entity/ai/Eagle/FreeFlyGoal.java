/*
 * Lets an adult eagle without a nest wander by air. It flies to a random point and picks another
 * each time navigation goes idle. The goal ends once the eagle lands or gains a nest. Stopping
 * sets freeFlyCooldown to 400, and the goal restarts only when that is back at 0.
 */
package net.jalmero.ufauna.entity.ai.Eagle;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.jalmero.ufauna.entity.custom.EagleEntity;

public class FreeFlyGoal extends class_1352 {
    private EagleEntity eagle;
    private class_243 targetPos;
    public FreeFlyGoal(EagleEntity entity){
        super();
        eagle = entity;
    }

    @Override
    public boolean method_6264() {
        return (!eagle.hasNest) && (eagle.freeFlyCooldown == 0) && (!eagle.method_6109());
    }
    @Override
    public boolean method_6266() {
        return (!eagle.hasNest) && (!eagle.method_24828());
    }
    @Override
    public void method_6269() {
        targetPos = getRandomFlyTarget();
        if(targetPos != null) eagle.method_5942().method_6337(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, 1.0);
    }
    @Override
    public void method_6270(){
        eagle.freeFlyCooldown = 400;
    }
    @Override
    public boolean method_38846() {
        return true;
    }
    @Override
    public void method_6268(){
        if(eagle.method_5942().method_6357()){
            targetPos = getRandomFlyTarget();
            eagle.method_5942().method_6337(targetPos.field_1352,targetPos.field_1351,targetPos.field_1350,1.0);
        }
    }
    /**
     * Makes 50 tries for a point 2 to 32 blocks away on each horizontal axis, with either sign,
     * and from 8 below to 32 above. The first try that passes the check below returns the position
     * above the block it hit.
     */
    private class_243 getRandomFlyTarget(){
        class_1937 world = eagle.method_73183();
        class_5819 random = eagle.method_59922();
        class_2338 origin = eagle.method_24515();
        for(int i = 0; i < 50; i++){
            int dx = random.method_39332(2,32) * (random.method_43056() ? 1 : -1);
            int dz = random.method_39332(2,32) * (random.method_43056() ? 1 : -1);
            int dy = random.method_39332(-8,32);
            class_2338 pos = origin.method_10069(dx,dy,dz);
            class_2338 above = pos.method_10084();
            class_2680 state = world.method_8320(pos);
            // a solid block with two free blocks above it
            if(state.method_26212(world,pos) && world.method_22347(above) && world.method_22347(above.method_10084())) return class_243.method_24953(above);
        }
        // When no try fits, it falls back to an unchecked point within 64 blocks horizontally and
        // 16 vertically, so the method never returns null. A random double of 0.75 moves x by +32.
        double x = eagle.method_23317() + (random.method_43058() - 0.5) * 128;
        double y = eagle.method_23318() + (random.method_43058() - 0.5) * 32;
        double z = eagle.method_23321() + (random.method_43058() - 0.5) * 128;
        return new class_243(x,y,z);
    }
}
