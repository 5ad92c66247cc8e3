/*
 * Builds the crocodile's part tree and poses it each frame from a CrocodileRenderState.
 * getTexturedModelData lays out the parts on a 128 by 128 texture. The constructor finds the Head
 * part inside that tree and binds four animations to the same root. method_2819 resets every part,
 * may rescale and shift the root, turns the head within clamped limits, and then applies exactly
 * one animation, chosen from the state's flags and field_53451.
 */
package net.jalmero.ufauna.entity.client.Crocodile;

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

public class CrocodileModel extends class_583<CrocodileRenderState> {
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "crocodile"), "main");
	private final class_630 root;
	private final class_630 head;
	/**
	 * Each is bound once to root in the constructor. Every call to method_2819 applies exactly one
	 * of the four, because its if/else chain ends in a plain else.
	 */
	private final class_11509 walkingAnimation;
	private final class_11509 swimmingStandAnimation;
	private final class_11509 swimmingAnimation;
	private final class_11509 restingAnimation;
	public CrocodileModel(class_630 root) {
		super(root);
		this.root = root;
		// The path Crocodile → Head must match the names given in getTexturedModelData. Renaming
		// either part there breaks this lookup.
		this.head = this.root.method_32086("Crocodile").method_32086("Head");
		this.walkingAnimation = CrocodileAnimations.ANIM_CROCODILE_WALK.method_71979(root);
		this.swimmingStandAnimation = CrocodileAnimations.ANIM_CROCODILE_SWIM_STAND.method_71979(root);
		this.swimmingAnimation = CrocodileAnimations.ANIM_CROCODILE_SWIM.method_71979(root);
		this.restingAnimation = CrocodileAnimations.ANIM_CROCODILE_STAND.method_71979(root);
	}

	@Override
	public void method_2819(CrocodileRenderState state) {
		// Every part goes back to its default pose first, so the head angles and the animation
		// from the last frame don't carry into this one.
		this.root.method_32088().forEach(class_630::method_41923);
		// When field_53457 is set, the root is adjusted by -0.6 on each axis and moved 14.4 units
		// on Y. Because of the reset above, this doesn't build up from frame to frame.
		if (state.field_53457) {
			this.root.method_41924(new Vector3f(-0.6F, -0.6F, -0.6F));
			this.root.method_41920(new Vector3f(0.0F, 14.4F, 0.0F));
		}

		// Angles are clamped in degrees and then turned into radians. A yaw of 35 becomes 20,
		// which is about 0.349 rad. Pitch may reach 25 downward but only -20 the other way.
		float yawDeg = class_3532.method_15363(state.field_53447, -20.0F, 20.0F);
		float pitchDeg = class_3532.method_15363(state.field_53448, -20.0F, 25.0F);
		this.head.field_3675 = yawDeg * (float) (Math.PI / 180.0);
		this.head.field_3654 = pitchDeg * (float) (Math.PI / 180.0);
		// The order sets priority: sleeping beats water, and water beats the speed test on land. A
		// sleeping crocodile in water gets the resting pose.
		if (state.sleeping) {
			// The time is always 0L, so each call gives the same pose instead of playing through
			// the animation.
			this.restingAnimation.method_71984(0L, 1.0F);
		} else if (state.isInWater && !state.onMud) {
			// The threshold is strict. In water, a field_53451 of exactly 0.01 gives the
			// swim-stand pose, while on land the same value falls to the walk branch, since the
			// land test is < 0.01.
			if (state.field_53451 > 0.01F) {
				// field_53450 is doubled before it is passed on, and field_53451 goes in
				// unchanged, together with the fixed factors 2.0F and 2.5F.
				this.swimmingAnimation.method_71981(state.field_53450 * 2.0F, state.field_53451, 2.0F, 2.5F);
			} else {
				this.swimmingStandAnimation.method_71984(0L, 1.0F);
			}
		} else if (state.field_53451 < 0.01F) {
			this.restingAnimation.method_71984(0L, 1.0F);
		} else {
			this.walkingAnimation.method_71981(state.field_53450 * 2.0F, state.field_53451, 2.0F, 2.5F);
		}
	}
	/**
	 * Drawing the root draws its whole tree, so every part built in getTexturedModelData is drawn
	 * with the same matrices, light and overlay.
	 */
	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		this.root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	/**
	 * Each part is added under its parent with a pivot relative to that parent's pivot. Empty
	 * builders make pure grouping pivots that the boxes hang from. Every box is a texture offset
	 * followed by a corner and a size. A size of 0 on one axis makes a flat plane, which is how
	 * the teeth and spikes are made.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// The top group's pivot sits 18.3125 down and 1.75 back. Body then sits at -1.75 on Z,
		// which brings its box back to centre on the group's Z origin.
		class_5610 Crocodile = modelPartData.method_32117("Crocodile", class_5606.method_32108(), class_5603.method_32090(0.0F, 18.3125F, 1.75F));

		// Legs groups all four legs under one pivot, so they move together with that pivot.
		class_5610 Legs = Crocodile.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.0F, 2.6875F, 3.75F));

		// The left and right boxes mirror each other. FrontLeg1's box runs from x -1 to 3 about
		// pivot 5.5, which covers 4.5 to 8.5. FrontLeg2's box runs from -3 to 1 about -5.5, which
		// covers -8.5 to -4.5.
		class_5610 FrontLeg1 = Legs.method_32117("FrontLeg1", class_5606.method_32108().method_32101(56, 70).method_32098(-1.0F, -0.5F, -2.0F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(5.5F, -4.5F, -13.5F));

		class_5610 FrontLeg2 = Legs.method_32117("FrontLeg2", class_5606.method_32108().method_32101(72, 70).method_32098(-3.0F, -0.5F, -2.0F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-5.5F, -4.5F, -13.5F));

		class_5610 BackLeg2 = Legs.method_32117("BackLeg2", class_5606.method_32108().method_32101(76, 0).method_32098(-3.0F, -0.5F, -2.0F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-5.5F, -4.5F, 5.75F));

		class_5610 BackLeg1 = Legs.method_32117("BackLeg1", class_5606.method_32108().method_32101(76, 12).method_32098(-1.0F, -0.5F, -2.0F, 4.0F, 8.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(5.5F, -4.5F, 5.75F));

		// The Tail group is tipped by -0.2618 rad, about -15°, on X. Every tail segment and spike
		// below it inherits that tilt.
		class_5610 Tail = Crocodile.method_32117("Tail", class_5606.method_32108(), class_5603.method_32091(0.0F, -2.5625F, 12.25F, -0.2618F, 0.0F, 0.0F));

		// The first tail box is 7 × 7 × 13 and starts at z 0, so it extends backward from its
		// pivot.
		class_5610 Tail1 = Tail.method_32117("Tail1", class_5606.method_32108().method_32101(0, 35).method_32098(-3.5F, -2.75F, 0.0F, 7.0F, 7.0F, 13.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -0.5F, -1.0F, -0.0087F, 0.0F, 0.0F));

		// The pivot lies far back at z 23, and the boxes use large negative Z to come back toward
		// the segment. For example, 23 - 21 puts the first spike at z 2 relative to Tail1.
		class_5610 pikes3 = Tail1.method_32117("pikes3", class_5606.method_32108().method_32101(38, 82).method_32098(-3.0F, 1.0F, -21.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(54, 82).method_32098(-2.5F, 1.0F, -16.5F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(36, 61).method_32098(-3.0F, 1.0F, -12.5F, 0.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.5F, -4.75F, 23.0F));

		class_5610 pikes4 = Tail1.method_32117("pikes4", class_5606.method_32108().method_32101(46, 82).method_32098(-3.0F, 1.0F, -21.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(60, 82).method_32098(-2.5F, 1.0F, -16.5F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(36, 64).method_32098(-2.0F, 1.0F, -12.5F, 0.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, -4.75F, 23.0F));

		// Tail4 holds no boxes of its own. It carries Tail2 and Tail3, and its 0.144 rad tilt,
		// about 8.25°, bends both of them together.
		class_5610 Tail4 = Tail.method_32117("Tail4", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.5F, 12.0F, 0.144F, 0.0F, 0.0F));

		class_5610 Tail2 = Tail4.method_32117("Tail2", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.75F, 8.0F));

		// The box sits on a child at z -7 with a tiny X rotation of -0.0035, so the segment's
		// visible box is offset from Tail2's own pivot.
		class_5610 Tail2_r1 = Tail2.method_32117("Tail2_r1", class_5606.method_32108().method_32101(40, 51).method_32098(-2.5F, -3.5F, -2.0F, 5.0F, 6.0F, 13.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 2.5F, -7.0F, -0.0035F, 0.0F, 0.0F));

		class_5610 pikes5 = Tail2.method_32117("pikes5", class_5606.method_32108().method_32101(66, 82).method_32098(0.3333F, -0.5F, -5.6667F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(72, 82).method_32098(0.3333F, -0.5F, -1.1667F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(36, 67).method_32098(0.8333F, -0.5F, 2.8333F, 0.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-1.8333F, -1.5F, -1.8333F));

		class_5610 pikes6 = Tail2.method_32117("pikes6", class_5606.method_32108().method_32101(78, 82).method_32098(0.3333F, -0.5F, -5.6667F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(84, 82).method_32098(0.3333F, -0.5F, -1.1667F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(76, 32).method_32098(-0.1667F, -0.5F, 2.8333F, 0.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(1.1667F, -1.5F, -1.8333F));

		// Tail3 hangs from Tail4 rather than from Tail2, so the two segments are siblings that
		// share Tail4's bend and add their own.
		class_5610 Tail3 = Tail4.method_32117("Tail3", class_5606.method_32108(), class_5603.method_32091(-0.1667F, 0.4881F, 11.7226F, 0.1134F, 0.0F, 0.0F));

		class_5610 Tail3_r1 = Tail3.method_32117("Tail3_r1", class_5606.method_32108().method_32101(0, 68).method_32098(-2.0F, -3.0543F, -2.0F, 3.0F, 5.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32091(0.6667F, 0.8547F, 1.856F, 0.0052F, 0.0F, 0.0F));

		class_5610 pikes7 = Tail3.method_32117("pikes7", class_5606.method_32108().method_32101(0, 85).method_32098(0.3333F, -0.25F, -5.6667F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(6, 85).method_32098(0.3333F, -0.25F, -1.6667F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(30, 68).method_32098(0.3333F, -1.25F, -0.1667F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(12, 85).method_32098(0.3333F, -0.25F, 2.3333F, 0.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(42, 86).method_32098(0.3333F, -1.25F, 3.3333F, 0.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-0.1667F, -2.8953F, 6.5227F));

		// The 11 × 8 × 27 box starts at x -5.5, so it is centred on X, and it uses the texture's
		// origin 0, 0.
		class_5610 Body = Crocodile.method_32117("Body", class_5606.method_32108().method_32101(0, 0).method_32098(-5.5F, -9.0F, -13.0F, 11.0F, 8.0F, 27.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.6875F, -1.75F));

		// pikes and pikes2 are two rows of spikes with pivots at x -3 and 4 on top of the body (y
		// -9). The boxes step forward along Z from 2 to -21.
		class_5610 pikes = Body.method_32117("pikes", class_5606.method_32108().method_32101(36, 55).method_32098(-0.75F, -1.0F, -21.0F, 0.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(18, 85).method_32098(-1.25F, -1.0F, -17.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(76, 51).method_32098(-1.0F, -1.0F, -13.25F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F)).method_32101(76, 56).method_32098(-1.0F, -1.0F, -7.5F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F)).method_32101(80, 47).method_32098(-0.75F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(24, 85).method_32098(-0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-3.0F, -9.0F, 9.0F));

		class_5610 pikes2 = Body.method_32117("pikes2", class_5606.method_32108().method_32101(36, 58).method_32098(-0.25F, -1.0F, -21.0F, 0.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(36, 86).method_32098(-0.75F, -1.0F, -17.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(76, 61).method_32098(-1.0F, -1.0F, -13.25F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F)).method_32101(80, 32).method_32098(-1.0F, -1.0F, -7.5F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F)).method_32101(30, 82).method_32098(-1.25F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)).method_32101(30, 86).method_32098(-1.5F, -1.0F, 2.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -9.0F, 9.0F));

		// The head is a chain of empty pivots (Head → Head5 → Head3). Turning Head in method_2819
		// carries the neck, both box groups under Head3, and every tooth.
		class_5610 Head = Crocodile.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, -2.3125F, -14.25F));

		class_5610 Head5 = Head.method_32117("Head5", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, -5.0F));

		class_5610 Head3 = Head5.method_32117("Head3", class_5606.method_32108(), class_5603.method_32090(0.5F, 0.5F, -5.0F));

		// Head2 and Head4 share the pivot (-0.5, 0.5, 4.5) under Head3. Head2's boxes lie at y 0
		// and above, in negative Y.
		class_5610 Head2 = Head3.method_32117("Head2", class_5606.method_32108().method_32101(0, 55).method_32098(-3.5F, -2.0F, -13.0F, 7.0F, 2.0F, 11.0F, new class_5605(0.0F)).method_32101(76, 29).method_32098(-2.5F, -2.5F, -13.0F, 5.0F, 0.5F, 2.0F, new class_5605(0.0F)).method_32101(76, 24).method_32098(-3.5F, -3.0F, -2.0F, 7.0F, 3.0F, 2.0F, new class_5605(0.0F)).method_32101(76, 66).method_32098(-1.5F, -3.0F, -4.0F, 3.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32101(80, 37).method_32098(1.5F, -3.5F, -4.5F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F)).method_32101(80, 42).method_32098(-2.5F, -3.5F, -4.5F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-0.5F, 0.5F, 4.5F));

		// Three 1 × 1 planes at z -0.01 sit just in front of Head2's front face at z -13, spaced 2
		// apart on X.
		class_5610 Tooth6 = Head2.method_32117("Tooth6", class_5606.method_32108().method_32101(76, 69).method_32098(-0.4F, -0.5F, -0.01F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(80, 69).method_32098(-4.4F, -0.5F, -0.01F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(78, 69).method_32098(-2.4F, -0.5F, -0.01F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, 0.5F, -13.0F));

		// Tooth3 at x 3.5 with planes at +0.01 sits just outside Head2's side at 3.5. Tooth4 on
		// the next line mirrors it at -3.5 with -0.01.
		class_5610 Tooth3 = Head2.method_32117("Tooth3", class_5606.method_32108().method_32101(86, 62).method_32098(0.01F, -1.0064F, -6.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(64, 86).method_32098(0.01F, -1.0064F, -4.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(50, 86).method_32098(0.01F, -1.0064F, -2.0F, 0.0F, 1.5F, 1.0F, new class_5605(0.0F)).method_32101(86, 64).method_32098(0.01F, -1.0064F, 0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(66, 86).method_32098(0.01F, -1.0064F, 2.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(3.5F, 1.0F, -6.5F));

		class_5610 Tooth4 = Head2.method_32117("Tooth4", class_5606.method_32108().method_32101(86, 66).method_32098(-0.01F, -1.0064F, -6.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(68, 86).method_32098(-0.01F, -1.0064F, -4.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(86, 51).method_32098(-0.01F, -1.0064F, -2.0F, 0.0F, 1.5F, 1.0F, new class_5605(0.0F)).method_32101(86, 68).method_32098(-0.01F, -1.0064F, 0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(70, 86).method_32098(-0.01F, -1.0064F, 2.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(-3.5F, 1.0F, -6.5F));

		// Head4's single 7 × 3 × 13 box starts at y -0.0064 and extends downward, below Head2's
		// boxes.
		class_5610 Head4 = Head3.method_32117("Head4", class_5606.method_32108().method_32101(40, 35).method_32098(-3.5F, -0.0064F, -13.0F, 7.0F, 3.0F, 13.0F, new class_5605(0.0F)), class_5603.method_32090(-0.5F, 0.5F, 4.5F));

		class_5610 Tooth5 = Head4.method_32117("Tooth5", class_5606.method_32108(), class_5603.method_32090(-3.0F, -0.5064F, -12.5F));

		// Each piece is turned -1.5708 rad, which is -90°, about Y, so its plane faces along X.
		// The four pieces sit 2 apart at x 0, 2, 4 and 6.
		class_5610 Tooth_r1 = Tooth5.method_32117("Tooth_r1", class_5606.method_32108().method_32101(86, 58).method_32098(-0.4F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		// The pivot's +0.0064 and the box's -0.5064 add up to -0.5, which matches Tooth_r1's
		// unshifted box on Y.
		class_5610 Tooth_r2 = Tooth5.method_32117("Tooth_r2", class_5606.method_32108().method_32101(60, 86).method_32098(-0.4F, -0.5064F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, 0.0064F, 0.0F, 0.0F, -1.5708F, 0.0F));

		class_5610 Tooth_r3 = Tooth5.method_32117("Tooth_r3", class_5606.method_32108().method_32101(62, 86).method_32098(-0.4F, -0.5064F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(4.0F, 0.0064F, 0.0F, 0.0F, -1.5708F, 0.0F));

		class_5610 Tooth_r4 = Tooth5.method_32117("Tooth_r4", class_5606.method_32108().method_32101(86, 60).method_32098(-0.4F, -0.5064F, -0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(6.0F, 0.0064F, 0.0F, 0.0F, -1.5708F, 0.0F));

		class_5610 Tooth = Head4.method_32117("Tooth", class_5606.method_32108().method_32101(32, 68).method_32098(0.01F, -0.5064F, -5.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(34, 68).method_32098(0.01F, -0.5064F, -3.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(46, 86).method_32098(0.01F, -1.0064F, -1.0F, 0.0F, 1.5F, 1.0F, new class_5605(0.0F)).method_32101(52, 86).method_32098(0.01F, -0.5064F, 1.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(54, 86).method_32098(0.01F, -0.5064F, 4.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(3.5F, -0.5F, -6.5F));

		// The far-off pivot (-8, -3, 9) cancels against the box coordinates. For example, 4.488 -
		// 8 = -3.512, 1.9936 - 3 = -1.0064 and -21 + 9 = -12. This mirrors Tooth's first plane at
		// (3.51, -1.0064, -12) relative to Head4.
		class_5610 Tooth2 = Head4.method_32117("Tooth2", class_5606.method_32108().method_32101(86, 54).method_32098(4.488F, 1.9936F, -21.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(56, 86).method_32098(4.488F, 1.9936F, -18.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(48, 86).method_32098(4.488F, 1.4936F, -16.5F, 0.0F, 1.5F, 1.0F, new class_5605(0.0F)).method_32101(86, 56).method_32098(4.488F, 1.9936F, -14.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(58, 86).method_32098(4.488F, 1.9936F, -11.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(-8.0F, -3.0F, 9.0F));

		// The neck box hangs directly from Head, not from the jaw chain, so it turns with the
		// head.
		class_5610 Neck = Head.method_32117("Neck", class_5606.method_32108().method_32101(30, 70).method_32098(-3.5F, -4.5F, -4.0F, 8.0F, 7.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(-0.5F, 1.0F, -1.5F));
		// The texture size of 128 × 128 has to fit every texture offset above, the largest of
		// which is 86.
		return class_5607.method_32110(modelData, 128, 128);
	}
}
