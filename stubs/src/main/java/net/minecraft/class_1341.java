/** Stand-in for Minecraft's animal mate goal (class_1341): an animal in love walks to a partner in love and they breed. */
package net.minecraft;

import java.util.EnumSet;

public class class_1341 extends class_1352 {
    protected final class_1429 field_6404;
    protected final class_1937 field_6405;
    protected class_1429 field_6406;
    private final double speed;
    private int timer;

    public class_1341(class_1429 animal, double speed) {
        this.field_6404 = animal;
        this.field_6405 = animal.method_73183();
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!field_6404.method_6479()) {
            return false;
        }
        field_6406 = null;
        for (class_1429 other : field_6405.method_8390(field_6404.getClass(), field_6404.method_5829().method_1014(8.0), a -> a != field_6404)) {
            if (field_6404.method_6474(other) && !other.method_52546()
                    && (field_6406 == null || field_6404.method_5858(other) < field_6404.method_5858(field_6406))) {
                field_6406 = other;
            }
        }
        return field_6406 != null;
    }

    @Override
    public boolean method_6266() {
        // Unlike Minecraft, a panicking partner does not end this goal.
        return field_6406.method_5805() && field_6406.method_6479() && timer < 60;
    }

    @Override
    public void method_6270() {
        field_6406 = null;
        timer = 0;
    }

    @Override
    public void method_6268() {
        field_6404.method_5988().method_6226(field_6406, 10.0F, field_6404.method_5978());
        field_6404.method_5942().method_6335(field_6406, speed);
        timer++;
        if (timer >= method_38847(60) && field_6404.method_5858(field_6406) < 9.0) {
            method_6249();
        }
    }

    /** The two breed: a baby of the partner's kind at this animal's place; both stop being in love. */
    protected void method_6249() {
        if (field_6405 instanceof class_3218 world) {
            class_1296 child = field_6404.method_5613(world, field_6406);
            // Unlike Minecraft, these run even when no child is made, and breeding gives no
            // experience, particles or statistics.
            field_6404.method_5614(6000);
            field_6406.method_5614(6000);
            field_6404.method_6477();
            field_6406.method_6477();
            if (child != null) {
                child.method_7217(true);
                child.method_5808(field_6404.method_23317(), field_6404.method_23318(), field_6404.method_23321(), 0.0F, 0.0F);
                world.method_8649(child);
            }
        }
    }
}
