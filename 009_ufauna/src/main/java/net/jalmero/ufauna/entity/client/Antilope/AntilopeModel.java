/*
 * Builds and poses the antilope model. A static method describes the part tree with cube sizes,
 * pivots and texture offsets. The constructor receives the baked tree, keeps the head part and
 * binds the walk clip to it. Each frame the pose method resets every part, shrinks and shifts the
 * tree for babies, turns the head from clamped look angles and then applies the walk clip driven
 * by limb motion.
 */
package net.jalmero.ufauna.entity.client.Antilope;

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

public class AntilopeModel extends class_583<class_10042> {

	/**
	 * The renderer passes this key to fetch this model's baked part tree.
	 */
	public static final class_5601 LAYER = new class_5601(
			class_2960.method_60655("cubeanimals", "antilope"), "main");
	private final class_630 root;
	private final class_630 head;
	private final class_11509 walkingAnimation;

	public AntilopeModel(class_630 root) {
		super(root);
		this.root = root;
		// The path Antylope → head mirrors the nesting in getTexturedModelData, so renaming either
		// part there breaks this lookup.
		this.head = root.method_32086("Antylope").method_32086("head");

		// Bound once to this part tree, so the clip's bone names are resolved against the parts
		// defined here.
		this.walkingAnimation = AntilopeAnimations.ANIM_ANTILOPE_WALK.method_71979(root);


	}

	@Override
	public void method_2819(class_10042 livingEntityRenderState) {
		// Restores every part to its default pose first, so that baby scaling, head angles and
		// clip rotations from the previous frame do not carry into this one.
		root.method_32088().forEach(class_630::method_41923);

		// Babies are rendered smaller and lowered to the ground
		if (livingEntityRenderState.field_53457) {
			// The -0.4 is added to the default scale of 1, giving 0.6 on each axis. The root pivot
			// sits at y 24, and shrinking by 0.4 pulls it in by 24 × 0.4 = 9.6, which the origin
			// shift on the next line makes up.
			root.method_41924(new Vector3f(-0.4f,-0.4f,-0.4f));
			root.method_41920(new Vector3f(0.0f,9.6f,0.0f ));
		}
		// Clamps relative head yaw to ±45 degrees, so a look of 60 degrees turns the head only 45,
		// or about 0.785 rad after the conversion below.
		float headYaw = class_3532.method_15363(livingEntityRenderState.field_53447, -45f, 45f);
		// The pitch range is uneven: at most 20 degrees one way and 25 the other.
		float headPitch = class_3532.method_15363(livingEntityRenderState.field_53448, -20f, 25f);
		head.field_3675 = headYaw * ((float) Math.PI / 180f);
		// Pitch goes into the Z rotation and is negated because the root is turned -90 degrees
		// about Y, making local Z the nodding axis. For example, a pitch of 30 clamps to 25 and
		// becomes about -0.436 rad.
		head.field_3674 = -headPitch * ((float) Math.PI / 180f);

		// Drives the looping walk clip from limb swing position and amount in the render state.
		// The 2.0 and 2.5 factors scale the clip's timing and strength.
		this.walkingAnimation.method_71981(livingEntityRenderState.field_53450, livingEntityRenderState.field_53451, 2.0f, 2.5f);
	}

