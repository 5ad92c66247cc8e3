/*
 * Moves a WalrusEntity that is out of water toward nearby water while its wantsToWater field is
 * true, mirroring WalrusLeaveWaterGoal with the opposite conditions. method_6264 looks for water
 * with findWaterTarget and keeps the result in targetPos, method_6269 requests one path to it, and
 * method_6270 clears targetPos and stops the navigation. Unlike the leave-water goal, the
 * constructor registers control flag field_18405 through method_6265, so the goal selector can
 * keep it from running alongside other goals that claim the same flag.
 */
package net.jalmero.ufauna.entity.ai.Walrus;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.jalmero.ufauna.entity.custom.WalrusEntity;

public class WalrusMoveToWaterGoal extends class_1352 {
    
    private final WalrusEntity animal;
    private final double speed;
    /**
     * Holds the water cell found by the last successful start check; method_6270 sets it back to
     * null.
     */
    private class_2338 targetPos;
    
        public WalrusMoveToWaterGoal(WalrusEntity animal, double speed) {
            this.animal = animal;
            this.speed = speed;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }
    
        @Override
        public boolean method_6264() {
            if (this.animal.method_5799()) {
                return false;
            }
    
            if (!this.animal.wantsToWater) {
                return false;
            }
    
            // Try to find nearby water
            this.targetPos = findWaterTarget();
            return this.targetPos != null;
        }
    
        @Override
        public boolean method_6266() {
            // The goal stays active until method_5799 turns true, wantsToWater clears or the
            // navigation goes idle; method_6269 requests the path only once.
            return !this.animal.method_5799() && this.animal.wantsToWater && this.targetPos != null && !this.animal.method_5942().method_6357();
        }
    
        @Override
        public void method_6269() {
            if (this.targetPos != null) {
                // The path goes to the horizontal centre of the water cell: x and z get +0.5,
                // while y is used as found.
                this.animal.method_5942().method_6337(this.targetPos.method_10263() + 0.5, this.targetPos.method_10264(), this.targetPos.method_10260() + 0.5, this.speed);
            }
        }
    
        @Override
        public void method_6270() {
            this.targetPos = null;
            this.animal.method_5942().method_6340();
        }
    
        /**
         * Uses the same square-by-square scan as the land search, r = 2 to 16 with overlapping
         * squares. The first water cell found is returned, so the result is biased to low x, then
         * low z, within the smallest square that holds any water.
         */
        private class_2338 findWaterTarget() {
            class_2338 origin = this.animal.method_24515();
            class_2338.class_2339 mutable = new class_2338.class_2339();
    
            for (int r = 2; r <= 16; r += 1) {
                for (int x = -r; x <= r; x++) {
                    for (int z = -r; z <= r; z++) {
                        int checkX = origin.method_10263() + x;
                        int checkZ = origin.method_10260() + z;
    
                        // Columns whose chunk coordinate (block coordinate >> 4) fails method_8393
                        // are skipped without reading any block.
                        if (!this.animal.method_73183().method_8393(checkX >> 4, checkZ >> 4)) continue;
    
                        // Levels run from 4 below the walrus to 2 above, lowest first. From origin
                        // y = 63, level 59 is tested first, so the deepest water among the seven
                        // levels in a column wins.
                        for (int y = -4; y <= 2; y++) {
                            mutable.method_10103(checkX, origin.method_10264() + y, checkZ);
                            if (this.animal.method_73183().method_8316(mutable).method_15767(class_3486.field_15517)) {
                                return mutable.method_10062();
                            }
                        }
                    }
                }
            }
    
            return null;
        }
    }
