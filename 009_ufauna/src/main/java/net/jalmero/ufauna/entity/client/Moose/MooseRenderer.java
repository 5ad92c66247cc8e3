/*
 * Renders a moose entity in three steps: extraction copies the baby, saddle and charging flags
 * into a MooseRenderState, texture selection picks one of three textures from those flags, and
 * submission swaps in the baby or adult model before the parent renderer draws. Both models are
 * built once in the constructor, and only the reference is switched per frame.
 */
package net.jalmero.ufauna.entity.client.Moose;

import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.MooseEntity;

public class MooseRenderer extends class_927<MooseEntity, MooseRenderState, class_583<MooseRenderState>> {
    private final class_583<MooseRenderState> adultModel;
    private final class_583<MooseRenderState> babyModel;
    private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/moose/moose.png");
    private static final class_2960 BABY_TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/moose/baby_moose.png");
    private static final class_2960 TEXTURE_SADDLE = class_2960.method_60655("cubeanimals", "textures/entity/moose/moose_saddle.png");

    public MooseRenderer(class_5617.class_5618 ctx) {
        // 0.8 is passed to the parent as the shadow radius.
        super(ctx, new MooseModel(ctx.method_32167(MooseModel.LAYER)), 0.8f);
        this.adultModel = new MooseModel(ctx.method_32167(MooseModel.LAYER));
        this.babyModel = new MooseBabyModel(ctx.method_32167(MooseBabyModel.LAYER));
    }

    @Override
    public MooseRenderState method_55269() {
        return new MooseRenderState();
    }

    @Override
    public void method_62355(MooseEntity entity, MooseRenderState state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        // The baby flag set here drives both the texture choice and the model swap in method_4054.
        state.field_53457 = entity.method_6109();
        state.saddle = entity.hasSaddle();
        state.charging = entity.isCharging();
    }

    @Override
    public class_2960 method_3885(MooseRenderState state) {
        // Baby is tested first, so a saddled baby still gets the baby texture; a saddled adult
        // gets the saddle texture and any other adult the plain one.
        if (state.field_53457) {
            return BABY_TEXTURE;
        }
        if (state.saddle){
            return TEXTURE_SADDLE;
        }
        return TEXTURE;
    }

    @Override
    public void method_4054(MooseRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // Swap in the baby or adult model before the shared submit logic runs
        this.field_4737 = state.field_53457 ? this.babyModel : this.adultModel;
        super.method_4054(state, matrices, queue, cameraState);
    }
}