	/**
	 * Draws the whole part tree from the root with the given light and overlay.
	 */
	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay,
					   float red, float green, float blue, float alpha) {
		root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	/**
	 * Builds the part tree under a pivot-only Antylope root at (0, 24, 2), turned -1.5708 rad
	 * about Y, which holds the tail, body, head and a legs group. Each cube is given as an offset
	 * and size from its part's pivot. Parts ending in _r1 exist only to carry an extra rotation
	 * for their cube.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 Antylope = modelPartData.method_32117("Antylope", class_5606.method_32108(), class_5603.method_32091(0.0F, 24.0F, 2.0F, 0.0F, -1.5708F, 0.0F));

		class_5610 tail = Antylope.method_32117("tail", class_5606.method_32108(), class_5603.method_32090(4.0F, -15.5F, 0.0F));

		tail.method_32117("tail_r1", class_5606.method_32108().method_32101(24, 41).method_32098(-0.5F, -0.5F, -1.0F, 1.0F, 6.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(3.0F, -4.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		class_5610 Body = Antylope.method_32117("Body", class_5606.method_32108().method_32101(0, 16).method_32098(-12.0F, -18.5F, -3.5F, 10.0F, 8.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -0.5F, 0.0F));

		Body.method_32117("Ass_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-5.5F, -4.0F, -3.5F, 10.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32091(2.5F, -15.0F, -0.5F, 0.0F, 0.0F, -0.0873F));

		// The head holds two cubes of its own. Horns, ears and neck hang under it, so they follow
		// the head yaw and pitch set in the pose method.
		class_5610 head = Antylope.method_32117("head", class_5606.method_32108().method_32101(16, 31).method_32098(-6.0F, -12.0F, -2.5F, 5.0F, 5.0F, 5.0F, new class_5605(0.0F)).method_32101(44, 0).method_32098(-9.5F, -10.0F, -1.5F, 4.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-9.5F, -15.0F, 0.0F));

		head.method_32117("Horn2_r1", class_5606.method_32108().method_32101(44, 6).method_32098(-0.5F, -8.0F, -0.5F, 1.0F, 8.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-4.5F, -11.5F, 1.0F, -0.3053F, 0.0076F, 0.6538F));

		head.method_32117("Horn1_r1", class_5606.method_32108().method_32101(30, 41).method_32098(-0.5F, -8.0F, -0.5F, 1.0F, 8.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-4.5F, -11.5F, -1.0F, 0.3053F, -0.0076F, 0.6538F));

		head.method_32117("ear2_r1", class_5606.method_32108().method_32101(44, 20).method_32098(-1.5F, -2.5F, -1.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-1.0F, -11.5F, 2.0F, -0.9888F, 0.1975F, -0.2898F));

		head.method_32117("ear1_r1", class_5606.method_32108().method_32101(44, 15).method_32098(-1.5F, -2.5F, -1.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-1.0F, -11.5F, -2.0F, 0.9888F, -0.1975F, -0.2898F));

		head.method_32117("neck_r1", class_5606.method_32108().method_32101(0, 31).method_32098(-2.0916F, -6.8529F, -3.0F, 4.0F, 11.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-1.4924F, -2.721F, 1.0F, 0.0F, 0.0F, -0.2618F));

		// The legs group is pivot-only, and the four legs under it carry exactly the names the
		// walk clip targets.
		class_5610 legs = Antylope.method_32117("legs", class_5606.method_32108(), class_5603.method_32090(4.0F, -10.0F, 4.0F));

		// Each leg cube starts 1 or 2 units above its pivot, so clip rotations swing the leg from
		// near its top rather than its middle.
		legs.method_32117("backleg2", class_5606.method_32108().method_32101(36, 0).method_32098(0.0F, -2.0F, -1.5F, 2.0F, 14.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -2.0F, 0.0F));

		legs.method_32117("backleg", class_5606.method_32108().method_32101(36, 16).method_32098(0.0F, -2.0F, -0.5F, 2.0F, 14.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -2.0F, -8.0F));

		legs.method_32117("frontleg", class_5606.method_32108().method_32101(36, 32).method_32098(-2.5F, -1.0F, -1.0F, 2.0F, 13.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-12.0F, -2.0F, -7.0F));

		legs.method_32117("frontleg2", class_5606.method_32108().method_32101(16, 41).method_32098(-0.5F, -1.0F, -1.5F, 2.0F, 13.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-14.0F, -2.0F, -0.5F));
		// Texture offsets above are read against a 64 × 64 texture.
		return class_5607.method_32110(modelData, 64, 64);
	}

}
