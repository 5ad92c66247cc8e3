/*
 * Builds the fennec's part tree and poses it each frame from a FennecRenderState. The constructor
 * finds Head under Fennec and binds the FennecAnimations definitions to the root. method_2819
 * first runs method_41923 on every part, applies the baby adjustment and sets clamped head angles.
 * It then plays at most one animation: sleeping wins over sitting, and sitting wins over walking.
 * getTexturedModelData supplies the mesh that FennecRenderer bakes through LAYER, so its part
 * names must match those used in FennecAnimations and in the constructor.
 */
package net.jalmero.ufauna.entity.client.Fennec;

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

public class FennecModel extends class_583<FennecRenderState> {
    /**
     * Layer key (cubeanimals, fennec, main) that FennecRenderer passes to method_32167 to get the
     * baked root.
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals","fennec"), "main");

    private final class_630 root;
    private final class_630 head;
    private final class_11509 walkingAnimation;
    private final class_11509 sleepingAnimation;
    private final class_11509 idleAnimation;
    private final class_11509 sittingAnimation;


    public FennecModel(class_630 root) {
        super(root);
        this.root = root;
        // The path Fennec then Head must match the tree built in getTexturedModelData.
        this.head = root.method_32086("Fennec").method_32086("Head");
        this.walkingAnimation = FennecAnimations.ANIM_FENNEC_WALK.method_71979(root);
        this.sleepingAnimation = FennecAnimations.ANIM_FENNEC_SLEEP.method_71979(root);
        this.idleAnimation = FennecAnimations.ANIM_FENNEC_STAND.method_71979(root);
        this.sittingAnimation = FennecAnimations.ANIM_FENNEC_SITTING.method_71979(root);
    }

    @Override
    public void method_2819(FennecRenderState state) {
        // Runs on every part before posing, so each frame starts from the same state instead of
        // keeping the previous frame's pose, for example after the fennec wakes.
        root.method_32088().forEach(class_630::method_41923);
        // Only the baby flag field_53457 adds these two root adjustments; adult frames keep the
        // root as it was after the step above.
        if (state.field_53457) {
            root.method_41924(new Vector3f(-0.4f, -0.4f, -0.4f));
            root.method_41920(new Vector3f(0f, 9.6f, 0f));
        }
        // Yaw is clamped to -45..45 degrees and pitch to -20..25 degrees, so a yaw of 70 becomes
        // 45.
        float headYaw = class_3532.method_15363(state.field_53447, -45.0F, 45.0F);
        float headPitch = class_3532.method_15363(state.field_53448, -20.0F, 25.0F);
        // Degrees become radians here: 45 × π/180 ≈ 0.785.
        this.head.field_3675 = headYaw * (float) (Math.PI / 180.0);
        this.head.field_3654 = headPitch * (float) (Math.PI / 180.0);
        // Only one branch runs. A fennec that is both sleeping and sitting gets the sleep pose. A
        // fennec with field_53451 at or below 0.01 gets no animation, only the head angles.
        if (state.sleeping ) {
            // Both static poses are applied at time 0, where their only keyframes sit.
            sleepingAnimation.method_71984(0, 1f);
        } else if(state.sitting) {
            sittingAnimation.method_71984(0,1f);
        } else if (state.field_53451 > 0.01f) {
            walkingAnimation.method_71981(state.field_53450, state.field_53451, 2f, 2.5f);
        }
    }

    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Draws the whole tree from root, passing on only the matrices, vertex consumer, light and
        // overlay.
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }


    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // Top-level group at (0, 20.5, 0). Every other part hangs under it, so Head is reached as
        // Fennec then Head.
        class_5610 Fennec = modelPartData.method_32117("Fennec", class_5606.method_32108(), class_5603.method_32090(0.0F, 20.5F, 0.0F));

        class_5610 Body = Fennec.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, -4.0F, -5.0F));

        // The body box is turned 1.5708 rad (90°) on its second axis inside the Body group.
        Body.method_32117("Body_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -5.0F, 0.0F, 10.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(-2.5F, 2.5F, 5.0F, 0.0F, 1.5708F, 0.0F));

        class_5610 Head = Fennec.method_32117("Head", class_5606.method_32108().method_32101(0, 21).method_32098(-3.0F, -5.5F, -5.0F, 6.0F, 5.0F, 5.0F, new class_5605(0.0F))
                .method_32101(30, 7).method_32098(-1.5F, -2.5F, -7.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -3.5F, -5.0F));

        // The Ears group carries EarR2 and EarL2 at x -2.5 and 2.5, each turned 0.5236 rad (30°)
        // in opposite directions on the third axis.
        class_5610 Ears = Head.method_32117("Ears", class_5606.method_32108(), class_5603.method_32090(0.0F, -5.0F, -2.0F));

        class_5610 EarR2 = Ears.method_32117("EarR2", class_5606.method_32108(), class_5603.method_32090(-2.5F, 0.0F, 0.0F));

        EarR2.method_32117("EarR2_r1", class_5606.method_32108().method_32101(30, 24).method_32098(-0.5F, -4.5F, -0.5F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(30, 11).method_32098(-1.5F, -3.5F, -0.5F, 3.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

        class_5610 EarL2 = Ears.method_32117("EarL2", class_5606.method_32108(), class_5603.method_32090(2.5F, 0.0F, 0.0F));

        EarL2.method_32117("EarL2_r1", class_5606.method_32108().method_32101(30, 26).method_32098(-1.5F, -4.5F, -0.5F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(30, 16).method_32098(-1.5F, -3.5F, -0.5F, 3.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

        // All four legs are 2x5x2 boxes under Legs, with the front pair at z -3 and the back pair
        // at z 3.5.
        class_5610 Legs = Fennec.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.5F, 3.5F, 0.0F));

        Legs.method_32117("frontleg", class_5606.method_32108().method_32101(22, 10).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -5.0F, -3.0F));

        Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(22, 17).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -5.0F, -3.0F));

        Legs.method_32117("backleg", class_5606.method_32108().method_32101(30, 0).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -5.0F, 3.5F));

        Legs.method_32117("backleg2", class_5606.method_32108().method_32101(22, 24).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -5.0F, 3.5F));

        // The tail starts at -0.6109 rad (about -35°) on its first axis, and its second box
        // extends from z 7.5.
        Fennec.method_32117("tail", class_5606.method_32108().method_32101(0, 10).method_32098(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 8.0F, new class_5605(0.0F))
                .method_32101(30, 21).method_32098(-1.0F, -1.0F, 7.5F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -5.0F, 5.0F, -0.6109F, 0.0F, 0.0F));
        // Texture size is 64 by 64, and the method_32101 offsets above index into it.
        return class_5607.method_32110(modelData, 64, 64);
    }
}
