/*
 * Poses the walrus part tree each frame from a WalrusRenderState. The static getTexturedModelData
 * describes the nested parts. The constructor finds the head and teeth parts by name path under
 * the root it receives and binds five animations to that root. method_2819 first runs method_41923
 * on every part, then applies the field_53457 adjustments and the head angles, and finally drives
 * exactly one animation: one of four water animations picked by flag priority, or the walking
 * animation on land. render draws the root with the given matrices, buffer, light and overlay.
 */
package net.jalmero.ufauna.entity.client.Walrus;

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

public class WalrusModel extends class_583<WalrusRenderState> {
	/**
	 * WalrusRenderer passes this same constant to ctx.method_32167 to get the root handed to the
	 * constructor, so the part names looked up there must come from the tree built in
	 * getTexturedModelData.
	 */
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "walrus"), "main");
	private final class_630 root;
	private final class_630 head;
	private final class_630 teeth;

	private final class_11509 walkingAnimation;
	private final class_11509 rollAnimation;
	private final class_11509 swimmingAnimation;
	private final class_11509 backSwimmingAnimation;
	private final class_11509 rollBackAnimation;

	public WalrusModel(class_630 root) {
		super(root);
		this.root = root;
		// Walks the child chain by name. Each name here must match a part created in
		// getTexturedModelData, so renaming any of Walrus, Body, Head3, Head2 or Head there breaks
		// this path.
		this.head = root.method_32086("Walrus").method_32086("Body").method_32086("Head3").method_32086("Head2").method_32086("Head");
		// teeth sits nine levels down, below Tooth, Tooth2 and bone. method_2819 sets its
		// field_3665 on every frame.
		this.teeth = root.method_32086("Walrus").method_32086("Body").method_32086("Head3").method_32086("Head2").method_32086("Head").method_32086("Tooth").method_32086("Tooth2").method_32086("bone").method_32086("teeth");

		// All five animations are bound to the same root and so write into the same parts, which
		// is why method_2819 drives only one of them per call.
		this.walkingAnimation = WalrusAnimations.ANIM_WALRUS_WALK.method_71979(root);
		this.rollAnimation = WalrusAnimations.ANIM_WALRUS_ROLL.method_71979(root);
		this.swimmingAnimation = WalrusAnimations.ANIM_WALRUS_SWIM.method_71979(root);
		this.backSwimmingAnimation = WalrusAnimations.ANIM_WALRUS_BACKSWIM.method_71979(root);
		this.rollBackAnimation = WalrusAnimations.ANIM_WALRUS_SWIMMINGROOLBACK.method_71979(root);
	}

	@Override
	public void method_2819(WalrusRenderState state) {
		// Running this on every part before anything else means the adjustments, angles and
		// animation below start from the same state each frame instead of stacking on the previous
		// frame's values.
		this.root.method_32088().forEach(class_630::method_41923);


		// Both branches assign teeth.field_3665, so the value never lingers from an earlier state.
		// The root adjustments with -0.6 and 14.4 apply only while field_53457 is set.
		if (state.field_53457) {
			this.root.method_41924(new Vector3f(-0.6f, -0.6f, -0.6f));
			this.root.method_41920(new Vector3f(0f, 14.4f, 0f));
			this.teeth.field_3665 = false;
		} else {
			this.teeth.field_3665 = true;
		}

		// The look angles are passed through method_15363 with bounds -20 and 20 for yaw and -20
		// and 25 for pitch, then converted to radians. For example, 20 degrees times π/180 gives
		// about 0.349 radians.
		float yawDeg            = class_3532.method_15363(state.field_53447, -20f, 20f);
		float pitchDeg          = class_3532.method_15363(state.field_53448, -20f, 25f);
		float degToRad          = (float) Math.PI / 180F;
		this.head.field_3675 = yawDeg * degToRad;
		this.head.field_3654 = pitchDeg * degToRad;


		// Adding partialTicks lets the time advance between whole ticks, and the cast to long
		// truncates. Example: swimTicks 10 and partialTicks 0.5 give 10.5 × 20 = 210 for swimming
		// and, with rollTicks 10, 10.5 × 50 = 525 for rolling, so roll time moves 2.5 times faster
		// per tick.
		long swimAnimationTime = (long) ((state.swimTicks + state.partialTicks) * 20f);
		long rollAnimationTime = (long) ((state.rollTicks + state.partialTicks) * 50f);

		// In water the flags are checked in priority order: roll wins over rollBack, rollBack over
		// backSwim, and the plain swim plays only when none is set. Out of water only walking is
		// used.
		if (state.isInWater) {
			if (state.roll) {
				this.rollAnimation.method_71984(rollAnimationTime, 1.0F);
			} else if (state.rollBack) {
				this.rollBackAnimation.method_71984(rollAnimationTime, 1.0F);
			} else if (state.backSwim) {
				this.backSwimmingAnimation.method_71984(swimAnimationTime, 1.0F);
			} else {
				this.swimmingAnimation.method_71984(swimAnimationTime, 1.0F);
			}
		} else {
			// The walking animation gets field_53450 doubled plus field_53451, with the fixed
			// values 2.0 and 2.5. It is driven by these state fields rather than by the tick
			// counters used for the water animations.
			this.walkingAnimation.method_71981(state.field_53450 * 2.0f, state.field_53451, 2.0f, 2.5f);
		}
	}

	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		this.root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	/**
	 * Builds the part tree that the constructor's name lookups rely on. Parts created with empty
	 * builders act as pivots, and only their children carry boxes.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 Walrus = modelPartData.method_32117("Walrus", class_5606.method_32108(), class_5603.method_32090(0.0F, 15.0F, 0.0F));

		class_5610 Body = Walrus.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, 9.0F, 0.0F));

		// FrontFin1 and FrontFin2 hang from Head3, not from Head, so the yaw and pitch set on head
		// in method_2819 turn the tooth and teeth parts but leave the front fins in place.
		class_5610 Head3 = Body.method_32117("Head3", class_5606.method_32108(), class_5603.method_32090(0.6667F, -0.1216F, 11.5474F));

		class_5610 Head2 = Head3.method_32117("Head2", class_5606.method_32108().method_32101(0, 0).method_32098(-9.1667F, -15.8785F, -23.5474F, 17.0F, 16.0F, 21.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 Head = Head2.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(-0.6667F, -10.8785F, -21.0474F));

		class_5610 Tooth = Head.method_32117("Tooth", class_5606.method_32108(), class_5603.method_32090(1.5F, 8.0F, -13.5F));

		class_5610 Tooth2 = Tooth.method_32117("Tooth2", class_5606.method_32108(), class_5603.method_32090(-2.0F, -3.0F, 16.0F));

		Tooth2.method_32117("Neck_r1", class_5606.method_32108().method_32101(0, 37).method_32098(-5.0F, -6.0F, -14.0F, 12.0F, 13.0F, 14.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, 0.0F, 1.5F, -0.6545F, 0.0F, 0.0F));

		class_5610 bone = Tooth2.method_32117("bone", class_5606.method_32108().method_32101(52, 37).method_32098(-4.5F, -3.5F, -8.5F, 9.0F, 10.0F, 11.0F, new class_5605(0.0F)).method_32101(75, 32).method_32098(-3.0F, -0.5F, -11.5F, 6.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(75, 23).method_32098(-5.0F, 0.5F, -11.5F, 4.0F, 7.0F, 3.0F, new class_5605(0.0F)).method_32101(61, 75).method_32098(-1.0F, 0.5F, -11.5F, 2.0F, 5.0F, 3.0F, new class_5605(0.0F)).method_32101(49, 75).method_32098(1.0F, 0.5F, -11.5F, 4.0F, 7.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, -9.5F, -8.5F));

		bone.method_32117("teeth", class_5606.method_32108().method_32101(0, 84).method_32098(-5.5F, -6.0F, -1.5F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)).method_32101(82, 83).method_32098(0.5F, -6.0F, -1.5F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.5F, 12.5F, -7.5F));

		class_5610 FrontFin1 = Head3.method_32117("FrontFin1", class_5606.method_32108(), class_5603.method_32090(-8.1667F, -7.8784F, -20.0474F));

		FrontFin1.method_32117("FrontLeg1", class_5606.method_32108().method_32101(35, 66).method_32098(-2.0F, 0.0F, -3.0F, 2.0F, 8.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, 0.0F, 0.0F));

		FrontFin1.method_32117("FrontFin3", class_5606.method_32108().method_32101(94, 51).method_32098(-7.0F, -1.0F, -3.5F, 7.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(-3.0F, 8.0F, 0.0F));

		class_5610 FrontFin2 = Head3.method_32117("FrontFin2", class_5606.method_32108(), class_5603.method_32090(6.8333F, -7.8784F, -20.5474F));

		FrontFin2.method_32117("FrontLeg2", class_5606.method_32108().method_32101(34, 64).method_32098(0.0F, 0.0F, -3.0F, 2.0F, 8.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, 0.0F, 0.5F));

		FrontFin2.method_32117("FrontFin5", class_5606.method_32108().method_32101(94, 43).method_32098(0.0F, -1.0F, -3.5F, 7.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(3.0F, 8.0F, 0.5F));

		class_5610 Ass2 = Body.method_32117("Ass2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 9.0F));

		Ass2.method_32117("Ass", class_5606.method_32108().method_32101(52, 58).method_32098(-6.5F, -6.0F, -2.5F, 13.0F, 12.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -6.0F, 2.5F));

		class_5610 Tail = Ass2.method_32117("Tail", class_5606.method_32108().method_32101(0, 64).method_32098(-4.0F, -8.0F, 0.0F, 8.0F, 8.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 6.0F));

		// FrontFin6 and FrontFin7 form a mirrored pair whose box children use opposite x offsets
		// (-0.4177 and 0.4177) and opposite y angles (-0.8727 and 0.8727).
		class_5610 FrontFin4 = Tail.method_32117("FrontFin4", class_5606.method_32108(), class_5603.method_32090(-5.0F, 0.0F, 6.0F));

		class_5610 FrontFin6 = FrontFin4.method_32117("FrontFin6", class_5606.method_32108(), class_5603.method_32090(6.5F, 0.0F, -0.5F));

		FrontFin6.method_32117("FrontFin3_r1", class_5606.method_32108().method_32101(76, 0).method_32098(-0.0786F, -1.05F, -3.6628F, 13.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(-0.4177F, 0.0F, -0.0263F, 0.0F, -0.8727F, 0.0F));

		class_5610 FrontFin7 = FrontFin4.method_32117("FrontFin7", class_5606.method_32108(), class_5603.method_32090(3.5F, 0.0F, -0.5F));

		FrontFin7.method_32117("FrontFin4_r1", class_5606.method_32108().method_32101(76, 8).method_32098(-12.9214F, -1.05F, -3.6628F, 13.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(0.4177F, 0.0F, -0.0263F, 0.0F, 0.8727F, 0.0F));

		// The finished tree is packaged together with the dimensions 128 by 128.
		return class_5607.method_32110(modelData, 128, 128);
	}



}
