/*
 * Defines the moose's part tree, binds its keyframe animations to it and poses it each frame. The
 * static builder lays out every part under one Moose part: a body with rear, tail and chest; a
 * head with neck, face pieces, ears, beard and two antler sets; and four legs, on a 128 by 128
 * texture. The constructor takes a root part expected to hold the Moose and Head parts built here,
 * keeps Head and binds the walk, saddled-walk and charge animations to that root. The pose method
 * resets every part, plays one walk cycle and, while charging, adds the charge animation; render
 * then draws the whole tree.
 */
package net.jalmero.ufauna.entity.client.Moose;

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

public class MooseModel extends class_583<MooseRenderState> {
    /**
     * The renderer passes this key to its context to get the root part handed to the constructor.
     */
    public static final class_5601 LAYER = new class_5601(
            class_2960.method_60655("cubeanimals", "moose"), "main");

    private final class_630 root;
    /**
     * Head is reached through Moose because the builder adds it as a child of Moose, not of the
     * root, so a lookup straight on root would not find it.
     */
    private final class_630 head;
    private final class_11509 walkingAnimation;
    private final class_11509 walkingSaddleAnimation;
    private final class_11509 chargingAnimation;

    public MooseModel(class_630 root) {
        super(root);
        this.root = root;
        this.head = root.method_32086("Moose").method_32086("Head");
        // Each animation is bound once to this root so its keyframes resolve against these parts,
        // and the bound instances are reused on every pose call.
        this.walkingAnimation = MooseAnimations.ANIM_MOOSE_WALK.method_71979(root);
        this.walkingSaddleAnimation = MooseAnimations.ANIM_MOOSE_WALK_SADDLE.method_71979(root);
        this.chargingAnimation = MooseAnimations.ANIM_MOOSE_ATTACK.method_71979(root);
    }

    @Override
    public void method_2819(MooseRenderState renderState) {
        // Every part is reset first so transforms from the previous frame do not stack with this
        // frame's animation.
        this.root.method_32088().forEach(class_630::method_41923);
        // Exactly one walk cycle runs per frame: the saddled variant replaces the plain one rather
        // than layering on it. Both read the same limb-swing position and amount from the render
        // state with the same 2.0 and 2.5 factors, so changing saddle state swaps the keyframes
        // but not the timing inputs.
        if (renderState.saddle) {
            this.walkingSaddleAnimation.method_71981(renderState.field_53450, renderState.field_53451, 2.0f, 2.5f);
        } else {
            this.walkingAnimation.method_71981(renderState.field_53450, renderState.field_53451, 2.0f, 2.5f);
        }
        // Applied after the walk cycle, with fixed arguments 0 and 1.0 that take nothing from the
        // render state, so its output does not vary with the moose's motion.
        if (renderState.charging) {
            this.chargingAnimation.method_71984(0L, 1.0f);
        }
    }

