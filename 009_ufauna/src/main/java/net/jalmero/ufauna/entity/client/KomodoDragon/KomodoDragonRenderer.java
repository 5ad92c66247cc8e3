/*
 * Draws KomodoDragonEntity with KomodoDragonModel, using KomodoDragonRenderState to carry
 * per-frame data. method_62355 copies the entity's baby flag, sleeping flag and variant into the
 * state. The model reads that state to pose itself, and method_3885 reads it to choose one of four
 * textures.
 */
package net.jalmero.ufauna.entity.client.KomodoDragon;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;

public class KomodoDragonRenderer extends class_927<KomodoDragonEntity,
        KomodoDragonRenderState, KomodoDragonModel> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("cubeanimals",
                    "textures/entity/komododragon/komododragon.png");

    private static final class_2960 TEXTURE_SLEEP =
            class_2960.method_60655("cubeanimals",
                    "textures/entity/komododragon/komododragon_sleeping.png");

    private static final class_2960 TEXTURE2 =
            class_2960.method_60655("cubeanimals",
                    "textures/entity/komododragon/komododragon2.png");

    private static final class_2960 TEXTURE2_SLEEP =
            class_2960.method_60655("cubeanimals",
                    "textures/entity/komododragon/komododragon2_sleeping.png");

    public KomodoDragonRenderer(class_5617.class_5618 ctx) {
        // The model is built from the part tree that ctx returns for KomodoDragonModel.LAYER.
        super(ctx,
                new KomodoDragonModel(ctx.method_32167(KomodoDragonModel.LAYER)),
                0.9f);
    }

    @Override
    public KomodoDragonRenderState method_55269() {
        return new KomodoDragonRenderState();
    }

    @Override
    public void method_62355(KomodoDragonEntity entity,
                             KomodoDragonRenderState state,
                             float tickDelta) {
        // The super call comes first so the inherited fields are filled before the three
        // Komodo-specific values are set.
        super.method_62355(entity, state, tickDelta);
        state.field_53457 = entity.method_6109(); // baby
        state.sleeping = entity.method_6113();
        state.variant = entity.getVariant();
    }

    /**
     * Variant 1 selects the "komododragon2" pair, and any other value, including 0 or a negative
     * number, selects the base pair. The sleeping flag then picks the sleeping file. For example,
     * variant 1 asleep gives komododragon2_sleeping.png, and variant 0 awake gives
     * komododragon.png.
     */
    @Override
    public class_2960 method_3885(KomodoDragonRenderState state) {
        if (state.variant == 1) {
            if (state.sleeping) return TEXTURE2_SLEEP;
            return TEXTURE2;
        } else {
            if (state.sleeping) return TEXTURE_SLEEP;
            return TEXTURE;
        }
    }
}
