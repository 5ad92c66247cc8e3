/*
 * Builds the marmot's cuboid part tree and poses it every frame from a MarmotRenderState.
 * getTexturedModelData describes the hierarchy, and the renderer bakes it and passes the resulting
 * root to the constructor. The constructor then finds the head and binds three keyframe animations
 * to that root. method_2819 resets every part, applies the baby scaling, turns the head and plays
 * exactly one of the walk, eat or idle animations. Because each frame starts from a reset pose,
 * the order of steps inside method_2819 decides what ends up on screen.
 */
package net.jalmero.ufauna.entity.client.Marmot;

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

public class MarmotModel extends class_583<MarmotRenderState> {

    /**
     * Key the renderer uses to fetch the baked part tree that it hands to the constructor.
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "marmot"), "main");

    private final class_630 root;
    private final class_630 head;

    private final class_11509 walkingAnimation;
    private final class_11509 idleAnimation;
    private final class_11509 eatingAnimation;

    public MarmotModel(class_630 root) {
        super(root);
        this.root = root;
        // The path Marmot, then BodyHead, then Head must match the names in getTexturedModelData,
        // or this lookup fails when the model is constructed.
        this.head = root.method_32086("Marmot").method_32086("BodyHead").method_32086("Head");

        // Each animation is bound to the same root once here, so the per-frame code only has to
        // drive playback.
        this.walkingAnimation = MarmotAnimations.ANIM_MARMOT_WALK.method_71979(root);
        this.idleAnimation = MarmotAnimations.ANIM_MARMOT_STAND.method_71979(root);
        this.eatingAnimation = MarmotAnimations.ANIM_MARMOT_EAT.method_71979(root);
    }

    @Override
    public void method_2819(MarmotRenderState state) {
        // Restores every part in the tree first, so the baby scaling and animation offsets from
        // the previous frame don't pile up on this one.
        root.method_32088().forEach(class_630::method_41923);
        // Babies are shrunk and shifted down to stay on the ground
        if (state.field_53457) {
            root.method_41924(new Vector3f(-0.4f, -0.4f, -0.4f));
            root.method_41920(new Vector3f(0f, 9.6f, 0f));
        }

        float headYaw = 0f;
        float headPitch = 0f;
        // While a cookie or hardtack is held, the head stays straight (yaw and pitch 0) so the
        // eating animation isn't fighting the look direction.
        if (!state.holdingHardtack && !state.holdingCookie) {
            // Clamping keeps the small head within a narrow turn. For example, a look yaw of 25
            // degrees becomes 10.
            headYaw = class_3532.method_15363(state.field_53447, -10f, 10f);
            headPitch = class_3532.method_15363(state.field_53448, -30f, 30f);
        }
        // Degrees to radians: 10 degrees times pi/180 gives about 0.1745.
        head.field_3675 = headYaw * ((float) Math.PI / 180F);
        head.field_3654 = headPitch * ((float) Math.PI / 180F);

        // Walking takes priority over eating: a marmot that moves with food in its mouth plays the
        // walk cycle, and the eating animation only plays while the limb swing amount is at or
        // below 0.01.
        if (state.field_53451 > 0.01f) {
            walkingAnimation.method_71981(state.field_53450 * 2f, state.field_53451, 2f, 2.5f);
        } else if (state.holdingCookie || state.holdingHardtack) {
            // Time comes from the whole ticks plus the frame fraction, scaled by 20, so playback
            // stays smooth between ticks. For example, 3 eating ticks and a delta of 0.5 give (0.5
            // + 3) * 20 = 70.
            eatingAnimation.method_71984((long)((state.partialTicks + state.eatingTicks) * 20f), 1f);
        } else {
            // Idle is always sampled at time 0, so the stand pose is held still rather than
            // looping.
            idleAnimation.method_71984(0L, 1f);
        }
    }

    /**
     * The colour arguments are ignored; only the matrices, vertex consumer, light and overlay
     * reach the root draw call.
     */
    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The top-level Marmot part sits 20.5 units down. Everything hangs below it in two
        // branches: BodyHead for the torso, tail and head, and Legs for the four legs.
        class_5610 Marmot = modelPartData.method_32117("Marmot", class_5606.method_32108(), class_5603.method_32090(0.0F, 20.5F, 0.0F));
        class_5610 BodyHead = Marmot.method_32117("BodyHead", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, 0.0F));
        class_5610 Body = BodyHead.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 Ass = Body.method_32117("Ass", class_5606.method_32108(), class_5603.method_32090(-3.0F, 2.5F, 2.5F));
        // The named parent parts carry only a pivot offset, and each "_r1"/"_r2" child holds the
        // geometry plus a fixed rotation about that pivot, so animations can move the parent
        // without undoing the rest angle.
        class_5610 Ass_r1 = Ass.method_32117("Ass_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -5.0F, 0.0F, 9.0F, 5.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));
        class_5610 Chest = Body.method_32117("Chest", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, -2.0F));
        class_5610 Chest_r1 = Chest.method_32117("Chest_r1", class_5606.method_32108().method_32101(0, 11).method_32098(0.0F, -2.5F, -2.5F, 4.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -1.5708F, 1.4835F, -1.5708F));
        class_5610 tail = Body.method_32117("tail", class_5606.method_32108(), class_5603.method_32091(0.0F, -1.9549F, 6.1133F, -0.5236F, 0.0F, 0.0F));
        class_5610 Tail_r1 = tail.method_32117("Tail_r1", class_5606.method_32108().method_32101(30, 6).method_32098(-1.0F, -0.5F, -2.0F, 2.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -0.3986F, 2.0926F, 0.3054F, 0.0F, 0.0F));
        // Tail2 is a child of tail, so it follows the tail's tilt and can bend on top of it.
        class_5610 Tail2 = tail.method_32117("Tail2", class_5606.method_32108(), class_5603.method_32090(0.0F, -0.6451F, 2.9586F));
        class_5610 Tail_r2 = Tail2.method_32117("Tail_r2", class_5606.method_32108().method_32101(18, 19).method_32098(-0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.2465F, -0.866F, 0.3054F, 0.0F, 0.0F));
        // The head is four cuboids chained on one part, each preceded by its own texture offset,
        // so all of them turn together with the yaw and pitch set in method_2819.
        class_5610 Head = BodyHead.method_32117("Head", class_5606.method_32108().method_32101(18, 11).method_32098(-2.0F, -2.5F, -4.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)).method_32101(30, 19).method_32098(-1.0F, -1.5F, -5.5F, 2.0F, 2.5F, 2.0F, new class_5605(0.0F)).method_32101(26, 30).method_32098(-0.5F, -1.6F, -5.6F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(16, 21).method_32098(-0.5F, 0.5F, -5.4F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -1.0F, -5.0F));
        class_5610 Neck = Head.method_32117("Neck", class_5606.method_32108(), class_5603.method_32090(0.0F, 1.6034F, -1.5229F));
        class_5610 Neck_r1 = Neck.method_32117("Neck_r1", class_5606.method_32108().method_32101(24, 25).method_32098(-1.5F, -1.5034F, -1.7771F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));
        class_5610 Ears = Head.method_32117("Ears", class_5606.method_32108(), class_5603.method_32090(0.0F, -3.5F, -2.0F));
        // The ears mirror each other: offsets of -1.634 and 1.634 on x, and opposite z rotations.
        class_5610 EarR = Ears.method_32117("EarR", class_5606.method_32108(), class_5603.method_32090(-1.634F, 1.0F, 0.5F));
        class_5610 EarR_r1 = EarR.method_32117("EarR_r1", class_5606.method_32108().method_32101(12, 21).method_32098(-0.766F, -0.25F, -0.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5236F));
        class_5610 EarL = Ears.method_32117("EarL", class_5606.method_32108(), class_5603.method_32090(1.634F, 1.0F, 0.5F));
        class_5610 EarL_r1 = EarL.method_32117("EarL_r1", class_5606.method_32108().method_32101(12, 23).method_32098(-0.234F, -0.25F, -0.5F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));
        // Legs hangs straight off Marmot rather than the body, so a BodyHead animation doesn't
        // carry the legs with it.
        class_5610 Legs = Marmot.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.5F, 3.5F, 0.0F));
        class_5610 frontleg = Legs.method_32117("frontleg", class_5606.method_32108().method_32101(10, 30).method_32098(-0.5F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-3.0F, -3.0F, -4.5F));
        class_5610 frontleg2 = Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(18, 30).method_32098(-1.5F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -3.0F, -4.5F));
        // Each back leg adds a 2x1x4 foot cuboid starting at y 3, just under its 3-tall upper
        // part.
        class_5610 backleg = Legs.method_32117("backleg", class_5606.method_32108().method_32101(0, 26).method_32098(-0.5F, 0.0F, -1.75F, 2.0F, 3.0F, 3.0F, new class_5605(0.0F)).method_32101(12, 25).method_32098(-0.5F, 3.0F, -2.75F, 2.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-3.5F, -4.0F, 4.25F));
        class_5610 backleg2 = Legs.method_32117("backleg2", class_5606.method_32108().method_32101(30, 0).method_32098(-1.5F, 0.0F, -1.75F, 2.0F, 3.0F, 3.0F, new class_5605(0.0F)).method_32101(0, 21).method_32098(-1.5F, 3.0F, -2.75F, 2.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(2.5F, -4.0F, 4.25F));
        // Texture offsets above are all laid out on a 64 by 64 texture.
        return class_5607.method_32110(modelData, 64, 64);
    }
}
