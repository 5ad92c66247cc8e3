/*
 * Makes a non-baby herd animal flee the closest visible threat and spreads the flight to others of
 * animalClass within 16 units horizontally and 4 vertically. method_6264 picks the threat,
 * computes an escape point 12 units away from it and hands that point to the herd via
 * startHerdPanic. method_6268 looks at the threat and rebuilds the point and path every 30 calls,
 * or sooner. The run ends when the threat dies, is a player with field_7477 set, is no longer seen
 * through method_6369, or is 28 units away. method_6270 clears both fields.
 */
package net.jalmero.ufauna.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1493;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.jalmero.ufauna.entity.custom.BlackBearEntity;
import net.jalmero.ufauna.entity.custom.HerdPanicable;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;
import net.jalmero.ufauna.entity.custom.RattleSnakeEntity;
import net.jalmero.ufauna.entity.custom.SnowLeopardEntity;
import net.jalmero.ufauna.entity.custom.TigerEntity;

public class HerdPanicGoal<T extends class_1314 & HerdPanicable> extends class_1352 {
    private final T animal;
    private final Class<T> animalClass;
    private class_1297 threat; // Generic threat entity
    private class_243 escapeTarget;
    private int repathCooldown;

    private static final double SPEED = 1.8D;
    private static final double DETECTION_RADIUS = 20.0D;
    private static final double HERD_RADIUS = 16.0D;
    /**
     * This sets the longest gap between repaths in method_6268 calls; the other triggers there can
     * force one sooner.
     */
    private static final int REPATH_TICKS = 30;

