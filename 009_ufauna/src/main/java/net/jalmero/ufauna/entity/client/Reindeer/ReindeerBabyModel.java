/*
 * Defines the baby reindeer's entity model. getTexturedModelData lays out a tree of named boxes on
 * a 64×64 texture, and the constructor looks up the Head part and binds the baby walk animation to
 * the baked root. Each frame, method_2819 first resets every part to its layout pose, then sets
 * the head from the look angles, then applies the walk animation, so no pose carries over between
 * frames.
 */
package net.jalmero.ufauna.entity.client.Reindeer;

import net.minecraft.class_10042;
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

public class ReindeerBabyModel extends class_583<class_10042> {
	/**
	 * Layer id with namespace "cubeanimals" and path "baby_reindeer"; the adult model uses path
	 * "reindeer", which keeps the two layers apart.
	 */
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "baby_reindeer"), "main");

	private final class_630 root;


	private final class_630 head;
	private final class_11509 walkingAnimation;

	public ReindeerBabyModel(class_630 root) {
		super(root);
		this.root = root;

		// The strings "BabyReindeer" and "Head" must match the names given in
		// getTexturedModelData, so renaming a part there breaks this lookup.
		this.head = root.method_32086("BabyReindeer").method_32086("Head");
		// The animation is bound to this root, so every part name it animates has to exist in this
		// tree.
		this.walkingAnimation = ReindeerAnimations.ANIM_REINDEER_WALK_BABY.method_71979(root);
	}

	@Override
	public void method_2819(class_10042 state) {
		// The head angles and the walk are written on top of the layout pose, so without this
		// reset any part the animation leaves alone would keep last frame's values.
		this.root.method_32088().forEach(class_630::method_41923);
		root.method_41920(new Vector3f(0f, 1f, 0f));

		//look animation
		float netHeadYaw = class_3532.method_15363(state.field_53447, -10.0f, 10.0f);
		// Yaw is clamped to ±10° and pitch to ±20°, then multiplied by π/180; a yaw of 25° becomes
		// 10°, which is 0.1745 rad.
		float headPitch = class_3532.method_15363(state.field_53448, -20f, 20f);
		this.head.field_3675 = netHeadYaw * .017453292F;
		// Pitch is assigned, not added, so while posed the Head's 0.1309 rad layout tilt is
		// replaced by the look pitch; at a pitch of 0 the head sits level.
		this.head.field_3654 = headPitch * .017453292F;

		//actually animate
		walkingAnimation.method_71981(state.field_53450, state.field_53451, 2f, 2.5f);
	}

	/**
	 * Draws the whole tree from root with the given matrices, light and overlay; the four color
	 * arguments are not passed on.
	 */
	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		this.root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 BabyReindeer = modelPartData.method_32117("BabyReindeer", class_5606.method_32108(), class_5603.method_32090(-0.75F, 14.722F, 1.7822F));

		// Legs ends up at y 14.722 + 9.278 = 24 in model space, and each leg pivot at y -10 puts
		// the leg's top at 14 and, with 9-tall boxes, its bottom at 23.
		class_5610 Legs = BabyReindeer.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(-0.75F, 9.278F, 2.2178F));

		// Each 2×9×2 leg takes a texture area 2×(2+2) = 8 wide and 2+9 = 11 tall, so the legs sit
		// at u 0, 8, 16 and 24 on row 16 and end at v 27, where the head starts.
		class_5610 BackLegL = Legs.method_32117("BackLegL", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -10.0F, -0.25F));

		class_5610 FrontLegL = Legs.method_32117("FrontLegL", class_5606.method_32108().method_32101(8, 16).method_32098(-2.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, -10.0F, -7.5F));

		// Right legs pivot at x 0 with a -1..1 box and left legs at 4 with -2..0; after the -1.5
		// from the parents they span -2.5..-0.5 and 0.5..2.5, mirrored about x 0.
		class_5610 FrontLegR = Legs.method_32117("FrontLegR", class_5606.method_32108().method_32101(16, 16).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, -7.5F));

		class_5610 BackLegR = Legs.method_32117("BackLegR", class_5606.method_32108().method_32101(24, 16).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, -0.25F));

		// Body's x 0.75 and z -1.7822 cancel BabyReindeer's offsets, so the body is centered on x
		// 0 and z 0 at y 14.722 - 1.222 = 13.5.
		class_5610 Body = BabyReindeer.method_32117("Body", class_5606.method_32108().method_32101(0, 0).method_32098(-2.0F, -2.5F, -5.0F, 4.0F, 4.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(0.75F, -1.222F, -1.7822F));

		class_5610 Head = BabyReindeer.method_32117("Head", class_5606.method_32108().method_32101(0, 27).method_32098(-1.5F, -4.1688F, -4.2492F, 3.0F, 3.0F, 3.0F, new class_5605(0.0F)).method_32101(23, 28).method_32098(-1.0F, -3.6688F, -6.2492F, 2.0F, 2.5F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.75F, -2.2208F, -5.4226F, 0.1309F, 0.0F, 0.0F));

		// The string "cube_r1" is this part's name in the tree, and any lookup has to use it
		// rather than the local variable name.
		class_5610 snout_r1 = Head.method_32117("cube_r1", class_5606.method_32108().method_32101(12, 27).method_32098(-1.0F, -3.4096F, -2.2868F, 2.0F, 4.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -0.2982F, 0.0178F, 0.6109F, 0.0F, 0.0F));

		// The two ears mirror each other: the x position is ±1.6343 and the yaw and roll signs
		// flip, while pitch stays 0.4507.
		class_5610 RightEar_r1 = Head.method_32117("cube_r2", class_5606.method_32108().method_32101(28, 7).method_32098(-0.75F, -0.75F, -0.25F, 2.0F, 1.5F, 0.5F, new class_5605(0.0F)), class_5603.method_32091(-1.6343F, -4.0482F, -1.4431F, 0.4507F, 0.6951F, 0.8133F));

		class_5610 LeftEar_r1 = Head.method_32117("cube_r3", class_5606.method_32108().method_32101(28, 4).method_32098(-1.25F, -0.75F, -0.25F, 2.0F, 1.5F, 0.5F, new class_5605(0.0F)), class_5603.method_32091(1.6343F, -4.0482F, -1.4431F, 0.4507F, -0.6951F, -0.8133F));

		class_5610 Tail = BabyReindeer.method_32117("Tail", class_5606.method_32108(), class_5603.method_32090(0.25F, -3.4238F, 4.2779F));

		// Tail holds no box itself; its one box is tilted -0.5236 rad (−30°) about x.
		class_5610 cube_r4 = Tail.method_32117("cube_r4", class_5606.method_32108().method_32101(28, 0).method_32098(0.0F, -0.5F, -1.0F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, -0.5727F, -0.3365F, -0.5236F, 0.0F, 0.0F));
		// All UV offsets above are laid out for this 64×64 texture size.
		return class_5607.method_32110(modelData, 64, 64);
	}
}
