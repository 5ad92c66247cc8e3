/*
 * Builds the baby eagle's part tree and poses it with a walk cycle. getTexturedModelData lays out
 * named boxes on a 32 by 32 texture, and the root baked from that layout is what the constructor
 * receives. The constructor binds the walk animation to that root once. Each frame, method_2819
 * resets every part and then applies the walk only while the limb amplitude is positive. render
 * draws the root.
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

public class EagleBabyModel extends class_583<EagleRenderState> {
	/**
	 * The layer is keyed by "eagle_baby" under the "cubeanimals" namespace, not under ufauna, so
	 * any lookup of this layer must use the same pair.
	 */
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "eagle_baby"), "main");
	private final class_630 root;
	private final class_11509 walkingAnimation;

	public EagleBabyModel(class_630 root) {
		super(root);
		this.root = root;
		// The animation is bound to this root's parts once and reused every frame, so it depends
		// on the part names built in getTexturedModelData.
		this.walkingAnimation = EagleBabyAnimations.ANIM_EAGLE_WALK.method_71979(root);
	}

	@Override
	public void method_2819(EagleRenderState state) {
		// Resetting first means a baby standing still (amplitude 0, so no animation) returns to
		// its rest pose instead of keeping the last frame's pose.
		root.method_32088().forEach(class_630::method_41923);
		if(state.field_53451 > 0) {
			// The 2f and 2.5f factors are the same pair that EagleModel passes for its adult walk.
			walkingAnimation.method_71981(state.field_53450, state.field_53451, 2f, 2.5f);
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
		// Every part below hangs under BabyEagle, pivoted at (2.5, 21, 2), so all child pivots are
		// offsets from that point.
		class_5610 BabyEagle = modelPartData.method_32117("BabyEagle", class_5606.method_32108().method_32101(6, 16).method_32098(-2.5F, -6.25F, -4.25F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(6, 19).method_32098(-2.5F, -5.25F, -4.25F, 1.0F, 0.25F, 0.5F, new class_5605(0.0F))
				.method_32101(0, 10).method_32098(-3.5F, -7.25F, -3.0F, 3.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(2.5F, 21.0F, 2.0F));

		// Rotated 0.7418 rad, about 42.5 degrees, around the first axis; the two pairs of boxes
		// sit at mirrored x positions.
		BabyEagle.method_32117("cube_r1", class_5606.method_32108().method_32101(18, 18).method_32098(0.5F, 1.0F, 0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(16, 5).method_32098(-0.5F, -2.0F, 0.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(18, 16).method_32098(-4.7F, 1.0F, 0.5F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(16, 0).method_32098(-4.7F, -2.0F, 0.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.1F, -2.0142F, -0.4635F, 0.7418F, 0.0F, 0.0F));

		BabyEagle.method_32117("cube_r2", class_5606.method_32108().method_32101(18, 15).method_32098(-1.0F, 0.2164F, 1.9763F, 2.0F, 0.0F, 1.0F, new class_5605(0.0F))
				.method_32101(12, 10).method_32098(-1.5F, -0.2836F, -0.0237F, 3.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, 0.0904F, 2.0229F, -0.4363F, 0.0F, 0.0F));

		// Leg1 pivots at BabyEagle's origin and Leg2 at x -4, so the legs are 4 units apart and
		// swing about their own tops.
		BabyEagle.method_32117("Leg1", class_5606.method_32108().method_32101(0, 16).method_32098(-0.5F, -1.0F, -1.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(12, 18).method_32098(-0.5F, 2.99F, -1.0F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
				.method_32101(10, 19).method_32098(-0.5F, 2.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// Body carries no box itself; its box is in cube_r3 so that the 0.2182 rad tilt (about
		// 12.5 degrees) can be applied under Body's pivot.
		class_5610 Body = BabyEagle.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(-2.0F, -4.25F, -0.5F));

		Body.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 0).method_32098(-2.0F, -0.5F, -2.0F, 4.0F, 6.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		BabyEagle.method_32117("Leg2", class_5606.method_32108().method_32101(6, 20).method_32098(-0.5F, 2.0F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F))
				.method_32101(18, 13).method_32098(-0.5F, 2.99F, -1.0F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F))
				.method_32101(12, 13).method_32098(-0.5F, -1.0F, -1.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-4.0F, 0.0F, 0.0F));
		// Texture size 32 by 32; every UV offset above must keep its box inside it.
		return class_5607.method_32110(modelData, 32, 32);
	}
}
