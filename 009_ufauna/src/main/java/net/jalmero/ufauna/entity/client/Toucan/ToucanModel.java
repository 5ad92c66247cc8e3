/*
 * Defines the toucan's part tree and poses it from a ToucanRendererState. getTexturedModelData
 * builds the hierarchy on a 32 by 32 texture, and the constructor binds three animations to the
 * baked root. method_2819 resets every part and then applies one animation. Sitting takes priority
 * over flying, and flying over walking. Baby states also get a scale and offset on the root before
 * the animation runs.
 */
package net.jalmero.ufauna.entity.client.Toucan;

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

import org.joml.Vector3f;

public class ToucanModel extends class_583<ToucanRendererState> {

    /**
     * Layer id that both the entity renderer and the shoulder feature use to bake the root passed
     * to the constructor.
     */
    public static final class_5601 LAYER =
            new class_5601(class_2960.method_60655("cubeanimals", "toucan"), "main");
    private final class_630 root;
    private final class_11509 walkingAnimation;
    private final class_11509 flyingAnimation;
    private final class_11509 sittingAnimation;


    public ToucanModel(class_630 root) {
        super(root);
        this.root = root;
        // Each animation is bound once against this root, so every later pose call drives these
        // same part instances.
        this.walkingAnimation = ToucanAnimations.ANIM_TOUCAN_WALK.method_71979(root);
        this.flyingAnimation = ToucanAnimations.ANIM_TOUCAN_FLY.method_71979(root);
        this.sittingAnimation = ToucanAnimations.ANIM_TOUCAN_SIT.method_71979(root);

    }
    @Override
    public void method_2819(ToucanRendererState state) {
        // Resets every part to its default pose first. Without this, offsets from the previous
        // frame, or from another entity drawn with this model, would pile onto the new pose,
        // including the baby offset below.
        this.root.method_32088().forEach(class_630::method_41923);
        if (state.field_53457 == true) {
            // For babies, applies a -0.4 change on each scale axis and a 9.6 offset on the y axis
            // to the whole root, before the animation is applied.
            this.root.method_41924(new Vector3f(-0.4f, -0.4f, -0.4f));
            this.root.method_41920(new Vector3f(0.0f, 9.6f, 0.0f));
        }
        if (state.sitting){
            // Sitting always samples time 0 at full weight, so the seated pose is the first frame
            // of the sit animation.
            this.sittingAnimation.method_71984(0, 1.0f);
        } else if (state.flying) {
            // Adds the partial tick to the whole tick count so the flight time moves smoothly
            // between ticks. For example, flyTicks 10 and partialTicks 0.5 give 10.5, which is
            // passed on as 210.
            float time = state.flyTicks + state.partialTicks;
            this.flyingAnimation.method_71984((long) (time * 20.0f), 1);
        } else {
            // Walking is driven by the state's two limb fields rather than a tick count, with 2.0
            // and 2.5 as fixed factors.
            this.walkingAnimation.method_71981(state.field_53450, state.field_53451, 2.0f, 2.5f);
        }
    }

    public void render(
            class_4587 matrices,
            class_4588 vertexConsumer,
            int light,
            int overlay,
            float red,
            float green,
            float blue,
            float alpha
    ) {
        // Draws the whole part tree from the root with the given matrices, vertex consumer, light
        // and overlay.
        this.root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    /**
     * Builds the hierarchy with Toucan as the single top part. Head, Tail, two wings and Legs sit
     * under it, and Tail holds Body1 and Tail2. Parts built from an empty builder carry only a
     * pivot, so moving them moves all their children together.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        class_5610 Toucan = modelPartData.method_32117("Toucan", class_5606.method_32108(), class_5603.method_32090(0.0F, 22.0F, -3.0F));

        class_5610 Head = Toucan.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, -6.0F, 1.0F));

        Head.method_32117("Face1", class_5606.method_32108().method_32101(14, 11).method_32098(-1.5F, -2.0F, -1.0F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -3.0F, -1.0F));

        Head.method_32117("Face3", class_5606.method_32108().method_32101(0, 11).method_32098(0.0F, 0.0F, -4.0F, 2.0F, 2.0F, 5.0F, new class_5605(0.0F)).method_32101(16, 0).method_32098(0.0F, -1.0F, -3.5F, 2.0F, 1.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, -4.0F, -3.0F));

        class_5610 Tail = Toucan.method_32117("Tail", class_5606.method_32108(), class_5603.method_32090(0.0F, -2.0F, 4.0F));

        class_5610 Body1 = Tail.method_32117("Body1", class_5606.method_32108(), class_5603.method_32090(0.0F, -4.0F, -4.0F));

        // The _r1 children hold a fixed rotation in radians: 0.48 for the body and -2.0944, about
        // -120 degrees, for the tail. Animation of the parent then adds to this base tilt.
        Body1.method_32117("Body1_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, -1.5F, -0.5F, 4.0F, 7.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-1.0F, 1.0F, 0.0F, 0.48F, 0.0F, 0.0F));

        class_5610 Tail2 = Tail.method_32117("Tail2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        Tail2.method_32117("Tail_r1", class_5606.method_32108().method_32101(16, 19).method_32098(-1.5F, -7.0F, -0.5F, 3.0F, 7.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -2.0944F, 0.0F, 0.0F));

        Toucan.method_32117("Wing12", class_5606.method_32108().method_32101(0, 18).method_32098(-1.0F, 0.0F, -1.5F, 1.0F, 8.0F, 3.0F, new class_5605(0.0F)).method_32101(24, 19).method_32098(-1.0F, 0.0F, -2.5F, 1.0F, 7.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, -7.0F, 1.5F, 0.6109F, 0.0F, 0.0F));

        Toucan.method_32117("Wing2", class_5606.method_32108().method_32101(8, 19).method_32098(0.0F, 0.0F, -1.5F, 1.0F, 8.0F, 3.0F, new class_5605(0.0F)).method_32101(26, 6).method_32098(0.0F, 0.0F, -2.5F, 1.0F, 7.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, -7.0F, 1.5F, 0.6109F, 0.0F, 0.0F));

        class_5610 Legs = Toucan.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(1.0F, 1.0F, 3.0F));

        Legs.method_32117("Leg1", class_5606.method_32108().method_32101(16, 9).method_32098(-0.5F, 3.0F, -0.5F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)).method_32101(16, 6).method_32098(-0.5F, 0.0F, 0.5F, 1.0F, 3.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -2.0F, 0.0F));

        Legs.method_32117("Leg2", class_5606.method_32108().method_32101(16, 10).method_32098(-0.5F, 3.0F, -0.5F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)).method_32101(18, 6).method_32098(-0.5F, 0.0F, 0.5F, 1.0F, 3.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -2.0F, 0.0F));
        // Every UV offset used above falls within this 32 by 32 texture size.
        return class_5607.method_32110(modelData, 32, 32);
    }
}
