/*
 * Renders the reindeer, copying the entity's baby flag into the render state each frame and using
 * that flag to pick both the texture and which of two models draws it. Texture lookup and drawing
 * read only the state, so they depend on method_62355 having filled it first.
 */
package net.jalmero.ufauna.entity.client.Reindeer;

import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.ReindeerEntity;

public class ReindeerRenderer extends class_927<ReindeerEntity, class_10042, net.minecraft.class_583<class_10042>> {

    /**
     * Both models are built once in the constructor and kept for the renderer's life. Switching
     * between them only reassigns a reference.
     */
    private final net.minecraft.class_583<class_10042> adultModel;
    private final net.minecraft.class_583<class_10042> babyModel;


    private static final net.minecraft.class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/reindeer/reindeer.png");
    private static final net.minecraft.class_2960 TEXTURE_BABY = class_2960.method_60655("cubeanimals", "textures/entity/reindeer/baby_reindeer.png");

    public ReindeerRenderer(class_5617.class_5618 context) {
        // The model passed to the superclass is a separate third instance. method_4054 overwrites
        // field_4737 before every draw, so this instance is used only until the first render.
        super(context, new ReindeerModel(context.method_32167(ReindeerModel.LAYER)), 0.8f);
        this.adultModel = new ReindeerModel(context.method_32167(ReindeerModel.LAYER));
        this.babyModel = new ReindeerBabyModel(context.method_32167(ReindeerBabyModel.LAYER));
    }

    @Override
    public class_10042 method_55269() {
        return new class_10042();
    }

    @Override
    public void method_62355(ReindeerEntity entity, class_10042 state, float partialTicks) {
        super.method_62355(entity, state, partialTicks);
        state.field_53457 = entity.method_6109();
    }

    @Override
    public net.minecraft.class_2960 method_3885(class_10042 state) {
        if (state.field_53457) {return TEXTURE_BABY;}
        return TEXTURE;
    }

    @Override
    public void method_4054(class_10042 state, class_4587 poseStack, class_11659 queue, class_12075 cameraState) {
        // Swap in the adult or baby model before rendering
        this.field_4737 = state.field_53457 ? this.babyModel : this.adultModel;

        // The model must be assigned before this call, because the superclass draws whatever
        // field_4737 holds at that moment.
        super.method_4054(state, poseStack, queue, cameraState);
    }
}
