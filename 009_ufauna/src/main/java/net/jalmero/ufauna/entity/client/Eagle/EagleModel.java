/*
 * Builds the adult eagle's part tree and poses it each frame with either a flight loop or a walk
 * cycle. getTexturedModelData nests head, body, tail, legs and two-segment wings under a single
 * "Eagle" part on a 64 by 64 texture. The constructor binds both animations once to the root baked
 * from that tree. method_2819 resets all parts, then reads the flying flag from EagleRenderState
 * to choose between them. It drives flight from flyTicks plus partialTicks, and walking from the
 * limb fields.
 */
package net.jalmero.ufauna.entity.client.Eagle;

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

public class EagleModel extends class_583<EagleRenderState> {
	/**
	 * The layer is keyed by "eagle" under the "cubeanimals" namespace; any lookup of it must use
	 * the same pair.
	 */
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "eagle"), "main");
	private final class_630 root;
	private final class_11509 walkingAnimation;
	/**
	 * Both animations target parts of the same root, and only one is applied in any frame.
	 */
	private final class_11509 flyingAnimation;

	public EagleModel(class_630 root) {
		super(root);
		this.root = root;
		this.walkingAnimation = EagleAnimations.ANIM_EAGLE_WALK.method_71979(root);
		this.flyingAnimation = EagleAnimations.ANIM_EAGLE_FLY.method_71979(root);
	}

	@Override
	public void method_2819(EagleRenderState state) {
		// The reset must come before either animation, because each animation writes onto the
		// current pose; without it, offsets from the previous frame or from the other mode would
		// remain.
		root.method_32088().forEach(class_630::method_41923);

		// Flight ignores the limb fields. Unlike the baby model, walking is applied even when the
		// limb amplitude is 0.
		if (state.flying) {
			// partialTicks adds the fraction between ticks so flight keeps moving smoothly between
			// ticks.
			float time = state.flyTicks + state.partialTicks;
			// The long cast comes before the doubling, so the fraction left after multiplying by
			// 20 is dropped and the value is always even. For example, flyTicks 10 and
			// partialTicks 0.5 give 10.5, then 210, then 420; partialTicks 0.01 gives 200.2,
			// truncated to 200, then 400.
			this.flyingAnimation.method_71984((long) (time * 20) * 2, 1.0f);
		} else {
			// The 2.0f and 2.5f factors match those of the baby model's walk.
			this.walkingAnimation.method_71981(state.field_53450, state.field_53451, 2.0f, 2.5f);
		}
	}

	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay,
			float red, float green, float blue, float alpha) {
		// The color arguments are not forwarded; only light and overlay reach the draw.
		root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// Every part hangs under this boxless part, pivoted 24.5 down. Moving this pivot moves the
		// whole bird together, and all pivots below are offsets from their parent.
		class_5610 Eagle = modelPartData.method_32117("Eagle", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.5F, 0.0F));

		// The head is a direct child of Eagle, not of EagleBody, so body animations do not move
		// it. Beak is nested under the head and follows it.
		class_5610 Head = Eagle.method_32117("Head", class_5606.method_32108().method_32101(28, 10).method_32098(-2.3333F, -3.8333F, -2.5F, 5.0F, 1.0F, 6.0F, new class_5605(0.0F))
				.method_32101(28, 0).method_32098(-2.3333F, -2.8333F, -1.5F, 5.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(-0.1667F, -15.1667F, -4.0F));

		Head.method_32117("Beak", class_5606.method_32108().method_32101(0, 34).method_32098(-0.5F, -6.5F, -3.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F))
				.method_32101(20, 40).method_32098(0.0F, -4.5F, -3.0F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(12, 40).method_32098(-0.5F, -4.5F, -1.5F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-0.3333F, 3.6667F, -1.5F));

		// EagleBody is boxless and groups the body, tail, legs and wings, so one transform on it
		// moves all of them but not the head.
		class_5610 EagleBody = Eagle.method_32117("EagleBody", class_5606.method_32108(), class_5603.method_32090(0.1667F, -13.6068F, -1.425F));

		class_5610 Body = EagleBody.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(-0.1667F, 3.8568F, 1.4561F));

		// The torso box is rotated 0.5236 rad (30 degrees) inside the boxless Body, which keeps
		// Body's own rotation free for animation.
		Body.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-3.5F, -5.5F, 0.0F, 7.0F, 11.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.0F, 1.75F, -3.0311F, 0.5236F, 0.0F, 0.0F));

		// The tail tilts 0.0436 rad (2.5 degrees). Tail2 is nested under it, so any motion of Tail
		// also carries the fan.
		class_5610 Tail = EagleBody.method_32117("Tail", class_5606.method_32108(), class_5603.method_32091(-0.1667F, 7.453F, 6.7639F, 0.0436F, 0.0F, 0.0F));

		Tail.method_32117("cube_r2", class_5606.method_32108().method_32101(12, 34).method_32098(-3.0F, 0.5F, -0.5F, 6.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.0F, -0.516F, -0.6428F, 0.6981F, 0.0F, 0.0F));

		class_5610 Tail2 = Tail.method_32117("Tail2", class_5606.method_32108(), class_5603.method_32090(0.0F, 1.851F, 1.3647F));

		// These boxes have zero depth, so they render as flat planes forming the tail-feather fan.
		// The three boxes with the same 24, 41 UV share one texture patch.
		Tail2.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 40).method_32098(-3.0F, 3.5F, 0.5F, 6.0F, 1.0F, 0.0F, new class_5605(0.0F))
				.method_32101(30, 34).method_32098(2.0F, 6.5F, 0.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
				.method_32101(12, 44).method_32098(0.5F, 6.5F, 0.5F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F))
				.method_32101(20, 44).method_32098(-0.5F, 6.5F, 0.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
				.method_32101(24, 40).method_32098(-1.5F, 6.5F, 0.5F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F))
				.method_32101(24, 41).method_32098(3.5F, 6.0F, 0.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
				.method_32101(24, 41).method_32098(-4.5F, 6.0F, 0.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
				.method_32101(24, 41).method_32098(-3.0F, 6.5F, 0.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
				.method_32101(12, 38).method_32098(-3.5F, 4.5F, 0.5F, 7.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -2.2885F, -2.1861F, 0.6981F, 0.0F, 0.0F));

		// Leg1 and the toe groups beneath it mirror Leg2 at x -2.1667 against 1.8333, which sets
		// the legs 4 units apart. Their toe pieces are flat planes tilted by ±0.1745 rad (10
		// degrees) or ±0.0873 rad (5 degrees).
		class_5610 Leg1 = EagleBody.method_32117("Leg1", class_5606.method_32108().method_32101(8, 41).method_32098(-0.5F, 2.5242F, -0.6021F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(36, 35).method_32098(-1.0F, -0.9758F, -1.6021F, 2.0F, 4.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-2.1667F, 8.5826F, 1.5271F));

		Leg1.method_32117("cube_r4", class_5606.method_32108().method_32101(16, 43).method_32098(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.0F, 4.3499F, 1.8903F, -0.1745F, 0.0F, 0.0F));

		Leg1.method_32117("cube_r5", class_5606.method_32108().method_32101(0, 43).method_32098(-0.5F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 42).method_32098(-1.5F, 0.0F, 0.0F, 3.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.5242F, -0.1021F, 0.0873F, 0.0F, 0.0F));

		Leg1.method_32117("cube_r6", class_5606.method_32108().method_32101(0, 41).method_32098(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(28, 17).method_32098(-1.5F, 0.0F, -2.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(26, 34).method_32098(0.5F, 0.0F, -2.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.5242F, -0.1021F, -0.0873F, 0.0F, 0.0F));

		Leg1.method_32117("cube_r7", class_5606.method_32108().method_32101(12, 43).method_32098(-0.5F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(4, 43).method_32098(-2.5F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(1.0F, 4.3499F, -2.0945F, 0.1745F, 0.0F, 0.0F));

		// Leg2 repeats Leg1's boxes and toe rotations with its own UVs, so an edit to one leg's
		// shape has to be repeated on the other.
		class_5610 Leg2 = EagleBody.method_32117("Leg2", class_5606.method_32108().method_32101(36, 42).method_32098(-0.5F, 2.5242F, -0.6021F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(26, 35).method_32098(-1.0F, -0.9758F, -1.6021F, 2.0F, 4.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(1.8333F, 8.5826F, 1.5271F));

		Leg2.method_32117("cube_r8", class_5606.method_32108().method_32101(4, 44).method_32098(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.0F, 4.3499F, 1.8903F, -0.1745F, 0.0F, 0.0F));

		Leg2.method_32117("cube_r9", class_5606.method_32108().method_32101(0, 44).method_32098(-0.5F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(28, 42).method_32098(-1.5F, 0.0F, 0.0F, 3.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.5242F, -0.1021F, 0.0873F, 0.0F, 0.0F));

		Leg2.method_32117("cube_r10", class_5606.method_32108().method_32101(20, 42).method_32098(-1.5F, 0.0F, -1.0F, 3.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(32, 43).method_32098(-1.5F, 0.0F, -2.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(28, 43).method_32098(0.5F, 0.0F, -2.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.5242F, -0.1021F, -0.0873F, 0.0F, 0.0F));

		Leg2.method_32117("cube_r11", class_5606.method_32108().method_32101(24, 43).method_32098(-0.5F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(20, 43).method_32098(-2.5F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(1.0F, 4.3499F, -2.0945F, 0.1745F, 0.0F, 0.0F));

		// Wing2 sits at x 3.8333 and Wing1 at x -4.1667, which is 8 units apart. Both carry the
		// same 0.1309 rad (7.5 degree) tilt.
		class_5610 Wing2 = EagleBody.method_32117("Wing2", class_5606.method_32108(), class_5603.method_32091(3.8333F, -2.1366F, 0.4806F, 0.1309F, 0.0F, 0.0F));

		Wing2.method_32117("cube_r12", class_5606.method_32108().method_32101(16, 18).method_32098(-0.5F, -4.5F, -3.5F, 1.0F, 9.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.0F, 4.8731F, 0.8432F, 0.5236F, 0.0F, 0.0F));

		// The outer segment is a child of Wing2, so rotating Wing2 swings it as well, while its
		// own rotation bends only the tip.
		class_5610 Wing2_2 = Wing2.method_32117("Wing2_2", class_5606.method_32108(), class_5603.method_32090(0.1714F, 8.003F, 3.3961F));

		Wing2_2.method_32117("cube_r13", class_5606.method_32108().method_32101(32, 17).method_32098(-0.5F, -2.0F, -2.5F, 1.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(
				-0.1714F, 2.2492F, 1.1302F, 0.5236F, 0.0F, 0.0F));

		// The feather tips here are zero-width planes, all tilted 0.5236 rad like the wing boxes
		// so they lie along the wing.
		Wing2_2.method_32117("cube_r14", class_5606.method_32108().method_32101(18, 44).method_32098(-0.5F, 0.5F, -0.5F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.3286F, 4.9143F, 1.5141F, 0.5236F, 0.0F, 0.0F));

		Wing2_2.method_32117("cube_r15", class_5606.method_32108().method_32101(10, 44).method_32098(-0.5F, 0.0F, -0.5F, 0.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.3286F, 4.8473F, 2.6302F, 0.5236F, 0.0F, 0.0F));

		Wing2_2.method_32117("cube_r16", class_5606.method_32108().method_32101(44, 17).method_32098(-0.5F, 0.5F, -0.5F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.3286F, 3.9143F, 3.2462F, 0.5236F, 0.0F, 0.0F));

		Wing2_2.method_32117("cube_r17", class_5606.method_32108().method_32101(42, 42).method_32098(-0.5F, -0.5F, -0.5F, 0.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.3286F, 4.2803F, 4.6122F, 0.5236F, 0.0F, 0.0F));

		// Wing1 mirrors Wing2. Its children use x offsets of opposite sign and slightly different
		// y and z values, so the two wings are not exact copies.
		class_5610 Wing1 = EagleBody.method_32117("Wing1", class_5606.method_32108(), class_5603.method_32091(-4.1667F, -2.1366F, 0.4806F, 0.1309F, 0.0F, 0.0F));

		Wing1.method_32117("cube_r18", class_5606.method_32108().method_32101(0, 18).method_32098(-0.5F, -4.5F, -3.5F, 1.0F, 9.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.0F, 4.8731F, 0.8432F, 0.5236F, 0.0F, 0.0F));

		// Wing1_2's pivot (-0.1715, 8.0901, 3.4453) differs a little from Wing2_2's (0.1714,
		// 8.003, 3.3961), so the bends at the two wing joints do not line up exactly.
		class_5610 Wing1_2 = Wing1.method_32117("Wing1_2", class_5606.method_32108(), class_5603.method_32090(-0.1715F, 8.0901F, 3.4453F));

		Wing1_2.method_32117("cube_r19", class_5606.method_32108().method_32101(40, 42).method_32098(0.5F, -0.5F, -0.5F, 0.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				-0.3285F, 4.1932F, 4.563F, 0.5236F, 0.0F, 0.0F));

		Wing1_2.method_32117("cube_r20", class_5606.method_32108().method_32101(14, 44).method_32098(0.5F, 0.5F, -0.5F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				-0.3285F, 3.8272F, 3.197F, 0.5236F, 0.0F, 0.0F));

		Wing1_2.method_32117("cube_r21", class_5606.method_32108().method_32101(8, 44).method_32098(0.5F, 0.0F, -0.5F, 0.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				-0.3285F, 4.7602F, 2.5809F, 0.5236F, 0.0F, 0.0F));

		Wing1_2.method_32117("cube_r22", class_5606.method_32108().method_32101(16, 44).method_32098(0.5F, 0.5F, -0.5F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(
				-0.3285F, 4.8272F, 1.4649F, 0.5236F, 0.0F, 0.0F));

		Wing1_2.method_32117("cube_r23", class_5606.method_32108().method_32101(32, 26).method_32098(-0.5F, -2.0F, -2.5F, 1.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(
				0.1715F, 2.1622F, 1.0809F, 0.5236F, 0.0F, 0.0F));
		// Texture size 64 by 64; every UV offset above must keep its box inside it.
		return class_5607.method_32110(modelData, 64, 64);
	}
}
