/*
 * Draws the eagle by copying entity values into an EagleRenderState each frame and choosing baby
 * or adult art from that state's field_53457 flag. method_62355 must fill the state before
 * method_3885 and method_4054 read it. method_4054 swaps field_4737 to the baby or adult model and
 * then lets the base renderer draw.
 */
package net.jalmero.ufauna.entity.client.Eagle;

import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.EagleEntity;

public class EagleRenderer extends class_927<EagleEntity, EagleRenderState, class_583<EagleRenderState>> {

    /**
     * Set into field_4737 on every render where field_53457 is false.
     */
    private final class_583<EagleRenderState> adultModel;
    /**
     * Built from EagleBabyModel.LAYER, a different layer from the adult model's.
     */
    private final class_583<EagleRenderState> babyModel;

    private static final class_2960 TEXTURE =
            class_2960.method_60655("cubeanimals", "textures/entity/eagle/eagle.png");
    private static final class_2960 BABY_TEXTURE =
            class_2960.method_60655("cubeanimals", "textures/entity/eagle/baby_eagle.png");

    public EagleRenderer(class_5617.class_5618 context) {
        // The EagleModel handed to super serves only until the first method_4054 call overwrites
        // field_4737.
        super(context, new EagleModel(context.method_32167(EagleModel.LAYER)), 0.4f);
        this.method_4046(new EagleHeldItemFeatureRenderer(this));

        this.adultModel = new EagleModel(context.method_32167(EagleModel.LAYER));
        this.babyModel  = new EagleBabyModel(context.method_32167(EagleBabyModel.LAYER));
    }

    @Override
    public EagleRenderState method_55269() {
        return new EagleRenderState();
    }

    @Override
    public void method_62355(EagleEntity entity, EagleRenderState state, float tickDelta) {
        // Base fields are filled first, and the lines below then add the eagle-specific values.
        super.method_62355(entity, state, tickDelta);
        state.field_53457    = entity.method_6109();
        // flying is true whenever method_24828 returns false.
        state.flying         = !entity.method_24828();
        state.flyTicks       = entity.getFlyAnimTicks();
        state.partialTicks   = tickDelta;
        state.holdingSalmon  = entity.isHoldingSalmon();
    }

    @Override
    public class_2960 method_3885(EagleRenderState state) {
        return state.field_53457 ? BABY_TEXTURE : TEXTURE;
    }

    @Override
    public void method_4054(EagleRenderState state, class_4587 matrices,
                       class_11659 queue, class_12075 cameraState) {
        // Pick the baby or adult model before rendering
        this.field_4737 = state.field_53457 ? babyModel : adultModel;
        // Must come after the swap above so the base renderer draws with the chosen model.
        super.method_4054(state, matrices, queue, cameraState);
    }
}
