/** Stand-in for Minecraft's track target goal (class_1405): a goal that keeps its mob's target while it can still be tracked. */
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1405 extends class_1352 {
    public final class_1308 field_6660;
    protected final boolean field_6658;
    public class_1309 field_6664;

    public class_1405(class_1308 mob, boolean checkVisibility) {
        this.field_6660 = mob;
        this.field_6658 = checkVisibility;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6660.method_5968();
        if (target == null) {
            target = field_6664;
        }
        // Unlike the game's goal, this ends the moment the target is unseen, with no 60-tick
        // grace, and ignores follow range and teams.
        return target != null && target.method_5805() && (!field_6658 || field_6660.method_6057(target));
    }

    @Override
    public void method_6270() {
        field_6660.method_5980(null);
        field_6664 = null;
    }

    protected boolean method_6328(class_1309 target, class_4051 predicate) {
        return target != null && field_6660.method_73183() instanceof class_3218 world && predicate.method_18419(world, field_6660, target);
    }
}
