/*
 * Cycles an untamed or tamed BarnOwlEntity through choosing a perch, flying to a point above it,
 * descending onto it, and waiting out a cooldown. perchBlock, landing and cooldown are shared
 * between method_6268, which moves through those phases, and method_6266, which keeps the goal
 * alive only while a perch is chosen or cooldown is at or below zero. cooldown is never reset by
 * method_6269 or method_6270, so it carries over from one run to the next. When no perch is found,
 * the owl flies to a random nearby point instead. Both outcomes set a new cooldown whose length
 * depends on world.method_8530. An owl with a hallow flies only while its backToNestCooldown is
 * positive, which leaves the return trip to BackToHallowGoal.
 */
package net.jalmero.ufauna.entity.ai.barnowl;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3715;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;

public class BarnOwlFlyGoal extends class_1352 {
    private final BarnOwlEntity owl;
    private final double speed;
    /**
     * Ticks left before the next perch search; it is decremented only inside method_6268 while
     * perchBlock is null.
     */
    private int cooldown = 0;
    /**
     * The chosen perch block, non-null from a successful findPerch until landing completes or the
     * goal stops.
     */
    private class_2338 perchBlock = null;
    /**
     * False while flying toward approachPos; true once the descent onto sitPos has begun.
     */
    private boolean landing = false;

    public BarnOwlFlyGoal(BarnOwlEntity owl, double speed) {
        this.owl = owl;
        this.speed = speed;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (this.owl.isSitting()){
            return false;
        }
        class_1937 world = this.owl.method_73183();
        // Don't take off while resting on or in a perch block
        if (world.method_8320(this.owl.method_24515().method_10074()).method_27852(class_2246.field_16330)
                || world.method_8320(this.owl.method_24515()).method_27852(class_2246.field_16330)) {
            return false;
        }
        if (this.owl.hasHallow) {
            // With a hallow, the owl flies only while backToNestCooldown is positive, so this goal
            // and BackToHallowGoal do not both start.
            return !this.owl.method_6109() && this.owl.backToNestCooldown > 0;
        }
        return !this.owl.method_6109();
    }

    @Override
    public boolean method_6266() {
        if (this.owl.isSitting()){
            return false;
        }
        // With no perch chosen, the goal only continues once cooldown has run down to zero or
        // below.
        return this.perchBlock != null || this.cooldown <= 0;
    }

    @Override
    public void method_6269() {
        this.perchBlock = null;
        this.landing = false;
    }

    @Override
    public void method_6270() {
        this.perchBlock = null;
        this.landing = false;
    }

    @Override
    public void method_6268() {
        class_3218 world = (class_3218) this.owl.method_73183();
        if (this.perchBlock == null) {
            if (this.cooldown > 0) {
                this.cooldown--;
                return;
            }
            this.perchBlock = findPerch(world, this.owl.method_24515());
            if (this.perchBlock == null) {
                // Fallback offsets reach ±10 horizontally and -4 to +10 vertically, and the target
                // is raised a further 1.5 above that cell.
                class_2338 fallback = this.owl.method_24515().method_10069(
                        this.owl.method_59922().method_39332(-10, 10),
                        this.owl.method_59922().method_39332(-4, 10),
                        this.owl.method_59922().method_39332(-10, 10)
                );
                this.owl.method_5942().method_6337(
                        fallback.method_10263() + 0.5,
                        fallback.method_10264() + 1.5,
                        fallback.method_10260() + 0.5,
                        this.speed
                );
                // The cooldown is 200 + method_43048(400) when method_8530 is true, and 100 +
                // method_43048(200) otherwise.
                this.cooldown = world.method_8530() ? 200 + this.owl.method_59922().method_43048(400) : 100 + this.owl.method_59922().method_43048(200);
                return;
            }
        }

        // The perch's seat position is recomputed every tick from its current block state.
        class_243 sitPos = getPerchSitPos(world, this.perchBlock);
        // The approach point sits 1.2 above the seat, so the owl arrives from above rather than
        // flying into the block.
        class_243 approachPos = sitPos.method_1031(0, 1.2, 0);

        double distToSit = owl.method_24515().method_19770(sitPos);
        // Passing the owl's own method_23318 as y means only x and z contribute, so this is a
        // horizontal distance.
        double horizDist = Math.sqrt(owl.method_5649(sitPos.field_1352, owl.method_23318(), sitPos.field_1350));

        if (!landing) {
            this.owl.method_5942().method_6337(
                    approachPos.field_1352,
                    approachPos.field_1351,
                    approachPos.field_1350,
                    this.speed
            );
            // Begin landing when close enough horizontally and above the seat
            if (horizDist < 1.2 && this.owl.method_23318() > sitPos.field_1351 + 0.6) {
                landing = true;
            }
            return;
        }

        // Descend onto the perch slowly, capping the fall speed
        this.owl.method_5942().method_6337(
                sitPos.field_1352,
                sitPos.field_1351,
                sitPos.field_1350,
                0.45
        );

        class_243 vel = this.owl.method_18798();
        // Capping downward velocity at -0.08 per tick stops the owl from dropping past the seat.
        if (vel.field_1351 < -0.08) {
            this.owl.method_18800(vel.field_1352, -0.08, vel.field_1350);
        }

        // distToSit is measured from the owl's block position, method_24515, not its exact
        // coordinates.
        if (distToSit < 0.35) {
            // On arrival the owl is set exactly onto the seat, and the perch state is cleared so
            // the next search waits for the new cooldown.
            this.owl.method_5814(sitPos.field_1352, sitPos.field_1351, sitPos.field_1350);
            class_2680 state = world.method_8320(this.perchBlock);
            if (state.method_27852(class_2246.field_16330)) {
                // On a field_16330 perch, field_6283 and field_6241 are both set to the owl's
                // method_36454, so they match its current rotation.
                this.owl.field_6283 = this.owl.method_36454();
                this.owl.field_6241 = this.owl.method_36454();
            }
            this.perchBlock = null;
            this.landing = false;
            this.cooldown = world.method_8530() ? 200 + this.owl.method_59922().method_43048(400) : 100 + this.owl.method_59922().method_43048(200);
        }
    }

