/*
 * Builds and poses the adult snail model. SnailRenderer keeps one for adults and also passes one
 * to its superclass constructor. The constructor binds both SnailAnimations definitions to the
 * root part. Each frame, method_2819 resets the parts, adds the fixed climb pose when
 * state.climbing is set, and then applies the walk cycle at the state's time. getTexturedModelData
 * builds the "Snail", "Eyes", "Hause" and "Body" parts that the animations look up by name.
 */
package net.jalmero.ufauna.entity.client.Snail;

import net.minecraft.class_11509;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class SnailModel extends class_583<SnailRendererState> {
    /**
     * Equal to SnailBabyModel.LAYER, since it is built from the same three strings.
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "snail"), "main");
    private final class_630 root;
    private final class_11509 climbingAnimation;
    private final class_11509 walkingAnimation;
    public SnailModel(class_630 root) {
        super(root);
        this.root = root;
        this.climbingAnimation = SnailAnimations.ANIM_SNAIL_CLIMB.method_71979(root);
        this.walkingAnimation = SnailAnimations.ANIM_SNAIL_WALK.method_71979(root);
    }

    @Override
    public void method_2819(SnailRendererState state) {
        // Every part goes back to its initial transform first, so the climb pose and walk offsets
        // are applied fresh each frame.
        root.method_32088().forEach(class_630::method_41923);

        float time = state.ticks + state.partialTicks;

        if (state.climbing) {
            // The climb track has a single keyframe at 0, so a fixed time of 0 gives its full
            // pose.
            climbingAnimation.method_71984(0L, 1.0f);
        }
        // Applied on top of the climb pose too. For example, ticks 40 plus partialTicks 0.5 is
        // 40.5, passed as 2025.
        walkingAnimation.method_71984((long)(time * 50.0f), 1.0f);
    }

    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Draws root and all its children with the given matrices, consumer, light and overlay.
        this.root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The climb pose rotates this part about its pivot (-2, 24, -2), which carries every child
        // part with it.
        class_5610 Snail = modelPartData.method_32117("Snail", class_5606.method_32108(), class_5603.method_32090(-2.0F, 24.0F, -2.0F));
        class_5610 Eyes = Snail.method_32117("Eyes", class_5606.method_32108(), class_5603.method_32090(2.0F, -2.4771F, -0.6034F));
        // Eyes_r1's offset cancels the Eyes pivot, placing both zero-width eye cubes in Snail
        // space while the 0.4363 rad (about 25°) X tilt turns around the Eyes pivot.
        Eyes.method_32117("Eyes_r1", class_5606.method_32108().method_32101(0, 14).method_32098(1.1F, -3.5F, 0.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F))
                .method_32101(12, 12).method_32098(2.9F, -3.5F, 0.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, 2.4771F, 0.6034F, 0.4363F, 0.0F, 0.0F));
        class_5610 Hause = Snail.method_32117("Hause", class_5606.method_32108(), class_5603.method_32090(1.5F, -2.0F, 3.0F));
        // A 3×4×4 cube at UV (0,0), tilted -0.0873 rad (about -5°) about X.
        Hause.method_32117("Hause_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -2.2F, -2.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));
        // The walk cycle scales this part on Z between 1.1 and 1.05.
        Snail.method_32117("Body", class_5606.method_32108()
                .method_32101(0, 8)
                .method_32098(1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F))
                .method_32101(12, 8)
                .method_32098(1.0F, -1.0F, 3.0F, 2.0F, 1.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The UVs above index into a 32×32 texture.
        return class_5607.method_32110(modelData, 32, 32);
    }
}
