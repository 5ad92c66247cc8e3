/*
 * Builds the black bear's block model and poses it each frame from a BlackBearRenderState. The
 * constructor walks the part tree defined in getTexturedModelData by child name, and binds four
 * keyframe animations to the root. Each pose pass resets every part and applies the baby scaling.
 * Without berries or honey, it then aims the head and picks one of the sit, walk or idle poses.
 * With berries or honey, it plays the eating animation on a tick-based clock instead.
 */
package net.jalmero.ufauna.entity.client.BlackBear;

import net.minecraft.class_11509;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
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

public class BlackBearModel extends class_583<BlackBearRenderState> {

    /**
     * Layer key that BlackBearRenderer hands to its context to get the baked root part built by
     * getTexturedModelData.
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "blackbear"), "main");

    private final class_630 root;

    private final class_630 head;

    public final class_630 right_hand;

    private final class_11509 walkingAnimation;
    private final class_11509 idleAnimation;
    private final class_11509 eatingAnimation;
    private final class_11509 sitAnimation;

    public BlackBearModel(class_630 root) {
        super(root);
        this.root = root;
        // These child paths must match the part names in getTexturedModelData exactly, or the
        // lookup fails when the model is built.
        this.head = root.method_32086("Black_Bear").method_32086("Head");
        this.right_hand = root.method_32086("Black_Bear").method_32086("Legs").method_32086("frontleg");
        this.walkingAnimation = BlackBearAnimations.ANIM_BLACK_BEAR_WALK.method_71979(root);
        this.idleAnimation = BlackBearAnimations.ANIM_BLACK_BEAR_STAND.method_71979(root);
        this.eatingAnimation = BlackBearAnimations.ANIM_BLACK_BEAR_EAT.method_71979(root);
        this.sitAnimation = BlackBearAnimations.ANIM_BLACK_BEAR_SIT.method_71979(root);
    }

    @Override
    public void method_2819(BlackBearRenderState state) {
        // Parts keep last frame's transform, so every part is reset first; otherwise the baby
        // scale and shift below could carry over and build up.
        root.method_32088().forEach(class_630::method_41923);

        // The flag is copied from entity.method_6109() by the renderer. The root gets -0.4 per
        // axis and the head +0.4, so the head is not shrunk with the body, and the 9.6 shift keeps
        // the smaller body on the ground.
        if (state.field_53457) {
            root.method_41924(new Vector3f(-0.4f, -0.4f, -0.4f));
            head.method_41924(new Vector3f(0.4f, 0.4f, 0.4f));
            root.method_41920(new Vector3f(0.0f, 9.6f, 0.0f));
        }

        // Look angles arrive in degrees and are limited to -15..15. For example, a yaw of 40
        // becomes 15, which is about 0.262 rad after conversion.
        float yawDeg = class_3532.method_15363(state.field_53447, -15f, 15f);
        float pitchDeg = class_3532.method_15363(state.field_53448, -15f, 15f);

        // only override head if not doing eating/feeding
        if (!state.holdingBerries && !state.holdingHoney) {
            head.field_3675 = yawDeg * ((float) Math.PI / 180f);
            head.field_3654 = pitchDeg * ((float) Math.PI / 180f);
        }

        // Priority order: sitting first, then movement (limb swing amplitude above 0.01), then
        // standing == 2, which reuses the sit pose, then standing == 1 for idle. Any other
        // standing value leaves the reset pose.
        if (!state.holdingBerries && !state.holdingHoney) {
            if (state.sitting) {
                // Always posed at time zero with full weight, so sitting shows one fixed frame.
                sitAnimation.method_71984(0L, 1f);
            } else if (state.field_53451 > 0.01f) {
                // Driven by the doubled limb swing progress and its amplitude rather than by a
                // clock.
                walkingAnimation.method_71981(state.field_53450 * 2f, state.field_53451, 2f, 2.5f);
            } else if (state.standing == 2) {
                sitAnimation.method_71984(0L, 1f);
            } else if (state.standing == 1) {
                idleAnimation.method_71984(0L, 1f);
            }
        } else {
            // Eating clock is eatTicks plus partialTicks, times 20; for example, 6 ticks gives 120
            // as the animation time.
            float time = state.eatTicks + state.partialTicks;
            eatingAnimation.method_71984((long)(time * 20f), 1f);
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
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    /**
     * The cube UVs here assume a 128x128 texture, and the part names are what the constructor and
     * the keyframe animations look up.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Black_Bear is the single child of the root, pivoting at y 20.5. Body, Head and Legs all
        // hang off it, so the head is not a child of the body.
        class_5610 Black_Bear = modelPartData.method_32117("Black_Bear", class_5606.method_32108(), class_5603.method_32090(0.0F, 20.5F, 0.0F));
        class_5610 Body = Black_Bear.method_32117("Body", class_5606.method_32108().method_32101(0, 0).method_32098(-5.5F, -4.0F, -10.5F, 11.0F, 10.0F, 20.0F, new class_5605(0.0f)), class_5603.method_32090(0.0F, -9.0F, 2.5F));
        class_5610 tail = Body.method_32117("tail", class_5606.method_32108(), class_5603.method_32091(0.0F, -2.805F, 8.843F, -1.0036F, 0.0F, 0.0F));
        class_5610 Tail_r1 = tail.method_32117("Tail_r1", class_5606.method_32108().method_32101(53, 40).method_32098(-1.5F, -0.8722F, -2.6107F, 3.0F, 2.0F, 4.0F, new class_5605(0.0f)), class_5603.method_32091(0.0F, 0.8537F, 2.4837F, -0.2182F, 0.0F, 0.0F));
        class_5610 Head = Black_Bear.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, -8.5F, -8.0F));
        class_5610 Hed2 = Head.method_32117("Hed2", class_5606.method_32108(), class_5603.method_32090(1.0F, 2.0F, -10.0F));
        class_5610 Face = Hed2.method_32117("Face", class_5606.method_32108().method_32101(0, 31).method_32098(-3.5F, -4.5F, -0.75F, 7.0F, 7.0F, 7.0F, new class_5605(0.0f)).method_32101(48, 31).method_32098(-1.5F, -1.5F, -3.75F, 3.0F, 4.0F, 4.0F, new class_5605(0.0f)), class_5603.method_32090(-1.0F, -1.25F, 4.75F));
        class_5610 Ears = Hed2.method_32117("Ears", class_5606.method_32108(), class_5603.method_32090(-1.0F, -5.5F, 6.5F));
        class_5610 EarR2 = Ears.method_32117("EarR2", class_5606.method_32108(), class_5603.method_32090(-2.5F, -1.0F, 0.0F));
        class_5610 EarR_r1 = EarR2.method_32117("EarR_r1", class_5606.method_32108().method_32101(52, 47).method_32098(-2.0F, -3.5F, -0.5F, 3.0F, 3.0F, 1.0F, new class_5605(0.0f)), class_5603.method_32091(1.0F, 2.25F, 1.5F, 0.0F, 0.0F, -0.6109F));
        class_5610 EarL2 = Ears.method_32117("EarL2", class_5606.method_32108(), class_5603.method_32090(2.5F, 0.0F, 0.0F));
        class_5610 EarL_r1 = EarL2.method_32117("EarL_r1", class_5606.method_32108().method_32101(53, 51).method_32098(-1.0F, -3.5F, -0.5F, 3.0F, 3.0F, 1.0F, new class_5605(0.0f)), class_5603.method_32091(-1.0F, 1.25F, 1.5F, 0.0F, 0.0F, 0.6109F));
        class_5610 Legs = Black_Bear.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.5F, 3.5F, 0.0F));
        class_5610 frontleg = Legs.method_32117("frontleg", class_5606.method_32108().method_32101(19, 46).method_32098(-4.5F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new class_5605(0.0f)), class_5603.method_32090(-2.0F, -9.0F, -5.0F));
        class_5610 frontleg2 = Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(36, 46).method_32098(0.5F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new class_5605(0.0f)), class_5603.method_32090(1.0F, -9.0F, -5.0F));
        class_5610 backleg = Legs.method_32117("backleg", class_5606.method_32108().method_32101(29, 31).method_32098(-4.5F, 0.0F, -2.5F, 4.0F, 9.0F, 5.0F, new class_5605(0.0f)), class_5603.method_32090(-2.0F, -9.0F, 9.0F));
        class_5610 backleg2 = Legs.method_32117("backleg2", class_5606.method_32108().method_32101(0, 46).method_32098(1.0F, 0.0F, -2.5F, 4.0F, 9.0F, 5.0F, new class_5605(0.0f)), class_5603.method_32090(0.5F, -9.0F, 9.0F));
        return class_5607.method_32110(modelData, 128, 128);
    }


}