    public HerdPanicGoal(T animal, Class<T> animalClass) {
        this.animal = animal;
        this.animalClass = animalClass;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    public boolean method_6264() {
        if (this.animal.method_6109()) {
            return false;
        }

        this.threat = this.findThreat();
        if (this.threat == null) {
            return false;
        }

        // Stability check: Only run if we have a valid escape target
        this.recalculateEscapeTarget();
        if (this.escapeTarget == null) {
            return false;
        }

        // The herd is told inside method_6264, before this animal's own path request in
        // method_6269. So members get the point even if that request fails.
        this.triggerHerdPanic();
        return true;
    }

    @Override
    public boolean method_6266() {
        if (this.threat == null || !this.threat.method_5805()) {
            return false;
        }

        // The field_7477 player rule from isThreat is applied again on every call, not only when
        // picking the threat.
        if (this.threat instanceof class_1657 player && player.method_31549().field_7477) {
            return false;
        }

        // Visibility is rechecked on each call, so losing sight of the threat ends the flight even
        // when it is close.
        if (!this.animal.method_5985().method_6369(this.threat)) {
            return false;
        }

        double distSq = this.animal.method_5858(this.threat);

        // Stop panicking once the threat is 28 or more blocks away
        return distSq < 28.0 * 28.0;
    }

    public void method_6269() {
        // Zeroing repathCooldown makes the first method_6268 call rebuild the target and repath as
        // well.
        this.repathCooldown = 0;
        this.moveToEscapeTarget();
    }

    @Override
    public void method_6268() {
        if (this.threat == null || !this.threat.method_5805()) {
            return;
        }

        // escapeTarget is cleared when a path request fails, so it is rebuilt here before the
        // repath test.
        if (this.escapeTarget == null) {
            this.recalculateEscapeTarget();
        }

        this.animal.method_5988().method_6226(this.threat, 30.0F, 30.0F);

        // Any of these triggers forces a new target: the cooldown running out, no target,
        // method_6357 returning true, method_5707 to the target below 9.0, or the threat within 6
        // units (36 squared). The last one fires on every call while the threat stays that close.
        if (--this.repathCooldown <= 0 || this.escapeTarget == null || this.animal.method_5942().method_6357()
                || this.animal.method_5707(this.escapeTarget) < 9.0D || this.animal.method_5858(this.threat) < 36.0D) {
            
            this.recalculateEscapeTarget();
            this.moveToEscapeTarget();
            this.repathCooldown = REPATH_TICKS;
        }
    }

    public void method_6270() {
        this.threat = null;
        this.escapeTarget = null;
        this.animal.method_5942().method_6340();
    }

    /**
     * The predicate filters by type and range. method_6369 is then tested only on the survivors,
     * the smallest method_5858 wins, and a tie keeps the earlier list entry.
     */
    private class_1297 findThreat() {
        class_238 box = this.animal.method_5829().method_1014(DETECTION_RADIUS);
        List<class_1309> threats = this.animal.method_73183().method_8390(
            class_1309.class, 
            box, 
            candidate -> isThreat(candidate)
        );

        class_1297 closestThreat = null;
        double bestDist = Double.MAX_VALUE;

        for (class_1309 entity : threats) {
            if (!this.animal.method_5985().method_6369(entity)) {
                continue;
            }
            double dist = this.animal.method_5858(entity);
            if (dist < bestDist) {
                bestDist = dist;
                closestThreat = entity;
            }
        }
        return closestThreat;
    }

    private boolean isThreat(class_1309 entity) {
        if (!entity.method_5805()) return false;
        
        if (entity instanceof class_1657 player) {
            if (player.method_31549().field_7477) return false;
            
            // With DETECTION_RADIUS 20, a sneaking player counts within 6 units (36 squared), a
            // sprinting one within 26 (676) and any other within 20 (400). The query box from
            // findThreat still limits which players are tested at all.
            double dist = this.animal.method_5858(player);
            // Sneaking reduces detection range significantly
            if (player.method_5715()) return dist <= 6.0D * 6.0D;
            // Sprinting increases detection range
            if (player.method_5624()) return dist <= (DETECTION_RADIUS + 6.0D) * (DETECTION_RADIUS + 6.0D);
            
            return dist <= DETECTION_RADIUS * DETECTION_RADIUS;
        }
        
        // These types count as threats anywhere inside the query box, with no range test of their
        // own.
        if (entity instanceof class_1493) return true;
        if (entity instanceof TigerEntity) return true;
        if (entity instanceof BlackBearEntity) return true;
        if (entity instanceof KomodoDragonEntity) return true;
        if (entity instanceof SnowLeopardEntity) return true;
        if (entity instanceof RattleSnakeEntity) return true;
        
        // Villagers only count as a threat when close
        if (entity instanceof class_1646 villager) {
            // 10.0 is compared with a squared distance, so a villager counts only within about
            // 3.16 units.
            double dist = this.animal.method_5858(villager);
            return dist <= 10.0D;
        }

        return false;
    }

    private void recalculateEscapeTarget() {
        if (this.threat == null) {
            this.escapeTarget = null;
            return;
        }

        // The direction uses block positions and includes the y difference. For example, an animal
        // at block (10,64,0) with a threat at (4,64,0) gives (6,0,0).
        class_243 away = class_243.method_24954(this.animal.method_24515().method_10059(this.threat.method_24515()));
        
        // If we are exactly on top of the threat, pick a random direction to avoid NaN
        if (away.method_1027() < 1.0E-4) {
            away = new class_243(
                this.animal.method_59922().method_43058() - 0.5,
                0,
                this.animal.method_59922().method_43058() - 0.5
            );
        }

        away = away.method_1029();
        // Only x and z of the unit vector are scaled by 12 and rounded. For example, (6,0,0)
        // normalises to (1,0,0) and gives offset 12. A difference of (3,4,0) normalises to
        // (0.6,0.8,0) and gives round(7.2) = 7, so a height gap shortens the run.
        int offsetX = (int) Math.round(away.field_1352 * 12.0D);
        int offsetZ = (int) Math.round(away.field_1350 * 12.0D);
        class_2338 preferredPos = this.animal.method_24515().method_10069(offsetX, 0, offsetZ);

        // The target stays at the animal's own block height, because the y offset is always 0.
        this.escapeTarget = class_243.method_24953(preferredPos);
    }

    private void moveToEscapeTarget() {
        if (this.escapeTarget != null) {
            boolean started = this.animal.method_5942().method_6337(
                this.escapeTarget.field_1352,
                this.escapeTarget.field_1351,
                this.escapeTarget.field_1350,
                SPEED
            );
            // A failed path request clears escapeTarget, so method_6268 rebuilds it on its next
            // call.
            if (!started) this.escapeTarget = null;
        }
    }

    /**
     * Herd members receive this animal's point, not one computed from their own positions.
     */
    private void triggerHerdPanic() {
        List<T> herd = this.animal.method_73183().method_8390(
            this.animalClass, 
            new class_238(
                this.animal.method_23317() - HERD_RADIUS, this.animal.method_23318() - 4.0D, this.animal.method_23321() - HERD_RADIUS,
                this.animal.method_23317() + HERD_RADIUS, this.animal.method_23318() + 4.0D, this.animal.method_23321() + HERD_RADIUS
            ),
            candidate -> candidate != this.animal
        );

        // The calling animal is left out of the list, and each start of this goal notifies the
        // others once.
        for (T other : herd) {
            other.startHerdPanic(this.escapeTarget);
        }
    }
}
