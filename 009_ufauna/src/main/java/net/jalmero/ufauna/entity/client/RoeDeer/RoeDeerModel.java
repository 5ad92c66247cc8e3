/*
 * Builds the roe deer's part tree with a 64 by 64 texture layout and poses that tree from the
 * render state. Each frame, method_2819 resets every part, applies baby scaling, turns the head
 * within clamped limits and then runs the bound walk animation. The constructor's part lookups and
 * the animation's channel names both depend on the names given in getTexturedModelData.
 */
package net.jalmero.ufauna.entity.client.RoeDeer;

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

public class RoeDeerModel extends class_583<RoedeerRenderState> {

    /**
     * RoeDeerRenderer passes this key to its context to fetch the root part for this model.
     */
    public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "roedeer"), "main");
    private final class_630 root;
    private final class_630 head;
    private final class_630 backleg;
    private final class_630 backleg2;
    private final class_630 frontleg;
    private final class_630 frontleg2;
    private final class_630 tail_r1;
    private final class_11509 walkingAnimation;

    public RoeDeerModel(class_630 root) {
        super(root);

        this.root = root;
        this.head = root.method_32086("Roe_deer").method_32086("head");
        this.tail_r1 = root.method_32086("Roe_deer").method_32086("tail_r1");
        this.backleg = root.method_32086("Roe_deer").method_32086("legs").method_32086("backleg");
        this.backleg2 = root.method_32086("Roe_deer").method_32086("legs").method_32086("backleg");
        this.frontleg = root.method_32086("Roe_deer").method_32086("legs").method_32086("frontleg");
        this.frontleg2 = root.method_32086("Roe_deer").method_32086("legs").method_32086("frontleg2");
        // Binds the walk definition to this part tree once, so each frame only samples it.
        this.walkingAnimation = RoeDeerAnimations.ANIM_ROEDEER_WALK.method_71979(root);
    }

    @Override
    public void method_2819(RoedeerRenderState state) {
        // Every part returns to its default pose first. The baby offsets, head angles and
        // animation below are applied on top each frame, so without this reset they would carry
        // over from the previous frame or from another deer drawn with this same model.
        root.method_32088().forEach(class_630::method_41923);

        // Shrink and lower the model for babies
        if (state.field_53457) {
            root.method_41924(new Vector3f(-0.4f, -0.4f, -0.4f));
            // 9.6 is 0.4 times the 24 y pivot of Roe_deer, the same 0.4 used in the scale change
            // above.
            root.method_41920(new Vector3f(0, 9.6f, 0));
        }

        // Yaw is limited to -45..45 and pitch to -20..25 degrees, so a yaw of 70 becomes 45.
        float headYaw = class_3532.method_15363(state.field_53447, -45, 45);
        float headPitch = class_3532.method_15363(state.field_53448, -20, 25);

        // 0.017453292 is pi/180, so 45 degrees becomes about 0.785 radians. Pitch is negated
        // before it is applied.
        this.head.field_3675 = headYaw * 0.017453292f;
        this.head.field_3674 = -headPitch * 0.017453292f;

        final float walkSpeedScale = 2.0f;
        final float walkAmountScale = 2.5f;
        // The walk is driven only by the state's two values passed here plus these fixed scales.
        // No animation time is stored in the model.
        this.walkingAnimation.method_71981(state.field_53450, state.field_53451, walkSpeedScale, walkAmountScale);
    }

    /**
     * Draws the whole tree from root. The last four float arguments are not used.
     */
    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22698(matrices, vertexConsumer, light, overlay);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Roe_deer is the root's only child, pivoted at (0, 24, 2) and turned -1.5708 (about
        // -pi/2) on the second axis. Every part below is laid out in that rotated frame.
        class_5610 Roe_deer = modelPartData.method_32117("Roe_deer", class_5606.method_32108(), class_5603.method_32091(0.0F, 24.0F, 2.0F, 0.0F, -1.5708F, 0.0F));
        // Each cube gives a texture offset in the 64 by 64 sheet, then a corner and a size.
        Roe_deer.method_32117("tail_r1", class_5606.method_32108().method_32101(42, 6).method_32098(-1.5F, -0.5F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(6.0F, -18.0F, 0.0F, 0.0F, 0.0F, 0.3491F));
        class_5610 Body = Roe_deer.method_32117("Body", class_5606.method_32108().method_32101(0, 16).method_32098(-10.0F, -17.0F, -3.0F, 8.0F, 8.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        Body.method_32117("ass_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-3.0F, -10.0F, -6.0F, 9.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -7.0F, 2.0F, 0.0F, 0.0F, -0.0873F));
        class_5610 head = Roe_deer.method_32117("head", class_5606.method_32108().method_32101(28, 16).method_32098(-7.5F, -12.0F, -3.0F, 6.0F, 5.0F, 6.0F, new class_5605(0.0F)).method_32101(42, 0).method_32098(-9.5F, -9.0F, -2.0F, 3.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-7.0F, -12.0F, 0.0F));
        head.method_32117("ear2_r1", class_5606.method_32108().method_32101(30, 42).method_32098(-1.5F, -3.5F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, -11.0F, 2.0F, -0.6109F, 0.0F, 0.0F));
        head.method_32117("ear1_r1", class_5606.method_32108().method_32101(24, 42).method_32098(-1.5F, -3.5F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, -11.0F, -2.0F, 0.6109F, 0.0F, 0.0F));
        head.method_32117("neck_r1", class_5606.method_32108().method_32101(28, 27).method_32098(1.0F, -6.0F, -3.0F, 4.0F, 11.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-5.0F, -4.0F, 1.0F, 0.0F, 0.0F, -0.4363F));
        class_5610 legs = Roe_deer.method_32117("legs", class_5606.method_32108(), class_5603.method_32090(4.0F, -10.0F, 4.0F));
        legs.method_32117("backleg2", class_5606.method_32108().method_32101(16, 30).method_32098(-1.0F, -2.0F, -1.5F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        legs.method_32117("backleg", class_5606.method_32108().method_32101(34, 0).method_32098(-1.0F, 0.0F, -0.5F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -2.0F, -8.0F));
        legs.method_32117("frontleg", class_5606.method_32108().method_32101(0, 30).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-12.0F, -2.0F, -7.0F));
        legs.method_32117("frontleg2", class_5606.method_32108().method_32101(8, 30).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-12.0F, -2.0F, -1.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }
}
