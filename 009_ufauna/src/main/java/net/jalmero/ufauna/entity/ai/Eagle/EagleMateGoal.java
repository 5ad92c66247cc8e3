/*
 * Pairs an in-love eagle with the closest eagle it can breed with inside a 12-block box, and
 * follows it for 60 ticks. If the two are then close, it settles one shared nest, puts an egg in
 * it and ends both eagles' love. The nest comes from whichever eagle already has one, from the
 * lower entity id when their nests differ, or is newly placed near this eagle when neither has
 * one. Stopping gives both eagles a breeding age of 6000 and clears the timer.
 */
package net.jalmero.ufauna.entity.ai.Eagle;

import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.EagleNest;
import net.jalmero.ufauna.entity.custom.EagleEntity;

import org.jspecify.annotations.Nullable;

public class EagleMateGoal extends class_1352 {
    private EagleEntity eagle;
    protected @Nullable EagleEntity mate;
    private int timer;
    private boolean bred;

    public EagleMateGoal(EagleEntity entity) {
        eagle = entity;
    }
    @Override
    public boolean method_6264() {
        if(!eagle.method_6479()) return false;
        mate = findMate();
        return mate != null;
    }
    @Override
    public boolean method_6266() {
        // mate is set here because the goal only starts after findMate returned one. Once love is
        // cleared at breeding, or the timer reaches 60, this check fails and the stop step runs.
        return (mate.method_5805()) && (mate.method_6479()) && (timer < 60) && (!mate.method_52546());
    }
    @Override
    public void method_6268(){
        if(mate == null) return;
        eagle.method_5988().method_6226(mate, 10.0F, eagle.method_5978());
        eagle.method_5942().method_6335(mate, 1.5);
        timer += 1;
        // method_38846 returns true, so the tick count stays 60. Pairing is tried only on the tick
        // the timer reaches 60; if the mate is too far then, the timer check ends the goal without
        // breeding.
        if(timer < this.method_38847(60)) return;
        // method_5858 gives a squared distance, so 12.0 is about 3.46 blocks. Nest and egg work
        // needs a server world.
        if(!(eagle.method_5858(mate) < 12.0) || !(eagle.method_73183() instanceof class_3218 serverWorld)) return;
        EagleEntity nestOwner = null;
        if(eagle.hasNest && mate.hasNest) {
            // If both nests are at the same spot, this eagle's record is used. Otherwise the lower
            // entity id wins, so either eagle running the goal picks the same nest: with ids 40
            // and 57, eagle 40's nest is used.
            if(eagle.nestX == mate.nestX && eagle.nestY == mate.nestY && eagle.nestZ == mate.nestZ) nestOwner = eagle;
            else nestOwner = (eagle.method_5628() < mate.method_5628()) ? eagle : mate;
        }else if(eagle.hasNest) nestOwner = eagle;
        else if(mate.hasNest) nestOwner = mate;
        else {
            // Neither eagle had a nest, so a new one is placed and both take its position.
            class_243 nestPos = placeNest();
            if(nestPos != null) {
                eagle.nestX = nestPos.field_1352;
                eagle.nestY = nestPos.field_1351;
                eagle.nestZ = nestPos.field_1350;
                mate.nestX = nestPos.field_1352;
                mate.nestY = nestPos.field_1351;
                mate.nestZ = nestPos.field_1350;
                eagle.hasNest = true;
                mate.hasNest = true;
                class_2338 pos = class_2338.method_49638(nestPos);
                class_2680 state = serverWorld.method_8320(pos);
                if(state.method_26204() instanceof EagleNest eagleNestBlock) eagleNestBlock.placeEgg(serverWorld,pos,false);
            }
        }
        if(nestOwner != null){
            // The partner adopts the owner's nest coordinates and drops any nest of its own.
            EagleEntity other = (nestOwner == eagle) ? mate : eagle;
            other.nestX = nestOwner.nestX;
            other.nestY = nestOwner.nestY;
            other.nestZ = nestOwner.nestZ;
            other.hasNest = true;
            class_2338 nestPos = class_2338.method_49637(nestOwner.nestX,nestOwner.nestY,nestOwner.nestZ);
            class_2680 state = serverWorld.method_8320(nestPos);
            if(state.method_26204() instanceof EagleNest eagleNestBlock) eagleNestBlock.placeEgg(serverWorld,nestPos,false);
        }
        // Clearing love makes the continue check fail, and stopping both navigations halts the
        // approach.
        eagle.method_6476(0);
        mate.method_6476(0);
        eagle.method_5942().method_6340();
        mate.method_5942().method_6340();
        bred = true;
    }
    @Override
    public boolean method_38846() {
        return true;
    }
    @Override
    public void method_6269(){}
    @Override
    public void method_6270(){
        if(mate != null){
            mate.method_5614(6000);
            mate = null;
        }
        timer = 0;
        bred = false;
        eagle.method_5614(6000);
    }

