/*
 * Renders barn owls. Each frame it copies the flight, sitting, lectern and tamed status into a
 * BarnOwlRenderState, then picks the baby or adult model and texture from the baby flag before the
 * inherited rendering runs.
 */
package net.jalmero.ufauna.entity.client.BarnOwl;

import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;

public class BarnowlRenderer extends class_927<BarnOwlEntity, BarnOwlRenderState, class_583<BarnOwlRenderState>> {

    private final class_583<BarnOwlRenderState> adultModel;
    private final class_583<BarnOwlRenderState> babyModel;

    private static final class_2960 TEXTURE =
            class_2960.method_60655("cubeanimals", "textures/entity/barnowl/barnowl.png");

    private static final class_2960 BABY_TEXTURE =
            class_2960.method_60655("cubeanimals", "textures/entity/barnowl/babybarnowl.png");

    public BarnowlRenderer(class_5617.class_5618 ctx) {
        // The model handed to the superclass is replaced in method_4054 before each render, so
        // adultModel and babyModel are what actually draw.
        super(ctx, new BarnOwlModel(ctx.method_32167(BarnOwlModel.LAYER)), 0.4f);
        this.adultModel = new BarnOwlModel(ctx.method_32167(BarnOwlModel.LAYER));
        this.babyModel = new BarnOwlBabyModel(ctx.method_32167(BarnOwlBabyModel.LAYER));
    }

    @Override
    public BarnOwlRenderState method_55269() {
        return new BarnOwlRenderState();
    }

    @Override
    public void method_62355(BarnOwlEntity entity, BarnOwlRenderState state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);

        // Baby flag
        state.field_53457 = entity.method_6109();

        // Any moment the entity is not on the ground counts as flying, which the model ranks below
        // both sitting states.
        state.flying = !entity.method_24828();
        state.flyTicks = entity.getFlyAnimTicks();
        state.partialTicks = tickDelta;

        state.sitting = entity.isSitting();

        class_1937 world = entity.method_73183();
        // This requires sitting and requires that either the block the owl occupies or the one
        // beneath it be field_16330.
        state.lecternSitting = entity.isSitting() && (
                world.method_8320(entity.method_24515().method_10074()).method_27852(class_2246.field_16330)
                        || world.method_8320(entity.method_24515()).method_27852(class_2246.field_16330)
        );

        state.tamed = entity.isTamed();
    }

    @Override
    public class_2960 method_3885(BarnOwlRenderState state) {
        return state.field_53457 ? BABY_TEXTURE : TEXTURE;
    }

    @Override
    public void method_4054(BarnOwlRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // Set just before the superclass call so that this render uses the model matching the baby
        // flag that method_62355 stored.
        this.field_4737 = state.field_53457 ? babyModel : adultModel;
        super.method_4054(state, matrices, queue, cameraState);
    }
}
