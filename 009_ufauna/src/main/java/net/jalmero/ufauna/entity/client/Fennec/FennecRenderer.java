/*
 * Draws fennecs by copying entity flags into a FennecRenderState each frame. FennecModel poses the
 * mesh from that state, and one of four textures is chosen from its sleeping and tamed flags.
 */
package net.jalmero.ufauna.entity.client.Fennec;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.FennecEntity;

public class FennecRenderer extends class_927<FennecEntity, FennecRenderState, FennecModel> {
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/fennec/fennec.png");
    private static final class_2960 SLEEPING_TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/fennec/sleeping_fennec.png");
    private static final class_2960 SLEEPING_TEXTURE_TAMED = class_2960.method_60655("cubeanimals", "textures/entity/fennec/sleeping_fennec_tamed.png");
    private static final class_2960 TEXTURE_TAMED = class_2960.method_60655("cubeanimals", "textures/entity/fennec/fennec_tamed.png");

    public FennecRenderer(class_5617.class_5618 context) {
        // The model is built from the part tree baked under FennecModel.LAYER.
        super(context, new FennecModel(context.method_32167(FennecModel.LAYER)), 0.4f);
    }

    @Override
    public FennecRenderState method_55269() {
        return new FennecRenderState();
    }

    @Override
    public void method_62355(FennecEntity fennecEntity, FennecRenderState state, float tickDelta) {
        // Base fields are filled first, then the fennec-specific ones that the model and texture
        // code read.
        super.method_62355(fennecEntity, state, tickDelta);
        state.field_53457 = fennecEntity.method_6109();
        // sleeping drives both the sleep pose in FennecModel and the choice of a sleeping texture.
        state.sleeping = fennecEntity.method_6113();
        state.idleTicks = fennecEntity.getIdleTicks();
        state.partialTicks = tickDelta;
        state.sitting = fennecEntity.isSitting();
        state.tamed = fennecEntity.isTamed();
    }

    @Override
    public class_2960 method_3885(FennecRenderState renderState) {
        // sleeping is checked before tamed. A sleeping, tamed fennec gets
        // sleeping_fennec_tamed.png, and an awake, untamed one gets fennec.png.
        if (renderState.sleeping) {
            if (renderState.tamed) {
                return SLEEPING_TEXTURE_TAMED;
            }
            return SLEEPING_TEXTURE;
        }
        if (renderState.tamed) {
            return TEXTURE_TAMED;
        }
        return TEXTURE;
    }
}
