/** Stand-in for Minecraft's active target goal (class_1400): targets the nearest entity of a class within the follow range. */
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> field_6643;
    public class_1309 field_6644;
    private final Predicate<class_1309> predicate;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, checkVisibility, null);
    }

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, Predicate<class_1309> predicate) {
        super(mob, checkVisibility);
        this.field_6643 = targetClass;
        this.predicate = predicate;
    }

    @Override
    public boolean method_6264() {
        class_1324 range = field_6660.method_5996(class_5134.field_23717);
        double r = range != null ? range.method_6194() : 16.0;
        class_1309 nearest = null;
        // Unlike the game's goal, which by default searches only on a random 1-in-10 chance per
        // call, this stub searches on every call.
        for (T candidate : field_6660.method_73183().method_8390(field_6643, field_6660.method_5829().method_1009(r, 4.0, r), e -> true)) {
            if (candidate != field_6660 && candidate.method_5805() && (predicate == null || predicate.test(candidate))
                    && method_6328(candidate, class_4051.field_18092)
                    && (nearest == null || field_6660.method_5858(candidate) < field_6660.method_5858(nearest))) {
                nearest = candidate;
            }
        }
        this.field_6644 = nearest;
        return nearest != null;
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6644);
        super.method_6269();
    }
}
