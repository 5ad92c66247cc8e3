/** Stand-in for Minecraft's entity bucket item (class_1785): a bucket holding an entity type in a fluid. */
package net.minecraft;

public class class_1785 extends class_1792 {
    public final class_1299<?> entityType;
    public final class_3414 emptyingSound;

    /** A bucket of the entity type in the fluid (water, the one fluid the stand-ins have: its block is what is placed). */
    public class_1785(class_1299<?> type, class_3611 fluid, class_3414 emptyingSound, class_1792.class_1793 settings) {
        super(settings);
        this.entityType = type;
        this.emptyingSound = emptyingSound;
    }

    /**
     * Emptied on a block (the game aims the bucket where the player looks): the water block goes where the usage points,
     * the entity comes out there with the bucket's name and data, and the player keeps an empty bucket (in creative
     * the full one).
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1799 stack = context.method_8041();
        class_2338 pos = new class_1750(context).method_8037();
        world.method_8652(pos, class_2246.field_10382.method_9564(), 3);
        class_1297 entity = entityType.method_5883(world, class_3730.BUCKET);
        if (entity != null) {
            entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
            if (stack.method_58694(class_9334.field_49631) != null) {
                entity.method_5665(stack.method_58694(class_9334.field_49631));
            }
            if (entity instanceof class_5761 bucketable) {
                bucketable.method_35170(new class_2487());
                bucketable.method_6454(true);
            }
            world.method_8649(entity);
        }
        world.method_8396(context.method_8036(), pos, emptyingSound, class_3419.field_15254, 1.0F, 1.0F);
        if (context.method_8036() != null && !context.method_8036().method_68878()) {
            context.method_8036().method_6122(context.method_20287(), new class_1799(class_1802.field_8550));
        }
        return class_1269.field_5812;
    }
}
