/*
 * Drives a mob to a nearby class_2302 block and breaks that block with drops once close. Start
 * checks pass about one time in ten, and then findCrop scans outward from the mob. Start resets
 * the counters and paths to the block; tick looks at it and re-paths on a cooldown; stop clears
 * the state and halts navigation. After a 120-tick timeout, the next 100 start checks are skipped.
 */
package net.jalmero.ufauna.entity.ai.roedeer;

import java.util.EnumSet;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class RoedeerEatCropsGoal extends class_1352 {
    private final class_1314 entity;
    private class_2338 targetCrop;
    private int timer;
    private int repathCooldown;
    // Start attempts to skip after giving up on an unreachable crop
    private int failCooldown;

    private static final int SEARCH_RADIUS = 16;
    private static final double SPEED = 1.1;
    private static final int MAX_TIME = 120;

    public RoedeerEatCropsGoal(class_1314 entity) {
        this.entity = entity;
        // Declares the control flags this goal holds, so goals that need the same flags cannot run
        // alongside it.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (failCooldown > 0) {
            failCooldown--;
            return false;
        }
        // method_43057 gives a float in [0, 1), so roughly 10% of checks reach the scan of up to
        // 33×5×33 = 5445 positions.
        if (entity.method_59922().method_43057() > 0.1f )
            return false;

        targetCrop = findCrop();
        return targetCrop != null;
    }

    @Override
    public boolean method_6266() {
        // Ends once tick clears the target after eating, at the 120-tick limit, or when the block
        // there is no longer a class_2302.
        return targetCrop != null && timer < MAX_TIME && isValidCrop(targetCrop);
    }

    @Override
    public void method_6269() {
        timer = 0;
        repathCooldown = 0;
        moveToCrop();
    }

    @Override
    public void method_6268() {
        if (targetCrop == null)
            return;

        timer++;

        entity.method_5988().method_20248(targetCrop.method_10263() + 0.5, targetCrop.method_10264() + 0.5, targetCrop.method_10260() + 0.5);

        double distSq = entity.method_5649(targetCrop.method_10263() + 0.5, targetCrop.method_10264() + 0.5, targetCrop.method_10260() + 0.5);
        // Close enough: eat the crop by breaking it with drops
        if (distSq < 3.0) {
            if (!entity.method_73183().method_8608()) {
                entity.method_73183().method_8651(targetCrop, true, entity);
            }
            targetCrop = null;
            entity.method_5942().method_6340();
            return;
        }

        // The cooldown is 0 after start, so the first tick re-paths at once. After that, it
        // re-paths every 20 ticks, or sooner if method_6357 reports navigation idle.
        if (--repathCooldown <= 0 || entity.method_5942().method_6357()) {
            moveToCrop();
            repathCooldown = 20;
        }
    }

    @Override
    public void method_6270() {
        // Only a timeout sets this. A target that was eaten is already null, so it starts no
        // cooldown.
        if (targetCrop != null && timer >= MAX_TIME)
            failCooldown = 100;
        targetCrop = null;
        timer = 0;
        repathCooldown = 0;
        entity.method_5942().method_6340();
    }

    private void moveToCrop() {
        if (targetCrop != null)
            entity.method_5942().method_6337(targetCrop.method_10263() + 0.5, targetCrop.method_10264(), targetCrop.method_10260() + 0.5, SPEED);
    }

    // Returns the first crop found searching outward from the entity
    private class_2338 findCrop() {
        class_2338 origin = entity.method_24515();

        for (class_2338 pos : class_2338.method_25996(origin, SEARCH_RADIUS, 2, SEARCH_RADIUS)) {
            if (isValidCrop(pos)) {
                return pos.method_10062();
            }
        }
        return null;
    }

    private boolean isValidCrop(class_2338 pos) {
        class_2680 state = entity.method_73183().method_8320(pos);
        return state.method_26204() instanceof class_2302;
    }
}
