package net.jalmero.ufauna.entity.ai.crocodile;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;

public class CrocodileLeaveWaterGoal extends class_1352 {
    private final CrocodileEntity crocodile;
    private final double speed;
    private class_2338 targetPos;

    public CrocodileLeaveWaterGoal(CrocodileEntity crocodile, double speed) {
        this.crocodile = crocodile;
        this.speed = speed;
        // Same flag set as the move-to-water, swim-around and wander-on-land goals.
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
     * Starts the goal if the crocodile is currently in water and
     * is not intending to stay in a water block. Also searches
     * for a land block to move towards.
     *
     * @return {@code true} if the crocodile is in water and has a
     *         target land block, {@code false} otherwise.
     */
    @Override
    public boolean method_6264() {
        if (!crocodile.method_5799()) {
            return false;
        }
        if (crocodile.wantsToWater) {
            return false;
        }
        // The target is chosen once per start and is not searched again while the goal runs.
        targetPos = findLandTarget();
        return targetPos != null;
    }

    /**
     * Continues the goal while the crocodile is not intending to
     * stay in water, has a valid land target, is not already
     * pathfinding, and is sufficiently far from the target block.
     *
     * @return {@code true} if the crocodile should continue moving
     *         toward the target, {@code false} otherwise.
     */
    @Override
    public boolean method_6266() {
        // Ends within 1.0 of the target's centre, measured at the block's base Y rather than the
        // raised navigation Y. It also ends as soon as the crocodile wants water again.
        return !crocodile.wantsToWater
                && targetPos != null
                && !crocodile.method_5942().method_6357()
                && crocodile.method_5649(targetPos.method_10263() + 0.5,
                        targetPos.method_10264(),
                        targetPos.method_10260() + 0.5) > 1.0;
    }

    @Override
    public void method_6268() {
        super.method_6268();
    }

    /**
     * Starts moving the crocodile toward the chosen land target
     * using the navigation system at the configured speed. The
     * Y-coordinate of the target is slightly raised.
     */
    @Override
    public void method_6269() {
        if (targetPos != null) {
            crocodile.method_5942().method_6337(
                    targetPos.method_10263() + 0.5,
                    targetPos.method_10264() + 0.05,
                    targetPos.method_10260() + 0.5,
                    speed);
        }
    }

    /**
     * Resets the target land block and stops the crocodile's
     * navigation.
     */
    @Override
    public void method_6270() {
        targetPos = null;
        crocodile.method_5942().method_6340();
    }

    /**
     * Searches for a suitable target block for the crocodile to move
     * onto. The algorithm iterates outward from the crocodile's
     * position in an expanding square radius
     *
     * A block is considered a valid target if:
     * - It does not contain water
     * - It has a solid block beneath it
     * - It and the block directly above it are air
     *
     * @return {@link class_2338} of the valid land block, or
     *         {@code null} if none was found.
     */
    private class_2338 findLandTarget() {
        class_2338 origin = crocodile.method_24515();
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Each pass scans the whole square of side 2r+1, from 5 at r=2 up to 33 at r=16. The first
        // hit lies in the smallest square that holds a match, but not necessarily at the nearest
        // block. Order within a square is x, then z, then y from -2 upward.
        for (int r = 2; r <= 16; r++) {
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    int checkX = origin.method_10263() + x;
                    int checkZ = origin.method_10260() + z;
                    // Chunk coordinates come from an arithmetic shift: x=37 gives 2 and x=-1 gives
                    // -1, where dividing by 16 would give 0. Columns in unloaded chunks are
                    // skipped before any block is read.
                    if (!crocodile.method_73183().method_8393(checkX >> 4, checkZ >> 4)) {
                        continue;
                    }

                    // Only five layers are checked, from two below to two above the crocodile's
                    // block.
                    for (int y = -2; y <= 2; y++) {
                        int checkY = origin.method_10264() + y;
                        mutable.method_10103(checkX, checkY, checkZ);

                        boolean notWater = !crocodile.method_73183().method_8316(mutable)
                                .method_15767(class_3486.field_15517);

                        // Ground is the block below the candidate. Headroom is the candidate and
                        // the block above it.
                        boolean solidGround = crocodile.method_73183()
                                .method_8320(mutable.method_10074())
                                .method_26212(crocodile.method_73183(), mutable.method_10074());

                        boolean hasSpace = crocodile.method_73183().method_22347(mutable)
                                && crocodile.method_73183().method_22347(mutable.method_10084());

                        if (notWater && solidGround && hasSpace) {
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
