/** Stand-in for Minecraft's spawn egg item (class_1826): used on a block, spawns the entity type its settings name there. */
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Used on a block: on the server, an entity of the egg's type spawns in the block used (beside it, on the face
     * used, where that block stops movement), at its middle and facing a random way; a mob is initialised for a spawn
     * egg. One egg is used up unless the player is in creative.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        if (!(context.method_8045() instanceof class_3218 world)) {
            return class_1269.field_5812;
        }
        class_2338 pos = context.method_8037();
        if (world.method_8320(pos).blocksMovement()) {
            pos = pos.method_10093(context.method_8038());
        }
        class_1297 entity = spawnEggType.method_5883(world, class_3730.field_16465);
        if (entity == null) {
            return class_1269.field_5811;
        }
        float yaw = class_3532.method_15393(world.field_9229.method_43057() * 360.0F);
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0F);
        if (entity instanceof class_1308 mob) {
            mob.method_5847(yaw);
            mob.method_5636(yaw);
            mob.method_5943(world, new class_1266(), class_3730.field_16465, null);
        }
        world.method_8649(entity);
        if (context.method_8036() == null || !context.method_8036().method_68878()) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
