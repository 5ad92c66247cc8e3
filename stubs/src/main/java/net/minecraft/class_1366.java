/** Stand-in for Minecraft's melee attack goal (class_1366): the mob chases its target and hits it when within reach. */
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        // Unlike Minecraft, starting needs no path to the target, only a live one.
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        field_6503.method_5942().method_6335(field_6503.method_5968(), speed);
        field_6503.method_19540(true);
        cooldown = 0;
    }

    @Override
    public void method_6270() {
        field_6503.method_19540(false);
        field_6503.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target == null) {
            return;
        }
        field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
        cooldown = Math.max(cooldown - 1, 0);
        double reach = field_6503.method_17681() * 2.0 + target.method_17681();
        if (cooldown == 0 && field_6503.method_5858(target) <= reach * reach && field_6503.method_73183() instanceof class_3218 world) {
            cooldown = 20;
            // Minecraft also swings the mob's main hand with each hit; this stub does not.
            field_6503.method_6121(world, target);
        } else if (field_6503.method_5942().method_6357()) {
            field_6503.method_5942().method_6335(target, speed);
        }
    }
}
