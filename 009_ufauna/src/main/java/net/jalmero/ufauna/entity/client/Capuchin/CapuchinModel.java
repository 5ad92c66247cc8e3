/*
 * Builds the capuchin's block model and poses it each frame from a CapuchinRenderState. The
 * constructor finds the head and backpack by child path in the tree that getTexturedModelData
 * defines, and binds four keyframe animations to the root. Each pose pass resets all parts, sets
 * backpack visibility and shrinks baby models. It then applies at most one movement pose in
 * priority order and sets the clamped head look last.
 */
package net.jalmero.ufauna.entity.client.Capuchin;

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

public class CapuchinModel extends class_583<CapuchinRenderState> {

	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "capuchin"), "main");
	private final class_630 root;
	private final class_630 head;
	private final class_630 backpack;
	private final class_11509 walkingAnimation;
	private final class_11509 climbingAnimation;
	private final class_11509 sittingAnimation;
	private final class_11509 upsideAnimation;

	public CapuchinModel(class_630 root) {
		super(root);
		this.root = root;
		// Both paths pass through Hed2, the front half that holds the head, chest and front legs.
		// These names must match getTexturedModelData or the lookup fails.
		this.head = root.method_32086("capuchinmonkey").method_32086("Body").method_32086("Hed2").method_32086("Head");
		this.backpack = root.method_32086("capuchinmonkey").method_32086("Body").method_32086("Hed2").method_32086("Chest").method_32086("Backpack");
		this.walkingAnimation = CapuchinAnimations.ANIM_CAPUCHIN_WALK.method_71979(root);
		this.climbingAnimation = CapuchinAnimations.ANIM_CAPUCHIN_TREEWALKING.method_71979(root);
		this.sittingAnimation = CapuchinAnimations.ANIM_CAPUCHIN_SITTING.method_71979(root);
		this.upsideAnimation = CapuchinAnimations.ANIM_CAPUCHIN_TREEWALKING_UPSIDE.method_71979(root);
	}

	@Override
	public void method_2819(CapuchinRenderState state) {
		// Reset first so last frame's pose and baby scale do not carry over into this one.
		root.method_32088().forEach(class_630::method_41923);

		// Visibility is written on every pass, so it follows the state flag both ways; hiding the
		// part hides both of its cuboids.
		backpack.field_3665 = state.backpack;

		// Only the root is scaled here, unlike the bear, so a baby capuchin's head shrinks along
		// with its body.
		if (state.field_53457) {
			root.method_41924(new Vector3f(-0.4f, -0.4f, -0.4f)); // scale everything
			root.method_41920(new Vector3f(0.0f, 9.6f, 0.0f)); // reposition to stay on ground
		}

		// Wider limits than the bear: yaw is held to -45..45 and pitch to -40..40 degrees. For
		// example, a pitch of 60 is cut to 40, about 0.698 rad.
		float yawDeg = class_3532.method_15363(state.field_53447, -45f, 45f);
		float pitchDeg = class_3532.method_15363(state.field_53448, -40f, 40f);

		// Branch order is the priority: sitting, then upside-down climbing, then climbing up or
		// down, then walking.
		if (state.sitting) {
			// Sitting overrides everything
			sittingAnimation.method_71984(0L, 1.0f);
		} else if (state.upsideDownClimbing) {
			// Upside-down climbing uses the limb swing values directly, without the speed factor
			// the walk applies.
			upsideAnimation.method_71981(state.field_53450, state.field_53451, 2f, 2.5f);
		} else if (state.climbingUp || state.climbingDown) {
			// Climbing runs on a tick clock instead of limb swing. For example, climbingTicks 5
			// and partialTicks 0.5 give 5.5 * 40 = 220, cast to long, so the climb keeps moving
			// even at zero limb swing.
			float animTime = ((state.climbingTicks + state.partialTicks) * 40f);
			climbingAnimation.method_71984((long)(animTime), 1.0f);
		} else {
			// Walking retains limb swing
			if (state.field_53451 > 0.01f) {
				// Babies scale limb swing progress by 0.9 and adults by 1.05, so the walk cycle
				// advances slightly slower for babies.
				if (state.field_53457) {
					walkingAnimation.method_71981(state.field_53450 * 0.9f, state.field_53451, 2f, 2.5f);
				} else {
					walkingAnimation.method_71981(state.field_53450 * 1.05f, state.field_53451, 2f, 2.5f);
				}
			}
		}
		// Apply head look whenever not sitting
		if (!state.sitting) {
			// Runs after the animations and assigns outright, so these angles replace any head yaw
			// or pitch an animation set this frame.
			head.field_3675 = yawDeg * ((float) Math.PI / 180f);
			head.field_3654 = pitchDeg * ((float) Math.PI / 180f);
		}
	}

	public void render(
			class_4587 matrices,
			class_4588 vertexConsumer,
			int light,
			int overlay,
			float red,
			float green,
			float blue,
			float alpha
	) {
		root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	/**
	 * The cube UVs assume a 64x64 texture. Hed2 and Ass2 split the body into front and back halves
	 * under Body, each carrying its own legs.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 capuchinmonkey = modelPartData.method_32117("capuchinmonkey", class_5606.method_32108(), class_5603.method_32090(0.0F, 20.5F, 0.0F));
		class_5610 Body = capuchinmonkey.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, -5.0F, 5.25F));
		class_5610 Ass2 = Body.method_32117("Ass2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, -4.25F));
		class_5610 Ass = Ass2.method_32117("Ass", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		// The _r1/_r2 children hold the cuboids with a fixed rotation, here a quarter turn (1.5708
		// rad) about Y, so the parent's own pose stays unrotated.
		class_5610 Body_r1 = Ass.method_32117("Body_r1", class_5606.method_32108().method_32101(0, 9).method_32098(-5.0F, -0.75F, -2.0F, 5.0F, 3.0F, 4.0F, new class_5605(0.0f)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));
		class_5610 backleg = Ass2.method_32117("backleg", class_5606.method_32108().method_32101(22, 0).method_32098(-0.75F, -1.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0f)), class_5603.method_32090(-2.0F, 0.5F, 4.25F));
		class_5610 backleg2 = Ass2.method_32117("backleg2", class_5606.method_32108().method_32101(0, 23).method_32098(-1.25F, -1.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0f)), class_5603.method_32090(2.0F, 0.5F, 4.25F));
		// The tail is a chain of tail, Tail2 and Tail3, each a child of the one before, so
		// rotating an earlier segment carries every later one with it.
		class_5610 tail = Ass2.method_32117("tail", class_5606.method_32108(), class_5603.method_32091(0.0F, -0.2004F, 4.2861F, -0.6109F, 0.0F, 0.0F));
		class_5610 Tail_r1 = tail.method_32117("Tail_r1", class_5606.method_32108().method_32101(24, 23).method_32098(-0.5F, -0.5F, -0.25F, 1.0F, 1.0F, 5.0F, new class_5605(0.0f)), class_5603.method_32091(0.0F, 0.0577F, 0.2139F, 0.0436F, 0.0F, 0.0F));
		class_5610 Tail2 = tail.method_32117("Tail2", class_5606.method_32108(), class_5603.method_32090(0.0F, -0.189F, 4.8998F));
		class_5610 Tail2_r1 = Tail2.method_32117("Tail2_r1", class_5606.method_32108().method_32101(0, 16).method_32098(-0.5F, -1.25F, -0.75F, 1.0F, 1.0F, 6.0F, new class_5605(0.0f)), class_5603.method_32091(0.0F, 1.0F, 0.0F, -0.5672F, 0.0F, 0.0F));
		class_5610 Tail3 = Tail2.method_32117("Tail3", class_5606.method_32108(), class_5603.method_32090(0.0F, 3.8812F, 5.6817F));
		class_5610 Tail3_r1 = Tail3.method_32117("Tail3_r1", class_5606.method_32108().method_32101(4, 20).method_32098(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0f)), class_5603.method_32091(0.0F, 0.1505F, -1.3882F, -0.5672F, 0.0F, 0.0F));
		class_5610 Hed2 = Body.method_32117("Hed2", class_5606.method_32108(), class_5603.method_32090(-0.3333F, -0.1667F, -4.5833F));
		class_5610 Chest = Hed2.method_32117("Chest", class_5606.method_32108(), class_5603.method_32090(0.3333F, 1.2917F, 0.0833F));
		class_5610 Body_r2 = Chest.method_32117("Body_r2", class_5606.method_32108().method_32101(0, 0).method_32098(-6.0F, -4.0F, -1.0F, 6.0F, 4.0F, 5.0F, new class_5605(0.0f)), class_5603.method_32091(-1.5F, 1.875F, -5.75F, 0.0F, 1.5708F, 0.0F));
		// Backpack has two cuboids and no children; it is the part whose visibility method_2819
		// sets each frame.
		class_5610 Backpack = Chest.method_32117("Backpack", class_5606.method_32108().method_32101(31, 0).method_32098(-2.0F, -1.825F, -0.1213F, 4.0F, 1.5F, 5.0F, new class_5605(0.0f)).method_32101(34, 8).method_32098(-1.75F, -2.0597F, -0.3713F, 3.5F, 2.0F, 2.0F, new class_5605(0.0f)), class_5603.method_32090(0.0F, -1.75F, -4.875F));
		class_5610 Head = Hed2.method_32117("Head", class_5606.method_32108().method_32101(14, 16).method_32098(-2.0F, -2.75F, -3.0F, 4.0F, 4.0F, 3.0F, new class_5605(0.0f)).method_32101(18, 11).method_32098(-1.5F, -2.0F, -3.5F, 3.0F, 3.0F, 1.0F, new class_5605(0.0f)).method_32101(28, 14).method_32098(-1.0F, -1.0F, -4.25F, 2.0F, 2.0F, 1.0F, new class_5605(0.0f)), class_5603.method_32090(0.3333F, 0.1667F, -5.6667F));
		class_5610 Ears = Head.method_32117("Ears", class_5606.method_32108(), class_5603.method_32090(-1.5F, -2.75F, -1.0F));
		class_5610 EarR2 = Ears.method_32117("EarR2", class_5606.method_32108(), class_5603.method_32090(-2.5F, 0.0F, 0.0F));
		class_5610 EarR_r1 = EarR2.method_32117("EarR_r1", class_5606.method_32108().method_32101(28, 17).method_32098(-0.25F, -1.5F, -8.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0f)), class_5603.method_32091(2.0F, 2.0F, 7.5F, 0.0F, 0.0F, -0.2618F));
		class_5610 EarL2 = Ears.method_32117("EarL2", class_5606.method_32108(), class_5603.method_32090(2.5F, 0.0F, 0.0F));
		class_5610 EarL_r1 = EarL2.method_32117("EarL_r1", class_5606.method_32108().method_32101(28, 20).method_32098(-0.75F, -1.5F, -0.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0f)), class_5603.method_32091(1.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.2618F));
		class_5610 Legs = Hed2.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.8333F, 8.6667F, -0.6667F));
		class_5610 frontleg = Legs.method_32117("frontleg", class_5606.method_32108().method_32101(8, 23).method_32098(-0.5F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0f)), class_5603.method_32090(-3.0F, -8.0F, -3.5F));
		class_5610 frontleg2 = Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(16, 23).method_32098(-1.5F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0f)), class_5603.method_32090(2.0F, -8.0F, -3.5F));
		return class_5607.method_32110(modelData, 64, 64);
	}
}
