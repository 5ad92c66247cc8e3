/*
 * Draws black bear entities. It creates a BlackBearRenderState, fills it each frame from the
 * entity, and hands it to BlackBearModel for posing, with a held-item layer added on top. The
 * texture is chosen from the copied tamed flag.
 */
package net.jalmero.ufauna.entity.client.BlackBear;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.BlackBearEntity;

public class BlackBearRenderer extends class_927<BlackBearEntity, BlackBearRenderState, BlackBearModel> {

    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/blackbear/blackbear.png");
    private static final class_2960 TEXTURE_TAMED = class_2960.method_60655("cubeanimals", "textures/entity/blackbear/blackbear_tamed.png");

    public BlackBearRenderer(class_5617.class_5618 ctx) {
        super(ctx, new BlackBearModel(ctx.method_32167(BlackBearModel.LAYER)), 0.5f);
        this.method_4046(new BlackBearHeldItemFeatureRenderer(this));
    }

    @Override
    public BlackBearRenderState method_55269() {
        return new BlackBearRenderState();
    }

    @Override
    public void method_62355(BlackBearEntity entity, BlackBearRenderState state, float tickDelta) {
        // Super runs first so the base state fields are filled before the bear-specific ones are
        // set.
        super.method_62355(entity, state, tickDelta);
        state.field_53457 = entity.method_6109();
        state.holdingBerries = entity.isHoldingBerries();
        state.holdingHoney = entity.isHoldingHoney();
        state.eatTicks = entity.getEatingTicks();
        state.partialTicks = (int)tickDelta;
        state.standing = entity.getStanding();
        state.sitting = entity.isSitting();
        state.tamed = entity.isTamed();
    }

    @Override
    public class_2960 method_3885(BlackBearRenderState state) {
        if(state.tamed){
            return TEXTURE_TAMED;
        } else {
            return TEXTURE;
        }
    }
}
