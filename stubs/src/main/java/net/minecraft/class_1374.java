/** Stand-in for Minecraft's escape danger goal (class_1374): a hurt mob runs to a random point. */
package net.minecraft;

import java.util.EnumSet;

public class class_1374 extends class_1352 {
    protected final class_1314 field_6549;
    protected final double field_6548;
    protected double field_6550;
    protected double field_6547;
    protected double field_6546;

    public class_1374(class_1314 mob, double speed) {
        this.field_6549 = mob;
        this.field_6548 = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Unlike Minecraft, burning neither starts the run nor sends the mob toward water.
        if (field_6549.method_6065() == null) {
            return false;
        }
        class_243 target = class_5532.method_31510(field_6549, 5, 4);
        if (target == null) {
            return false;
        }
        field_6550 = target.field_1352;
        field_6547 = target.field_1351;
        field_6546 = target.field_1350;
        return true;
    }

    @Override
    public void method_6269() {
        field_6549.method_5942().method_6337(field_6550, field_6547, field_6546, field_6548);
    }

    @Override
    public boolean method_6266() {
        return !field_6549.method_5942().method_6357();
    }
}
