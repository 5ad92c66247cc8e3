/*
 * Builds and poses the baby barn owl. A static method defines a small part tree on a 32 × 32
 * texture. The constructor binds the walk and sit clips to the baked tree and keeps the head part,
 * here named bone. Each frame the pose method resets all parts and turns the head from clamped
 * look angles. It then applies either the sit pose or the walk clip, depending on the sitting flag
 * of the owl render state.
 */
package net.jalmero.ufauna.entity.client.BarnOwl;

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

public class BarnOwlBabyModel extends class_583<BarnOwlRenderState> {

	public static final class_5601 LAYER = new class_5601(
			class_2960.method_60655("cubeanimals", "barnowl_baby"), "main");
	private final class_630 root;
	private final class_630 head;
	private final class_11509 walkingAnimation;
	private final class_11509 sittingAnimation;

	public BarnOwlBabyModel(class_630 root) {
		super(root);
		this.root = root;
		// The head is the part named bone under BabyOwl, and this path must match the names used
		// in getTexturedModelData.
		this.head = root.method_32086("BabyOwl").method_32086("bone");

		this.walkingAnimation = BarnOwlBabyAnimations.ANIMATION_BABY_BARNOWL_WALK.method_71979(root);
		// Both clips are bound once here, which resolves their bone names against this tree.
		this.sittingAnimation = BarnOwlBabyAnimations.ANIMATION_BABY_BARNOWL_SIT.method_71979(root);
	}

	@Override
	public void method_2819(BarnOwlRenderState livingEntityRenderState) {
		// Resets every part first, so that sit offsets or leg rotations from the previous frame do
		// not linger when the owl switches between sitting and walking.
		root.method_32088().forEach(class_630::method_41923);


		// The yaw limit is ±200 degrees, wider than a half turn, so a relative yaw of 180 passes
		// unchanged as about 3.14 rad. Pitch is held to ±45.
		float headYaw = class_3532.method_15363(livingEntityRenderState.field_53447, -200, 200);
		float headPitch = class_3532.method_15363(livingEntityRenderState.field_53448, -45f, 45f);
		head.field_3675 = headYaw * ((float) Math.PI / 180f);
		// Unlike the antilope, pitch goes straight into the X rotation without negation, because
		// this root has no turn about Y.
		head.field_3654 = headPitch * ((float) Math.PI / 180f);

		// Sitting takes priority, and the walk clip is skipped entirely while it holds.
		if (livingEntityRenderState.sitting) {
			// Sampled at time 0, which lands on the sit clip's first keyframes: root offset -0.75,
			// legs +0.75 and body tilted -7.5 degrees.
			this.sittingAnimation.method_71984(0L, 1.0f);
		} else {
			// Limb swing is halved before it reaches the clip, so the walk cycle advances half as
			// far for the same movement.
			this.walkingAnimation.method_71981(livingEntityRenderState.field_53450 * 0.5f, livingEntityRenderState.field_53451, 2.0f, 2.5f);

		}

	}

	/**
	 * Draws the whole part tree from the root with the given light and overlay.
	 */
	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay,
					   float red, float green, float blue, float alpha) {
		root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	/**
	 * All parts hang under a pivot-only BabyOwl root at (0, 20.4555, -0.5176). Cube offsets are
	 * given from each part's pivot.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 BabyOwl = modelPartData.method_32117("BabyOwl", class_5606.method_32108(), class_5603.method_32090(0.0F, 20.4555F, -0.5176F));

		// cube_r1 groups four cubes, two of them with zero width, under a tilt of 0.7418 rad about
		// X.
		BabyOwl.method_32117("cube_r1", class_5606.method_32108().method_32101(18, 15).method_32098(0.5F, 2.5F, 0.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(14, 8).method_32098(-0.5F, -0.5F, -0.5F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)).method_32101(18, 13).method_32098(-4.7F, 2.5F, 0.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(12, 13).method_32098(-4.7F, -0.5F, -0.5F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(2.1F, -0.9697F, -0.446F, 0.7418F, 0.0F, 0.0F));

		BabyOwl.method_32117("cube_r2", class_5606.method_32108().method_32101(16, 6).method_32098(-1.0F, 0.2164F, 0.9763F, 2.0F, 0.0F, 1.0F, new class_5605(0.0F)).method_32101(16, 0).method_32098(-1.5F, -0.2836F, -0.0237F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 1.1349F, 2.0405F, -0.4363F, 0.0F, 0.0F));

		// bone is the part the pose method turns as the head, so all four of its cubes follow the
		// look angles.
		BabyOwl.method_32117("bone", class_5606.method_32108().method_32101(0, 13).method_32098(-1.5F, -0.1667F, -0.6667F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F)).method_32101(8, 18).method_32098(-0.5F, -0.1667F, -1.1667F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(12, 18).method_32098(-0.25F, 0.8333F, -1.0667F, 0.5F, 0.5F, 1.0F, new class_5605(0.0F)).method_32101(0, 8).method_32098(-1.5F, -0.6667F, -1.0667F, 3.0F, 0.5F, 3.5F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -3.0388F, -1.3158F));

		// Leg1 and Leg2 have matching cube sizes and sit mirrored at x = 2 and x = -2. Their 1 × 0
		// × 2 cubes are flat planes. Both names are targets of the walk and sit clips.
		BabyOwl.method_32117("Leg1", class_5606.method_32108().method_32101(0, 18).method_32098(-0.5F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)).method_32101(16, 2).method_32098(-0.5F, 2.49F, -1.5F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F)).method_32101(16, 7).method_32098(-0.5F, 1.5F, -0.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, 1.0445F, 0.5176F));

		// Body is pivot-only and its one cube lives in cube_r3, tilted 0.2182 rad about X. The sit
		// clip's -7.5 degree turn on Body adds to that tilt.
		class_5610 Body = BabyOwl.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, -3.2055F, -0.4824F));

		Body.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 0).method_32098(-2.0F, 1.5F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		BabyOwl.method_32117("Leg2", class_5606.method_32108().method_32101(18, 7).method_32098(-0.5F, 1.5F, -0.5F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(16, 4).method_32098(-0.5F, 2.49F, -1.5F, 1.0F, 0.0F, 2.0F, new class_5605(0.0F)).method_32101(4, 18).method_32098(-0.5F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, 1.0445F, 0.5176F));
		// Texture offsets above are read against a 32 × 32 texture.
		return class_5607.method_32110(modelData, 32, 32);
	}
}
