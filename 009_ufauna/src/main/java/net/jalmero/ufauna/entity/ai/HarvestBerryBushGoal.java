/*
 * Sends a black bear to the nearest ripe berry bush block within searchRadius horizontally and 3
 * blocks vertically. It only starts when the bear is not holding berries and method_6047 is empty.
 * While running, the bear looks at the bush centre and repaths every 20 calls. Once within reach,
 * harvestBush gives it one class_1802.field_16998 in the class_1268.field_5808 hand, sets holding
 * berries, sets the bush's class_3830.field_17000 to 1 and ends the goal through method_6270.
 * method_6266 rechecks ripeness each call, so a bush emptied by something else ends the run.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1352;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3830;
import net.jalmero.ufauna.entity.custom.BlackBearEntity;

public class HarvestBerryBushGoal extends class_1352 {
    private final BlackBearEntity bear;
    private final double speed;
    private final int searchRadius;
    private class_2338 targetBush;
    private int repathCooldown;

    public HarvestBerryBushGoal(BlackBearEntity bear, double speed, int searchRadius) {
        this.bear = bear;
        this.speed = speed;
        this.searchRadius = searchRadius;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Both checks stop a bear that already carries berries or another main stack from starting
        // a new harvest.
        if (this.bear.isHoldingBerries()) return false;
        if (!this.bear.method_6047().method_7960()) return false;

        this.targetBush = this.findNearestRipeBush();
        return this.targetBush != null;
    }

    @Override
    public boolean method_6266() {
        if (this.targetBush == null) return false;
        if (this.bear.isHoldingBerries()) return false;
        
        class_2680 state = this.bear.method_73183().method_8320(this.targetBush);
        return isRipeBush(state);
    }

    @Override
    public void method_6269() {
        // Zeroing repathCooldown makes the first method_6268 call request a path too, on top of
        // this immediate request.
        this.repathCooldown = 0;
        this.moveToBush();
    }

    @Override
    public void method_6270() {
        this.targetBush = null;
        this.bear.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        if (this.targetBush == null) return;

        this.bear.method_5988().method_20248(
            this.targetBush.method_10263() + 0.5,
            this.targetBush.method_10264() + 0.5,
            this.targetBush.method_10260() + 0.5
        );

        // Paths are refreshed every 20 calls rather than on each call.
        if (--this.repathCooldown <= 0) {
            this.repathCooldown = 20;
            this.moveToBush();
        }

        double distSq = this.bear.method_5649(
            this.targetBush.method_10263() + 0.5,
            this.targetBush.method_10264() + 0.5,
            this.targetBush.method_10260() + 0.5
        );

        // 3.0 is compared with a squared distance to the block centre, so the harvest fires within
        // about 1.73 units.
        if (distSq <= 3.0) {
            this.harvestBush();
        }
    }

    private void moveToBush() {
        if (this.targetBush != null) {
            this.bear.method_5942().method_6337(
                this.targetBush.method_10263() + 0.5,
                this.targetBush.method_10264(),
                this.targetBush.method_10260() + 0.5,
                this.speed
            );
        }
    }

    private void harvestBush() {
        if (this.bear.method_73183() instanceof class_3218 serverWorld) {
            if (this.targetBush == null) return;
            class_2680 state = serverWorld.method_8320(this.targetBush);
            // Ripeness is tested again here, so a state that fails isRipeBush never yields
            // berries.
            if (!isRipeBush(state)) return;

            this.bear.method_6122(class_1268.field_5808, new class_1799(class_1802.field_16998, 1));
            this.bear.setHoldingBerries(true);

            // The bush keeps its block, but its property drops to 1, so isRipeBush rejects it
            // until the value is back at 3 or more.
            serverWorld.method_8652(this.targetBush, state.method_11657(class_3830.field_17000, 1), 3);
            if (this.bear.isTamed()) {
                // A tamed bear also drops one extra berry item into the world, besides the one in
                // its hand.
                this.bear.method_5775(serverWorld, new class_1799(class_1802.field_16998, 1));
            }
            serverWorld.method_20290(2001, this.targetBush, class_2248.method_9507(state));
            // method_6270 clears targetBush and stops navigation here. method_6266 then returns
            // false on its next call because targetBush is null.
            this.method_6270();
        }
    }

    private boolean isRipeBush(class_2680 state) {
        // method_28498 guards method_11654, so a state lacking the property is rejected instead of
        // being read.
        return state.method_27852(class_2246.field_16999) 
            && state.method_28498(class_3830.field_17000)
            && state.method_11654(class_3830.field_17000) >= 3;
    }

    private class_2338 findNearestRipeBush() {
        class_2338 origin = this.bear.method_24515();
        class_2338 bestPos = null;
        double bestDist = Double.MAX_VALUE;

        class_2338.class_2339 mutable = new class_2338.class_2339();
        // The scan reads (2r+1)^2 * 7 positions; for example, searchRadius 8 means 17 * 17 * 7 =
        // 2023 block reads per method_6264 call.
        for (int x = -this.searchRadius; x <= this.searchRadius; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -this.searchRadius; z <= this.searchRadius; z++) {
                    mutable.method_10103(origin.method_10263() + x, origin.method_10264() + y, origin.method_10260() + z);
                    class_2680 state = this.bear.method_73183().method_8320(mutable);
                    if (isRipeBush(state)) {
                        // Distance is taken from the bear's block position. Only a strictly
                        // smaller value replaces the best, so a tie keeps the first position found
                        // in x, y, z loop order.
                        double dist = origin.method_10262(mutable);
                        if (dist < bestDist) {
                            bestDist = dist;
                            bestPos = mutable.method_10062();
                        }
                    }
                }
            }
        }

        return bestPos;
    }
}