    /**
     * Returns a block with method_26215 true directly above it, or null after all attempts fail.
     */
    private class_2338 findPerch(class_3218 world, class_2338 origin) {
        // Tamed owls first look for a free perch block close by
        if (owl.isTamed()){
            // The tamed scan uses half-open bounds: x and z run from -5 to +4 and y from +5 down
            // to -4, giving 10 × 10 × 10 = 1000 cells. It checks method_22340 before each block
            // read.
            int r = 5;
            for (int x = origin.method_10263() - r; x < origin.method_10263() + r; x++){
                for (int y = origin.method_10264() + r; y > origin.method_10264() - r; y--) {
                    for(int z = origin.method_10260() - r; z < origin.method_10260() + r; z++){
                        class_2338 pos = new class_2338(x, y, z);
                        if (world.method_22340(pos)) {
                            class_2680 state = world.method_8320(pos);
                            if (state.method_27852(class_2246.field_16330) && world.method_8320(pos.method_10084()).method_26215()) {
                                return pos;
                            }
                        }
                    }
                }
            }
        }

        // 100 random tries within ±20 horizontally and -5 to +10 vertically, accepting three block
        // tags or block field_10504.
        for (int i = 0; i < 100; i++) {
            class_2338 pos = origin.method_10069(
                    this.owl.method_59922().method_39332(-20, 20),
                    this.owl.method_59922().method_39332(-5, 10),
                    this.owl.method_59922().method_39332(-20, 20)
            );
            class_2680 state = world.method_8320(pos);
            if ((state.method_26164(class_3481.field_15503) || state.method_26164(class_3481.field_15487)
                    || state.method_26164(class_3481.field_15475) || state.method_27852(class_2246.field_10504)) && world.method_8320(pos.method_10084()).method_26215()) {
                return pos;
            }
        }
        return null;
    }

    /**
     * Seats are 1.02 above the block. For a field_16330 block, the seat shifts 0.1 against its
     * facing: facing with method_10148() = 1 gives x = block x + 0.4.
     */
    private class_243 getPerchSitPos(class_3218 world, class_2338 perchPos) {
        class_2680 state = world.method_8320(perchPos);
        if (state.method_27852(class_2246.field_16330)) {
            class_2350 facing = state.method_11654(class_3715.field_16404);
            double x = perchPos.method_10263() + 0.5 + facing.method_10148() * -0.1;
            double y = perchPos.method_10264() + 1.02;
            double z = perchPos.method_10260() + 0.5 + facing.method_10165() * -0.1;
            return new class_243(x, y, z);
        }
        return new class_243(perchPos.method_10263() + 0.5, perchPos.method_10264() + 1.02, perchPos.method_10260() + 0.5);
    }

    public boolean method_38846() {
        return true;
    }
}
