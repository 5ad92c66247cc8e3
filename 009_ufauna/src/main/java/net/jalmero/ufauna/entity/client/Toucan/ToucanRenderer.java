/*
 * Renders toucan entities with ToucanModel. It copies the baby flag, airborne status, fly ticks,
 * partial tick and sitting flag into a ToucanRendererState, which the model's pose method reads.
 * The texture choice depends only on the baby flag.
 */
package net.jalmero.ufauna.entity.client.Toucan;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.ToucanEntity;

public class ToucanRenderer extends class_927<ToucanEntity, ToucanRendererState, ToucanModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/toucan/toucan.png");
    private static final class_2960 TEXTURE_BABY = class_2960.method_60655("cubeanimals", "textures/entity/toucan/babytoucan.png");

    public ToucanRenderer(class_5617.class_5618 context) {
        super(context, new ToucanModel(context.method_32167(ToucanModel.LAYER)), 0.4f);
    }

    @Override
    public ToucanRendererState method_55269() {
        return new ToucanRendererState();
    }

    @Override
    public void method_62355(ToucanEntity livingEntity, ToucanRendererState livingEntityRenderState, float tickDelta) {
        super.method_62355(livingEntity, livingEntityRenderState, tickDelta);
        livingEntityRenderState.field_53457 = livingEntity.method_6109();
        // Every frame the entity is off the ground counts as flying, so a jumping or falling
        // toucan plays the fly animation unless it is sitting, which the model checks first.
        livingEntityRenderState.flying = !livingEntity.method_24828(); // flying when airborne
        livingEntityRenderState.flyTicks = livingEntity.getFlyAnimTicks();
        // Stored so the model can add it to flyTicks for smooth flight timing between ticks.
        livingEntityRenderState.partialTicks = tickDelta;
        livingEntityRenderState.sitting = livingEntity.isSitting();
    }

    @Override
    public class_2960 method_3885(ToucanRendererState toucanRendererState) {

        if (toucanRendererState.field_53457){
            return TEXTURE_BABY;
        }
        return TEXTURE;
    }
}
