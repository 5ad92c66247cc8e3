/** Stand-in for Minecraft's entity bucket item (class_1785): a bucket holding an entity type in a fluid. */
package net.minecraft;

public class class_1785 extends class_1792 {
    public final class_1299<?> entityType;
    public final class_3611 fluid;
    public final class_3414 emptyingSound;

    public class_1785(class_1299<?> type, class_3611 fluid, class_3414 emptyingSound, class_1792.class_1793 settings) {
        super(settings);
        this.entityType = type;
        this.fluid = fluid;
        this.emptyingSound = emptyingSound;
    }
}
