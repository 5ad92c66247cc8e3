/*
 * Drives a wild, adult, non-sitting ToucanEntity through a cycle of wandering and perching. On
 * each method_6268 it counts down cooldown, or picks a perch with findPerch, or, if none is found,
 * flies to a random nearby spot and sets a new cooldown. With a perch chosen, it flies to a point
 * 1.2 above the sit position from getPerchSitPos. Once horizontally close and above that point it
 * switches to a slow landing, caps the fall, and snaps onto the spot. perchBlock and landing are
 * cleared in method_6269, in method_6270 and after each landing, so a restarted goal always
 * searches anew.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3715;
import net.jalmero.ufauna.entity.custom.ToucanEntity;

public class ToucanFlyingGoal extends class_1352 {
    private final ToucanEntity toucan;
    private final double speed;
    /**
     * Not reset by method_6269 or method_6270, so a wait left over from an earlier run carries on.
     */
    private int cooldown = 0;
    private class_2338 perchBlock = null;
    private boolean landing = false;

    public ToucanFlyingGoal(ToucanEntity toucan, double speed) {
        this.toucan = toucan;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return !toucan.method_6109() && !toucan.isSitting() && !toucan.isTamed();
    }
    @Override
    public void method_6269() {
        perchBlock = null;
        landing = false;
    }

    @Override
    public void method_6270() {
        perchBlock = null;
        landing = false;
    }

    /**
     * Unlike method_6264, this does not test isTamed, so a toucan tamed while the goal runs keeps
     * going and can reach the tamed branch of findPerch.
     */
    @Override
    public boolean method_6266() {
        return !toucan.method_6109() && !toucan.isSitting();
    }

    @Override
    public void method_6268() {
        class_3218 world = (class_3218) toucan.method_73183();

        if (perchBlock == null) {
            if (cooldown > 0) {
                cooldown--;
                return;
            }
            // The search is centred on the toucan's current block each time.
            perchBlock = findPerch(world, toucan.method_24515());
            if (perchBlock == null) {
                // Wander randomly
                class_2338 wanderTarget = toucan.method_24515().method_10069(
                        toucan.method_59922().method_39332(-16, 16),
                        toucan.method_59922().method_39332(-4, 10),
                        toucan.method_59922().method_39332(-16, 16)
                );
                // The destination is the block centre raised by 1.5. The y offset bounds are -4
                // and 10, not symmetric like the x and z bounds of -16 and 16.
                toucan.method_5942().method_6337(wanderTarget.method_10263() + 0.5, wanderTarget.method_10264() + 1.5, wanderTarget.method_10260() + 0.5, speed);
                // A failed search and a finished landing use the same cooldown formula.
                cooldown = 100 + toucan.method_59922().method_43048(500);
                return;
            }
        }

        class_243 sitPos = getPerchSitPos(world, perchBlock);
        class_243 approachPos = sitPos.method_1031(0, 1.2, 0); // approach from above for landing

        // distToSit is taken from the toucan's block position, not its exact coordinates.
        // horizDist is the square root of method_5649 at the toucan's own height, so only x and z
        // count. For example, 0.9 apart in x and 0.6 in z gives about 1.08, under the 1.2 switch
        // distance.
        double distToSit = toucan.method_24515().method_19770(sitPos);
        double horizDist = Math.sqrt(toucan.method_5649(sitPos.field_1352, toucan.method_23318(), sitPos.field_1350));

        // PHASE 1: FLY TO ABOVE THE PERCH
        if (!landing) {
            // Until landing flips, the path is re-aimed at approachPos at full speed on every
            // call. The switch needs both horizDist below 1.2 and the body more than 0.6 above the
            // sit height, so a toucan arriving low keeps re-targeting the approach point.
            toucan.method_5942().method_6337(approachPos.field_1352, approachPos.field_1351, approachPos.field_1350, speed);

            // Switch to landing once right above the perch
            if (horizDist < 1.2 && toucan.method_23318() > sitPos.field_1351 + 0.6) {
                landing = true;
            }
            return;
        }

        // LANDING PHASE
        toucan.method_5942().method_6337(sitPos.field_1352, sitPos.field_1351, sitPos.field_1350, 0.45);

        // Descend gently (and hard cap the downward speed)
        class_243 vel = toucan.method_18798();
        if (vel.field_1351 < -0.08) {
            toucan.method_18800(vel.field_1352, -0.08, vel.field_1350);
        }

        // When close enough, snap to the sit position
        if (distToSit < 0.35) {
            // Right after placing the toucan, the perch state is cleared and a cooldown is set;
            // this goal does nothing further to keep it there.
            toucan.method_5814(sitPos.field_1352, sitPos.field_1351, sitPos.field_1350);

            // Align body and head with the current yaw on facing perches
            class_2680 state = world.method_8320(perchBlock);
            if (state.method_27852(class_2246.field_16330)) {
                toucan.field_6283 = toucan.method_36454();
                toucan.field_6241 = toucan.method_36454();
            }

            perchBlock = null;
            landing = false;
            cooldown = 100 + toucan.method_59922().method_43048(500);
        }
    }

    // Find a perch block near origin that has air above it
    private class_2338 findPerch(class_3218 world, class_2338 origin) {
        // Tamed toucans first scan a cube around the origin and return the first field_16330 block
        // that passes method_22340 and has method_26215 true above it. The loop bounds are
        // exclusive, so x and z cover origin-5 to origin+4 and y runs from origin+5 down to
        // origin-4.
        if (toucan.isTamed()) {
            int r = 5;
            for (int x = origin.method_10263() - r; x < origin.method_10263() + r; x++)
                for (int y = origin.method_10264() + r; y > origin.method_10264() - r; y--)
                    for (int z = origin.method_10260() - r; z < origin.method_10260() + r; z++) {
                        class_2338 p = new class_2338(x, y, z);
                        if (world.method_22340(p)) {
                            class_2680 state = world.method_8320(p);
                            if (state.method_27852(class_2246.field_16330)
                                    && world.method_8320(p.method_10084()).method_26215()) {
                                return p;
                            }
                        }
                    }
        }
        // Used if the toucan is untamed or the scan found nothing. Up to 100 random blocks are
        // tried, within offsets of -24 to 24 horizontally and -5 to 10 vertically. A block
        // matching any of the three tags or being field_10504, with method_26215 true above it, is
        // taken; after 100 misses null is returned and the toucan wanders instead.
        for (int i = 0; i < 100; i++) {
            class_2338 p = origin.method_10069(
                    toucan.method_59922().method_39332(-24, 24),
                    toucan.method_59922().method_39332(-5, 10),
                    toucan.method_59922().method_39332(-24, 24)
            );
            class_2680 state = world.method_8320(p);
            if (
                    (state.method_26164(class_3481.field_15503) || state.method_26164(class_3481.field_15487) || state.method_26164(class_3481.field_15475)
                            || state.method_27852(class_2246.field_10504))
                            && world.method_8320(p.method_10084()).method_26215()
            ) {
                return p;
            }
        }
        return null;
    }

    // Sit position on top of the perch block, nudged against its facing when it has one
    private class_243 getPerchSitPos(class_3218 world, class_2338 perchPos) {
        class_2680 state = world.method_8320(perchPos);
        // For field_16330, the sit point moves 0.1 against the field_16404 direction. For example,
        // a facing whose method_10148 is 1 at block x 10 gives 10.5 - 0.1 = 10.4.
        if (state.method_27852(class_2246.field_16330)) {
            class_2350 facing = state.method_11654(class_3715.field_16404);
            double x = perchPos.method_10263() + 0.5 + facing.method_10148() * -0.1;
            // 1.02 places the sit point just above y + 1, the top of the perch block.
            double y = perchPos.method_10264() + 1.02;
            double z = perchPos.method_10260() + 0.5 + facing.method_10165() * -0.1;
            return new class_243(x, y, z);
        } else {
            return new class_243(perchPos.method_10263() + 0.5, perchPos.method_10264() + 1.02, perchPos.method_10260() + 0.5);
        }
    }
    @Override
    public boolean method_38846() {
        return true;
    }
}
