/*
 * Starts an antelope's herd flight when a live class_1493 is inside a box grown 14 units around
 * it, and skips when method_6109 is true. method_6264 takes the first such wolf, sets an escape
 * point straight away from it and passes that point to every other AntilopeEntity within 16 units
 * horizontally and 4 vertically. The goal requests no path itself and method_6269 is empty. It
 * runs while escapeTarget is set and method_5707 to it exceeds 4.0; method_6270 clears the point.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1493;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.jalmero.ufauna.entity.custom.AntilopeEntity;

public class AntilopeHerdPanicGoal extends class_1352 {
    private final AntilopeEntity antilope;
    private class_243 escapeTarget;

    private static final double SPEED = 1.6D;
    private static final double DETECTION_RADIUS = 14.0D;
    private static final double HERD_RADIUS = 16.0D;

    public AntilopeHerdPanicGoal(AntilopeEntity antilope) {
        this.antilope = antilope;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    public boolean method_6264() {
        if (this.antilope.method_6109()) {
            return false;
        }

        class_1493 wolf = this.findNearbyWolf();
        if (wolf == null) {
            return false;
        }

        this.triggerHerdPanic(wolf);
        return true;
    }

    public boolean method_6266() {
        // This returns false right after method_6270, because escapeTarget is null then.
        return this.escapeTarget != null && this.antilope.method_5707(this.escapeTarget) > 4.0D;
    }

    public void method_6269() {
    }

    public void method_6270() {
        this.escapeTarget = null;
    }

    private class_1493 findNearbyWolf() {
        List<class_1493> wolves = this.antilope.method_73183().method_8390(
            class_1493.class,
            this.antilope.method_5829().method_1014(DETECTION_RADIUS),
            wolf -> wolf.method_5805()
        );

        // When several wolves are near, the list order picks the wolf, not the distance.
        return wolves.isEmpty() ? null : wolves.get(0);
    }

    private void triggerHerdPanic(class_1493 wolf) {
        // The direction is the antelope's position minus the wolf's, normalised. For example, a
        // wolf due west gives a unit vector due east, which is scaled by 10 plus method_43048(6).
        class_243 away = this.antilope.method_73189().method_1020(wolf.method_73189()).method_1029();
        this.escapeTarget = this.antilope.method_73189().method_1019(
            away.method_1021(10 + this.antilope.method_59922().method_43048(6))
        );

        List<AntilopeEntity> herd = this.antilope.method_73183().method_8390(
            AntilopeEntity.class,
            new class_238(
                this.antilope.method_23317() - HERD_RADIUS, this.antilope.method_23318() - 4.0D, this.antilope.method_23321() - HERD_RADIUS,
                this.antilope.method_23317() + HERD_RADIUS, this.antilope.method_23318() + 4.0D, this.antilope.method_23321() + HERD_RADIUS
            ),
            candidate -> candidate != this.antilope
        );

        // The filter leaves out the calling antelope, so only the others get the point through
        // startHerdPanic. The caller keeps it only in escapeTarget.
        for (AntilopeEntity other : herd) {
            other.startHerdPanic(this.escapeTarget);
        }
    }
}
