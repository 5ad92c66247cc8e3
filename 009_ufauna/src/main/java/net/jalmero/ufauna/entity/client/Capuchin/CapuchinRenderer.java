/*
 * Draws the capuchin by copying entity values into a CapuchinRenderState each frame and picking
 * one of three textures from that state. method_55269 supplies an empty state, method_62355 fills
 * it from the entity after the base class has filled its own fields, and method_3885 reads only
 * the state's tamed and sitting flags. The state must therefore be filled before the texture is
 * chosen.
 */
package net.jalmero.ufauna.entity.client.Capuchin;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;

public class CapuchinRenderer extends class_927<CapuchinEntity, CapuchinRenderState, CapuchinModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/capuchin/capuchin.png");
    private static final class_2960 TEXTURE_TAMED = class_2960.method_60655("cubeanimals", "textures/entity/capuchin/capuchin_tamed.png");
    private static final class_2960 TEXTURE_TAMED_SITTING = class_2960.method_60655("cubeanimals", "textures/entity/capuchin/capuchin_tamed_sitting.png");

    /**
     * Builds the model from the part the context returns for CapuchinModel.LAYER and passes 0.5f
     * on to the base renderer.
     */
    public CapuchinRenderer(class_5617.class_5618 ctx) {
        super(ctx, new CapuchinModel(ctx.method_32167(CapuchinModel.LAYER)), 0.5f);
    }

    @Override
    public CapuchinRenderState method_55269() {
        return new CapuchinRenderState();
    }

    @Override
	public void method_62355(CapuchinEntity entity, CapuchinRenderState state, float tickDelta) {
		super.method_62355(entity, state, tickDelta);
		state.field_53457 = entity.method_6109();
        state.climbingUp      = entity.isClimbingUp();
        // climbingDown is set to false here, so climbingStand on the next line comes down to
        // isUnderBlock() and isClimbingUp() both being true.
        state.climbingDown    = false;
        state.climbingStand   = entity.isUnderBlock() && (state.climbingUp || state.climbingDown);
        state.climbingTicks   = entity.getClimbingTicks();
        state.partialTicks      = tickDelta;
        state.noTrees         = entity.getNoTrees();
        state.sitting         = entity.isSitting();  
        state.backpack = entity.hasBackpack();
        state.tamed = entity.isTamed();
        state.upsideDownClimbing = entity.isClimbingUpsideDown();
	}

    @Override
    public class_2960 method_3885(CapuchinRenderState state) {
        // The tamed-and-sitting case is tested first. A tamed capuchin that is not sitting gets
        // TEXTURE_TAMED, and an untamed one gets TEXTURE even while sitting.
        if (state.tamed && state.sitting) {
            return TEXTURE_TAMED_SITTING;
        } else if (state.tamed) {
            return TEXTURE_TAMED;
        } else {
            return TEXTURE;
        }
    }
}
