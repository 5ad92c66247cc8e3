/*
 * Builds and poses a segmented rattlesnake model whose animations are driven by values the
 * renderer copies into RattleSnakeRenderState. getTexturedModelData defines the part tree, and the
 * constructor looks up the head in that tree and binds four animations to the root once. Every
 * frame, method_2819 starts by running method_41923 on each part, applies the field_53457 scaling
 * and the clamped head turn, then plays exactly one animation. Attack takes priority over coiled,
 * coiled over walking, and idle is used when none of the others apply.
 */
package net.jalmero.ufauna.entity.client.RattleSnake;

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

public class RattleSnakeModel extends class_583<RattleSnakeRenderState> {

    /**
     * The renderer passes this layer to ctx.method_32167, and the part it gets back becomes the
     * root given to the constructor.
     */
    public static final class_5601 LAYER = new class_5601(
            class_2960.method_60655("cubeanimals", "rattlesnake"), "main");

    private final class_630 root;
    /**
     * The head is found by the path RattleSnake then Head, so these child names must match the
     * ones created in getTexturedModelData.
     */
    private final class_630 head;

    /**
     * All four animations are bound to root once in the constructor and reused every frame, with
     * no new binding per frame.
     */
    private final class_11509 walkingAnimation;
    private final class_11509 idleAnimation;
    private final class_11509 coiledAnimation;
    private final class_11509 attackAnimation;

    public RattleSnakeModel(class_630 root) {
        super(root);

        this.root = root;
        this.head = root.method_32086("RattleSnake").method_32086("Head");

        this.walkingAnimation = RattleSnakeAnimations.ANIM_RATTLESNAKE_WALK.method_71979(root);
        this.idleAnimation = RattleSnakeAnimations.ANIM_RATTLESNAKE_STAND.method_71979(root);
        this.coiledAnimation = RattleSnakeAnimations.ANIM_RATTLESNAKE_COILED_UP.method_71979(root);
        this.attackAnimation = RattleSnakeAnimations.ANIM_RATTLESNAKE_ATTACK.method_71979(root);
    }

