/** Stand-in for Minecraft's look at entity goal (class_1361): now and then the mob looks at the nearest entity of a class within range. */
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 field_6741;
    protected final Class<? extends class_1309> field_6738;
    protected final float field_6738Range;
    protected class_1297 field_6737;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.field_6741 = mob;
        this.field_6738 = targetType;
        this.field_6738Range = range;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (field_6741.field_5974.method_43057() >= 0.02F) {
            return false;
        }
        // Unlike Minecraft, the mob's own attack target is not picked first; the nearest entity of
        // the class always is.
        field_6737 = null;
        for (class_1309 e : field_6741.method_73183().method_8390(field_6738, field_6741.method_5829().method_1009(field_6738Range, 3.0, field_6738Range), e -> e != field_6741)) {
            if (field_6737 == null || field_6741.method_5858(e) < field_6741.method_5858(field_6737)) {
                field_6737 = e;
            }
        }
        return field_6737 != null;
    }

    @Override
    public boolean method_6266() {
        return field_6737 != null && field_6737.method_5805() && field_6741.method_5858(field_6737) <= field_6738Range * field_6738Range && lookTime > 0;
    }

    @Override
    public void method_6269() {
        // Minecraft passes this through the goal's tick count conversion; here it stays raw ticks.
        lookTime = 40 + field_6741.field_5974.method_43048(40);
    }

    @Override
    public void method_6270() {
        field_6737 = null;
    }

    @Override
    public void method_6268() {
        lookTime--;
        field_6741.method_5988().method_20248(field_6737.method_23317(), field_6737.method_23320(), field_6737.method_23321());
    }
}
