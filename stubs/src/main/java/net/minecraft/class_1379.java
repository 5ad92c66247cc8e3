/** Stand-in for Minecraft's wander around goal (class_1379): now and then the mob walks to a random point nearby. */
package net.minecraft;

import java.util.EnumSet;

public class class_1379 extends class_1352 {
    protected final class_1314 field_6566;
    protected final double field_6567;
    protected int field_6568;
    protected double field_6563;
    protected double field_6562;
    protected double field_6561;

    public class_1379(class_1314 mob, double speed) {
        this(mob, speed, 120);
    }

    public class_1379(class_1314 mob, double speed, int chance) {
        this.field_6566 = mob;
        this.field_6567 = speed;
        this.field_6568 = chance;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Unlike the game's wander goal, this stub has no way to skip the random chance once and
        // no despawn-counter check before rolling it.
        if (field_6566.method_5782() || field_6566.field_5974.method_43048(method_38848(field_6568)) != 0) {
            return false;
        }
        class_243 target = method_6302();
        if (target == null) {
            return false;
        }
        field_6563 = target.field_1352;
        field_6562 = target.field_1351;
        field_6561 = target.field_1350;
        return true;
    }

    /** A random point within 10 blocks across and 7 up or down. */
    protected class_243 method_6302() {
        return class_5532.method_31510(field_6566, 10, 7);
    }

    @Override
    public boolean method_6266() {
        return !field_6566.method_5942().method_6357() && !field_6566.method_5782();
    }

    @Override
    public void method_6269() {
        field_6566.method_5942().method_6337(field_6563, field_6562, field_6561, field_6567);
    }

    @Override
    public void method_6270() {
        field_6566.method_5942().method_6340();
    }
}
