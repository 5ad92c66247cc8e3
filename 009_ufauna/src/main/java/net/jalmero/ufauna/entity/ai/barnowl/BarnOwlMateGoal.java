/*
 * Runs a barn owl's breeding. When the owl is in love, it picks the nearest owl within 12 blocks
 * that can breed with it, walks to that owl and keeps looking at it. Once 60 ticks have passed and
 * the two are within a squared distance of 12, it settles both owls on one hallow block. The
 * hallow comes from the owls' stored hallow coordinates, or from placeHallow when neither owl has
 * one. The start check fills the mate field, and the continue check, tick and stop all read it;
 * stop puts both owls on a 6000 breeding-age cooldown whether or not they bred.
 */
package net.jalmero.ufauna.entity.ai.barnowl;

import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.BarnOwlHallow;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;

import org.jspecify.annotations.Nullable;

public class BarnOwlMateGoal extends class_1352 {

    private BarnOwlEntity owl;
    /**
     * Chosen by findMate in the start check and cleared in stop, so it is null only between runs
     * or when no candidate was found.
     */
    protected @Nullable BarnOwlEntity mate;
    /**
     * Counts ticks since the goal started; the continue check ends the goal once it reaches 60.
     */
    private int timer;
    private boolean bred;

    public BarnOwlMateGoal(BarnOwlEntity entity) {
        owl = entity;
    }

    @Override
    public boolean method_6264() {
        // An owl that is not in love never searches, so the search cost is paid only while
        // breeding is possible.
        if (!owl.method_6479()) {
            return false;
        } else {
            mate = findMate();
            return mate != null;
        }
    }

    @Override
    public boolean method_6266() {
        // Ends the run if the mate dies, leaves the love state or is in the state tested by
        // method_52546, or if 60 ticks pass without breeding.
        return mate.method_5805() && mate.method_6479() && timer < 60 && !mate.method_52546();
    }

    @Override
    public void method_6269() {
    }

    @Override
    public void method_6270() {
        if (mate != null) {
            // Both owls get the same 6000 age here and below, so neither can start this goal again
            // until it runs down, even if the attempt failed.
            mate.method_5614(6000);
            mate = null;
        }
        timer = 0;
        bred = false;
        owl.method_5614(6000);
    }

