/*
 * Draws snail entities with a single renderer that holds an adult model and a baby model. Each
 * frame, method_62355 copies the entity's baby flag, climbing flag, tick count, partial tick and
 * variant into a SnailRendererState. method_3885 picks the texture from the baby flag and variant,
 * and method_4054 sets the model field to match the baby flag before the superclass draws. The
 * models then read the same state to pose themselves.
 */
package net.jalmero.ufauna.entity.client.Snail;

import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.SnailEntity;

public class SnailRenderer extends class_927<SnailEntity, SnailRendererState, class_583<SnailRendererState>> {
    private final class_583<SnailRendererState> adultModel;
    private final class_583<SnailRendererState> babyModel;
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/snail/snail.png");
    private static final class_2960 TEXTURE_GOLD = class_2960.method_60655("cubeanimals", "textures/entity/snail/snail_gold.png");
    private static final class_2960 TEXTURE_IRON = class_2960.method_60655("cubeanimals", "textures/entity/snail/snail_iron.png");
    private static final class_2960 TEXTURE_DIAMOND = class_2960.method_60655("cubeanimals", "textures/entity/snail/snail_diamond.png");
    private static final class_2960 TEXTURE_NETHERITE = class_2960.method_60655("cubeanimals", "textures/entity/snail/snailnether_netherite.png");
    private static final class_2960 TEXTURE_NETHER_GOLD = class_2960.method_60655("cubeanimals", "textures/entity/snail/snailnether_gold.png");
    private static final class_2960 TEXTURE_BABY = class_2960.method_60655("cubeanimals", "textures/entity/snail/baby_snail.png");
    private static final class_2960 TEXTURE_BABY_NETHER = class_2960.method_60655("cubeanimals", "textures/entity/snail/baby_nethersnail.png");

    public SnailRenderer(class_5617.class_5618 ctx) {
        // The SnailModel passed here only fills the model field until the first method_4054 call
        // replaces it with adultModel or babyModel.
        super(ctx, new SnailModel(ctx.method_32167(SnailModel.LAYER)), 0.1F);
        this.adultModel = new SnailModel(ctx.method_32167(SnailModel.LAYER));
        // Both lookups use equal LAYER keys, because SnailBabyModel.LAYER and SnailModel.LAYER are
        // built from the same strings.
        this.babyModel = new SnailBabyModel(ctx.method_32167(SnailBabyModel.LAYER));
    }


    @Override
    public SnailRendererState method_55269() {
        return new SnailRendererState();
    }

    @Override
    public void method_62355(SnailEntity entity, SnailRendererState state, float tickDelta) {
        // Super runs first, so the fields below are written after it.
        super.method_62355(entity, state, tickDelta);
        // This flag picks the baby model in method_4054 and the baby textures in method_3885.
        state.field_53457 = entity.method_6109();
        state.climbing = entity.method_6101();
        state.partialTicks = tickDelta;
        // The models add partialTicks to this value to time the walk cycle between ticks.
        state.ticks = entity.getTicks();
        state.variant = entity.getVariant();
    }

    @Override
    public class_2960 method_3885(SnailRendererState state) {
        // Babies have only two textures: variants above 3 get the nether one and the rest get the
        // plain one. For example, variant 2 gives baby_snail.png and variant 4 gives
        // baby_nethersnail.png.
        if (state.field_53457) {
            if (state.variant > 3) {
                return TEXTURE_BABY_NETHER;
            } else {
                return TEXTURE_BABY;
            }
        }
        // Adult variants 1 to 5 each map to their own texture. Variant 0, negative values and
        // anything above 5 fall through to the plain snail texture.
        switch (state.variant)
        {
            case 1 : return TEXTURE_IRON;
            case 2 : return TEXTURE_GOLD;
            case 3 : return TEXTURE_DIAMOND;
            case 4 : return TEXTURE_NETHER_GOLD;
            case 5 : return TEXTURE_NETHERITE;
        }
        return TEXTURE;
    }

    @Override
    public void method_4054(SnailRendererState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // Swap in the baby or adult model before rendering
        this.field_4737 = state.field_53457 ? this.babyModel : this.adultModel;
        super.method_4054(state, matrices, queue, cameraState);
    }
}
