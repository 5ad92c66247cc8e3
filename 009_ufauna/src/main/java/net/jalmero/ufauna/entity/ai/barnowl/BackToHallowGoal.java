/*
 * Takes a BarnOwlEntity that has a hallow back to the block in front of its BarnOwlHallow and,
 * once the owl is within isNextToHallow(2), hands it over to that block. The hand-over sets the
 * hallow's eyes, a random owl timer and its owl counter, schedules a block tick, and stores the
 * owner UUID and method_5797 in the block entity. It then calls method_31472 on the owl. The goal
 * only starts while backToNestCooldown is at or below zero and the owl is not sitting, and it
 * claims control flag field_18405.
 */
package net.jalmero.ufauna.entity.ai.barnowl;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.BarnOwlHallow;
import net.jalmero.ufauna.block.entity.BarnOwlHallowBlockEntity;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;

public class BackToHallowGoal extends class_1352 {

    /**
     * Assigned once in the constructor; every check reads hallowX/Y/Z and the flags from this owl.
     */
    private BarnOwlEntity owl;

    public BackToHallowGoal(BarnOwlEntity entity) {
        owl = entity;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (owl.isSitting()){
            return false;
        }
        // The goal does not start when the owl is already within isNextToHallow(2), but
        // method_6266 does not repeat that check, so the arrival is handled in method_6268.
        return owl.hasHallow && owl.backToNestCooldown <= 0 && !owl.isNextToHallow(2);
    }

    @Override
    public boolean method_6266() {
        if (owl.isSitting()){
            return false;
        }
        // While running, the goal keeps going as long as the hallow and cooldown conditions hold,
        // however close the owl is.
        return owl.hasHallow && owl.backToNestCooldown <= 0;
    }

    @Override
    public void method_6269() {
        // The hallow position is rebuilt from the owl's stored coordinates on each call, not
        // cached in the goal.
        class_2338 pos = class_2338.method_49637(owl.hallowX, owl.hallowY, owl.hallowZ);
        class_2680 state = owl.method_73183().method_8320(pos);
        // If that block is no longer a BarnOwlHallow, no path is requested, and method_6268 does
        // nothing either.
        if (state.method_26204() instanceof BarnOwlHallow hallow) {
            // field_11177 on the hallow's state gives the direction used to pick the front cell.
            class_2350 dir = state.method_11654(BarnOwlHallow.field_11177);
            // Target one block in front of the hollow
            class_2338 front = pos.method_10079(dir, 1);
            owl.method_5942().method_6337(
                    front.method_10263() + 0.5,
                    front.method_10264() + 0.5,
                    front.method_10260() + 0.5,
                    1.2
            );
        }
    }

    @Override
    public void method_6268() {
        class_2338 pos = class_2338.method_49637(owl.hallowX, owl.hallowY, owl.hallowZ);
        class_2680 state = owl.method_73183().method_8320(pos);
        if (state.method_26204() instanceof BarnOwlHallow hallow) {
            class_2350 dir = state.method_11654(BarnOwlHallow.field_11177);
            class_2338 front = pos.method_10079(dir, 1);
            // Arrival is measured by isNextToHallow(2), not by reaching the front cell itself.
            if (owl.isNextToHallow(2)) {
                hallow.setEyes(((class_3218) owl.method_73183()), pos, true);
                // The timer value comes from method_39332(1, 3) on the owl's random source.
                hallow.setOwlTimer(((class_3218) owl.method_73183()), pos,owl.method_59922().method_39332(1, 3));
                hallow.increaseOwlCounter((class_3218)owl.method_73183(), pos);
                // Schedules a tick on the hallow block after 20*60 = 1200.
                owl.method_73183().method_64310(pos, ModBlocks.BARNOWL_HALLOW, 20*60);
                class_2586 be = owl.method_73183().method_8321(pos);
                if (be instanceof BarnOwlHallowBlockEntity hallowBe) {
                    // The owner UUID and method_5797 are written only if the block entity is a
                    // BarnOwlHallowBlockEntity.
                    hallowBe.saveOwlData(owl.getOwnerUuid(), owl.method_5797());
                }
                // The return after method_31472 keeps this call from requesting a new path for the
                // owl.
                owl.method_31472();
                return;
            }
            // Until arrival, the path to the front cell is requested again on every call.
            owl.method_5942().method_6337(
                    front.method_10263() + 0.5,
                    front.method_10264() + 0.5,
                    front.method_10260() + 0.5,
                    1.2
            );
        }
    }

    /**
     * Returning true from method_38846 lets method_6268 run on every tick the goal is active.
     */
    public boolean method_38846() {
        return true;
    }

}
