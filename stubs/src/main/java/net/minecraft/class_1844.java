/** Stand-in for Minecraft's potion contents component (class_1844): a value, equal when its potion and effects are
 * equal. The potion is an id only, so the effects are the custom ones it is made with.
 */
package net.minecraft;

import java.util.List;

/**
 * @param potion the id of the potion the contents hold
 * @param customEffects the effects added to the potion's
 */
public record class_1844(class_2960 potion, List<class_1293> customEffects) {
    /** No potion, no effects. */
    public static final class_1844 field_49274 = new class_1844(null);

    public class_1844(class_2960 potion) {
        this(potion, List.of());
    }

    public Iterable<class_1293> method_57397() {
        return customEffects;
    }
}
