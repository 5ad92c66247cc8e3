/*
 * Sends an idle capuchin on the ground toward a nearby tree and hands it over to climbing. The
 * start check runs only in TREE_GROUND state, and only when a 1-in-200 roll succeeds for a
 * capuchin that is not sitting, tamed or marked as having no trees. It then finds the closest log
 * that has another log above it and a free, solid-floored spot beside it. While the state is
 * TREE_SEARCHING, each tick paths to that spot and then pushes toward the log. Once a climbing log
 * face is detected, the tick sets TREE_CLIMBING_UP, which ends this goal.
 */
package net.jalmero.ufauna.entity.ai.capuchin;

import java.util.ArrayList;
import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;

public class GoToTreeGoal extends class_1352 {

    private final CapuchinEntity capuchin;
    private class_2338 targetLogPos;
    private class_2338 standPos;

    private static final int SEARCH_RADIUS = 16;
    /**
     * The start check draws nextInt(200) and needs 0, so on average a start is tried once every
     * 200 checks.
     */
    private static final int START_CHANCE = 200; // lower = more frequent (per tick)

    public GoToTreeGoal(CapuchinEntity capuchin) {
        this.capuchin = capuchin;
        this.method_6265(EnumSet.of(
                class_1352.class_4134.field_18405,
                class_1352.class_4134.field_18406
        ));
    }

    @Override
    public boolean method_6264() {

        if (capuchin.isSitting() || capuchin.isTamed()) return false;
        if(capuchin.getNoTrees()) return false;
        // Only start from idle; GoToTreeGoal owns this phase
        if (!capuchin.isTreeState(CapuchinEntity.TREE_GROUND)) return false;

        // Randomly decide to go to tree sometimes
        if (capuchin.method_59922().method_43048(START_CHANCE) != 0) return false;

        targetLogPos = findLogTarget();
        // A stand position is looked up only when a log was found; both must exist for the goal to
        // start.
        standPos = (targetLogPos != null) ? findStandPosNextToLog(targetLogPos) : null;

        return targetLogPos != null && standPos != null;
    }

    @Override
    public boolean method_6266() {
        // The goal ends as soon as the tree state moves off TREE_SEARCHING, for example to
        // climbing or back to the ground.
        return capuchin.isTreeState(CapuchinEntity.TREE_SEARCHING) && !capuchin.isSitting() && targetLogPos != null && standPos != null && !capuchin.isTamed();
    }

    @Override
    public void method_6269() {
        capuchin.setTreeState(CapuchinEntity.TREE_SEARCHING);
        moveToStandPos();
    }

    @Override
    public void method_6268() {
        if (targetLogPos == null || standPos == null) {
            capuchin.setTreeState(CapuchinEntity.TREE_GROUND);
            return;
        }

        // Always face the log
        capuchin.method_5988().method_20248(
                targetLogPos.method_10263() + 0.5,
                targetLogPos.method_10264() + 0.5,
                targetLogPos.method_10260() + 0.5
        );

        double tx = standPos.method_10263() + 0.5;
        double ty = standPos.method_10264();
        double tz = standPos.method_10260() + 0.5;
        double distSq = capuchin.method_5649(tx, ty, tz);

        // Detecting a log face hands control to climbing; setting TREE_CLIMBING_UP makes the
        // continue check fail, so stop runs next.
        if(capuchin.getClimbingLogSide() != null){
            capuchin.method_5942().method_6340();
            capuchin.setTreeState(CapuchinEntity.TREE_CLIMBING_UP);
            return;
        }

        // Keep pathing until we're at the stand pos
        if (capuchin.method_5942().method_6357()) {
            moveToStandPos();
            // Give up when the stand position cannot be reached by a path
            if (distSq > 2.0 && (capuchin.method_5942().method_6345() == null
                    || !capuchin.method_5942().method_6345().method_21655())) {
                capuchin.setTreeState(CapuchinEntity.TREE_GROUND);
                return;
            }
        }

        // Once close to the stand position, move and push toward the log
        if (capuchin.getClimbingLogSide() == null) {

            // Within a squared distance of 2 of the stand position, the capuchin walks and is
            // pushed toward the log centre until a log face is detected.
            if (distSq <= 2.0) {
                capuchin.method_5942().method_6337(targetLogPos.method_10263() + 0.5, targetLogPos.method_10264(), targetLogPos.method_10260() + 0.5, 1.0);
                class_243 toLog = new class_243(
                        targetLogPos.method_10263() + 0.5 - capuchin.method_23317(),
                        0.0,
                        targetLogPos.method_10260() + 0.5 - capuchin.method_23321()
                );

                // The push is only applied when the capuchin is not already at the log centre. For
                // example, a capuchin at x 10.5 and z 12.5 next to a log at (11, 12) gets a push
                // of (0.12, 0, 0). The vertical speed is left unchanged.
                if (toLog.method_1027() > 1.0E-4) {
                    class_243 push = toLog.method_1029().method_1021(0.12);

                    capuchin.method_18800(
                            push.field_1352,
                            capuchin.method_18798().field_1351,
                            push.field_1350
                    );
                    capuchin.field_64356 = true;
                }
            }
        }
    }

