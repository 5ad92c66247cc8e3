/*
 * Makes an adult BlackBearEntity target a nearby living entity while at least one bear passing
 * method_6109 is within 6.0 of it. method_6264 records the threat in the target field and
 * method_6269 hands it to method_5980. method_6266 re-checks the threat and the cubs. method_6270
 * clears the bear's target only if it is still this one.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.List;

import net.minecraft.class_1296;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.jalmero.ufauna.entity.custom.BlackBearEntity;

public class ProtectCubsGoal extends class_1352 {
    private final BlackBearEntity bear;
    private class_1309 target;

    public ProtectCubsGoal(BlackBearEntity bear) {
        this.bear = bear;
    }

    @Override
    public boolean method_6264() {
        // A bear passing method_6109 counts as a cub itself and never defends.
        if (bear.method_6109()) return false;

        List<BlackBearEntity> cubs = bear.method_73183().method_8390(
                BlackBearEntity.class, bear.method_5829().method_1014(6.0),
                b -> b.method_6109()
        );

        if (cubs.isEmpty()) return false;

        class_1309 nearestThreat = bear.method_73183().method_18460(bear, 6.0);
        if (nearestThreat == null) return false;

        this.target = nearestThreat;
        return true;
    }

    @Override
    public void method_6269() {
        bear.method_5980(target);
    }

    @Override
    public boolean method_6266() {
        if (target == null || !target.method_5805()) return false;
        // Gives up once the threat is more than 16.0 away by method_5739. This is wider than the
        // 6.0 used to start, so the bear keeps after a threat for some way.
        if (target.method_5739(bear) > 16.0) return false;

        List<BlackBearEntity> cubs = bear.method_73183().method_8390(
                BlackBearEntity.class, bear.method_5829().method_1014(6.0),
                class_1296::method_6109
        );

        return !cubs.isEmpty();
    }

    @Override
    public void method_6270() {
        // Checked so that a target set meanwhile by something else is not wiped; the field is
        // cleared either way.
        if (bear.method_5968() == target) {
            bear.method_5980(null);
        }
        target = null;
    }
}
