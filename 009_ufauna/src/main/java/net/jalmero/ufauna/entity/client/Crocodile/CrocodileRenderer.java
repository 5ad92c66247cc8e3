/*
 * Renders the crocodile mob. Each frame the entity's data is copied into a new
 * CrocodileRenderState, and the texture is then picked from that state alone, by its sleeping flag
 * and variant number.
 */
package net.jalmero.ufauna.entity.client.Crocodile;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;

public class CrocodileRenderer extends class_927<CrocodileEntity, CrocodileRenderState, CrocodileModel> {
    /**
     * All textures are in the "cubeanimals" namespace. Each awake texture has a _sleep twin, which
     * method_3885 returns when the state says the crocodile is asleep.
     */
    private static final class_2960 TEXTURE_SAVANNA2 = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_savanna2.png");
    private static final class_2960 TEXTURE_MANGROVE = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_mangrove_swamp.png");
    private static final class_2960 TEXTURE_SAVANNA = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_savanna.png");
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_swamp.png");
    private static final class_2960 TEXTURE_ALBINO = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_albino.png");
    private static final class_2960 TEXTURE_SAVANNA2_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_savanna2_sleep.png");
    private static final class_2960 TEXTURE_MANGROVE_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_mangrove_swamp_sleep.png");
    private static final class_2960 TEXTURE_SAVANNA_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_savanna_sleep.png");
    private static final class_2960 TEXTURE_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_swamp_sleep.png");
    private static final class_2960 TEXTURE_ALBINO_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/crocodile/crocodile_albino_sleep.png");

    public CrocodileRenderer(class_5617.class_5618 context) {
        // The model is built once here from the context's part for CrocodileModel.LAYER, and it is
        // reused for every crocodile this renderer draws.
        super(context, new CrocodileModel(context.method_32167(CrocodileModel.LAYER)), 0.9F);
    }

    @Override
    public CrocodileRenderState method_55269() {
        return new CrocodileRenderState();
    }

    @Override
    public void method_62355(CrocodileEntity entity, CrocodileRenderState state, float tickDelta) {
        // The parent fills its own state fields first, and the crocodile fields are added after
        // it.
        super.method_62355(entity, state, tickDelta);

        state.field_53457 = entity.method_6109();
        state.variant = entity.getVariant();
        state.isInWater = entity.method_5799();
        // Of the fields copied here, method_3885 reads only sleeping and variant.
        state.sleeping = entity.method_6113();
        state.onMud = entity.isOnMud();
    }

    @Override
    public class_2960 method_3885(CrocodileRenderState state) {
        // Sleeping is tested before the variant, so a sleeping crocodile always gets a _sleep
        // texture.
        if (state.sleeping) return switch (state.variant) {
            case 1 -> TEXTURE_MANGROVE_SLEEP;
            case 2 -> TEXTURE_SAVANNA_SLEEP;
            case 3 -> TEXTURE_SAVANNA2_SLEEP;
            case 4 -> TEXTURE_ALBINO_SLEEP;
            // Any variant other than 1 to 4 falls back to swamp. For example, variant 7 while
            // asleep gives crocodile_swamp_sleep.png.
            default -> TEXTURE_SLEEP;
        };

        return switch (state.variant) {
            case 1 -> TEXTURE_MANGROVE;
            case 2 -> TEXTURE_SAVANNA;
            case 3 -> TEXTURE_SAVANNA2;
            case 4 -> TEXTURE_ALBINO;
            default -> TEXTURE;
        };
    }
}
