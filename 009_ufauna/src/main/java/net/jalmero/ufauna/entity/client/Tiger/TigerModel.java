/*
 * Builds the adult tiger's part tree and poses it each frame from a TigerRenderState, in the same
 * way as the baby model. It differs in using its own layer, the adult animations and a 128 × 128
 * texture. The constructor takes the baked root, finds Head through Tiger and binds the walk,
 * sleep and sit animations to that root once. method_2819 resets all parts, turns the head within
 * ±15° and applies one animation: sitting before sleeping, and walking otherwise. Unlike the baby
 * tree, a neck and face fur hang under Head, so they turn with it.
 */
package net.jalmero.ufauna.entity.client.Tiger;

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

public class TigerModel extends class_583<TigerRenderState> {
    /**
     * Kept separate from the baby layer "baby_tiger", so each model is baked from its own tree.
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "tiger"), "main");
    private final class_630 root;
    private final class_630 head;
    private final class_11509 walkingAnimation;
    private final class_11509 sleepingAnimation;
    private final class_11509 sittingAnimation;

    public TigerModel(class_630 root) {
        super(root);
        this.root = root;
        // The path must match the tree below, where Head is a direct child of Tiger. Neck, Hed2
        // and everything on the face sit under Head and follow its rotation.
        this.head = root.method_32086("Tiger").method_32086("Head");
        this.walkingAnimation = TigerAnimations.ANIM_TIGER_WALK.method_71979(root);
        this.sleepingAnimation = TigerAnimations.ANIM_TIGER_SLEEP.method_71979(root);
        // Bound once to the baked root and reused on every pose call.
        this.sittingAnimation = TigerAnimations.ANIM_TIGER_SIT.method_71979(root);
    }

    @Override
    public void method_2819(TigerRenderState state) {
        // Reset all parts to their default pose
        root.method_32088().forEach(class_630::method_41923);

        // Head rotation, clamped to +-15 degrees
        float headYaw = class_3532.method_15363(state.field_53447, -15F, 15F);
        float headPitch = class_3532.method_15363(state.field_53448, -15F, 15F);
        head.field_3675 = headYaw * (float) (Math.PI / 180.0);
        // Pitch is handled the same way as yaw. For example, -30 clamps to -15, giving about
        // -0.262 rad.
        head.field_3654 = headPitch * (float) (Math.PI / 180.0);

        // Sitting wins when both sitting and sleeping are set. Walking runs only when neither is.
        if (state.sitting) {
            sittingAnimation.method_71984(0L, 1F);
        } else if (state.sleeping) {
            sleepingAnimation.method_71984(0L, 1F);
        } else {
            // Walking alone draws on the state, through its two limb values and the fixed factors
            // 2.0F and 2.5F.
            walkingAnimation.method_71981(
                    state.field_53450,
                    state.field_53451, 2.0F, 2.5F
            );
        }

    }

    /**
     * Drawing the root carries every child part along with the given light and overlay.
     */
    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22698(matrices, vertices, light, overlay);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // Every part descends from this pivot, so moving Tiger moves the whole model.
        class_5610 Tiger = partdefinition.method_32117("Tiger", class_5606.method_32108(),
                class_5603.method_32090(0.0F, 20.5F, 0.0F));

