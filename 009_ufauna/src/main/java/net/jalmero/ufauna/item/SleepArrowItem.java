/*
 * Creates one of three sleep arrow entities, chosen by a variant fixed when the item is
 * constructed. Each one starts at the shooter's x and z and slightly below the height from
 * method_23320.
 */
package net.jalmero.ufauna.item;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.jalmero.ufauna.entity.custom.SleepArrowEntity;
import net.jalmero.ufauna.entity.custom.SleepArrowLongEntity;
import net.jalmero.ufauna.entity.custom.SleepArrowMediumEntity;

import org.jetbrains.annotations.Nullable;

/**
 * arrowVariant picks the projectile: 1 gives medium, 2 gives long, and any other value, including
 * 0, gives the basic arrow.
 */
public class SleepArrowItem extends class_1744 {
    /**
     * The initial 0 is always replaced by the constructor argument. In the code shown, nothing
     * else writes this field.
     */
    private int arrowVariant = 0;

    public SleepArrowItem(class_1792.class_1793 settings, int arrowVariant) {
        super(settings);
        this.arrowVariant = arrowVariant;
    }

    @Override
    public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, @Nullable class_1799 shotFrom) {
        switch (this.arrowVariant) {
            case 1 -> {
                SleepArrowMediumEntity mediumArrow = new SleepArrowMediumEntity(world, shooter);
                // All three branches use the same start point, 0.1 below method_23320. If that
                // returns 65.62, the arrow starts at y 65.52.
                mediumArrow.method_30634(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
                return mediumArrow;
            }
            case 2 -> {
                SleepArrowLongEntity longArrow = new SleepArrowLongEntity(world, shooter);
                longArrow.method_30634(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
                return longArrow;
            }
            default -> {
                SleepArrowEntity arrow = new SleepArrowEntity(world, shooter);
                arrow.method_30634(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
                return arrow;
            }
        }
    }
}
