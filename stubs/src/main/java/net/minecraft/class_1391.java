/** Stand-in for Minecraft's tempt goal (class_1391): the mob follows the nearest player holding a tempting item. */
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1391 extends class_1352 {
    protected final class_1314 field_6616;
    private final double speed;
    private final Predicate<class_1799> foodPredicate;
    /**
     * Stored but never read here, so unlike the game's tempt goal, a player moving fast never
     * scares the mob away.
     */
    private final boolean canBeScared;
    protected class_1657 field_6617;

    public class_1391(class_1314 entity, double speed, Predicate<class_1799> foodPredicate, boolean canBeScared) {
        this.field_6616 = entity;
        this.speed = speed;
        this.foodPredicate = foodPredicate;
        this.canBeScared = canBeScared;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        field_6617 = null;
        for (class_1657 player : field_6616.method_73183().method_18456()) {
            if (!player.method_7325() && field_6616.method_5858(player) <= 100.0
                    && (foodPredicate.test(player.method_6047()) || foodPredicate.test(player.method_5998(class_1268.field_5810)))
                    && (field_6617 == null || field_6616.method_5858(player) < field_6616.method_5858(field_6617))) {
                field_6617 = player;
            }
        }
        return field_6617 != null;
    }

    @Override
    public void method_6270() {
        // Unlike the game's goal, no 100-tick cooldown is set here, so the mob may be tempted
        // again at once.
        field_6617 = null;
        field_6616.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        field_6616.method_5988().method_6226(field_6617, field_6616.method_5986() + 20, field_6616.method_5978());
        if (field_6616.method_5858(field_6617) < 6.25) {
            field_6616.method_5942().method_6340();
        } else {
            field_6616.method_5942().method_6335(field_6617, speed);
        }
    }
}
