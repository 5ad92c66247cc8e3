/*
 * Renders the roe deer with one model, copying the baby flag and the entity's variant into a
 * RoedeerRenderState that the texture lookup later reads.
 */
package net.jalmero.ufauna.entity.client.RoeDeer;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.RoeDeerEntity;

public class RoeDeerRenderer extends class_927<RoeDeerEntity, RoedeerRenderState, RoeDeerModel> {

    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/roedeer/roe_deer.png");
    private static final class_2960 TEXTURE_BABY = class_2960.method_60655("cubeanimals", "textures/entity/roedeer/roe_deer_baby.png");
    private static final class_2960 TEXTURE_SIKA = class_2960.method_60655("cubeanimals", "textures/entity/roedeer/roe_deer_sika.png");

    public RoeDeerRenderer(class_5617.class_5618 context) {
        // A single model serves adults and babies. RoeDeerModel shrinks itself when the baby flag
        // is set.
        super(context, new RoeDeerModel(context.method_32167(RoeDeerModel.LAYER)), 0.4F);
    }

    @Override
    public RoedeerRenderState method_55269() {
        return new RoedeerRenderState();
    }

    @Override
    public void method_62355(RoeDeerEntity entity, RoedeerRenderState state, float partialTicks) {
        super.method_62355(entity, state, partialTicks);

        state.field_53457 = entity.method_6109();
        // variant is read fresh every frame, so a change on the entity shows on its next render.
        state.variant = entity.getVariant();
    }

    @Override
    public class_2960 method_3885(RoedeerRenderState state) {
        // Variant 1 uses the sika texture regardless of age
        if (state.variant == 1) {
            return TEXTURE_SIKA;
        }
        // Any variant other than 1 reaches this age check. A baby gets TEXTURE_BABY and an adult
        // gets TEXTURE.
        if (state.field_53457) {
            return TEXTURE_BABY;
        }
        return TEXTURE;
    }
}