    @Override
    public void method_6270() {
        targetLogPos = null;
        standPos = null;

        // The state is reset only when still searching, so a hand-over to TREE_CLIMBING_UP is not
        // undone.
        if (capuchin.isTreeState(CapuchinEntity.TREE_SEARCHING)) {
            capuchin.setTreeState(CapuchinEntity.TREE_GROUND);
        }

    }

    private void moveToStandPos() {
        if (standPos == null || targetLogPos == null) return;

        double tx = standPos.method_10263() + 0.5;
        double tz = standPos.method_10260() + 0.5;

        capuchin.method_5942().method_6337(tx, standPos.method_10264(), tz, 1.0);
    }

    private class_2338 findStandPosNextToLog(class_2338 logPos) {
        class_1937 world = capuchin.method_73183();

        // Pick a replaceable spot that touches the log laterally (XZ neighbor)
        for (class_2350 dir : class_2350.class_2353.field_11062) {
            class_2338 side = logPos.method_10093(dir);
            class_2338 above = side.method_10084();

            // Stand position and the block above it must be replaceable
            if (!world.method_8320(side).method_45474()) continue;
            if (!world.method_8320(above).method_45474()) continue;

            // Needs a solid block underneath (avoid standing in mid-air)
            if (!world.method_8320(side.method_10074()).method_26212(world, side.method_10074())) continue;

            return side;
        }

        return null;
    }

    private class_2338 findLogTarget() {
        class_1937 world = capuchin.method_73183();

        class_2338 origin = capuchin.method_24515();
        class_2338.class_2339 m = new class_2338.class_2339();

        int minX = origin.method_10263() - SEARCH_RADIUS;
        int maxX = origin.method_10263() + SEARCH_RADIUS;
        int minZ = origin.method_10260() - SEARCH_RADIUS;
        int maxZ = origin.method_10260() + SEARCH_RADIUS;

        // The vertical search runs from 4 below to 6 above the capuchin, clamped to the world's
        // height limits. Horizontally it covers 33 by 33 columns.
        int minY = Math.max(origin.method_10264() - 4, world.method_31607());
        int maxY = Math.min(origin.method_10264() + 6, world.method_31607() + world.method_31605() - 1);

        double bestDist = Double.MAX_VALUE;
        ArrayList<class_2338> best = new ArrayList<>();

        double ox = capuchin.method_23317();
        double oy = capuchin.method_23318();
        double oz = capuchin.method_23321();

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int y = minY; y <= maxY; y++) {

                    m.method_10103(x, y, z);

                    // Log whose block above is also a log
                    if (!world.method_8320(m).method_27852(class_2246.field_10306)) continue;
                    if (!world.method_8320(m.method_10084()).method_27852(class_2246.field_10306)) continue;

                    // Only logs with a valid adjacent stand position
                    class_2338 stand = findStandPosNextToLog(m);
                    if (stand == null) continue;

                    double cx = x + 0.5, cy = y + 0.5, cz = z + 0.5;
                    // Squared distance from the capuchin's exact position to the block centre.
                    double d = (cx - ox) * (cx - ox) + (cy - oy) * (cy - oy) + (cz - oz) * (cz - oz);

                    // Distances within 1e-6 count as ties and are collected, so equally close logs
                    // share the random pick below. A strictly closer log replaces the list.
                    if (d < bestDist - 1.0E-6) {
                        bestDist = d;
                        best.clear();
                        // The mutable position is copied before storing, because the loop keeps
                        // changing it.
                        best.add(m.method_10062());
                    } else if (Math.abs(d - bestDist) <= 1.0E-6) {
                        best.add(m.method_10062());
                    }
                }
            }
        }

        if (best.isEmpty()) return null;

        // Random among ties
        return best.get(capuchin.method_59922().method_43048(best.size()));
    }

    @Override
    public boolean method_38846() {
        // Returning true makes the goal tick on every game tick, so navigation and pushing are
        // updated each tick.
        return true;
    }
}
