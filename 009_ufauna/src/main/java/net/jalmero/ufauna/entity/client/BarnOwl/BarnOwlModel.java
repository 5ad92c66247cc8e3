/*
 * Defines the adult barn owl's part tree and poses it each frame from a BarnOwlRenderState.
 * getTexturedModelData builds the nested parts and their textured boxes. The constructor takes the
 * baked root, caches the head and both collar variants by name, and binds four animations to that
 * root. Each frame method_2819 resets every part, sets collar visibility, turns the head, then
 * applies one of the four animations chosen from the state flags.
 */
package net.jalmero.ufauna.entity.client.BarnOwl;

import net.minecraft.class_11509;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class BarnOwlModel extends class_583<BarnOwlRenderState> {

    /**
     * Key the renderer passes to its context to get the root baked from this model's part tree.
     */
    public static final class_5601 LAYER =
            new class_5601(
                    class_2960.method_60655("cubeanimals", "barnowl"),
                    "main"
            );

    private final class_630 root;
    private final class_630 head;
    /**
     * Both parts sit under Leg2, and method_2819 keeps exactly one of them visible.
     */
    private final class_630 collarless;
    private final class_630 collar;

    /**
     * Each animation is bound to this model's root once in the constructor and reused every frame.
     */
    private final class_11509 walkingAnimation;
    private final class_11509 flyingAnimation;
    private final class_11509 sittingAnimation;
    private final class_11509 lecternAnimation;

    public BarnOwlModel(class_630 root) {
        super(root);
        this.root = root;

        // Cached parts
        this.head = root.method_32086("Barn_Owl").method_32086("BodyHead").method_32086("Head");
        // These name chains must match the names given in getTexturedModelData; Collar and
        // Collarless hang under Leg2, not under the head.
        this.collarless = root.method_32086("Barn_Owl").method_32086("Leg2").method_32086("Collarless");
        this.collar = root.method_32086("Barn_Owl").method_32086("Leg2").method_32086("Collar");

        // Animations
        this.walkingAnimation = BarnOwlAnimations.ANIM_BARNOWL_WALK.method_71979(root);
        // All four animations are bound to the same root, so any pose one of them leaves behind is
        // cleared by the reset at the start of method_2819.
        this.flyingAnimation  = BarnOwlAnimations.ANIM_BARNOWL_FLY.method_71979(root);
        this.sittingAnimation = BarnOwlAnimations.ANIM_BARNOWL_SIT.method_71979(root);
        this.lecternAnimation = BarnOwlAnimations.ANIM_BARNOWL_SITBOOK.method_71979(root);
    }

    /**
     * The order reset, collar, head, animation matters: the animation runs last, so any channel it
     * has for the head overrides the rotation set just before it. Walking is the only branch
     * driven by limb swing and swing amount rather than time, and it passes the constants 2.0 and
     * 2.5 through unchanged.
     */
    @Override
    public void method_2819(BarnOwlRenderState state) {
        // Reset all parts before applying animations
        this.root.method_32088().forEach(class_630::method_41923);

        // Yaw is clamped to plus or minus 200 degrees and pitch to plus or minus 45; for example,
        // a pitch of 60 becomes 45, which the step below turns into about 0.785 radians.
        float headYaw = class_3532.method_15363(state.field_53447, -200.0F, 200.0F);
        float headPitch = class_3532.method_15363(state.field_53448, -45.0F, 45.0F);

        // Collar toggles
        if (state.tamed) {
            // Tamed shows Collar and hides Collarless, and the else branch does the reverse, so
            // exactly one variant is ever visible.
            this.collar.field_3665 = true;
            this.collarless.field_3665 = false;
        } else {
            this.collar.field_3665 = false;
            this.collarless.field_3665 = true;
        }

        // Head rotation
        this.head.field_3675 = headYaw * 0.017453292F;
        // 0.017453292 is pi over 180, which converts degrees to radians; for example, a yaw of 90
        // becomes about 1.571.
        this.head.field_3654 = headPitch * 0.017453292F;

        // Animation priority: lecternSitting > sitting > flying > walking
        if (state.lecternSitting) {
            // The renderer only sets lecternSitting when sitting is also true, so this branch must
            // be tested first or the plain sitting pose would always win. Both sitting poses are
            // sampled at time zero, so they do not advance from frame to frame.
            this.lecternAnimation.method_71984(0L, 1.0F);

        } else if (state.sitting) {
            this.sittingAnimation.method_71984(0L, 1.0F);

        } else if (state.flying) {
            // Time-based flap loop
            float t = state.flyTicks + state.partialTicks;
            // flyTicks plus the partial tick gives a smooth time that is scaled by 20, truncated
            // and then doubled; for example, 3 and 0.5 give 3.5, then 70, then 140. Because the
            // value is truncated before it is doubled, the time passed is always even.
            this.flyingAnimation.method_71984((long) (t * 20.0F) * 2L, 1.0F);

        } else {
            // Walking loop
            this.walkingAnimation.method_71981(
                    state.field_53450,   // limbSwing
                    state.field_53451,   // limbSwingAmount
                    2.0F,
                    2.5F
            );
        }
    }

    /**
     * Builds the hierarchy the constructor walks: Barn_Owl holds BodyHead and both legs, BodyHead
     * holds Body and Head, and Body holds Tail, Belly and two wings, each with an outer segment.
     * Parts made with an empty builder serve only as pivots, and their cube_rN children carry the
     * boxes along with a fixed tilt.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // Child pivots are relative to their parent, so moving Barn_Owl shifts every other part
        // with it.
        class_5610 Barn_Owl = modelPartData.method_32117(
                "Barn_Owl",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 17.4846F, -0.473F)
        );

        // Head hangs from BodyHead as a sibling of Body, so the yaw and pitch set in method_2819
        // turn only the head.
        class_5610 BodyHead = Barn_Owl.method_32117(
                "BodyHead",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 3.0611F, 0.2374F)
        );

        class_5610 Body = BodyHead.method_32117(
                "Body",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, -2.3194F, -0.6959F)
        );

        class_5610 Tail = Body.method_32117(
                "Tail",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, 1.5463F, 3.6526F)
        );

        // Each method_32101 call sets the texture offset for the box added right after it, and
        // boxes with a zero size are flat planes. The 0.829 radian tilt is about 47.5 degrees.
        Tail.method_32117(
                "cube_r1",
                class_5606.method_32108()
                        .method_32101(20, 26)
                        .method_32098(-2.5F, 0.5F, 1.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(8, 35)
                        .method_32098(-1.0F, 0.5F, 1.0F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(20, 25)
                        .method_32098(-0.5F, 1.5F, 1.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(20, 13)
                        .method_32098(1.5F, 0.5F, 1.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(28, 32)
                        .method_32098(-2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(20, 29)
                        .method_32098(-2.5F, -2.5F, 0.5F, 5.0F, 2.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.3432F, 1.3943F, 0.829F, 0.0F, 0.0F)
        );

        class_5610 Belly = Body.method_32117(
                "Belly",
                class_5606.method_32108(),
                class_5603.method_32090(0.0F, -5.4763F, -0.5685F)
        );

        // 0.2618 radians is about 15 degrees, the tilt reused, sometimes negated, on the wing and
        // leg cube_rN parts.
        Belly.method_32117(
                "cube_r2",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32098(-2.5F, -0.5F, -2.0F, 5.0F, 9.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F)
        );

        // WingL and WingR mirror each other on x (2.5 and -2.5) at the same height and depth.
        class_5610 WingL = Body.method_32117(
                "WingL",
                class_5606.method_32108(),
                class_5603.method_32090(2.5F, -5.8983F, 0.238F)
        );

        WingL.method_32117(
                "cube_r3",
                class_5606.method_32108()
                        .method_32101(22, 7)
                        .method_32098(2.5F, -0.5F, -1.5F, 1.0F, 6.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(-2.5F, 0.422F, -0.8065F, 0.2618F, 0.0F, 0.0F)
        );

        // As a child of WingL, this outer segment is carried along by any rotation given to the
        // inner wing.
        class_5610 WingL2 = WingL.method_32117(
                "WingL2",
                class_5606.method_32108(),
                class_5603.method_32090(0.5F, 5.4718F, 1.6105F)
        );

        WingL2.method_32117(
                "cube_r4",
                class_5606.method_32108()
                        .method_32101(35, 19)
                        .method_32098(3.0F, 9.5F, 1.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(20, 7)
                        .method_32098(3.0F, 9.5F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(0, 30)
                        .method_32098(3.0F, 8.5F, -1.0F, 0.0F, 1.0F, 4.0F, new class_5605(0.0F))
                        .method_32101(0, 23)
                        .method_32098(2.5F, 5.5F, -1.0F, 1.0F, 3.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.0F, -5.0498F, -2.417F, 0.2618F, 0.0F, 0.0F)
        );

        class_5610 WingR = Body.method_32117(
                "WingR",
                class_5606.method_32108(),
                class_5603.method_32090(-2.5F, -5.8983F, 0.238F)
        );

        WingR.method_32117(
                "cube_r5",
                class_5606.method_32108()
                        .method_32101(22, 18)
                        .method_32098(2.5F, -0.5F, -1.5F, 1.0F, 6.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.5F, 0.422F, -0.8065F, 0.2618F, 0.0F, 0.0F)
        );

        class_5610 WingR2 = WingR.method_32117(
                "WingR2",
                class_5606.method_32108(),
                class_5603.method_32090(-0.5F, 5.4718F, 1.6105F)
        );

        WingR2.method_32117(
                "cube_r6",
                class_5606.method_32108()
                        .method_32101(35, 22)
                        .method_32098(3.0F, 9.5F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(8, 30)
                        .method_32098(3.0F, 8.5F, -1.0F, 0.0F, 1.0F, 4.0F, new class_5605(0.0F))
                        .method_32101(20, 11)
                        .method_32098(3.0F, 9.5F, 1.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(10, 23)
                        .method_32098(2.5F, 5.5F, -1.0F, 1.0F, 3.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.0F, -5.0498F, -2.417F, 0.2618F, 0.0F, 0.0F)
        );

        BodyHead.method_32117(
                "Head",
                class_5606.method_32108()
                        .method_32101(34, 15)
                        .method_32098(-0.75F, -1.25F, -1.875F, 1.5F, 2.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(16, 30)
                        .method_32098(-0.5F, 0.75F, -1.625F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(0, 14)
                        .method_32098(-3.0F, -1.25F, -1.125F, 6.0F, 4.0F, 5.0F, new class_5605(0.0F))
                        .method_32101(20, 0)
                        .method_32098(-3.0F, -2.25F, -1.625F, 6.0F, 1.0F, 5.5F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -10.5457F, -2.1394F)
        );

        // Leg2 holds its own boxes, the toe plates and both collar variants, which keep exactly
        // these names because the constructor looks them up.
        class_5610 Leg2 = Barn_Owl.method_32117(
                "Leg2",
                class_5606.method_32108()
                        .method_32101(22, 32)
                        .method_32098(-0.5F, -1.1735F, -0.9396F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
                        .method_32101(34, 13)
                        .method_32098(0.5F, 2.8265F, -0.9396F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
                        .method_32101(34, 11)
                        .method_32098(-1.5F, 2.8265F, -0.9396F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
                        .method_32101(34, 9)
                        .method_32098(-0.5F, 2.8265F, -0.4396F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(1.875F, 3.4389F, 0.0126F)
        );

        Leg2.method_32117(
                "cube_r7",
                class_5606.method_32108()
                        .method_32101(34, 34)
                        .method_32098(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.8265F, 1.5604F, -0.2618F, 0.0F, 0.0F)
        );

        Leg2.method_32117(
                "cube_r8",
                class_5606.method_32108()
                        .method_32101(0, 35)
                        .method_32098(-0.5F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(4, 35)
                        .method_32098(1.5F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.0F, 2.8265F, -0.9396F, 0.2618F, 0.0F, 0.0F)
        );

        // The pivot and box offsets largely cancel: -2 + 1.5, -13.1735 + 15 and -2.5396 + 2.1 put
        // the box at (-0.5, 1.8265, -0.4396) from Leg2's pivot. Collar below works out to the same
        // point (0 - 0.5, 3 - 1.1735, 0 - 0.4396), so toggling visibility swaps one cube in place.
        Leg2.method_32117(
                "Collarless",
                class_5606.method_32108()
                        .method_32101(34, 26)
                        .method_32098(1.5F, 15.0F, 2.1F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(-2.0F, -13.1735F, -2.5396F)
        );

        Leg2.method_32117(
                "Collar",
                class_5606.method_32108()
                        .method_32101(18, 2)
                        .method_32098(-0.5F, -1.1735F, -0.4396F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 3.0F, 0.0F)
        );

        // Leg1 mirrors Leg2 on x (-1.875 against 1.875) but has no collar children; instead its
        // 1x1x1 box at (-0.5, 1.8265, -0.4396) fills the spot the collar variants take on Leg2.
        class_5610 Leg1 = Barn_Owl.method_32117(
                "Leg1",
                class_5606.method_32108()
                        .method_32101(34, 7)
                        .method_32098(0.5F, 2.8265F, -0.9396F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
                        .method_32101(28, 33)
                        .method_32098(-1.5F, 2.8265F, -0.9396F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
                        .method_32101(32, 29)
                        .method_32098(-0.5F, 2.8265F, -0.4396F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
                        .method_32101(34, 24)
                        .method_32098(-0.5F, 1.8265F, -0.4396F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(16, 32)
                        .method_32098(-0.5F, -1.1735F, -0.9396F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.875F, 3.4389F, 0.0126F)
        );

        Leg1.method_32117(
                "cube_r9",
                class_5606.method_32108()
                        .method_32101(34, 33)
                        .method_32098(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.8265F, 1.5604F, -0.2618F, 0.0F, 0.0F)
        );

        Leg1.method_32117(
                "cube_r10",
                class_5606.method_32108()
                        .method_32101(32, 31)
                        .method_32098(-0.5F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
                        .method_32101(34, 28)
                        .method_32098(1.5F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.0F, 2.8265F, -0.9396F, 0.2618F, 0.0F, 0.0F)
        );

        // All texture offsets above are laid out against this 64 by 64 texture size.
        return class_5607.method_32110(modelData, 64, 64);
    }
}