    @Override
    public void method_6268() {

        if (mate == null) return;

        // The owl turns toward the mate with a 10-degree yaw step and its own pitch limit, and
        // paths to it at speed 1.5.
        owl.method_5988().method_6226(this.mate, 10.0F, owl.method_5978());
        owl.method_5942().method_6335(this.mate, 1.5);

        timer += 1;

        // This goal ticks every game tick, so the adjusted count stays 60. A squared distance of
        // 12 means about 3.46 blocks; if the owls are still farther apart at tick 60, the continue
        // check ends the goal without breeding.
        if (timer >= this.method_38847(60) && owl.method_5858(mate) < 12) {

            if (owl.method_73183() instanceof class_3218 serverWorld) {

                // Decide whose hallow is used. With two different hallows the owl with the lower entity id wins
                BarnOwlEntity nestOwl = null;

                if (owl.hasHallow && mate.hasHallow) {
                    if (owl.hallowX == mate.hallowX && owl.hallowY == mate.hallowY && owl.hallowZ == mate.hallowZ) {
                        nestOwl = owl; // Both already share the same hallow.
                    } else {
                        // When the two owls hold different hallows, comparing entity ids gives a
                        // fixed winner however the pair was formed. For example, ids 40 and 57
                        // make the owl with id 40 the nest owl.
                        nestOwl = owl.method_5628() < mate.method_5628() ? owl : mate;
                    }
                } else if (owl.hasHallow) {
                    nestOwl = owl;
                } else if (mate.hasHallow) {
                    nestOwl = mate;
                } else { // None of the owls have a hallow. one must be generated

                    // In this branch nestOwl stays null, so the block reset below is skipped.
                    // placeHallow already places the block with a baby inside and a baby timer of
                    // 10.
                    var nestPos = placeHallow();

                    if (nestPos != null) {

                        // placeHallow returns the block centre, so the stored coordinates carry
                        // the .5 offset; they are floored back to the block position when read.
                        owl.hallowX = nestPos.field_1352;
                        owl.hallowY = nestPos.field_1351;
                        owl.hallowZ = nestPos.field_1350;

                        mate.hallowX = nestPos.field_1352;
                        mate.hallowY = nestPos.field_1351;
                        mate.hallowZ = nestPos.field_1350;

                        owl.hasHallow = true;
                        mate.hasHallow = true;

                        var pos = class_2338.method_49638(nestPos);
                        serverWorld.method_8320(pos);
                    }
                }

                if (nestOwl != null) {

                    // The nest owl's coordinates are copied onto the other owl, so after breeding
                    // both owls point at the same hallow.
                    var wanderer = nestOwl == owl ? mate : owl;
                    var nestPos = class_2338.method_49637(nestOwl.hallowX, nestOwl.hallowY, nestOwl.hallowZ);
                    var nestState = serverWorld.method_8320(nestPos);

                    // removeOwls runs before the state is rewritten, with the state that was read
                    // before the rewrite.
                    if (nestState.method_26204() instanceof BarnOwlHallow barnOwlHallow) {
                        barnOwlHallow.removeOwls(serverWorld, nestPos, nestState);
                    }

                    nestOwl.hasHallow = true;

                    wanderer.hallowX = nestOwl.hallowX;
                    wanderer.hallowY = nestOwl.hallowY;
                    wanderer.hallowZ = nestOwl.hallowZ;

                    wanderer.hasHallow = true;

                    // The block is checked again because the stored coordinates may no longer hold
                    // a hallow. If they don't, only the owls' fields change.
                    if (nestState.method_26204() instanceof BarnOwlHallow) {
                        // Clears the eyes and the owl counter and marks a baby inside with a timer
                        // of 10, the same values placeHallow uses for a new hallow.
                        nestState = nestState.method_11657(BarnOwlHallow.EYES, false).method_11657(BarnOwlHallow.OWL_COUNTER, 0)
                                .method_11657(BarnOwlHallow.BABY_INSIDE, true).method_11657(BarnOwlHallow.BABY_TIMER, 10);
                        serverWorld.method_8652(nestPos, nestState, 3);
                    }
                }

                // Zeroing the love ticks takes both owls out of love, so the continue check fails
                // next tick and stop applies the cooldown.
                owl.method_6476(0);
                mate.method_6476(0);

                owl.method_5942().method_6340();
                mate.method_5942().method_6340();

                // Both owls' back-to-nest cooldowns are zeroed as part of the same breeding step.
                owl.backToNestCooldown = 0;
                mate.backToNestCooldown = 0;
                bred = true;
            }
        }
    }

    private BarnOwlEntity findMate() {
        if (owl.method_73183() instanceof class_3218 serverWorld) {
            // The search box is the owl's bounding box grown by 12 on each side. Candidates must
            // not be this owl, must be in love, must not be in the method_52546 state, and this
            // owl must be able to breed with them.
            List<BarnOwlEntity> list = serverWorld.method_8390(BarnOwlEntity.class,owl.method_5829().method_1014(12), e -> e != this.owl && e.method_6479() && !e.method_52546() && this.owl.method_6474(e));
            double minDistance = Double.MAX_VALUE;
            BarnOwlEntity closestOwl = null;
            for(BarnOwlEntity candidate : list) {
                double distance = this.owl.method_5858(candidate);
                // The strict comparison keeps the first owl in list order when two candidates are
                // equally close. An empty list returns null.
                if(distance < minDistance) {
                    closestOwl = candidate;
                    minDistance = distance;
                }
            }
            return closestOwl;
        }
        return null;
    }

