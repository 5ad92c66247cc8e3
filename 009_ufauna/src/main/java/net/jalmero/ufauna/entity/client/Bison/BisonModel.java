/*
 * Defines the adult bison's part layout and poses it each frame from the render state.
 * getTexturedModelData builds a 128 by 128 textured tree. Most of that tree hangs under a Bison
 * part turned a quarter turn about y, so the animal's length runs along x. The constructor keeps
 * the Head part and binds the adult walk cycle to the baked root. Each frame, method_2819 resets
 * all parts, applies the clamped head look on top of the rest pose, and plays the walk cycle. The
 * reset has to come first because the head's nod is added to the current value rather than
 * assigned.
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

public class BisonModel extends class_583<class_10042> {
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "bison"), "main");
    private final class_630 root;
    private final class_630 head;

    private final class_11509 walkingAnimation;

    public BisonModel(class_630 root) {
        super(root);
        this.root = root;
        // The head is found by the path Bison, then Head. Both names must stay in step with
        // getTexturedModelData.
        this.head = this.root.method_32086("Bison").method_32086("Head");

        // The adult definition animates Body, frontleg, backleg, frontleg2 and backleg2, so all of
        // them must exist in the tree built below.
        this.walkingAnimation = BisonAnimations.ANIM_BISON_WALK.method_71979(root);
    }

    @Override
    public void method_2819(class_10042 state) {
        // The reset restores each part's built pose, including the Head's -0.0873 rest z rotation
        // that the nod below adds to.
        this.root.method_32088().forEach(class_630::method_41923);

        // Yaw is limited to ±30 degrees and pitch to -20 through 25 degrees. For example, a look
        // pitch of 40 is stored as 25, which becomes about 0.4363 radians.
        float netHeadYaw = class_3532.method_15363(state.field_53447, -30.0F, 30.0F);
        float headPitch = class_3532.method_15363(state.field_53448, -20.0F, 25.0F);
        // degrees to radians
        this.head.field_3675 = netHeadYaw * 0.017453292F;
        // The nod goes into z rotation because the Bison root is turned about y, so the nose
        // points along x and nodding turns about z. Without the reset above, the += would add the
        // pitch again every frame.
        this.head.field_3674 += headPitch * 0.017453292F;

        // Doubling the limb-swing progress makes the 1.0 second cycle advance twice as far for the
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
     * Every cuboid call takes a minimum corner and then a size. Parts with no geometry act only as
     * pivots that group and offset their children.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The root pivot sits at y 24, which is ground level. A 1.5708 radian yaw is a quarter
        // turn, and it lays the body along x.
        class_5610 Bison = modelPartData.method_32117("Bison", class_5606.method_32108(), class_5603.method_32091(0.0F, 24.0F, -1.5F, 0.0F, 1.5708F, 0.0F));

        // Body, Head and Legs are separate children of Bison. The walk cycle's rocking of Body
        // therefore moves Ass and Chest but not the head or the legs.
        class_5610 Body = Bison.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, 0.0F));

        // Ass spans x -15 to 3 inside a part offset by -9, so it runs from x -24 to -6 relative to
        // Body.
        class_5610 Ass = Body.method_32117("Ass", class_5606.method_32108().method_32101(0, 35).method_32098(-15.0F, -16.0F, 1.0F, 18.0F, 15.0F, 13.0F, new class_5605(0.0F)), class_5603.method_32090(-9.0F, -11.5F, -7.5F));

        class_5610 Chest = Body.method_32117("Chest", class_5606.method_32108(), class_5603.method_32090(1.5F, -19.5F, 0.0F));

        // Chest_r1 carries the chest block tilted 0.1745 radians, about 10 degrees, about z.
        class_5610 Chest_r1 = Chest.method_32117("Chest_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-10.0F, -9.5F, -8.0F, 19.0F, 19.0F, 16.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

        // The head rests with a -0.0873 radian (about -5 degree) z rotation, to which per-frame
        // code adds the head pitch.
        class_5610 Head = Bison.method_32117("Head", class_5606.method_32108(), class_5603.method_32091(15.1883F, -20.7615F, 0.0F, 0.0F, 0.0F, -0.0873F));

        // Ear_r1 holds two identical cuboids 11 units apart in z, one on each side of the head.
        class_5610 Ear_r1 = Head.method_32117("Ear_r1", class_5606.method_32108().method_32101(72, 77).method_32098(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F)).method_32101(64, 77).method_32098(-0.5F, -1.0F, 9.5F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, -0.5F, -5.5F, 0.0F, 0.0F, 0.3054F));

        // Face2 shifts the face down and forward from the head pivot. Face1 and Face3 group the
        // two snout blocks, and each block's child turns it -0.7854 radians, about -45 degrees.
        class_5610 Face2 = Head.method_32117("Face2", class_5606.method_32108(), class_5603.method_32090(-1.6883F, 8.7615F, 1.5F));

        class_5610 Face1 = Face2.method_32117("Face1", class_5606.method_32108(), class_5603.method_32090(-3.5F, -3.5F, -1.0F));

        class_5610 Face1_r1 = Face1.method_32117("Face1_r1", class_5606.method_32108().method_32101(62, 35).method_32098(0.0F, -5.0F, -5.0F, 10.0F, 10.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        class_5610 Face3 = Face2.method_32117("Face3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        class_5610 Face2_r1 = Face3.method_32117("Face2_r1", class_5606.method_32108().method_32101(20, 63).method_32098(0.0F, 0.0F, -5.0F, 7.0F, 4.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        // Horn2 at z 4 and Horn1 at z -6 mirror each other across the head. Each holds a 2-tall
        // and a 5-tall piece turned 45 degrees about z.
        class_5610 Horn2 = Head.method_32117("Horn2", class_5606.method_32108(), class_5603.method_32090(-0.1883F, -0.7385F, 4.0F));

        class_5610 Horn22 = Horn2.method_32117("Horn22", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 2.5F));

        class_5610 Horn22_r1 = Horn22.method_32117("Horn22_r1", class_5606.method_32108().method_32101(36, 74).method_32098(-1.0F, -5.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        class_5610 Horn3 = Horn2.method_32117("Horn3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.5F));

        class_5610 Horn2_r1 = Horn3.method_32117("Horn2_r1", class_5606.method_32108().method_32101(80, 77).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        class_5610 Horn1 = Head.method_32117("Horn1", class_5606.method_32108(), class_5603.method_32090(-0.1883F, -0.7385F, -6.0F));

        class_5610 Horn4 = Horn1.method_32117("Horn4", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 1.5F));

        class_5610 Horn1_r1 = Horn4.method_32117("Horn1_r1", class_5606.method_32108().method_32101(44, 79).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        class_5610 Horn11 = Horn1.method_32117("Horn11", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, -0.5F));

        class_5610 Horn11_r1 = Horn11.method_32117("Horn11_r1", class_5606.method_32108().method_32101(56, 77).method_32098(-1.0F, -5.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        class_5610 Beard = Head.method_32117("Beard", class_5606.method_32108(), class_5603.method_32090(-4.1883F, 7.2615F, 0.0F));

        // Every cuboid here has zero depth, so the beard renders as flat planes tilted 0.0873
        // radians, about 5 degrees.
        class_5610 Beard5_r1 = Beard.method_32117("Beard5_r1", class_5606.method_32108().method_32101(56, 66).method_32098(-4.6435F, 0.8905F, 0.0F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(60, 66).method_32098(2.8565F, 1.8905F, 0.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32101(56, 65).method_32098(-5.1435F, -0.1095F, 0.0F, 3.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(56, 63).method_32098(1.3565F, -0.1095F, 0.0F, 3.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32101(60, 68).method_32098(-1.1435F, -0.1095F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(70, 22).method_32098(-5.1435F, -5.1095F, 0.0F, 10.0F, 5.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.6435F, 2.1095F, 0.0F, 0.0F, 0.0F, 0.0873F));

        class_5610 Legs = Bison.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // Each leg pivots at y -16, and its cuboid spans y -2 to 16. The bottom therefore reaches
        // y 0 under Legs, which is ground level, and swinging happens 2 units below the leg's top.
        class_5610 frontleg = Legs.method_32117("frontleg", class_5606.method_32108().method_32101(62, 54).method_32098(-2.5F, -2.0F, -1.0F, 5.0F, 18.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -16.0F, -7.5F));

        // Back legs sit at x -21 and front legs at x 1. The z values of about -7 and 5.5 put one
        // leg of each pair on either side.
        class_5610 backleg = Legs.method_32117("backleg", class_5606.method_32108().method_32101(70, 0).method_32098(-2.0F, -2.0F, -1.5F, 4.0F, 18.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-21.0F, -16.0F, -6.5F));

        class_5610 frontleg2 = Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(0, 63).method_32098(-2.5F, -2.0F, -2.0F, 5.0F, 18.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -16.0F, 5.5F));

        class_5610 backleg2 = Legs.method_32117("backleg2", class_5606.method_32108().method_32101(20, 74).method_32098(-2.0F, -2.0F, -1.5F, 4.0F, 18.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-21.0F, -16.0F, 5.5F));

        // Tail is a direct child of the root part data rather than of Bison, so it does not take
        // the quarter turn and its z of 22 is in unturned space. It has a 0.0873 radian pitch, and
        // the walk cycle leaves it still.
        class_5610 Tail = modelPartData.method_32117("Tail", class_5606.method_32108().method_32101(56, 70).method_32098(-1.0F, 14.5F, -0.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(48, 63).method_32098(-1.0F, -2.0F, 0.0F, 2.0F, 14.0F, 2.0F, new class_5605(0.0F)).method_32101(70, 27).method_32098(-1.5F, 11.5F, -0.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)).method_32101(56, 68).method_32098(-1.0F, 13.5F, 2.5F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(60, 69).method_32098(-0.5F, 14.5F, 2.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(70, 32).method_32098(-1.0F, 13.5F, -0.5F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -3.0F, 22.0F, 0.0873F, 0.0F, 0.0F));

        // Tail_r1, Tail_r2 and Tail_r3 are turned a quarter turn about y, so their zero-depth
        // tufts face along x.
        class_5610 Tail_r1 = Tail.method_32117("Tail_r1", class_5606.method_32108().method_32101(70, 33).method_32098(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(56, 69).method_32098(-0.5F, -1.5F, 0.0F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-1.5F, 15.0F, 1.5F, 0.0F, 1.5708F, 0.0F));

        class_5610 Tail_r2 = Tail.method_32117("Tail_r2", class_5606.method_32108().method_32101(70, 34).method_32098(0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(1.5F, 15.0F, 2.0F, 0.0F, 1.5708F, 0.0F));

        class_5610 Tail_r3 = Tail.method_32117("Tail_r3", class_5606.method_32108().method_32101(56, 67).method_32098(-0.5F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(1.5F, 14.0F, 1.5F, 0.0F, 1.5708F, 0.0F));
        // The texture is 128 by 128, twice the baby's width and height, and it must hold every uv
        // region used above.
        return class_5607.method_32110(modelData, 128, 128);
    }
}
