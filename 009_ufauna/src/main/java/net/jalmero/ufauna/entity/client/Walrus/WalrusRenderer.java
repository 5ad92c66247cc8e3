/*
 * Renders WalrusEntity through WalrusModel. The constructor gets the model's root from
 * WalrusModel.LAYER, method_55269 supplies a fresh WalrusRenderState, method_62355 copies entity
 * data into that state each frame, and method_3885 picks one of two textures from the copied
 * variant.
 */
package net.jalmero.ufauna.entity.client.Walrus;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.WalrusEntity;

public class WalrusRenderer extends class_927<WalrusEntity, WalrusRenderState, WalrusModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/walrus/walrus.png");
    private static final class_2960 TEXTURE2 = class_2960.method_60655("cubeanimals", "textures/entity/walrus/walrus2.png");

    public WalrusRenderer(class_5617.class_5618 ctx) {
        super(ctx, new WalrusModel(ctx.method_32167(WalrusModel.LAYER)), 0.8f);
    }

    @Override
    public WalrusRenderState method_55269() {
        return new WalrusRenderState();
    }

    @Override
    public void method_62355(WalrusEntity entity, WalrusRenderState state, float tickDelta) {
        // super runs first so the base fields it fills are set before the walrus fields are added.
        // tickDelta is stored as partialTicks, which WalrusModel adds to swimTicks and rollTicks.
        super.method_62355(entity, state, tickDelta);

        state.field_53457 = entity.method_6109();
        state.variant = entity.getVariant();
        state.isInWater = entity.method_5799();
        state.backSwim = entity.getBackswim();
        state.roll = entity.getRoll();
        state.partialTicks = tickDelta;
        state.swimTicks = entity.getSwimTicks();
        state.rollBack = entity.getRollBack();
        state.rollTicks = entity.getRollTicks();
    }

    @Override
    public class_2960 method_3885(WalrusRenderState state) {
        // Only variant 1 selects walrus2.png. 0 and every other value fall back to walrus.png.
        if (state.variant == 1) {
            return TEXTURE2;
        } else {
            return TEXTURE;
        }
    }
}
