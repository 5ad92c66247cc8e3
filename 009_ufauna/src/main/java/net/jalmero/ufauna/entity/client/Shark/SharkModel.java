/*
 * Describes the shark's part tree, its texture size and how animations pose it each frame.
 * getTexturedModelData builds a hierarchy of named parts under one "Shark" part, each child placed
 * relative to its parent's pivot, and bakes it with a 256 by 256 texture. The constructor receives
 * the baked root and binds the swim and attack animations to it. method_2819 then resets every
 * part, applies the swim animation from the state's limb values, and adds the attack animation
 * when state.attacking is set, before render draws the tree.
 */
package net.jalmero.ufauna.entity.client.Shark;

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

public class SharkModel extends class_583<SharkRenderState> {
    /**
     * Layer key under which the renderer fetches the baked root: namespace "cubeanimals", path
     * "shark", layer "main".
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "shark"), "main");
    private final class_630 root;
    private final class_11509 swimmingAnimation;
    private final class_11509 attackAnimation;

    public SharkModel(class_630 root) {
        super(root);
        this.root = root;
        // Both animations are bound to this same root, so they move the parts built in
        // getTexturedModelData; they are created once here and reused every frame.
        this.swimmingAnimation = SharkAnimations.ANIM_SHARK_SWIM.method_71979(root);
        this.attackAnimation = SharkAnimations.ANIM_SHARK_ATTACK.method_71979(root);
    }

    @Override
    public void method_2819(SharkRenderState state) {
        // Puts every part back to its baked pose first, because the animations below change part
        // transforms in place and without this reset each frame's pose would build on the last.
        this.root.method_32088().forEach(class_630::method_41923);

        // SWIM & IDLE
        swimmingAnimation.method_71981(state.field_53450, state.field_53451, 2.0f, 2.5f);

        // ATTACK
        if (state.attacking) {
            // Runs after the swim animation so the attack pose goes on top of it; its arguments
            // are the constants 250L and 1.0f, not values from the state, so only the attacking
            // flag decides whether it is applied.
            attackAnimation.method_71984(250L, 1.0f);
        }
    }

    /**
     * Draws the root and all its children with the given matrices, light and overlay.
     */
    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    /**
     * Coordinates are model pixels: each cuboid's first three numbers are its corner relative to
     * its part's pivot and the next three its size, and each uv offset picks where that cuboid's
     * faces are read from the texture.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Whole-body pivot; every other part hangs from it, so moving or rotating "Shark" moves
        // the entire fish.
        class_5610 Shark = modelPartData.method_32117("Shark", class_5606.method_32108(), class_5603.method_32090(0.0F, 18.5F, -8.5F));

        // Corner (-8, -17.5, -9.5) plus size (16, 18, 35) spans x -8..8, y -17.5..0.5 and z
        // -9.5..25.5 around the Shark pivot, centring the body on x.
        class_5610 Body = Shark.method_32117("Body", class_5606.method_32108().method_32101(0, 0).method_32098(-8.0F, -17.5F, -9.5F, 16.0F, 18.0F, 35.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The two belly fins mirror each other, with pivots at x -7 and 7 and the y and z
        // rotations negated, so a change to one side needs the matching sign change on the other.
        Body.method_32117("BellyFin3_r1", class_5606.method_32108().method_32101(86, 93).method_32098(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 17.0F, new class_5605(0.0F)), class_5603.method_32091(-7.0F, -1.7659F, 5.985F, -1.1578F, 0.1451F, 1.2522F));

        Body.method_32117("BellyFin2_r1", class_5606.method_32108().method_32101(48, 93).method_32098(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 17.0F, new class_5605(0.0F)), class_5603.method_32091(7.0F, -1.7659F, 5.985F, -1.1578F, -0.1451F, -1.2522F));

        // Both dorsal-fin cuboids share one pivot and a 1.2217 radian (about 70 degree) tilt about
        // x, so they lean back together.
        Body.method_32117("TopFin_r1", class_5606.method_32108().method_32101(112, 62).method_32098(-1.0F, -5.0F, 4.0F, 2.0F, 2.0F, 11.0F, new class_5605(0.0F))
                .method_32101(102, 22).method_32098(-1.0F, -10.0F, 4.0F, 2.0F, 5.0F, 16.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -8.7659F, 20.485F, 1.2217F, 0.0F, 0.0F));

        // Empty grouping part 8.5 forward of the body pivot; Face, Head2 and everything under them
        // move with it.
        class_5610 Head = Shark.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, -8.5F));

        // Pivot x 12 with corner x -18 and width 12 leaves the face spanning x -6..6 in Head
        // space, centred like the body.
        class_5610 Face = Head.method_32117("Face", class_5606.method_32108().method_32101(0, 83).method_32098(-18.0F, -1.0F, -12.5F, 12.0F, 4.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32090(12.0F, -4.0F, 0.5F));

        // Teeth5 keeps the Face pivot, so its zero-width planes at x -6 land at x 6 in Head space,
        // one side of the jaw.
        Face.method_32117("Teeth5", class_5606.method_32108().method_32101(62, 85).method_32098(-6.0F, -2.0F, -11.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(64, 85).method_32098(-6.0F, -2.0F, -9.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(66, 85).method_32098(-6.0F, -2.0F, -8.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(68, 85).method_32098(-6.0F, -2.0F, -6.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(48, 87).method_32098(-6.0F, -2.0F, -4.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(50, 87).method_32098(-6.0F, -2.0F, -3.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // Pivot x -12 cancels the Face offset, so the same x -6 planes land at x -6 in Head space,
        // mirroring Teeth5.
        Face.method_32117("Teeth4", class_5606.method_32108().method_32101(50, 85).method_32098(-6.0F, -2.0F, -11.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(52, 85).method_32098(-6.0F, -2.0F, -9.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(54, 85).method_32098(-6.0F, -2.0F, -8.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(56, 85).method_32098(-6.0F, -2.0F, -6.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(58, 85).method_32098(-6.0F, -2.0F, -4.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(60, 85).method_32098(-6.0F, -2.0F, -3.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(-12.0F, 0.0F, 0.0F));

        // Teeth6 and Teeth7 are front rows with zero depth in z; Teeth7's pivot z of 1 moves its
        // planes from -12 to -11, just behind Teeth6 at -12.5.
        Face.method_32117("Teeth6", class_5606.method_32108().method_32101(56, 88).method_32098(4.0F, -2.0F, -12.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(54, 88).method_32098(2.0F, -2.0F, -12.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(52, 88).method_32098(0.5F, -2.0F, -12.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(58, 88).method_32098(-1.5F, -2.0F, -12.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(68, 87).method_32098(-3.0F, -2.0F, -12.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(66, 87).method_32098(-5.0F, -2.0F, -12.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(-12.0F, 0.0F, 0.0F));

        Face.method_32117("Teeth7", class_5606.method_32108().method_32101(60, 88).method_32098(3.0F, -2.0F, -12.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(62, 88).method_32098(0.0F, -2.0F, -12.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(64, 88).method_32098(-2.0F, -2.0F, -12.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(66, 88).method_32098(-4.0F, -2.0F, -12.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(-12.0F, 0.0F, 1.0F));

        // Sits 11.445 up and about 1 back from the Head pivot; the upper head slab, the mouth and
        // the lower teeth all hang from it.
        class_5610 Head2 = Head.method_32117("Head2", class_5606.method_32108(), class_5603.method_32090(0.0F, -11.445F, 1.0144F));

        // The slab tilts 0.1396 radians (about 8 degrees) about x; the jaw plate and lower teeth
        // reuse this angle so they line up with it.
        Head2.method_32117("Head_r1", class_5606.method_32108().method_32101(0, 53).method_32098(-7.0F, -3.5F, -19.5F, 14.0F, 9.0F, 21.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.1396F, 0.0F, 0.0F));

        // Placing the Mouth pivot at (0, 8.1764, -11.4737) makes any Mouth rotation swing the jaw
        // about that point.
        class_5610 Mouth = Head2.method_32117("Mouth", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.1764F, -11.4737F));

        // The child pivot (0, -8.1764, 11.4737) cancels the Mouth offset, so at rest the jaw plate
        // sits in Head2 space with the slab's tilt while still turning about the Mouth pivot.
        Mouth.method_32117("Mouth_r1", class_5606.method_32108().method_32101(70, 78).method_32098(-5.5F, 5.5F, -12.5F, 11.0F, 1.0F, 14.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -8.1764F, 11.4737F, 0.1396F, 0.0F, 0.0F));

        // Same cancelling offset as Mouth_r1, so the teeth below are laid out in Head2 coordinates
        // yet follow any Mouth rotation.
        class_5610 TEETH = Mouth.method_32117("TEETH", class_5606.method_32108(), class_5603.method_32090(0.0F, -8.1764F, 11.4737F));

        class_5610 Teeth3 = TEETH.method_32117("Teeth3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // Lower teeth at x 5.5; Teeth1_r1 below repeats them at x -5.5, each a zero-width plane
        // 1.0144 deep.
        Teeth3.method_32117("Teeth2_r1", class_5606.method_32108().method_32101(60, 83).method_32098(5.5F, 6.5F, -4.3995F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(62, 83).method_32098(5.5F, 6.5F, -7.4139F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(64, 83).method_32098(5.5F, 6.5F, -8.9426F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(66, 83).method_32098(5.5F, 6.5F, -10.4713F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(68, 83).method_32098(5.5F, 6.5F, -12.0F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(48, 85).method_32098(5.5F, 6.5F, -5.8851F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.1396F, 0.0F, 0.0F));

        class_5610 Teeth2 = TEETH.method_32117("Teeth2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        Teeth2.method_32117("Teeth1_r1", class_5606.method_32108().method_32101(58, 83).method_32098(-5.5F, 6.5F, -6.3851F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(56, 83).method_32098(-5.5F, 6.5F, -4.8995F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(54, 83).method_32098(-5.5F, 6.5F, -7.9139F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(52, 83).method_32098(-5.5F, 6.5F, -9.4426F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(50, 83).method_32098(-5.5F, 6.5F, -10.9713F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F))
                .method_32101(48, 83).method_32098(-5.5F, 6.5F, -12.5F, 0.0F, 1.0F, 1.0144F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.1396F, 0.0F, 0.0F));

        // Re-adding the hinge offset puts this front row at the Mouth pivot itself, and its child
        // tilts -0.1222 radians rather than the slab angle.
        class_5610 Teeth1 = TEETH.method_32117("Teeth1", class_5606.method_32108(), class_5603.method_32090(0.0F, 8.1764F, -11.4737F));

        Teeth1.method_32117("Teeth_r1", class_5606.method_32108().method_32101(52, 87).method_32098(-5.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(54, 87).method_32098(-3.5F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(56, 87).method_32098(-2.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(58, 87).method_32098(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(60, 87).method_32098(1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(62, 87).method_32098(4.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                .method_32101(64, 87).method_32098(2.5F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1222F, 0.0F, 0.0F));

        // Tail root 9 up and 23 back from the Shark pivot; the rear belly fins and both tail-fin
        // stages hang from it.
        class_5610 Tail = Shark.method_32117("Tail", class_5606.method_32108(), class_5603.method_32090(0.0F, -9.0F, 23.0F));

        // Pivot x 4.9845 with corner x -9.9845 and width 10 spans x -5..5 in Tail space, centring
        // the block on the tail.
        class_5610 BellyFin5 = Tail.method_32117("BellyFin5", class_5606.method_32108().method_32101(0, 99).method_32098(-9.9845F, -14.9567F, -6.3194F, 10.0F, 14.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32090(4.9845F, 8.4567F, 6.8194F));

        BellyFin5.method_32117("BellyFin5_r1", class_5606.method_32108().method_32101(54, 117).method_32098(-0.5F, -2.5F, -3.5F, 1.0F, 4.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -1.2673F, -0.0125F, -0.7402F));

        // Pivot x -9.9691 puts this fin near x -4.98 in Tail space, mirroring BellyFin5_r1 near
        // 4.98 with the y and z rotations negated.
        BellyFin5.method_32117("BellyFin4_r1", class_5606.method_32108().method_32101(38, 117).method_32098(-0.5F, -2.5F, -3.5F, 1.0F, 4.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(-9.9691F, 0.0F, 0.0F, -1.2673F, 0.0125F, 0.7402F));

        class_5610 TailFin1 = Tail.method_32117("TailFin1", class_5606.method_32108().method_32101(102, 0).method_32098(-2.5F, -3.7025F, -0.4082F, 5.0F, 8.0F, 14.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.2025F, 7.9082F));

        // Chained under TailFin1 10.5 further back, so turning TailFin1 also swings both lobes
        // below.
        class_5610 TailFin2 = TailFin1.method_32117("TailFin2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.5F, 10.5F));

        // The two lobes are tilted opposite ways, 0.6981 radians here and -0.9163 in the next,
        // forming the forked tail.
        TailFin2.method_32117("TailFin1_r1", class_5606.method_32108().method_32101(70, 53).method_32098(-1.0F, -3.3572F, -0.766F, 2.0F, 6.0F, 19.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -1.5F, 2.5F, 0.6981F, 0.0F, 0.0F));

        TailFin2.method_32117("TailFin2_r1", class_5606.method_32108().method_32101(112, 43).method_32098(-1.0F, -2.9645F, 0.0355F, 2.0F, 6.0F, 13.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.7218F, 0.9702F, -0.9163F, 0.0F, 0.0F));

        // Texture width and height are both 256; every uv offset above, plus its cuboid's faces,
        // must fit inside this.
        return class_5607.method_32110(modelData, 256, 256);
    }
}