        class_5610 Body = Tiger.method_32117("Body", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -13.5F, -7.0F));

        // Ass carries no box itself. Its child Ass_r1 holds the box, turned 1.5708 rad (90°) about
        // Y, so the 15-unit side runs along z.
        class_5610 Ass = Body.method_32117("Ass", class_5606.method_32108(),
                class_5603.method_32090(-1.5F, 4.5F, 13.0F));

        class_5610 Ass_r1 = Ass.method_32117("Ass_r1", class_5606.method_32108().method_32101(0, 0)
                        .method_32098(-6.0F, -9.5F, -4.0F, 15.0F, 11.0F, 11.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

        class_5610 Chest = Body.method_32117("Chest", class_5606.method_32108(),
                class_5603.method_32090(-1.8413F, -1.0F, -0.5F));

        // The rotation (90°, 85°, 90°) sets the 12 × 13 × 12 chest box at an angle. Chest itself
        // is only a pivot.
        class_5610 Chest_r1 = Chest.method_32117("Chest_r1", class_5606.method_32108().method_32101(0, 22)
                        .method_32098(-6.0F, -7.0F, -4.5F, 12.0F, 13.0F, 12.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.3413F, 3.0F, 0.0F, 1.5708F, 1.4835F, 1.5708F));

        class_5610 Head = Tiger.method_32117("Head", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -14.0F, -9.75F));

        class_5610 Hed2 = Head.method_32117("Hed2", class_5606.method_32108(),
                class_5603.method_32090(1.0F, -1.0F, -14.25F));

        // Three boxes: the 10 × 9 × 8 head and two 7 × 3 × 4 boxes stacked at y 0 and 3 ahead of
        // it along -z. Their texture rows 42 and 49 differ by depth 4 + height 3 = 7, so the
        // second strip starts just below the first.
        class_5610 Face = Hed2.method_32117("Face", class_5606.method_32108().method_32101(0, 47)
                        .method_32098(-5.0F, -3.0F, -3.25F, 10.0F, 9.0F, 8.0F, new class_5605(0.0F))
                        .method_32101(70, 42).method_32098(-3.5F, 0.0F, -7.25F, 7.0F, 3.0F, 4.0F, new class_5605(0.0F))
                        .method_32101(70, 49).method_32098(-3.5F, 3.0F, -7.25F, 7.0F, 3.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.0F, -1.25F, 4.75F));

        // Eight flat boxes of depth 0 on one side of the face. Fur2 repeats each one with x
        // mirrored: for example, 3.5..4.5 here matches -4.5..-3.5 there, and this pivot x of 1
        // matches its -1.
        class_5610 Fur1 = Face.method_32117("Fur1", class_5606.method_32108().method_32101(48, 22)
                        .method_32098(3.5F, -2.0F, -1.5F, 1.0F, 5.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(52, 45).method_32098(4.5F, 1.5F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(60, 45).method_32098(5.5F, 0.5F, -1.5F, 0.5F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(50, 46).method_32098(4.5F, 0.5F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(52, 46).method_32098(4.0F, 3.0F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(54, 45).method_32098(3.0F, 4.0F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(48, 27).method_32098(1.0F, 3.5F, -1.5F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(48, 46).method_32098(4.5F, -1.0F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)),
                class_5603.method_32090(1.0F, 2.0F, 0.75F));

        // Mirror of Fur1 across x = 0, so a change to one side needs the matching change on the
        // other.
        class_5610 Fur2 = Face.method_32117("Fur2", class_5606.method_32108().method_32101(50, 22)
                        .method_32098(-4.5F, -2.0F, -1.5F, 1.0F, 5.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(54, 46).method_32098(-5.5F, 1.5F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(60, 46).method_32098(-6.0F, 0.5F, -1.5F, 0.5F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(56, 45).method_32098(-5.5F, 0.5F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(56, 46).method_32098(-5.0F, 3.0F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(58, 45).method_32098(-4.0F, 4.0F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(48, 45).method_32098(-3.0F, 3.5F, -1.5F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(58, 46).method_32098(-5.5F, -1.0F, -1.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.0F, 2.0F, 0.75F));

        class_5610 Ears = Hed2.method_32117("Ears", class_5606.method_32108(),
                class_5603.method_32090(-1.0F, -5.5F, 6.5F));

        class_5610 EarR2 = Ears.method_32117("EarR2", class_5606.method_32108().method_32101(48, 42)
                        .method_32098(-2.4F, 0.75F, 1.0F, 3.0F, 2.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(-2.5F, -1.0F, 0.0F));

        class_5610 EarL2 = Ears.method_32117("EarL2", class_5606.method_32108().method_32101(56, 42)
                        .method_32098(-0.6F, -0.25F, 1.0F, 3.0F, 2.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(2.5F, 0.0F, 0.0F));

        // Neck is a child of Head, so head yaw and pitch turn it too.
        class_5610 Neck = Head.method_32117("Neck", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -2.067F, -4.366F));

        // Tilted -0.2182 rad (about -12.5°) about X.
        class_5610 Neck_r1 = Neck.method_32117("Neck_r1", class_5606.method_32108().method_32101(48, 28)
                        .method_32098(-4.0F, -2.5F, -2.5F, 8.0F, 9.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, 0.0F));

        class_5610 Legs = Tiger.method_32117("Legs", class_5606.method_32108(),
                class_5603.method_32090(0.5F, 3.5F, 0.0F));

        // Front legs are 22 tall and back legs 17. The offsets on row 64 step by the unwrapped
        // width 2 × (6 + 5) = 22, giving u = 0, 22 and 44. This leg's strip at u = 52 ends at 74.
        class_5610 frontleg = Legs.method_32117("frontleg", class_5606.method_32108().method_32101(52, 0)
                        .method_32098(-2.0F, -4.0F, -3.0F, 5.0F, 22.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(-5.0F, -18.0F, -9.5F));

        class_5610 frontleg2 = Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(0, 64)
                        .method_32098(-3.0F, -4.0F, -3.0F, 5.0F, 22.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(4.0F, -18.0F, -9.5F));

        class_5610 backleg = Legs.method_32117("backleg", class_5606.method_32108().method_32101(22, 64)
                        .method_32098(-2.0F, 0.0F, -5.0F, 5.0F, 17.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(-5.0F, -17.0F, 12.0F));

        class_5610 backleg2 = Legs.method_32117("backleg2", class_5606.method_32108().method_32101(44, 64)
                        .method_32098(-3.0F, 0.0F, -5.0F, 5.0F, 17.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(4.0F, -17.0F, 12.0F));

        // Unlike the baby tail, this first segment carries its own 3 × 3 × 14 box, tilted -1.0036
        // rad (about -57.5°).
        class_5610 tail = Tiger.method_32117("tail", class_5606.method_32108().method_32101(88, 52)
                        .method_32098(-1.5F, -0.4559F, -0.8632F, 3.0F, 3.0F, 14.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -15.805F, 12.843F, -1.0036F, 0.0F, 0.0F));

        class_5610 Tail2 = tail.method_32117("Tail2", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -0.7717F, 13.5989F));

        // Adds 0.48 rad (about 27.5°) on top of the base tilt.
        class_5610 Tail_r1 = Tail2.method_32117("Tail_r1", class_5606.method_32108().method_32101(66, 76)
                        .method_32098(-1.0F, 1.5F, 0.2679F, 2.0F, 2.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.129F, -2.8875F, 0.48F, 0.0F, 0.0F));

        class_5610 Tail3 = Tail2.method_32117("Tail3", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -3.4859F, 7.5564F));

        // Tail2 and Tail3 add no rotation, so this +1.0036 cancels the base -1.0036 and the tip
        // box lies level with the Tiger part.
        class_5610 Tail_r2 = Tail3.method_32117("Tail_r2", class_5606.method_32108().method_32101(73, 9)
                        .method_32098(-1.0F, 0.0F, -1.5F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -0.1156F, -1.112F, 1.0036F, 0.0F, 0.0F));

        // The legs on row 64 end at v = 64 + 6 + 22 = 92, which is inside the 128 height.
        return class_5607.method_32110(meshdefinition, 128, 128);
    }

}
