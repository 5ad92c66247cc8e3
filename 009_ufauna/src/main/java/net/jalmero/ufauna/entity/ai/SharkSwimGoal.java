/*
 * Picks a fresh swim destination for a SharkEntity every 40 ticks while method_5799 holds. A point
 * is used only when navigation reports method_6357 and only over water at least 4 blocks deep
 * between the two heightmaps sampled at its column. The shark looks at the chosen point before
 * pathing there.
 */
package net.jalmero.ufauna.entity.ai;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_5532;
import net.jalmero.ufauna.entity.custom.SharkEntity;

public class SharkSwimGoal extends class_1352 {
    private final SharkEntity shark;
    private int cooldown;

    public SharkSwimGoal(SharkEntity shark) {
        this.shark = shark;
    }

    @Override
    public boolean method_6264() {
        return this.shark.method_5799();
    }

    @Override
    public boolean method_6266() {
        return this.shark.method_5799();
    }

    @Override
    public void method_6269() {
        cooldown = 0;
    }

    @Override
    public void method_6268() {
        // cooldown starts at 0 from method_6269, so the first call drops it to -1 and tries a
        // point at once. After it is set to 40, the next 39 calls return here and the 40th tries
        // again.
        if (--cooldown > 0) return;
        // Reset before the checks below, so a failed attempt still waits the full interval.
        cooldown = 40;
        if (!this.shark.method_5942().method_6357()) return;
        class_243 target = class_5532.method_31510(shark, 20, 6);
        if (target == null) return;
        class_2338 blockPos = class_2338.method_49638(target);
        int floor = this.shark.method_73183().method_8624(class_2902.class_2903.field_13200, blockPos.method_10263(), blockPos.method_10260());
        int surface = this.shark.method_73183().method_8624(class_2902.class_2903.field_13202, blockPos.method_10263(), blockPos.method_10260());
        // For example, surface 63 and floor 55 give a depth of 8, which passes; a floor of 60
        // gives 3 and the point is dropped.
        int depth = surface - floor;
        if (depth < 4) return;
        this.shark.method_5988().method_20248(target.field_1352, target.field_1351, target.field_1350);
        this.shark.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, 1.0);
    }
}