    /**
     * Draws the whole tree in one call from root, using the pose left by method_2819 and the given
     * light and overlay.
     */
    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    /**
     * Every part's pivot is relative to its parent, and each box's corner and size are relative to
     * its own part.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The moose's length is laid out along X below, and this quarter turn about Y (1.5708 rad)
        // swings it onto the other horizontal axis; the y=24 offset places the Moose pivot at the
        // level the legs reach.
        class_5610 Moose = modelPartData.method_32117("Moose", class_5606.method_32108(), class_5603.method_32091(0.0F, 24.0F, -6.5F, 0.0F, 1.5708F, 0.0F));
        class_5610 Body = Moose.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, 0.0F));
        // The rear box runs from x=-17.5 to -1.5 (16 wide) and y -6.5 to 6.5, measured from the
        // Ass pivot (-4.5,-21,0), which is itself offset by -1 in y through Body.
        class_5610 Ass = Body.method_32117("Ass", class_5606.method_32108().method_32101(0, 26).method_32098(-17.5F, -6.5F, -5.0F, 16.0F, 13.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(-4.5F, -21.0F, 0.0F));
        // x=-17.5 equals the rear box's minimum x, so the tail hangs from the back face of that
        // box at y=-4.5, inside its -6.5 to 6.5 span.
        class_5610 Tail = Ass.method_32117("Tail", class_5606.method_32108(), class_5603.method_32090(-17.5F, -4.5F, 0.0F));
        // The _r1 and cube_r parts carry only a rotation with zero offset, so their boxes turn
        // about the parent's pivot while the parent keeps a plain offset.
        Tail.method_32117("Tail_r1", class_5606.method_32108().method_32101(52, 38).method_32098(-0.7283F, -1.5845F, -1.5F, 2.0F, 5.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2182F));
        class_5610 Chest = Body.method_32117("Chest", class_5606.method_32108(), class_5603.method_32090(0.2423F, -21.9014F, 0.0F));
        Chest.method_32117("Chest_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-8.2423F, -7.5986F, -5.5F, 16.0F, 15.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));
        // Head hangs directly off Moose, not Body, so moving Body leaves it in place; it is tilted
        // -0.7854 rad (an eighth turn) about Z, and the neck box adds a further -0.8727.
        class_5610 Head = Moose.method_32117("Head", class_5606.method_32108(), class_5603.method_32091(7.1883F, -28.7615F, 0.0F, 0.0F, 0.0F, -0.7854F));
        Head.method_32117("Neck_r1", class_5606.method_32108().method_32101(54, 12).method_32098(-4.7526F, -2.4898F, -2.5F, 9.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(0.0643F, 3.2513F, 0.0F, 0.0F, 0.0F, -0.8727F));
        // Face7 anchors the face, ears, beard and both antler sets; it sits at z=-1 in Head, and
        // ears and beard add z=1, which puts them back on Head's centre plane.
        class_5610 Face7 = Head.method_32117("Face7", class_5606.method_32108(), class_5603.method_32090(2.7112F, 4.4183F, -1.0F));
        class_5610 Face2 = Face7.method_32117("Face2", class_5606.method_32108(), class_5603.method_32090(4.4393F, 8.9393F, 2.5F));
        class_5610 Face1 = Face2.method_32117("Face1", class_5606.method_32108(), class_5603.method_32090(-3.5F, -3.5F, -1.0F));
        Face1.method_32117("Face1_r1", class_5606.method_32108().method_32101(32, 49).method_32098(0.6612F, -5.5962F, -4.0F, 8.0F, 7.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
        class_5610 Face3 = Face2.method_32117("Face3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        Face3.method_32117("Face2_r1", class_5606.method_32108().method_32101(48, 63).method_32098(1.1612F, -3.5962F, -4.0F, 6.0F, 8.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
        class_5610 Ears = Face7.method_32117("Ears", class_5606.method_32108(), class_5603.method_32090(6.1276F, 0.1779F, 1.0F));
        // The two ears mirror each other across that centre plane: same x and y, z of +3.8994 and
        // -3.8994, X and Y rotations with opposite signs and a shared Z rotation.
        Ears.method_32117("Ear2_r1", class_5606.method_32108().method_32101(78, 38).method_32098(-1.0F, -0.9924F, -1.9132F, 2.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-2.4401F, -4.1996F, 3.8994F, 0.1813F, 0.7411F, -0.7751F));
        Ears.method_32117("Ear1_r1", class_5606.method_32108().method_32101(14, 78).method_32098(-1.0F, -0.9924F, -2.0868F, 2.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-2.4401F, -4.1996F, -3.8994F, -0.1813F, -0.7411F, -0.7751F));
        class_5610 Beard = Face7.method_32117("Beard", class_5606.method_32108(), class_5603.method_32090(6.8347F, 0.885F, 1.0F));
        // Every beard box has zero depth, so each is a flat card rather than a block.
        Beard.method_32117("cube_r1", class_5606.method_32108().method_32101(82, 12).method_32098(-9.5F, -5.0F, 0.0F, 1.0F, 4.0F, 0.0F, new class_5605(0.0F)).method_32101(54, 48).method_32098(-11.5F, -4.5F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(60, 46).method_32098(-10.5F, -4.5F, 0.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32101(52, 48).method_32098(-7.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(26, 78).method_32098(-7.5F, -6.0F, 0.0F, 2.0F, 7.0F, 0.0F, new class_5605(0.0F)).method_32101(30, 78).method_32098(-8.5F, -5.5F, 0.0F, 1.0F, 5.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
        // Antlers and Antlers2 sit at z=-2.4292 and 4.4292 in Face7, which with Face7's -1 gives
        // -3.4292 and 3.4292 in Head, symmetric about its centre. Each of the seven cube_r
        // children of one set has a counterpart in the other with z position, X rotation and Y
        // rotation negated and Z rotation kept, so the second rack mirrors the first.
        class_5610 Antlers = Face7.method_32117("Antlers", class_5606.method_32108(), class_5603.method_32091(4.9794F, -1.1272F, -2.4292F, 0.0873F, 0.0F, 0.0873F));
        Antlers.method_32117("cube_r2", class_5606.method_32108().method_32101(62, 80).method_32098(0.5F, -0.6149F, -5.5018F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(62, 22).method_32098(-0.5F, -0.6149F, -5.5018F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(78, 47).method_32098(-0.5F, -0.6149F, -1.0018F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(1.0582F, -2.465F, -9.2609F, -1.2946F, 0.9011F, -0.2719F));
        Antlers.method_32117("cube_r3", class_5606.method_32108().method_32101(78, 59).method_32098(-0.5F, -0.5606F, -0.0018F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(1.7546F, -1.161F, -9.007F, -1.2598F, 0.9846F, -0.2289F));
        Antlers.method_32117("cube_r4", class_5606.method_32108().method_32101(70, 63).method_32098(0.0F, -0.5F, -4.5F, 2.0F, 1.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(-0.6158F, -4.1657F, -7.75F, -1.047F, 1.2255F, 0.0073F));
        Antlers.method_32117("cube_r5", class_5606.method_32108().method_32101(70, 22).method_32098(-1.5F, -0.5F, -2.2827F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(54, 0).method_32098(-0.5F, -0.5F, -10.2826F, 5.0F, 1.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32091(0.3266F, -0.9562F, -3.1882F, -0.7808F, 1.3302F, 0.2848F));
        Antlers.method_32117("cube_r6", class_5606.method_32108().method_32101(78, 53).method_32098(1.5119F, -0.5633F, -1.7827F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(54, 22).method_32098(-0.9881F, -0.7172F, -2.2827F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-4.2019F, -9.6163F, -5.3665F, -1.0863F, 1.3302F, 0.2848F));
        Antlers.method_32117("cube_r7", class_5606.method_32108().method_32101(52, 46).method_32098(-0.3251F, -0.0796F, -1.0645F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.8851F, -0.5956F, -2.0344F, -0.1515F, -0.0869F, 0.2684F));
        Antlers.method_32117("cube_r8", class_5606.method_32108().method_32101(48, 76).method_32098(-1.0F, 0.5F, -6.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(1.2947F, -0.0485F, 0.9292F, -0.1687F, 0.045F, 1.0434F));
        class_5610 Antlers2 = Face7.method_32117("Antlers2", class_5606.method_32108(), class_5603.method_32091(4.9794F, -1.1272F, 4.4292F, -0.0873F, 0.0F, 0.0873F));
        Antlers2.method_32117("cube_r9", class_5606.method_32108().method_32101(66, 80).method_32098(0.5F, -0.6149F, 4.5018F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(78, 43).method_32098(-0.5F, -0.6149F, 2.5018F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(78, 51).method_32098(-0.5F, -0.6149F, 0.0018F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(1.0582F, -2.465F, 9.2609F, 1.2946F, -0.9011F, -0.2719F));
        Antlers2.method_32117("cube_r10", class_5606.method_32108().method_32101(78, 61).method_32098(-0.5F, -0.5606F, -0.9982F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(1.7546F, -1.161F, 9.007F, 1.2598F, -0.9846F, -0.2289F));
        Antlers2.method_32117("cube_r11", class_5606.method_32108().method_32101(70, 73).method_32098(0.0F, -0.5F, -4.5F, 2.0F, 1.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(-0.6158F, -4.1657F, 7.75F, 1.047F, -1.2255F, 0.0073F));
        Antlers2.method_32117("cube_r12", class_5606.method_32108().method_32101(78, 22).method_32098(-1.5F, -0.5F, -0.7173F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(52, 26).method_32098(-0.5F, -0.5F, -0.7173F, 5.0F, 1.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32091(0.3266F, -0.9562F, 3.1882F, 0.7808F, -1.3302F, 0.2848F));
        Antlers2.method_32117("cube_r13", class_5606.method_32108().method_32101(78, 56).method_32098(1.5119F, -0.5633F, -0.2174F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(62, 76).method_32098(-0.9881F, -0.7172F, -0.7173F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-4.2019F, -9.6163F, 5.3665F, 1.0863F, -1.3302F, 0.2848F));
        Antlers2.method_32117("cube_r14", class_5606.method_32108().method_32101(78, 49).method_32098(-0.3251F, -0.0796F, 0.0645F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.8851F, -0.5956F, 2.0344F, 0.1515F, 0.0869F, 0.2684F));
        Antlers2.method_32117("cube_r15", class_5606.method_32108().method_32101(0, 78).method_32098(-1.0F, 0.5F, 0.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(1.2947F, -0.0485F, -0.9292F, 0.1687F, -0.045F, 1.0434F));
        // Legs has zero offset, so leg pivots are effectively in Moose space. Front legs pivot at
        // y=-23 with a 25-tall box starting at -2, spanning y -25 to 0; back legs pivot at -21
        // with a 21-tall box starting at 0, spanning -21 to 0, so all four feet end at the Moose
        // pivot's level.
        class_5610 Legs = Moose.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        Legs.method_32117("frontleg", class_5606.method_32108().method_32101(16, 49).method_32098(-2.0F, -2.0F, -0.5F, 4.0F, 25.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(2.5F, -23.0F, -5.5F));
        Legs.method_32117("backleg", class_5606.method_32108().method_32101(16, 53).method_32098(-2.0F, 0.0F, -1.0F, 4.0F, 21.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-19.0F, -21.0F, -5.0F));
        Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(0, 49).method_32098(-2.0F, -2.0F, -3.5F, 4.0F, 25.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(2.5F, -23.0F, 5.5F));
        Legs.method_32117("backleg2", class_5606.method_32108().method_32101(0, 53).method_32098(-2.0F, 0.0F, -3.0F, 4.0F, 21.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-19.0F, -21.0F, 5.0F));
        return class_5607.method_32110(modelData, 128, 128);
    }
}
