/*
 * Draws marmot entities with MarmotModel. Each frame it copies the entity's age, variant, held
 * food and eating progress into a MarmotRenderState, and the model and texture lookup then read
 * that state. A held-item feature layer is attached at construction.
 */
package net.jalmero.ufauna.entity.client.Marmot;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.MarmotEntity;

public class MarmotRenderer extends class_927<MarmotEntity, MarmotRenderState, MarmotModel> {

    private static final class_2960 TEXTURE_1 = class_2960.method_60655("cubeanimals", "textures/entity/marmot/marmot.png");
    private static final class_2960 TEXTURE_2 = class_2960.method_60655("cubeanimals", "textures/entity/marmot/marmot2.png");
    private static final class_2960 TEXTURE_3 = class_2960.method_60655("cubeanimals", "textures/entity/marmot/marmot3.png");

    public MarmotRenderer(class_5617.class_5618 context) {
        // Bakes the part tree registered under MarmotModel.LAYER and uses a shadow radius of 0.4.
        super(context, new MarmotModel(context.method_32167(MarmotModel.LAYER)), 0.4f);
        this.method_4046(new MarmotHeldItemFeatureRenderer(this));
    }

    @Override
    public MarmotRenderState method_55269() {
        return new MarmotRenderState();
    }

    @Override
    public void method_62355(MarmotEntity entity, MarmotRenderState state, float tickDelta) {
        // Base fields are filled first, and the marmot-specific fields are added after them.
        super.method_62355(entity, state, tickDelta);
        state.field_53457 = entity.method_6109();
        state.variant = entity.getVariant();
        state.holdingCookie = entity.isHoldingCookie();
        state.holdingHardtack = entity.isHoldingHardtack();
        // The frame delta is stored alongside eatingTicks so the model can place the eating
        // animation between ticks.
        state.partialTicks = tickDelta;
        state.eatingTicks = entity.getEatingTicks();
    }

    @Override
    public class_2960 method_3885(MarmotRenderState state) {
        // Variant 1 selects marmot2 and 2 selects marmot3; 0, negative or any other value falls
        // back to marmot.png.
        return switch (state.variant) {
            case 1 -> TEXTURE_2;
            case 2 -> TEXTURE_3;
            default -> TEXTURE_1;
        };
    }
}