    /**
     * Returns the nearest eagle by squared distance among those that are in love, can breed with
     * this one and fail method_52546. Returns null off the server.
     */
    private EagleEntity findMate(){
        if(eagle.method_73183() instanceof class_3218 serverWorld){
            List<EagleEntity> list = serverWorld.method_8390(
                    EagleEntity.class,
                    eagle.method_5829().method_1014(12.0),
                    (entity) -> (entity != eagle) && (entity.method_6479()) && (!entity.method_52546()) && eagle.method_6474(entity)
            );
            double minDistance = Double.MAX_VALUE;
            EagleEntity closest = null;
            for(EagleEntity candidate : list){
                double distance = eagle.method_5858(candidate);
                if(distance < minDistance){
                    closest = candidate;
                    minDistance = distance;
                }
            }
            return closest;
        }else return null;
    }
    /**
     * Tries 50 random columns within 5 blocks, taking each one's top from the heightmap. It builds
     * the nest where the block below is not air and the spot and the block above are both air. If
     * no column qualifies, it builds on this eagle's own column without checks. The nest is marked
     * as not placed by a player and gets an egg.
     */
    public class_243 placeNest(){
        if(eagle == null || eagle.method_73183() == null) return null;
        class_3218 serverWorld = (class_3218) eagle.method_73183();
        class_2338 origin = eagle.method_24515();
        int radius = 5;
        for(int i = 0; i < 50; i++){
            int x = origin.method_10263() + eagle.method_59922().method_39332(-radius,radius);
            int z = origin.method_10260() + eagle.method_59922().method_39332(-radius,radius);
            int y = serverWorld.method_8624(class_2902.class_2903.field_13203,x,z);
            class_2338 pos = new class_2338(x,y,z);
            class_2338 below = pos.method_10074();
            class_2680 groundState = serverWorld.method_8320(below);
            class_2680 stateAtPos = serverWorld.method_8320(pos);
            if(!groundState.method_26215() && stateAtPos.method_26215()){
                class_2680 above = serverWorld.method_8320(pos.method_10084());
                if(above.method_26215()){
                    serverWorld.method_8652(pos, ModBlocks.EAGLE_NEST.method_9564().method_11657(EagleNest.PLACED_BY_PLAYER,false),3);
                    ((EagleNest)ModBlocks.EAGLE_NEST).placeEgg(serverWorld,pos,false);
                    return class_243.method_24953(pos);
                }
            }
        }
        int x = origin.method_10263();
        int z = origin.method_10260();
        int y = serverWorld.method_8624(class_2902.class_2903.field_13203,x,z);
        class_2338 pos = new class_2338(x,y,z);
        serverWorld.method_8652(pos, ModBlocks.EAGLE_NEST.method_9564().method_11657(EagleNest.PLACED_BY_PLAYER,false),3);
        ((EagleNest)ModBlocks.EAGLE_NEST).placeEgg(serverWorld,pos,false);
        return class_243.method_24953(pos);
    }
}
