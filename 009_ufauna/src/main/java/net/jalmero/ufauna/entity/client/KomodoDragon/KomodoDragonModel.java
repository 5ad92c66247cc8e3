/*
 * Builds the Komodo dragon's named part tree and poses it each frame from a
 * KomodoDragonRenderState. getTexturedModelData lays out the parts and their offsets. The
 * constructor receives the root of that tree, finds Head by path and binds both clips from
 * KomodoDragonAnimations to the root. method_2819 then works in a fixed order every frame. It
 * calls method_41923 on every part, applies the baby adjustment and sets the head angles from the
 * state. Finally it runs exactly one of the two clips, chosen by the sleeping flag.
 */
package net.jalmero.ufauna.entity.client.KomodoDragon;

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

public class KomodoDragonModel extends class_583<KomodoDragonRenderState> {
    /**
     * Uses the same "cubeanimals" namespace as the renderer's textures. The renderer passes this
     * key to ctx.method_32167 to obtain the root that the constructor receives.
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "komododragon"), "main");
    private final class_630 head;
    private final class_630 root;
    private final class_11509 walkingAnimation;
    private final class_11509 sleepingAnimation;

    public KomodoDragonModel(class_630 root) {
        super(root);
        this.root = root;
        // "Head" is created as a child of "KomodoDragon", not directly under the root, so this
        // two-step path must change if either part is renamed or moved.
        this.head = root.method_32086("KomodoDragon").method_32086("Head");
        // Binding happens once per model instance, and each clip acts on the parts of this root
        // whose names it lists.
        this.walkingAnimation = KomodoDragonAnimations.ANIM_KOMODODRAGON_WALK.method_71979(root);
        this.sleepingAnimation = KomodoDragonAnimations.ANIM_KOMODODRAGON_SLEEP.method_71979(root);
    }

    @Override
    public void method_2819(KomodoDragonRenderState state) {

        // Must stay first, because every later step in this method writes to parts that
        // method_41923 has already been called on this frame.
        root.method_32088().forEach(class_630::method_41923);

        if (state.field_53457) { // baby
            // Only the root gets these two adjustments, (-0.6, -0.6, -0.6) through method_41924
            // and (0, 14.4, 0) through method_41920. Adults skip both, so their pose keeps the
            // layout from getTexturedModelData.
            root.method_41924(new Vector3f(-0.6f, -0.6f, -0.6f));
            root.method_41920(new Vector3f(0f, 14.4f, 0f));
        }

        // method_15363 is given the bounds -20 and 20 for yaw and -20 and 25 for pitch, so the
        // range above level is wider than the range below it.
        float yaw = class_3532.method_15363(state.field_53447, -20, 20);
        float pitch = class_3532.method_15363(state.field_53448, -20, 25);

        // Converts degrees to radians before storing. For example, a yaw of 20 becomes 20 × π/180
        // ≈ 0.349, and a pitch of 25 becomes about 0.436.
        head.field_3675 = yaw * (float) (Math.PI / 180.0);
        head.field_3654 = pitch * (float) (Math.PI / 180.0);

        // Exactly one clip runs per frame. The walk receives field_53450 doubled, so 1.5 becomes
        // 3.0, together with field_53451 and the constants 2 and 2.5.
        if (state.sleeping) {
            this.sleepingAnimation.method_71984(0, 1);
        } else {
            this.walkingAnimation.method_71981(state.field_53450 * 2f, state.field_53451, 2f, 2.5F);
        }
    }

    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Draws the whole tree from the root, passing on the matrices, vertex consumer, light and
        // overlay.
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    /**
     * The part names created here are the ones the constructor and KomodoDragonAnimations look up,
     * so a rename must be made in all three places. Every part hangs under "KomodoDragon", which
     * is placed at (0, 24, 0).
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        class_5610 KomodoDragon = modelPartData.method_32117("KomodoDragon", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        class_5610 Legs = KomodoDragon.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // All four legs get a 4 by 8 by 4 box. They sit at x ±4.5 and y -8, with the front pair at
        // z -13.5 and the back pair at z 5. FrontLeg1 and BackLeg1 are on the +x side.
        Legs.method_32117("FrontLeg1", class_5606.method_32108().method_32101(54, 54).method_32098(-1.5F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(4.5F, -8.0F, -13.5F));

        Legs.method_32117("FrontLeg2", class_5606.method_32108().method_32101(30, 59).method_32098(-2.5F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-4.5F, -8.0F, -13.5F));

        Legs.method_32117("BackLeg2", class_5606.method_32108().method_32101(62, 30).method_32098(-2.5F, 0.0F, -2.75F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-4.5F, -8.0F, 5.0F));

        Legs.method_32117("BackLeg1", class_5606.method_32108().method_32101(0, 60).method_32098(-1.5F, 0.0F, -2.75F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(4.5F, -8.0F, 5.0F));

        // Tail holds Tail1 and Tail4, and Tail4 holds Tail2 and Tail3. The walk therefore swings
        // Tail, Tail4 and Tail3 at three nested levels.
        class_5610 Tail = KomodoDragon.method_32117("Tail", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 6.5F));

        class_5610 Tail1 = Tail.method_32117("Tail1", class_5606.method_32108(), class_5603.method_32090(0.0F, -8.0F, 0.5F));

        // Boxes are added only to the "_r1" children, each with three extra values passed to
        // method_32091. Their parents are created from an empty method_32108() and are the parts
        // the clips name.
        Tail1.method_32117("Tail1_r1", class_5606.method_32108().method_32101(0, 30).method_32098(-2.5F, -2.0086F, -0.3695F, 5.0F, 5.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -1.0F, -0.5F, -0.1309F, 0.0F, 0.0F));

        class_5610 Tail4 = Tail.method_32117("Tail4", class_5606.method_32108(), class_5603.method_32090(0.0F, -5F, 11.0F));

        class_5610 Tail2 = Tail4.method_32117("Tail2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        Tail2.method_32117("Tail2_r1", class_5606.method_32108().method_32101(32, 30).method_32098(-1.5F, -1.8848F, -0.5793F, 3.0F, 4.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -2.5F, -1.0F, -0.3927F, 0.0F, 0.0F));

        class_5610 Tail3 = Tail4.method_32117("Tail3", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.0F, 10.25F));

        Tail3.method_32117("Tail3_r1", class_5606.method_32108().method_32101(30, 46).method_32098(-1.0F, -1.2896F, -0.3931F, 2.0F, 3.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -0.25F, -1.25F, -0.1396F, 0.0F, 0.0F));

        KomodoDragon.method_32117("Body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.5F, -11.5F, -16.0F, 9.0F, 7.0F, 23.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // Head holds Neck_r1 and Head3, and Head3 holds Head2 and Head4, so the sleep tracks on
        // Head3 carry both of those parts with it.
        class_5610 Head = KomodoDragon.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, -6.8475F, -15.4933F));

        Head.method_32117("Neck_r1", class_5606.method_32108().method_32101(0, 46).method_32098(-3.0F, -2.5F, -8.0F, 6.0F, 5.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -1.6525F, -0.0067F, 0.0873F, 0.0F, 0.0F));

        class_5610 Head3 = Head.method_32117("Head3", class_5606.method_32108(), class_5603.method_32090(0.5F, 1.3475F, -9.0067F));

        class_5610 Head2 = Head3.method_32117("Head2", class_5606.method_32108(), class_5603.method_32090(0.5F, -2.25F, 0.25F));

        Head2.method_32117("Head2_r1", class_5606.method_32108().method_32101(54, 46).method_32098(-2.0F, -1.0F, -5.0F, 4.0F, 2.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(-1.0F, -1.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

        class_5610 Head4 = Head3.method_32117("Head4", class_5606.method_32108(), class_5603.method_32090(-0.5F, -1.5F, 1.25F));

        Head4.method_32117("Head3_r1", class_5606.method_32108().method_32101(64, 0).method_32098(-1.5F, -1.2564F, -4.0979F, 3.0F, 2.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -0.25F, -1.0F, 0.1309F, 0.0F, 0.0F));

        return class_5607.method_32110(modelData, 128, 128);
    }

}
