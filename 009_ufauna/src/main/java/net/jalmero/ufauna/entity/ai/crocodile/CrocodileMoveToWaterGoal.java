package net.jalmero.ufauna.entity.ai.crocodile;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;

public class CrocodileMoveToWaterGoal extends class_1352 {
    private final CrocodileEntity crocodile;
    private final double speed;
    private class_2338 targetPos;

    public CrocodileMoveToWaterGoal(CrocodileEntity crocodile, double speed) {
        this.crocodile = crocodile;
        this.speed = speed;
        // Same flag set as the leave-water, swim-around and wander-on-land goals.
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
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
     * Starts the goal if the crocodile is not already in water and
     * it wants to be in water. If both conditions are met, the method
     * searches for a suitable water target position.
     *
     * @return {@code true} if the crocodile should move toward water,
     *         {@code false} otherwise.
     */
    @Override
    public boolean method_6264() {
        // Being in water already means nothing to do. This pairs with the leave-water goal, which
        // only starts while wantsToWater is false.
        if (crocodile.method_5799()) {
            return false;
        }
        if (!crocodile.wantsToWater) {
            return false;
        }
        targetPos = findWaterTarget();
        return targetPos != null;
    }

    @Override
    public void method_6268() {
        super.method_6268();
    }

    /**
     * Continues the goal as long as the crocodile is still
     * out of water, still wants to reach water, and is currently
     * pathfinding toward a target.
     *
     * @return {@code true} if the crocodile should keep moving
     *         toward water, {@code false} otherwise.
     */
    @Override
    public boolean method_6266() {
        // There is no arrival distance. The goal ends once the crocodile is in water, stops
        // wanting water, or its navigation reports done.
        return !crocodile.method_5799()
                && crocodile.wantsToWater
                && targetPos != null
                && !crocodile.method_5942().method_6357();
    }

    /**
     * Starts navigation towards the selected target water block.
     * If a valid target was found, moves to it at the defined speed.
     */
    @Override
    public void method_6269() {
        if (targetPos != null) {
            crocodile.method_5942().method_6337(
                    targetPos.method_10263() + 0.5,
                    targetPos.method_10264(),
                    targetPos.method_10260() + 0.5,
                    speed);
        }
    }

    /**
     * Resets the target block and stops navigation when the goal
     * is no longer active.
     */
    @Override
    public void method_6270() {
        targetPos = null;
        crocodile.method_5942().method_6340();
    }

    /**
     * Searches for a water block within a square search area around
     * the crocodile within a radius of 16 and a height of +/- 2 blocks.
     *
     * The search iterates in expanding layers starting from a radius of 2
     * blocks away from the crocodile's current position, returning the first
     * water block found. Unloaded chunks are skipped.
     *
     * @return {@link class_2338} of the first found water position, or
     *         {@code null} if none is found.
     */
    private class_2338 findWaterTarget() {
        class_2338 origin = crocodile.method_24515();
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Same expanding-square scan as the land search. Each pass re-covers the full square of
        // side 2r+1, so the first water found lies in the smallest square that holds any, scanned
        // by x, then z, then y from -2 upward.
        for (int r = 2; r <= 16; r++) {
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    int checkX = origin.method_10263() + x;
                    int checkZ = origin.method_10260() + z;

                    // Shift gives chunk coordinates, so x=-1 maps to chunk -1, not 0. Columns in
                    // unloaded chunks are skipped.
                    if (!crocodile.method_73183().method_8393(checkX >> 4, checkZ >> 4))
                        continue;

                    // Any water fluid counts, including blocks in the crocodile's own column,
                    // since offsets 0 and ±1 lie inside the r=2 square.
                    for (int y = -2; y <= 2; y++) {
                        mutable.method_10103(checkX, origin.method_10264() + y, checkZ);
                        if (crocodile.method_73183().method_8316(mutable).method_15767(class_3486.field_15517)) {
                            // Copied because the mutable cursor is overwritten on every iteration.
                            return mutable.method_10062();
                        }
                    }
                }
            }
        }
        return null;
    }
}