    public class_243 placeHallow() {

        if (owl == null || owl.method_73183() == null) return null;

        // The cast assumes the goal runs on the server side, as the caller only reaches this
        // through a server world.
        class_3218 serverWorld = (class_3218) owl.method_73183();

        class_2338 origin = owl.method_24515();

        int r = 10;

        // The scan covers 20 x 20 x 20 positions around the owl: x and z run from origin-10 to
        // origin+9, and y runs from origin+10 down to origin-9, so higher blocks in each column
        // are tried first.
        for (int x = origin.method_10263() - r; x < origin.method_10263() + r; x++) {
            for (int y = origin.method_10264() + r; y > origin.method_10264() - r; y--) {
                for (int z = origin.method_10260() - r; z < origin.method_10260() + r; z++) {
                    class_2338 blockPos = new class_2338(x, y, z);

                    // Positions in unloaded chunks are skipped, so block reads never target an
                    // unloaded area.
                    if (serverWorld.method_22340(blockPos)) {

                        var state = serverWorld.method_8320(blockPos);
                        var above = serverWorld.method_8320(blockPos.method_10084());
                        var below = serverWorld.method_8320(blockPos.method_10074());
                        var north = serverWorld.method_8320(blockPos.method_10095());
                        var south = serverWorld.method_8320(blockPos.method_10072());
                        var east = serverWorld.method_8320(blockPos.method_10078());
                        var west = serverWorld.method_8320(blockPos.method_10067());

                        // The block must be a log of one of the two accepted kinds, with an
                        // accepted log directly above and directly below it, so the hallow sits
                        // inside a column at least three logs tall.
                        if ((state.method_27852(class_2246.field_54715) || state.method_27852(class_2246.field_10010)) && (above.method_27852(class_2246.field_54715) || above.method_27852(class_2246.field_10010)) && (below.method_27852(class_2246.field_54715) || below.method_27852(class_2246.field_10010))) {

                            if (north.method_26215() || south.method_26215() || east.method_26215() || west.method_26215()) {

                                // The first horizontal direction with air becomes the hallow's
                                // facing, so the opening points at an empty side.
                                for (class_2350 direction : class_2350.class_2353.field_11062) {

                                    class_2338 target = blockPos.method_10093(direction);

                                    if (serverWorld.method_8320(target).method_26215()) {

                                        class_2680 placedState = ModBlocks.BARNOWL_HALLOW.method_9564();
                                        placedState = placedState.method_11657(BarnOwlHallow.field_11177, direction);
                                        placedState = placedState.method_11657(BarnOwlHallow.BABY_INSIDE, true);
                                        placedState = placedState.method_11657(BarnOwlHallow.BABY_TIMER, 10);
                                        // LOG_TYPE records which of the two log kinds lies below:
                                        // 1 for field_10010, otherwise 0.
                                        placedState = placedState.method_11657(BarnOwlHallow.LOG_TYPE, below.method_27852(class_2246.field_10010) ? 1 : 0);

                                        serverWorld.method_8652(blockPos, placedState, 3);
                                        // Schedules a block tick for the new hallow 1200 ticks
                                        // later.
                                        owl.method_73183().method_64310(blockPos, ModBlocks.BARNOWL_HALLOW, 1200);

                                        // Returns the block centre; the caller stores it as the
                                        // shared hallow of both owls.
                                        return class_243.method_24953(blockPos);
                                    }
                                }
                                return class_243.method_24953(blockPos);
                            }
                        }
                    }
                }
            }
        }

        // No possible hallow was found
        owl.method_73183().method_18456().forEach(player ->
                player.method_7353(class_2561.method_43470("Couldn't create hallow as proper logs are too far from barn owl."), false)
        );

        // Before returning null, the code sends every player in the world a chat message; the
        // caller then leaves both owls without a hallow.
        return null;
    }

    @Override
    public boolean method_38846() {
        // Returning true makes the goal tick on every game tick, which the 60-tick timer count
        // relies on.
        return true;
    }
}
