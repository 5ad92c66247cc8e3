/*
 * Connects the snake entity to its model. Each frame, method_62355 copies entity values into a
 * RattleSnakeRenderState. RattleSnakeModel reads that state to choose a pose, and method_3885
 * reads its variant to pick one of two textures.
 */
package net.jalmero.ufauna.entity.client.RattleSnake;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.RattleSnakeEntity;

public class RattleSnakeRenderer extends class_927<RattleSnakeEntity, RattleSnakeRenderState, RattleSnakeModel> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("cubeanimals", "textures/entity/rattlesnake/rattlesnake.png");

    private static final class_2960 TEXTURE2 =
            class_2960.method_60655("cubeanimals", "textures/entity/rattlesnake/rattlesnake2.png");

    public RattleSnakeRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RattleSnakeModel(ctx.method_32167(RattleSnakeModel.LAYER)), 0f);
    }

    @Override
    public RattleSnakeRenderState method_55269() {
        return new RattleSnakeRenderState();
    }

    @Override
    public void method_62355(RattleSnakeEntity entity, RattleSnakeRenderState state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        state.field_53457 = entity.method_6109();
        state.attacking = entity.method_6510();
        // Coiled applies only when the entity reports it, is not attacking, and field_53451 is
        // below 0.1. For example, a coiled snake with field_53451 at 0.2 is shown walking by the
        // model, because 0.2 is above its 0.01 threshold.
        state.coiledUp = entity.isCoiledUp() && !state.attacking && state.field_53451 < 0.1;
        state.coiledTicks = entity.getCoiledTicks();
        // The model adds tickDelta to the coiled and attack tick counts, so both animations
        // advance between whole ticks.
        state.partialTicks = tickDelta;
        state.attackTicks = entity.getAttackAnimTicks();
        state.variant = entity.getVariant();
    }

    @Override
    public class_2960 method_3885(RattleSnakeRenderState state) {
        // Only variant 1 selects the second texture, and every other value, including 0, gets the
        // first.
        if (state.variant == 1) {
            return TEXTURE2;
        }
        return TEXTURE;
    }
}
