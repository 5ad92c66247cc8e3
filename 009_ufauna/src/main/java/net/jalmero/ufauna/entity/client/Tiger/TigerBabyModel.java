/*
 * Builds the baby tiger's part tree and poses it each frame from a TigerRenderState.
 * getTexturedModelData defines the named parts. The constructor receives the baked root, finds
 * Head through Baby_Tiger and binds the three baby animations from TigerAnimations to that root
 * once. method_2819 then resets every part, turns the head toward the clamped look angles and
 * applies one animation: sitting takes priority over sleeping, and walking is the fallback. render
 * draws the whole tree with the given light and overlay.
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

public class TigerBabyModel extends class_583<TigerRenderState> {
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "baby_tiger"), "main");
    private final class_630 root;
    private final class_630 head;
    private final class_11509 walkingAnimation;
    private final class_11509 sleepingAnimation;
    private final class_11509 sittingAnimation;

    public TigerBabyModel(class_630 root) {
        super(root);
        this.root = root;
        // Cached because it is rotated every frame. The path must follow the tree built in
        // getTexturedModelData, where Head is a child of Baby_Tiger, so renaming either part
        // breaks this lookup.
        this.head = root.method_32086("Baby_Tiger").method_32086("Head");
        // Bound once to the root here and reused on every pose call.
        this.walkingAnimation = TigerAnimations.ANIM_TIGER_WALK_BABY.method_71979(root);
        this.sleepingAnimation = TigerAnimations.ANIM_TIGER_SLEEP_BABY.method_71979(root);
        this.sittingAnimation = TigerAnimations.ANIM_TIGER_SIT_BABY.method_71979(root);
    }

    @Override
    public void method_2819(TigerRenderState state) {
        // Reset all parts to their default pose
        root.method_32088().forEach(class_630::method_41923);

        // Head rotation, clamped to +-15 degrees
        float headYaw = class_3532.method_15363(state.field_53447, -15F, 15F);
        float headPitch = class_3532.method_15363(state.field_53448, -15F, 15F);
        // Part rotations take radians. For example, a look yaw of 40 clamps to 15 and becomes 15 ×
        // π/180 ≈ 0.262.
        head.field_3675 = headYaw * (float) (Math.PI / 180.0);
        head.field_3654 = headPitch * (float) (Math.PI / 180.0);

        // Sitting is tested before sleeping, so a state with both flags set shows the sitting
        // pose. Walking runs only when neither flag is set.
        if (state.sitting) {
            // Both still poses get the constants 0L and 1F rather than anything from the state.
            sittingAnimation.method_71984(0L, 1F);
        } else if (state.sleeping) {
            sleepingAnimation.method_71984(0L, 1F);
        } else {
            // Walking is the only animation fed from the state. It takes the state's two limb
            // values plus fixed factors 2.0F and 2.5F, so the gait follows the entity's movement.
            walkingAnimation.method_71981(
                    state.field_53450,
                    state.field_53451, 2.0F, 2.5F
            );
        }

    }

    /**
     * Drawing the root draws every child part in the tree with the given light and overlay.
     */
    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22698(matrices, vertices, light, overlay);
    }

    /**
     * Part names given here form the hierarchy that the constructor walks. The texture is declared
     * as 64 × 64 at the end.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // Every part descends from this pivot, so moving Baby_Tiger moves the whole model.
        class_5610 Baby_Tiger = partdefinition.method_32117("Baby_Tiger", class_5606.method_32108(),
                class_5603.method_32090(0.5F, 20.5F, -3.5F));

        class_5610 Body = Baby_Tiger.method_32117("Body", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -13.5F, -7.0F));

        // The part is registered as "Ass"; the local variable name plays no role. This is the only
        // box under Body.
        class_5610 bone = Body.method_32117("Ass", class_5606.method_32108().method_32101(0, 0)
                .method_32098(-2.5F, -2.5F, 0.0F, 7.0F, 8.0F, 17.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.5F, 6.0F, 2.0F));

        // Chest holds no box and serves only as a named pivot.
        class_5610 cube_r1 = Body.method_32117("Chest", class_5606.method_32108(),
                class_5603.method_32090(-1.8413F, -1.0F, -0.5F));

        // Head hangs from Baby_Tiger rather than Body, so rotating it leaves the body still.
        class_5610 Head = Baby_Tiger.method_32117("Head", class_5606.method_32108(),
                class_5603.method_32090(-0.5F, -8.0F, -5.0F));

        class_5610 Hed2 = Head.method_32117("Hed2", class_5606.method_32108(),
                class_5603.method_32090(1.5F, -7.5F, -19.0F));

        class_5610 Face = Hed2.method_32117("Face", class_5606.method_32108().method_32101(0, 25)
                .method_32098(-4.5F, 4.5F, 8.25F, 8.0F, 7.0F, 6.0F, new class_5605(0.0F))
                .method_32101(48, 0).method_32098(-3.0F, 7.5F, 5.25F, 5.0F, 4.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.0F, -1.25F, 4.75F));

        class_5610 Ears = Hed2.method_32117("Ears", class_5606.method_32108(),
                class_5603.method_32090(-1.0F, -5.5F, 6.5F));

        class_5610 EarR2 = Ears.method_32117("EarR2", class_5606.method_32108().method_32101(48, 7)
                        .method_32098(-1.9F, 8.25F, 11.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(-2.5F, -1.0F, 0.0F));

        class_5610 EarL2 = Ears.method_32117("EarL2", class_5606.method_32108().method_32101(48, 10)
                        .method_32098(-1.1F, 7.25F, 11.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(2.5F, 0.0F, 0.0F));

        class_5610 Legs = Baby_Tiger.method_32117("Legs", class_5606.method_32108(),
                class_5603.method_32090(0.5F, 3.5F, 0.0F));

        // Texture offsets step by each leg's unwrapped width, 2 × (depth 4 + width 3) = 14. This
        // gives u = 0 and 14 for the front legs and 28 and 42 for the back legs.
        class_5610 frontleg = Legs.method_32117("frontleg", class_5606.method_32108().method_32101(0, 38)
                        .method_32098(-1.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(-4.5F, -9.0F, -2.0F));

        class_5610 frontleg2 = Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(14, 38)
                        .method_32098(-2.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(2.5F, -9.0F, -2.0F));

        class_5610 backleg = Legs.method_32117("backleg", class_5606.method_32108().method_32101(28, 46)
                        .method_32098(-0.5F, 0.0F, -2.0F, 3.0F, 9.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(-4.5F, -9.0F, 9.5F));

        class_5610 backleg2 = Legs.method_32117("backleg2", class_5606.method_32108().method_32101(42, 46)
                        .method_32098(-2.5F, 0.0F, -2.0F, 3.0F, 9.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(2.5F, -9.0F, 9.5F));

        // The tail base tilts -1.0908 rad (about -62.5°). Tail2 adds -5°, and the two boxes add
        // 7.5° and 37.5°, so each segment sits at its own angle.
        class_5610 tail = Baby_Tiger.method_32117("tail", class_5606.method_32108(),
                class_5603.method_32091(-0.5F, -8.305F, 11.343F, -1.0908F, 0.0F, 0.0F));

        class_5610 Tail2 = tail.method_32117("Tail2", class_5606.method_32108(),
                class_5603.method_32091(0.0F, -0.1236F, 0.0309F, -0.0873F, 0.0F, 0.0F));

        class_5610 Tail_r1 = Tail2.method_32117("Tail_r1", class_5606.method_32108().method_32101(28, 25)
                .method_32098(-1.0F, 3.1347F, -8.1016F, 2.0F, 2.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -4.9401F, 7.0237F, 0.1309F, 0.0F, 0.0F));

        class_5610 Tail3 = Tail2.method_32117("Tail3", class_5606.method_32108(),
                class_5603.method_32090(0.5F, -0.8441F, 7.7133F));

        class_5610 Tail_r2 = Tail3.method_32117("Tail_r2", class_5606.method_32108().method_32101(28, 36)
                        .method_32098(-0.75F, 2.5969F, -2.2713F, 1.5F, 2.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.5F, -4.096F, -0.6896F, 0.6545F, 0.0F, 0.0F));

        // The 64 × 64 size must match the texture file. The back legs reach v = 46 + 4 + 9 = 59,
        // which is inside that height.
        return class_5607.method_32110(meshdefinition, 64, 64);
    }
}
