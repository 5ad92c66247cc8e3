package net.jalmero.ufauna.entity.ai.Walrus;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3486;
import net.jalmero.ufauna.entity.custom.WalrusEntity;

public class WalrusSwimAroundGoal extends class_1352 {
    private final WalrusEntity animal;
    private final double speed;
    private final int chance; // 1-in-N chance per start check

    public WalrusSwimAroundGoal(WalrusEntity animal, double speed, int chance) {
        this.animal = animal;
        this.speed = speed;
        this.chance = chance;
    }

    @Override
    public boolean method_6264() {
        if (!animal.method_5799()) return false;
        // The walrus does not wander while method_5968 is set.
        if (animal.method_5968() != null) return false;

        // Only swim in water when they want to water
        if (!animal.wantsToWater) return false;

        // A new swim target is picked only once the current path is finished.
        if (!animal.method_5942().method_6357()) return false;

        if (animal.method_59922().method_43048(chance) != 0) return false;

        return findAndStartPath();
    }

    @Override
    public boolean method_6266() {
        // The goal ends as soon as navigation reports done, so each start gives exactly one swim
        // leg.
        return animal.method_5799() && animal.wantsToWater && !animal.method_5942().method_6357();
    }

    @Override
    public void method_6270() {
        animal.method_5942().method_6340();
    }

    private boolean findAndStartPath() {
        class_2338 origin = animal.method_24515();
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Up to 20 random columns are tried; if none qualify, start fails and is retried on a
        // later check.
        for (int i = 0; i < 20; i++) {
            final int RANGE = 12;
            int x = origin.method_10263() + animal.method_59922().method_39332(-RANGE, RANGE);
            int z = origin.method_10260() + animal.method_59922().method_39332(-RANGE, RANGE);

            // Skip unloaded columns to avoid forced chunk loads
            if (!animal.method_73183().method_8393(x >> 4, z >> 4)) continue;

            // 1) Find topmost water y in this column starting from the surface heightmap
            int seaLevelGuess = animal.method_73183().method_8624(class_2902.class_2903.field_13202, x, z);
            int minY = animal.method_73183().method_31607();
            int topWaterY = Integer.MIN_VALUE;

            // The scan runs down from the heightmap value to the world bottom, stopping at the
            // first water block.
            for (int y = seaLevelGuess; y >= minY; y--) {
                mutable.method_10103(x, y, z);
                if (animal.method_73183().method_8316(mutable).method_15767(class_3486.field_15517)) {
                    topWaterY = y;
                    break;
                }
            }
            if (topWaterY == Integer.MIN_VALUE) continue; // no water column here

            // 2) Determine the lowest y of the contiguous water column (walk down)
            int bottomWaterY = topWaterY;
            // bottomWaterY stops at minY even if water continues, so depth is never measured below
            // the world bottom.
            while (bottomWaterY > minY) {
                mutable.method_10103(x, bottomWaterY - 1, z);
                if (!animal.method_73183().method_8316(mutable).method_15767(class_3486.field_15517)) break;
                bottomWaterY--;
            }

            // 3) Ensure depth >= 3 (water spans bottomWaterY..topWaterY inclusive)
            int waterDepth = topWaterY - bottomWaterY + 1;
            // Depth 3 is the smallest value that leaves a valid range. Top 62 and bottom 60 give
            // minSelectable = maxSelectable = 61.
            if (waterDepth < 3) continue;

            // 4) Pick a random y within water but at least 1 block above the bottom
            int minSelectable = bottomWaterY + 1;
            int maxSelectable = topWaterY - 1; // leave 1 block from surface so they don't target the very top
            int targetY = animal.method_59922().method_39332(minSelectable, maxSelectable);

            // 5) Double-check chosen block is water
            mutable.method_10103(x, targetY, z);
            if (!animal.method_73183().method_8316(mutable).method_15767(class_3486.field_15517)) {
                continue;
            }

            double targetX = x + 0.5;
            double targetZ = z + 0.5;
            // The +0.5 on y aims at the middle of the block height, not its floor.
            double finalY = targetY + 0.5;

            if (animal.method_5942().method_6337(targetX, finalY, targetZ, this.speed)) {
                // The look target is set only when method_6337 accepted the path.
                animal.method_5988().method_20248(targetX, finalY, targetZ);
                return true;
            }
        }
        return false;
    }
}
