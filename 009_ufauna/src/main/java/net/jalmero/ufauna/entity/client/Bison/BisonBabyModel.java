/*
 * Defines the baby bison's part layout and poses it each frame from the render state.
 * getTexturedModelData builds the part tree and the texture size. The constructor receives the
 * baked root, keeps a handle to the head and binds the baby walk cycle to that root. Each frame,
 * method_2819 first resets every part, then turns the head toward the look direction within
 * clamped limits, and finally plays the walk cycle scaled by limb motion.
 */
package net.jalmero.ufauna.entity.client.Bison;

import net.minecraft.class_10042;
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

public class BisonBabyModel extends class_583<class_10042> {
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "bison_baby"), "main");
    private final class_630 root;
    private final class_630 head;

    private final class_11509 walkingAnimation;

    public BisonBabyModel(class_630 root) {
        super(root);
        this.root = root;
        // The head is found by the path BabyBison, then Head. Renaming either part in
        // getTexturedModelData breaks this lookup.
        this.head = this.root.method_32086("BabyBison").method_32086("Head");

        // Binding ties the shared definition to this model's parts. Its bone names Tail, BackLegL,
        // FrontLegL, FrontLegR and BackLegR must match the parts built below.
        this.walkingAnimation = BisonAnimations.ANIM_BISON_BABY_WALK.method_71979(root);
    }

    @Override
    public void method_2819(class_10042 state) {
        // Resetting every part to its built pose first stops this frame's rotations from stacking
        // on top of the last frame's. It also means the walk cycle starts from the rest pose.
        this.root.method_32088().forEach(class_630::method_41923);

        // Look angles are clamped in degrees before they are converted. For example, a 45 degree
        // yaw is clamped to 30, and 30 × 0.017453292 gives about 0.5236 radians.
        float netHeadYaw = class_3532.method_15363(state.field_53447, -30.0F, 30.0F);
        float headPitch = class_3532.method_15363(state.field_53448, -20.0F, 25.0F);
        // degrees to radians
        this.head.field_3675 = netHeadYaw * 0.017453292F;
        // Plain assignment replaces the Head's 0.2618 radian rest pitch from getTexturedModelData
        // instead of adding to it.
        this.head.field_3654 = headPitch * 0.017453292F;

        // Doubling the limb-swing progress makes the 0.7 second cycle advance twice as far for the
        // same distance walked. The swing amount sets how strongly the cycle shows.
        this.walkingAnimation.method_71981(state.field_53450 * 2f, state.field_53451, 2, 2.5f);
    }

    /**
     * Draws the whole part tree from the root with the given transforms, light and overlay.
     */
    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    /**
     * The tree hangs under one BabyBison part whose pivot y of 24 puts the model on the ground.
     * Each leg pivots at y -10, and its 10-tall cuboid spans y 0 to 10. The feet therefore end at
     * 24, and rotation swings each leg from the hip.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        class_5610 BabyBison = modelPartData.method_32117("BabyBison", class_5606.method_32108(), class_5603.method_32090(2.0F, 24.0F, 2.5F));

        class_5610 Legs = BabyBison.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(-3.0F, 0.0F, 1.5F));

        class_5610 BackLegL = Legs.method_32117("BackLegL", class_5606.method_32108().method_32101(0, 27).method_32098(-2.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -10.0F, 0.75F));

        class_5610 FrontLegL = Legs.method_32117("FrontLegL", class_5606.method_32108().method_32101(8, 27).method_32098(-2.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -10.0F, -8.5F));

        class_5610 FrontLegR = Legs.method_32117("FrontLegR", class_5606.method_32108().method_32101(0, 27).method_32098(-2.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, -8.5F));

        class_5610 BackLegR = Legs.method_32117("BackLegR", class_5606.method_32108().method_32101(8, 27).method_32098(-2.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, 0.75F));

        class_5610 Body = BabyBison.method_32117("Body", class_5606.method_32108().method_32101(0, 0).method_32098(-2.5F, -3.0F, -6.0F, 5.0F, 6.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -10.5F, -2.5F));

        // Head starts with a 0.2618 radian pitch and holds two cuboids. The smaller 3 by 3 by 3
        // cuboid sits further forward, beginning at z -6.767.
        class_5610 Head = BabyBison.method_32117("Head", class_5606.method_32108().method_32101(0, 18).method_32098(-2.0F, -1.8706F, -4.767F, 4.0F, 4.0F, 5.0F, new class_5605(0.0F)).method_32101(16, 30).method_32098(-1.5F, -0.8706F, -6.767F, 3.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, -12.845F, -7.4271F, 0.2618F, 0.0F, 0.0F));

        // cube_r1 and cube_r2 mirror each other across x. They have opposite x offsets of ±2.6343
        // and opposite y and z rotations.
        class_5610 cube_r1 = Head.method_32117("cube_r1", class_5606.method_32108().method_32101(32, 33).method_32098(-0.75F, -0.75F, -0.25F, 2.0F, 1.5F, 0.5F, new class_5605(0.0F)), class_5603.method_32091(-2.6343F, -1.25F, -1.4608F, 0.1893F, 0.538F, 0.3578F));

        class_5610 cube_r2 = Head.method_32117("cube_r2", class_5606.method_32108().method_32101(32, 30).method_32098(-1.25F, -0.75F, -0.25F, 2.0F, 1.5F, 0.5F, new class_5605(0.0F)), class_5603.method_32091(2.6343F, -1.25F, -1.4608F, 0.1893F, -0.538F, -0.3578F));

        // Tail is an empty pivot and its child cube_r3 holds the geometry. When the walk cycle
        // rotates Tail, the tilted cube swings around this pivot.
        class_5610 Tail = BabyBison.method_32117("Tail", class_5606.method_32108(), class_5603.method_32090(-2.0F, -12.7018F, 3.56F));

        class_5610 cube_r3 = Tail.method_32117("cube_r3", class_5606.method_32108().method_32101(28, 30).method_32098(0.0F, -1.0F, -1.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, 0.4273F, 0.1635F, 0.2182F, 0.0F, 0.0F));
        // The texture is 64 by 64, and every uv offset above must leave room for its cuboid's
        // unwrap inside it.
        return class_5607.method_32110(modelData, 64, 64);
    }
}
