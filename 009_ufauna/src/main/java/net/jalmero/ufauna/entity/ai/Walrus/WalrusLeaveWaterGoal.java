/*
 * Steers a WalrusEntity out of water toward a nearby cell it can stand in, while the entity's
 * wantsToWater field is false. method_6264 runs findLandTarget and stores the result in targetPos,
 * method_6269 asks the navigation for a path there once, and method_6266 keeps the goal running
 * until the walrus leaves water, wantsToWater turns true, or method_6357 reports the navigation
 * idle. method_6270 clears targetPos and calls method_6340 on the navigation. This goal's start
 * conditions and those of WalrusMoveToWaterGoal never hold together, since they need opposite
 * values of both method_5799 and wantsToWater.
 */
package net.jalmero.ufauna.entity.ai.Walrus;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.jalmero.ufauna.entity.custom.WalrusEntity;

public class WalrusLeaveWaterGoal extends class_1352 {
    private final WalrusEntity animal;
    private final double speed;
    /**
     * Null until method_6264 finds land, and set back to null by method_6270.
     */
    private class_2338 targetPos;

    public WalrusLeaveWaterGoal(WalrusEntity animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        if (!animal.method_5799()) return false;
        if (animal.wantsToWater) return false;

        // The whole search reruns on every start check that passes both guards.
        targetPos = findLandTarget();
        return targetPos != null;
    }

    @Override
    public boolean method_6266() {
        return animal.method_5799()
                && !animal.wantsToWater
                && targetPos != null
                && !animal.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        if (targetPos != null) {
            // Adding 0.5 to x and z aims at the horizontal centre of the cell; y is passed
            // unchanged.
            animal.method_5942().method_6337(
                    targetPos.method_10263() + 0.5,
                    targetPos.method_10264(),
                    targetPos.method_10260() + 0.5,
                    speed
            );
        }
    }

    @Override
    public void method_6270() {
        targetPos = null;
        animal.method_5942().method_6340();
    }

    /**
     * Scans growing squares, r = 2 to 16, each covering offsets -r..r and seven heights from -2 to
     * +4, and returns the first match in scan order. Because each square rescans the inner ones,
     * the worst case checks 6535 columns × 7 = 45745 cells. The first hit is therefore within the
     * smallest square that holds any match, but is biased to low x, then low z, then low y, rather
     * than being the closest cell.
     */
    private class_2338 findLandTarget() {
        class_2338 origin = animal.method_24515();
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Probe multiple spots/heights around origin to find non-water land spaces
        for (int r = 2; r <= 16; r += 1) {
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    int checkX = origin.method_10263() + x;
                    int checkZ = origin.method_10260() + z;

                    // Skip chunks not loaded
                    if (!animal.method_73183().method_8393(checkX >> 4, checkZ >> 4)) continue;

                    for (int y = -2; y <= 4; y++) {
                        int checkY = origin.method_10264() + y;
                        mutable.method_10103(checkX, checkY, checkZ);

                        boolean notWater = !animal.method_73183().method_8316(mutable).method_15767(class_3486.field_15517);
                        // A cell qualifies only when three things hold: it is not in fluid tag
                        // field_15517, the block below passes method_26212, and both the cell and
                        // the one above pass method_22347, a two-high opening.
                        boolean solidGround = animal.method_73183().method_8320(mutable.method_10074())
                                .method_26212(animal.method_73183(), mutable.method_10074());
                        boolean hasSpace = animal.method_73183().method_22347(mutable)
                                && animal.method_73183().method_22347(mutable.method_10084());

                        if (notWater && solidGround && hasSpace) {
                            return mutable.method_10062();
                        }
                    }
                }
            }
        }

        return null;
    }
}
