/*
 * Targets the nearest player found within range of the nest rather than of the eagle, and only for
 * an adult eagle that has a nest. It keeps that target while the target lives and the eagle stays
 * within range of the nest.
 */
package net.jalmero.ufauna.entity.ai.Eagle;

import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.jalmero.ufauna.entity.custom.EagleEntity;

public class DefendNestGoal extends class_1400<class_1657> {
    private final EagleEntity eagle;
    private final double range;

    public DefendNestGoal(EagleEntity eagle, double range) {
        super(eagle, class_1657.class, true);
        this.eagle = eagle;
        this.range = range;
    }

    @Override
    public boolean method_6264() {
        if (!eagle.hasNest || eagle.method_6109()) return false;
        class_1657 player = this.field_6660.method_73183().method_18459(eagle.nestX, eagle.nestY, eagle.nestZ, range, true);
        if (player == null) return false;
        this.field_6644 = player;
        return true;
    }

    @Override
    public boolean method_6266() {
        if (this.field_6644 == null || !this.field_6644.method_5805()) return false;
        // Both sides are squared distances, so range is squared instead of taking a root.
        return eagle.method_5649(eagle.nestX, eagle.nestY, eagle.nestZ) < range * range;
       }

}