    @Override
    public void method_2819(RattleSnakeRenderState state) {
        // This runs before anything else each frame, so the scaling, head angles and animation
        // applied below all build on the state method_41923 leaves.
        this.root.method_32088().forEach(class_630::method_41923);

        // The renderer sets field_53457 from entity.method_6109(). When it is true, root gets
        // (-0.4, -0.4, -0.4) through method_41924 and is shifted 9.6 on y through method_41920.
        if (state.field_53457) {
            this.root.method_41924(new Vector3f(-0.4f, -0.4f, -0.4f));
            this.root.method_41920(new Vector3f(0.0f, 9.6f, 0.0f));
        }

        // Both angles are clamped to the range -60 to 60 degrees before conversion, so a yaw of 90
        // becomes 60, which is about 1.047 radians.
        float faceYaw = class_3532.method_15363(state.field_53447, -60.0F, 60.0F);
        float facePitch = class_3532.method_15363(state.field_53448, -60.0F, 60.0F);

        this.head.field_3675 = faceYaw * (float) (Math.PI / 180.0);
        this.head.field_3654 = facePitch * (float) (Math.PI / 180.0);

        if (state.attacking) {
            // Assumes attackTicks counts down from 12. With attackTicks 9 and partialTicks 0.5,
            // progress is 3.5 ticks, passed as 175. If attackTicks is above 12, progress goes
            // negative.
            float progressTicks = (12 - state.attackTicks) + state.partialTicks;
            this.attackAnimation.method_71984((long) (progressTicks * 50f), 1.0f);
        } else if (state.coiledUp) {
            // The cast truncates, e.g. (4 + 0.25) × 50 = 212.5 becomes 212.
            this.coiledAnimation.method_71984((long) ((state.coiledTicks + state.partialTicks) * 50.0f), 1.0f);
        } else if (state.field_53451 > 0.01f) {
            // This branch is reached only above the 0.01 threshold, so very small field_53451
            // values fall through to idle. field_53450 is doubled before it is passed in,
            // alongside the fixed 2.0 and 2.5.
            this.walkingAnimation.method_71981(state.field_53450 * 2f, state.field_53451, 2.0f, 2.5f);
        } else {
            // The time argument is a constant 0, so the idle pose stays the same from frame to
            // frame.
            this.idleAnimation.method_71984(0, 1.0f);
        }
    }

    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red,
                       float green, float blue, float alpha) {
        // The whole tree under root is drawn with the given matrices, consumer, light and overlay.
        this.root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    /**
     * Nested parts inherit their parent's transform. The body is a chain of empty pivot parts
     * (Neck3, Body6 to Body10, Tail4 to Tail6), each carrying one cube, so rotating an early pivot
     * carries every later segment with it.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Every other part hangs from this pivot at (0.5, 22.5417, -2.5), so the head and the body
        // both move with it.
        class_5610 RattleSnake = modelPartData.method_32117("RattleSnake", class_5606.method_32108(), class_5603.method_32090(0.5F, 22.5417F, -2.5F));

        class_5610 Head = RattleSnake.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, -0.4583F, -17.6667F));

        Head.method_32117("Face22", class_5606.method_32108().method_32101(30, 19).method_32098(-1.5F, 0.0F, -3.75F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(0, 26).method_32098(-2.0F, 0.0F, -2.75F, 4.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.9167F, -0.0833F));

        class_5610 Face3 = Head.method_32117("Face3", class_5606.method_32108()
                .method_32101(30, 21).method_32098(-1.5F, -0.875F, -4.0F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(14, 27).method_32098(-2.0F, -0.875F, -3.0F, 4.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.7917F, 0.1667F));

        // The two eyes mirror each other: x is 1.25 and -1.25, and the y rotation is 0.3491 and
        // -0.3491 radians, about 20 degrees either way.
        Face3.method_32117("eys_r1", class_5606.method_32108()
                .method_32101(10, 30).method_32098(-0.25F, -0.25F, -0.5F, 0.5F, 0.5F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(1.25F, -1.125F, -3.0F, 0.0f, 0.3491f, 0.0f));

        Face3.method_32117("eys_r2", class_5606.method_32108()
                .method_32101(30, 23).method_32098(-0.25F, -0.25F, -0.5F, 0.5F, 0.5F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-1.25F, -1.125F, -3.0F, 0.0f, -0.3491f, 0.0f));

        class_5610 Tongue = Head.method_32117("Tongue", class_5606.method_32108(), class_5603.method_32090(0.0136F, 0.8333F, -0.1212F));

        // The tongue strips have zero depth, which makes them flat quads. A pitch of 1.5708 (π/2)
        // lays them flat, and the y rotations -0.3927 and 0.3491 spread the first two apart.
        // Tongue_r3 has no y rotation, and all three share texture offset (2, 2).
        Tongue.method_32117("Tongue_r1", class_5606.method_32108()
                .method_32101(2, 2).method_32098(-0.25F, -2.0F, 0.0F, 0.5F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-0.0136F, 0.0F, -1.7121F, 1.5708F, -0.3927F, 0.0F));

        Tongue.method_32117("Tongue_r2", class_5606.method_32108()
                .method_32101(2, 2).method_32098(-0.25F, -2.0F, 0.0F, 0.5F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-0.0136F, 0.0F, -1.7121F, 1.5708F, 0.3491F, 0.0F));

        Tongue.method_32117("Tongue_r3", class_5606.method_32108()
                .method_32101(2, 2).method_32098(0.0F, -0.0833F, 0.9167F, 0.5F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-0.2636F, 0.9167F, -1.6288F, 1.5708F, 0.0F, 0.0F));

        class_5610 Body = RattleSnake.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.4583F, -17.5F));

        Body.method_32117("Neck1", class_5606.method_32108().method_32101(28, 27).method_32098(-1.0F, 0.0F, -3.0F, 2.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -1.0F, 3.0F));

        class_5610 Neck3 = Body.method_32117("Neck3", class_5606.method_32108(), class_5603.method_32090(0.0F, 1.0F, 3.0F));

        Neck3.method_32117("Neck2", class_5606.method_32108().method_32101(0, 30).method_32098(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -1.0F, 1.5F));

        // Pivot offsets along z add up down the chain. Neck3 at 3, Body6 at 3, Body7 to Body10 at
        // 6 each, and Tail4 to Tail6 at 4 each place Tail6 42 units behind Body's pivot, with the
        // Rattle 3 beyond at 45.
        class_5610 Body6 = Neck3.method_32117("Body6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 3.0F));

        Body6.method_32117("Body1", class_5606.method_32108().method_32101(18, 0).method_32098(-1.5F, -2.5F, -1.0F, 2.0F, 2.5F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, 0.0F, 1.0F));

        class_5610 Body7 = Body6.method_32117("Body7", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 6.0F));

        Body7.method_32117("Body2", class_5606.method_32108().method_32101(0, 0).method_32098(-1.5F, -1.25F, -6.0F, 3.0F, 2.5F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -1.25F, 6.0F));

        class_5610 Body8 = Body7.method_32117("Body8", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 6.0F));

        // The unusual pivot and cube offsets cancel out. On x, -0.8523 + -0.6477 = -1.5, the same
        // left edge as Body2, and on z, 3.2081 - 3.2081 puts the cube's front at the pivot of
        // Body8.
        Body8.method_32117("Body3", class_5606.method_32108().method_32101(0, 9).method_32098(-0.6477F, -1.25F, -3.2081F, 3.0F, 2.5F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(-0.8523F, -1.25F, 3.2081F));

        class_5610 Body9 = Body8.method_32117("Body9", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 6.0F));

        Body9.method_32117("Body4", class_5606.method_32108().method_32101(0, 18).method_32098(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, 0.0F, 1.0F));

        class_5610 Body10 = Body9.method_32117("Body10", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 6.0F));

        Body10.method_32117("Body5", class_5606.method_32108().method_32101(18, 21).method_32098(-1.5F, -2.0F, -1.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, 0.0F, 1.0F));

        class_5610 Tail4 = Body10.method_32117("Tail4", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 4.0F));

        Tail4.method_32117("Tail1", class_5606.method_32108().method_32101(18, 9).method_32098(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 3.0F));

        class_5610 Tail5 = Tail4.method_32117("Tail5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 4.0F));

        Tail5.method_32117("Tail2", class_5606.method_32108().method_32101(18, 15).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 2.0F));

        class_5610 Tail6 = Tail5.method_32117("Tail6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 4.0F));

        Tail6.method_32117("Tail3", class_5606.method_32108().method_32101(30, 14).method_32098(0.0F, -1.5F, -1.0F, 1.0F, 1.5F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-0.5F, 0.0F, 1.0F));

        // The Rattle is a sibling of Tail3 under Tail6 and is the last part in the chain.
        Tail6.method_32117("Rattle", class_5606.method_32108().method_32101(31, 9).method_32098(-0.5F, -0.75F, 0.0F, 1.0F, 1.5F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -0.75F, 3.0F));

        // The texture size is 64 by 64, so every offset set with method_32101, such as (31, 9),
        // must fall inside it.
        return class_5607.method_32110(modelData, 64, 64);
    }
}
