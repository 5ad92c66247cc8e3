/*
 * Draws the snow leopard entity with a SnowLeopardModel baked from its layer. Each frame the
 * entity's baby, variant, sitting and tamed values are copied into a SnowLeopardRenderState. The
 * texture is then picked from that state alone, so the lookup never touches the entity. Tamed
 * animals get the collar texture that matches their coat variant.
 */
package net.jalmero.ufauna.entity.client.SnowLeopard;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.SnowLeopardEntity;

public class SnowLeopardRenderer extends class_927<SnowLeopardEntity, SnowLeopardRenderState, SnowLeopardModel> {

    /**
     * Coat textures for variant 1, variant 2 and every other value. The collar set below mirrors
     * them one for one.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/snowleopard/snowleopard.png");
    private static final class_2960 TEXTURE_FOREST = class_2960.method_60655("cubeanimals", "textures/entity/snowleopard/snowleopard_forest.png");
    private static final class_2960 TEXTURE_ROCKY = class_2960.method_60655("cubeanimals", "textures/entity/snowleopard/snowleopard_rocky.png");
    private static final class_2960 COLLAR_TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/snowleopard/snowleopard_collar.png");
    private static final class_2960 COLLAR_TEXTURE_FOREST = class_2960.method_60655("cubeanimals", "textures/entity/snowleopard/snowleopard_forest_collar.png");
    private static final class_2960 COLLAR_TEXTURE_ROCKY = class_2960.method_60655("cubeanimals", "textures/entity/snowleopard/snowleopard_rocky_collar.png");

    public SnowLeopardRenderer(class_5617.class_5618 context) {
        super(context, new SnowLeopardModel(context.method_32167(SnowLeopardModel.LAYER)), 0.8F);
    }

    @Override
    public SnowLeopardRenderState method_55269() {
        return new SnowLeopardRenderState();
    }

    @Override
    public void method_62355(SnowLeopardEntity snowLeopard, SnowLeopardRenderState renderState, float tickDelta) {
        // Base fields are filled first, then the leopard-specific ones are set on top.
        super.method_62355(snowLeopard, renderState, tickDelta);
        renderState.field_53457 = snowLeopard.method_6109();
        renderState.variant = snowLeopard.getVariant();
        renderState.sitting = snowLeopard.isSitting();
        renderState.tamed = snowLeopard.isTamed();
    }

    @Override
    public class_2960 method_3885(SnowLeopardRenderState renderState) {
        // Tamed is checked first, so every tamed leopard gets a collar texture. For example,
        // variant 2 gives COLLAR_TEXTURE_ROCKY when tamed and TEXTURE_ROCKY otherwise.
        if (renderState.tamed) {
            return switch (renderState.variant) {
                case 1 -> COLLAR_TEXTURE_FOREST;
                case 2 -> COLLAR_TEXTURE_ROCKY;
                default -> COLLAR_TEXTURE;
            };
        }

        // Any variant other than 1 or 2, including negative or higher values, falls back to the
        // base coat.
        return switch(renderState.variant) {
            case 1 -> TEXTURE_FOREST;
            case 2 -> TEXTURE_ROCKY;
            default -> TEXTURE;
        };

    }

}
