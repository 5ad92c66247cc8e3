/*
 * Builds and poses the baby moose model. getTexturedModelData defines the part tree and texture
 * layout. The constructor takes the baked root, caches its Head part and binds
 * MooseAnimations.ANIM_BABY_MOOSE_WALK to that root. method_2819 then poses the parts from a
 * MooseRenderState on each call. The part names created in getTexturedModelData are what both the
 * constructor lookup and the animation's channel names resolve against.
 */
package net.jalmero.ufauna.entity.client.Moose;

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

public class MooseBabyModel extends class_583<MooseRenderState> {

    /**
     * Key built from namespace "cubeanimals", path "baby_moose" and layer name "main".
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals","baby_moose"), "main");

    private final class_630 root;
    private final class_630 head;
    private final class_11509 walkingAnimation;

    public MooseBabyModel(class_630 root) {
        super(root);
        this.root = root;
        // Walks the path BabyMoose → Head, which must match the tree in getTexturedModelData.
        // Renaming either part breaks this lookup.
        this.head = root.method_32086("BabyMoose").method_32086("Head");
        // Binds the walk definition to this root once, so each pose update only feeds in the state
        // values.
        this.walkingAnimation = MooseAnimations.ANIM_BABY_MOOSE_WALK.method_71979(root);
    }


    @Override
    public void method_2819(MooseRenderState state) {
        // Runs method_41923 on every part that method_32088 returns, before the head and walk are
        // applied. That way those later writes start from the same base on every call.
        this.root.method_32088().forEach(class_630::method_41923);

        // Clamps the pitch to [-20, 25], then multiplies by π/180. For example, 40 becomes 25 and
        // then about 0.436, while -30 becomes -20 and then about -0.349.
        float headPitch = class_3532.method_15363(state.field_53448, -20, 25);
        // degrees to radians
        this.head.field_3654 = headPitch * 0.017453292F;

        // Passes field_53450 and field_53451 from the state, plus the fixed factors 2.0 and 2.5.
        this.walkingAnimation.method_71981(state.field_53450, state.field_53451, 2.0F, 2.5F);
    }

    /**
     * The colour arguments are ignored. Only the matrices, vertex consumer, light and overlay
     * reach the parts.
     */
    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        class_5610 BabyMoose = modelPartData.method_32117("BabyMoose", class_5606.method_32108(), class_5603.method_32090(-0.75F, 14.722F, 1.7822F));

        // "Legs" has no boxes of its own and only groups the four legs. Each leg's pivot sits at y
        // -10, and its 10-tall box runs from 0 to 10, so the pivot is at the top of the leg.
        class_5610 Legs = BabyMoose.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(-0.75F, 9.278F, 2.2178F));

        // Left legs are offset to x 4 and right legs to x 0. Back legs sit at z -0.25 and front
        // legs at z -7.5.
        Legs.method_32117("BackLegL", class_5606.method_32108().method_32101(0, 15).method_32098(-2.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -10.0F, -0.25F));

        Legs.method_32117("FrontLegL", class_5606.method_32108().method_32101(8, 15).method_32098(-2.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -10.0F, -7.5F));

        Legs.method_32117("FrontLegR", class_5606.method_32108().method_32101(16, 15).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, -7.5F));

        Legs.method_32117("BackLegR", class_5606.method_32108().method_32101(24, 15).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, -0.25F));

        BabyMoose.method_32117("Body", class_5606.method_32108().method_32101(0, 0).method_32098(-2.0F, -2.5F, -5.0F, 4.0F, 5.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(0.75F, -1.222F, -1.7822F));

        // The head has two boxes: a 3×3×3 box at texture (0, 27), and a 2×2.5×3 box at (22, 27)
        // placed 3 further along -z.
        class_5610 Head = BabyMoose.method_32117("Head", class_5606.method_32108().method_32101(0, 27).method_32098(-1.5F, -4.1689F, -4.2492F, 3.0F, 3.0F, 3.0F, new class_5605(0.0F)).method_32101(22, 27).method_32098(-1.0F, -3.6689F, -7.2492F, 2.0F, 2.5F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.75F, -2.2208F, -5.4226F, 0.1309F, 0.0F, 0.0F));

        Head.method_32117("cube_r1", class_5606.method_32108().method_32101(12, 27).method_32098(-1.0F, -3.9096F, -1.7868F, 2.0F, 4.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -0.2983F, 0.0178F, 0.7854F, 0.0F, 0.0F));

        Head.method_32117("cube_r2", class_5606.method_32108().method_32101(28, 7).method_32098(-0.75F, -0.75F, -0.25F, 2.0F, 1.5F, 0.5F, new class_5605(0.0F)), class_5603.method_32091(-1.6343F, -4.0483F, -1.4431F, 0.4507F, 0.6951F, 0.8133F));

        Head.method_32117("cube_r3", class_5606.method_32108().method_32101(28, 4).method_32098(-1.25F, -0.75F, -0.25F, 2.0F, 1.5F, 0.5F, new class_5605(0.0F)), class_5603.method_32091(1.6343F, -4.0483F, -1.4431F, 0.4507F, -0.6951F, -0.8133F));

        // "Tail" is an empty pivot, and its only box sits in child cube_r4.
        class_5610 Tail = BabyMoose.method_32117("Tail", class_5606.method_32108(), class_5603.method_32090(0.25F, -3.4238F, 4.2779F));

        Tail.method_32117("cube_r4", class_5606.method_32108().method_32101(28, 0).method_32098(0.0F, -1.0F, -1.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.9273F, -0.8365F, 0.2182F, 0.0F, 0.0F));

        // The texture is 64×64. Each method_32101 origin above, plus its box size, has to fit
        // inside it.
        return class_5607.method_32110(modelData, 64, 64);
    }

}
