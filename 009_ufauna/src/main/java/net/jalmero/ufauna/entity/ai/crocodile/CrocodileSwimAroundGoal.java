package net.jalmero.ufauna.entity.ai.crocodile;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;

public class CrocodileSwimAroundGoal extends class_1352 {
    private final CrocodileEntity crocodile;
    private final double speed;
    private final int chance;

    public CrocodileSwimAroundGoal(CrocodileEntity crocodile, double speed, int chance) {
        this.crocodile = crocodile;
        this.speed = speed;
        this.chance = chance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    /**
     * This goal is ticked every game tick.
     *
     * @return Always {@code true}.
     */
    @Override
    public boolean method_38846() {
        return true;
    }

    /**
     * Determines whether this goal should activate. The crocodile will start swimming around if:
     *
     * - It is currently in water.
     * - It does not have an active attack target.
     * - It wants to be in water (can be toggled by other behavior).
     * - A random chance check passes (one in {@code chance}).
     *
     * After all conditions are met, the method attempts to start a path.
     *
     * @return {@code true} if the goal can start, {@code false} otherwise.
     */
    @Override
    public boolean method_6264() {
        if (!crocodile.method_5799()) {
            return false;
        }
        if (crocodile.method_5968() != null) {
            return false;
        }
        if (!crocodile.wantsToWater) {
            return false;
        }
        // With chance 1 every check passes. With 20, about one start check in twenty goes on to
        // the path search.
        if (crocodile.method_59922().method_43048(chance) != 0) {
            return false;
        }
        return findAndStartPath();
    }

    @Override
    public void method_6268() {
        super.method_6268();
    }

    /**
     * Continues the goal as long as the crocodile is still in water,
     * it currently wants to stay in water and navigation is active.
     *
     * @return {@code true} if the crocodile should keep swimming, {@code false} otherwise.
     */
    @Override
    public boolean method_6266() {
        // Unlike the start check, an attack target gained mid-swim does not end the goal.
        return crocodile.method_5799()
                && crocodile.wantsToWater
                && !crocodile.method_5942().method_6357();
    }

    @Override
    public void method_6270() {
        this.crocodile.method_5942().method_6340();
    }

    /**
     * Searches for a random nearby water block to swim to.
     *
     * The method selects a random point within -8 to +8 blocks in both X and Z around the crocodile.
     * If a water column is found at that location, the target Y coordinate is raised to the top
     * of the continuous water column, and the creature starts moving toward it.
     *
     * Only chunks that are already loaded will be checked.
     *
     * @return {@code true} if a valid target was found and movement has been initiated,
     *         {@code false} if no suitable water target was found (e.g., chunk not loaded
     *         or no water at the sampled points).
     */
    private boolean findAndStartPath() {
        class_2338 origin = crocodile.method_24515();
        class_2338 targetPos = null;
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Up to 15 random samples. The first one in a loaded chunk whose block at the crocodile's
        // Y holds water is used; otherwise the goal does not start.
        for (int i = 0; i < 15; i++) {
            int offsetX = crocodile.method_59922().method_39332(-8, 8);
            int offsetZ = crocodile.method_59922().method_39332(-8, 8);

            int x = origin.method_10263() + offsetX;
            int z = origin.method_10260() + offsetZ;

            if (!crocodile.method_73183().method_8393(x >> 4, z >> 4)) {
                continue;
            }

            // Samples only at the crocodile's current Y, so water lying wholly above or below that
            // layer is never chosen.
            mutable.method_10103(x, origin.method_10264(), z);

            if (!crocodile.method_73183().method_8316(mutable).method_15767(class_3486.field_15517)) {
                continue;
            }

            // Climbs to the top water block of the column. With water from y=58 to y=62 and a
            // start at 60, the cursor stops at 62 and the target Y is 62.1.
            while (crocodile.method_73183().method_8316(mutable.method_10084()).method_15767(class_3486.field_15517)) {
                mutable.method_10100(0, 1, 0);
            }

            // Using the cursor directly is fine because it is read before any further change.
            targetPos = mutable;
            break;
        }

        if (targetPos != null) {
            double targetX = targetPos.method_10263() + 0.5;
            double targetY = targetPos.method_10264() + 0.1;
            double targetZ = targetPos.method_10260() + 0.5;

            // The goal starts only if navigation accepted the target.
            return crocodile.method_5942().method_6337(targetX, targetY, targetZ, speed);
        }

        return false;
    }
}
