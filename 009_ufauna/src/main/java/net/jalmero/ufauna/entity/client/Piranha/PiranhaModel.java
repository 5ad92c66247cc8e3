/*
 * Builds the piranha's part tree, poses it each frame and draws it. The renderer bakes the output
 * of getTexturedModelData under LAYER and passes the baked root into the constructor, which binds
 * both animations from PiranhaAnimations to that root. method_2819 reads a PiranhaRendererState
 * filled by PiranhaRenderer. It resets every part, shrinks and shifts the root for babies, then
 * plays the swim loop from the state's tick count and movement. render draws the posed tree.
 */
package net.jalmero.ufauna.entity.client.Piranha;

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

import org.joml.Vector3f;

public class PiranhaModel extends class_583<PiranhaRendererState> {

	/**
	 * Layer key with namespace "cubeanimals", path "piranha" and layer name "main".
	 * PiranhaRenderer bakes its part tree through this key, so the tree from getTexturedModelData
	 * has to be registered under this same key.
	 */
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "piranha"), "main");

	/**
	 * Baked root part; every reset, pose change and draw goes through it.
	 */
	private final class_630 root;


	private final class_11509 swimmingAnimation;
	private final class_11509 attackAnimation;

	public PiranhaModel(class_630 root) {
		super(root);
		this.root = root;

		// Binds each static definition to this root, so the bone names "Piranha", "Tail2" and
		// "Head1" resolve to this model's own parts. This is done once per model, not on every
		// frame.
		this.swimmingAnimation = PiranhaAnimations.ANIM_PIRANHA_SWIM.method_71979(root);
		this.attackAnimation = PiranhaAnimations.ANIM_PIRANHA_ATTACK.method_71979(root);
	}

	@Override
	public void method_2819(PiranhaRendererState state) {
		// Resets every part in the tree, root included, to its default pose first. The baby
		// adjustments and the animation below are applied on top of that pose; without the reset
		// they would stack onto the previous frame's values.
		root.method_32088().forEach(class_630::method_41923);

		// The flag is copied from method_6109 in PiranhaRenderer. Only when it is set does the
		// root get a -0.4 scale adjustment on each axis and its origin moved 9.6 units along y.
		if (state.field_53457) {
			root.method_41924(new Vector3f(-0.4f, -0.4f, -0.4f));
			root.method_41920(new Vector3f(0.0f, 9.6f, 0.0f));
		}

		// Movement value from the base state, capped at 1; for example, 1.7 becomes 1.0, while 0.3
		// stays 0.3 and gives a weaker effect.
		float movement = Math.min(1.0f, state.field_53451);
		// Whole ticks plus the fraction of the current tick, so the motion stays smooth between
		// ticks; for example, 40 ticks with partialTicks 0.25 gives 40.25.
		float time = state.swimTicks + state.partialTicks;

		// Plays the swim loop with time as its progress and movement as its strength, with 2.0 and
		// 2.5 as the call's two remaining factors.
		swimmingAnimation.method_71981(time, movement, 2.0f, 2.5f);
	}

	/**
	 * Draws the whole tree through root, using the given matrices, vertex consumer, light and
	 * overlay.
	 */
	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	/**
	 * Builds the tree in model units. "Piranha" holds Body, Head and Tail; Head1 sits under Head,
	 * Tuth under Head1, and Tail2 under Tail. Each cuboid takes a texture offset, then the x, y
	 * and z of its corner and its three sizes. Rotated parts carry angles in radians, such as
	 * 0.7854 for 45 degrees.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// Named "Piranha" so the swim animation's root track finds it; its pivot at y 21.5 and z
		// -1.75 places the whole fish.
		class_5610 Piranha = modelPartData.method_32117("Piranha", class_5606.method_32108(), class_5603.method_32090(0.0F, 21.5F, -1.75F));

		class_5610 Body = Piranha.method_32117("Body", class_5606.method_32108().method_32101(14, 0).method_32098(-0.5F, -4.0F, 4.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(-1.0F, -5.0F, -1.0F, 2.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		Body.method_32117("Fin1_r1", class_5606.method_32108().method_32101(1, 0).method_32098(0.0F, -2.0F, -1.5F, 0.0F, 2.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.75F, 3.5F, -0.48F, 0.0F, 0.0F));

		Body.method_32117("Fin3_r1", class_5606.method_32108().method_32101(1, 18).method_32098(0.0F, -2.0F, -1.0F, 0.0F, 2.0F, 1.5F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, -4.25F, 2.5F, -0.9599F, 0.0F, 0.0F));

		Body.method_32117("BodyFin_r1", class_5606.method_32108().method_32101(0, 19).method_32098(0.0F, 0.0F, -0.5F, 0.0F, 1.5F, 1.0F,
				new class_5605(0.0F)), class_5603.method_32091(-1.0F, -1.0F, 0.0F, 1.4746F, -0.2374F, 0.0853F));

		// Mirror twin of BodyFin_r1. It uses the same texture offset and box, its pivot moves from
		// x -1 to 1, and its y and z angles are negated. Mirroring is switched off again after its
		// cuboid.
		Body.method_32117("BodyFin2_r1", class_5606.method_32108().method_32101(0, 19).method_32096().method_32098(0.0F, 0.0F, -0.5F, 0.0F, 1.5F, 1.0F,
				new class_5605(0.0F)).method_32106(false), class_5603.method_32091(1.0F, -1.0F, 0.0F, 1.4746F, 0.2374F, -0.0853F));

		class_5610 Head = Piranha.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, -1.0F, 0.0F));

		Head.method_32117("Head2_r1", class_5606.method_32108().method_32101(0, 10).method_32098(-1.5F, -3.5F, -1.0F, 3.0F, 3.0F, 3.0F, new class_5605(0.0F))
				, class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		// Head1 is the part the attack animation pitches; because Tuth and its children hang below
		// it, they turn with it.
		class_5610 Head1 = Head.method_32117("Head1", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, -1.0F));

		Head1.method_32117("Head1_r1", class_5606.method_32108().method_32101(12, 10).method_32098(-1.5F, -0.4674F, -2.7479F, 3.0F, 1.0F, 3.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.0F, 0.25F, -0.1309F, 0.0F, 0.0F));

		class_5610 Tuth = Head1.method_32117("Tuth", class_5606.method_32108(), class_5603.method_32090(1.5F, -0.75F, -2.0F));

		Tuth.method_32117("Tuth_r1", class_5606.method_32108().method_32101(4, 16).method_32098(0.01F, -0.5F, -0.25F, 0.0F, 0.5F, 0.5F,
				new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0436F));

		// Several Tuth children have zero size on one axis, which makes them flat planes; 1.5708
		// radians turns them 90 degrees about y.
		Tuth.method_32117("tuth5_r1", class_5606.method_32108().method_32101(16, 6).method_32098(-0.3F, -1.25F, -1.0F, 0.0F, 0.5F, 0.5F,
				new class_5605(0.0F)), class_5603.method_32091(-1.75F, 0.75F, -0.75F, 0.0F, 1.5708F, 0.0F));

		Tuth.method_32117("tuth5_r2", class_5606.method_32108().method_32101(16, 6).method_32098(-0.3F, -1.25F, -1.0F, 0.0F, 0.5F, 0.5F,
				new class_5605(0.0F)), class_5603.method_32091(0.25F, 0.75F, -0.75F, 0.0F, 1.5708F, 0.0F));

		Tuth.method_32117("tuth4_r1", class_5606.method_32108().method_32101(16, 6).method_32098(-0.55F, -1.25F, -1.0F, 0.0F, 0.5F, 0.5F,
				new class_5605(0.0F)), class_5603.method_32091(-0.75F, 0.75F, -1.0F, 0.0F, 1.5708F, 0.0F));

		Tuth.method_32117("tuth5_r3", class_5606.method_32108().method_32101(6, 16).method_32098(0.0F, -0.83F, -0.25F, 0.0F, 0.5F, 0.5F,
				new class_5605(0.0F)), class_5603.method_32091(-3.0F, 0.5F, 0.75F, 0.0F, 0.0F, -0.0436F));

		Tuth.method_32117("tuth4_r2", class_5606.method_32108().method_32101(6, 16).method_32098(-0.0218F, -0.2505F, -0.25F, 0.0F, 0.5F, 0.5F,
				new class_5605(0.0F)), class_5603.method_32091(-3.0F, -0.25F, 0.0F, -0.0873F, 0.0F, -0.0436F));

		Tuth.method_32117("Tuth_r2", class_5606.method_32108().method_32101(4, 16).method_32098(0.0F, -0.83F, -0.25F, 0.0F, 0.5F, 0.5F,
				new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.5F, 0.75F, 0.0F, 0.0F, 0.0436F));

		// Tail pivots at z 8. Tail2, the part the swim loop sweeps, hangs under it and is built
		// from four cuboids with zero x size.
		class_5610 Tail = Piranha.method_32117("Tail", class_5606.method_32108().method_32101(14, 4).method_32098(-0.5F, -2.0F, -3.0F, 1.0F, 1.0F, 1.0F,
				new class_5605(0.0F)), class_5603.method_32090(0.0F, -1.0F, 8.0F));

		Tail.method_32117("Tail2", class_5606.method_32108().method_32101(14, 6).method_32098(0.0F, -2.0F, -0.25F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(14, 14).method_32098(0.0F, -2.5F, 0.75F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(12, 14).method_32098(0.0F, 0.0F, -0.25F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 16).method_32098(0.0F, 0.5F, 0.75F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, -1.5F, -2.5F));

		// Packs the tree with a 32 by 32 texture size; every texture offset used above lies inside
		// that area.
		return class_5607.method_32110(modelData, 32, 32);
	}
}
