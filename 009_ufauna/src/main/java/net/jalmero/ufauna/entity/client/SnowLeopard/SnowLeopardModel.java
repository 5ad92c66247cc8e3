/*
 * Defines the snow leopard's cuboid part tree and poses it each frame from a render state.
 * getTexturedModelData builds the named hierarchy and its 64×64 texture layout. The constructor
 * receives the resulting root, finds the head by path and binds the walking and sitting animations
 * to that root. Each frame, method_2819 resets every part, applies the baby scale, turns the head
 * from the state's clamped angles, then plays either the sitting or the walking animation. render
 * draws the whole tree from root.
 */
package net.jalmero.ufauna.entity.client.SnowLeopard;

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

public class SnowLeopardModel extends class_583<SnowLeopardRenderState> {

	/**
	 * Key naming this model's layer: namespace "cubeanimals", path "snowleopard", layer name
	 * "main".
	 */
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "snowleopard"), "main");
	private final class_630 root;
	/**
	 * Held directly so method_2819 can set head angles every frame without walking the tree again.
	 */
	private final class_630 head;
	
	/**
	 * Both animations are bound once in the constructor and replayed from method_2819 on every
	 * frame.
	 */
	private final class_11509 walkingAnimation;
	private final class_11509 sittingAnimation;

	public SnowLeopardModel(class_630 root) {
		super(root);
		this.root = root;
		// The path Snow_Leopard → Head must match the names created in getTexturedModelData;
		// renaming either part there breaks this lookup when the model is built.
		this.head = root.method_32086("Snow_Leopard").method_32086("Head");
		
		// Each animation is bound to this model's own root, so it acts on this instance's parts
		// rather than on any shared tree.
		this.walkingAnimation = SnowLeopardAnimations.ANIM_SNOWLEOPARD_WALK.method_71979(root);
		this.sittingAnimation = SnowLeopardAnimations.ANIM_SNOWLEOPARD_SITTING.method_71979(root);

	}

	@Override
	public void method_2819(SnowLeopardRenderState state) {
		// This only needs to be called once per model, regardless of how many animations are present.
		this.root.method_32088().forEach(class_630::method_41923);
		
		// This runs after the reset above, which clears the previous frame's offsets; without the
		// reset, the -0.4 and 9.6 would stack on every frame. The root scale drops by 0.4 on each
		// axis to 0.6, and the root moves 9.6 down the Y axis so the feet stay on the ground line:
		// the legs end at y 24, which scaled by 0.6 is 14.4, and 14.4 + 9.6 = 24.
		if (state.field_53457) {
			
			float babyShrink = 0.4F;
			this.root.method_41924(new Vector3f(-babyShrink, -babyShrink, -babyShrink));
			this.root.method_41920(new Vector3f(0F, 9.6F, 0F));
		}
		
		// Value is in degrees, so translate to radians.
		float yawDeg = class_3532.method_15363(state.field_53447, -40.0F, 40.0F);
        // Both angles are clamped to ±40 degrees, so a head yaw of 65 or a pitch of -70 becomes 40
        // or -40 before conversion.
        float pitchDeg = class_3532.method_15363(state.field_53448, -40.0F, 40.0F);
		// With yaw clamped to 40, this gives 40 × 0.017453292 ≈ 0.698 radians. Only Head and its
		// children turn; Body is a sibling and stays put.
		this.head.field_3675 = yawDeg * 0.017453292F;
	    this.head.field_3654 = pitchDeg * 0.017453292F;

		// Only one animation runs per frame, and sitting replaces walking entirely. Sitting gets
		// the fixed arguments 0 and 1, so nothing from the state's movement feeds into it. Walking
		// gets the limb-swing progress doubled, so a progress of 3 is played as 6, along with the
		// unchanged swing amplitude and the constants 2 and 2.5.
		if (state.sitting){
			this.sittingAnimation.method_71984(0, 1);
		} else {
		// Apply the walk animation using the amount of times this entity "has walked".
		this.walkingAnimation.method_71981(state.field_53450 * 2, state.field_53451, 2, 2.5f);
		}
		
		
	}

	/**
	 * Draws the whole part tree from root with the given pose stack, vertex consumer, light and
	 * overlay.
	 */
	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		root.method_22698(matrices, vertexConsumer, light, overlay);
	}
	
	/**
	 * Each part is a named child with a pivot, and optionally a rotation in radians, relative to
	 * its parent, so children inherit every transform above them. Where 1.5708 appears, it is π/2,
	 * a 90° turn.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// Top-level part at y 20.5; Body, Head, Legs and tail all hang from it, so scaling or
		// moving it moves the whole animal.
		class_5610 Snow_Leopard = modelPartData.method_32117("Snow_Leopard", class_5606.method_32108(), class_5603.method_32090(0.0F, 20.5F, 0.0F));

		// Body and Head share the pivot (0, -7.5, -7), which is y 13 in model space (20.5 - 7.5).
		class_5610 Body = Snow_Leopard.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(0.0F, -7.5F, -7.0F));

		// The 16×7×7 torso is built along X and turned 90° about Y, which lays its 16-unit length
		// along Z, front to back.
		class_5610 Body_r1 = Body.method_32117("Body_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-7.0F, -6.5F, -2.0F, 16.0F, 7.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(-1.5F, 4.5F, 8.0F, 0.0F, 1.5708F, 0.0F));

		// Fury1 and Fury2 sit at x -3.5 and 3.5, on either side of the body. Each carries a strip
		// of 0.5×0.5 flat quads of zero depth, each quad with its own texture coordinates.
		class_5610 Fury1 = Body.method_32117("Fury1", class_5606.method_32108(), class_5603.method_32090(-3.5F, 5.3796F, 6.1759F));

		// The quad positions and the pose match Fury_r2 one for one; only the UV origins differ.
		// The same 90° Y turn as the torso lines the strip up along the body.
		class_5610 Fury_r1 = Fury1.method_32117("Fury_r1", class_5606.method_32108().method_32101(22, 34).method_32098(8.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(22, 29).method_32098(-7.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(18, 45).method_32098(-5.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(18, 46).method_32098(-5.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 23).method_32098(-4.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 24).method_32098(-3.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 27).method_32098(-3.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 25).method_32098(-2.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 30).method_32098(-1.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(22, 30).method_32098(-0.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 31).method_32098(0.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(22, 27).method_32098(0.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(22, 31).method_32098(0.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 32).method_32098(1.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(22, 32).method_32098(2.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 33).method_32098(3.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(22, 33).method_32098(3.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 34).method_32098(4.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 28).method_32098(4.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 26).method_32098(5.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 27).method_32098(6.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(6.0F, -6.0F, -2.0F, 0.5F, 0.0F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 29).method_32098(6.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 28).method_32098(6.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 29).method_32098(7.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(22, 28).method_32098(7.5F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, 6.1204F, 1.8241F, 0.0F, 1.5708F, 0.0F));

		class_5610 Fury2 = Body.method_32117("Fury2", class_5606.method_32108(), class_5603.method_32090(3.5F, 5.3796F, 6.1759F));

		class_5610 Fury_r2 = Fury2.method_32117("Fury_r2", class_5606.method_32108().method_32101(48, 37).method_32098(8.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 36).method_32098(-7.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 35).method_32098(-5.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 34).method_32098(-5.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 33).method_32098(-4.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 32).method_32098(-3.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 31).method_32098(-3.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 30).method_32098(-2.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 29).method_32098(-1.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 28).method_32098(-0.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 27).method_32098(0.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 26).method_32098(0.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 25).method_32098(0.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 24).method_32098(1.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 23).method_32098(2.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(18, 48).method_32098(3.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(16, 48).method_32098(3.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(14, 48).method_32098(4.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(12, 48).method_32098(4.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(18, 47).method_32098(5.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 34).method_32098(6.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(6.0F, -6.0F, -2.0F, 0.5F, 0.0F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 33).method_32098(6.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 32).method_32098(6.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 31).method_32098(7.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(46, 30).method_32098(7.5F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, 6.1204F, 1.8241F, 0.0F, 1.5708F, 0.0F));

		// Fury3 and Fury4 sit at z -1 and 15 relative to Body, near its front and back ends. The
		// -90° Y turn on each is undone by the +90° on its inner part, so the net facing matches
		// the unrotated Body.
		class_5610 Fury3 = Body.method_32117("Fury3", class_5606.method_32108(), class_5603.method_32091(0.35F, 5.35F, -1.0F, 0.0F, -1.5708F, 0.0F));

		class_5610 Fury_r3 = Fury3.method_32117("Fury_r3", class_5606.method_32108().method_32101(48, 46).method_32098(-5.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 45).method_32098(-4.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 44).method_32098(-3.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 43).method_32098(-3.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 42).method_32098(-2.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(20, 26).method_32098(-1.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 41).method_32098(-0.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 40).method_32098(0.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 39).method_32098(0.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 38).method_32098(0.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, 6.15F, -1.65F, 0.0F, 1.5708F, 0.0F));

		class_5610 Fury4 = Body.method_32117("Fury4", class_5606.method_32108(), class_5603.method_32091(0.35F, 5.35F, 15.0F, 0.0F, -1.5708F, 0.0F));

		class_5610 Fury_r4 = Fury4.method_32117("Fury_r4", class_5606.method_32108().method_32101(14, 50).method_32098(-5.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(12, 50).method_32098(-4.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 49).method_32098(-3.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(18, 49).method_32098(-3.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(16, 49).method_32098(-2.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(22, 26).method_32098(-1.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(14, 49).method_32098(-0.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(12, 49).method_32098(0.0F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 48).method_32098(0.0F, -6.0F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F))
		.method_32101(48, 47).method_32098(0.5F, -6.5F, -2.0F, 0.5F, 0.5F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, 6.15F, -1.65F, 0.0F, 1.5708F, 0.0F));

		// Head is a sibling of Body, not its child, so the yaw and pitch set in method_2819 turn
		// the neck, face and ears without moving the torso.
		class_5610 Head = Snow_Leopard.method_32117("Head", class_5606.method_32108(), class_5603.method_32090(0.0F, -7.5F, -7.0F));

		// Neck is tilted -0.6109 rad, about -35°, around X.
		class_5610 Neck_r1 = Head.method_32117("Neck_r1", class_5606.method_32108().method_32101(0, 36).method_32098(-3.5F, -2.0F, -2.5F, 5.0F, 4.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(1.0F, -0.067F, -1.116F, -0.6109F, 0.0F, 0.0F));

		// Hed2 shifts the face and ears 11 units forward (negative Z) of the head pivot. Face's
		// own +4.75 on Z pulls it back, leaving it 6.25 ahead.
		class_5610 Hed2 = Head.method_32117("Hed2", class_5606.method_32108(), class_5603.method_32090(1.0F, 1.0F, -11.0F));

		// Two boxes: the 6×5×5 skull, and a 4×3×2 muzzle that starts 2 units further forward.
		class_5610 Face = Hed2.method_32117("Face", class_5606.method_32108().method_32101(24, 25).method_32098(-3.0F, -3.0F, -0.75F, 6.0F, 5.0F, 5.0F, new class_5605(0.0F))
		.method_32101(46, 15).method_32098(-2.0F, -1.0F, -2.75F, 4.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, -1.25F, 4.75F));

		class_5610 Ears = Hed2.method_32117("Ears", class_5606.method_32108(), class_5603.method_32090(-1.0F, -5.5F, 6.5F));

		class_5610 EarR2 = Ears.method_32117("EarR2", class_5606.method_32108(), class_5603.method_32090(-2.5F, -1.0F, 0.0F));

		// The ears tilt ±0.4363 rad (25°) about Z in opposite directions, so they angle away from
		// each other.
		class_5610 EarR_r1 = EarR2.method_32117("EarR_r1", class_5606.method_32108().method_32101(12, 45).method_32098(-1.0F, -2.0F, -0.5F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.5F, 2.75F, 1.0F, 0.0F, 0.0F, -0.4363F));

		class_5610 EarL2 = Ears.method_32117("EarL2", class_5606.method_32108(), class_5603.method_32090(2.5F, 0.0F, 0.0F));

		class_5610 EarL_r1 = EarL2.method_32117("EarL_r1", class_5606.method_32108().method_32101(46, 20).method_32098(-1.0F, -2.0F, -0.5F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.5F, 1.75F, 1.0F, 0.0F, 0.0F, 0.4363F));

		// The Legs group sits 3.5 below Snow_Leopard, at y 24 in model space. Each leg's pivot is
		// offset back up from there to the shoulder or hip.
		class_5610 Legs = Snow_Leopard.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.5F, 3.5F, 0.0F));

		// Front legs: the pivot is at y 24 - 11 = 13 and the 12-tall box runs from -1 to 11, so
		// the feet end at y 24, the ground line the baby offset in method_2819 is worked out from.
		class_5610 frontleg = Legs.method_32117("frontleg", class_5606.method_32108().method_32101(0, 45).method_32098(-2.5F, -1.0F, -1.5F, 3.0F, 12.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -11.0F, -5.5F));

		class_5610 frontleg2 = Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(46, 0).method_32098(-0.5F, -1.0F, -1.5F, 3.0F, 12.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(1.0F, -11.0F, -5.5F));

		// Back legs: the pivot is at y 24 - 9 = 15 and the 11-tall box runs from -2 to 9, so they
		// also end at y 24. They are 4 deep against the front legs' 3.
		class_5610 backleg = Legs.method_32117("backleg", class_5606.method_32108().method_32101(20, 35).method_32098(-2.5F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -9.0F, 5.0F));

		class_5610 backleg2 = Legs.method_32117("backleg2", class_5606.method_32108().method_32101(34, 35).method_32098(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.5F, -9.0F, 5.0F));

		// The tail root is pitched -1.0036 rad (about -57.5°) about X. Tail3 and Tail4 are nested
		// children, so each segment's rotation adds to the ones above it and the tail curves along
		// its length.
		class_5610 tail = Snow_Leopard.method_32117("tail", class_5606.method_32108().method_32101(0, 26).method_32098(-1.0F, -0.9897F, -0.4789F, 2.0F, 2.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -8.305F, 7.343F, -1.0036F, 0.0F, 0.0F));

		class_5610 Tail3 = tail.method_32117("Tail3", class_5606.method_32108(), class_5603.method_32091(0.0F, -0.1413F, 6.5558F, -0.0873F, 0.0F, 0.0F));

		// The visible boxes sit on the separate *_r1 parts. Their own rotations, 0.5236 rad (30°)
		// here and 1.1345 rad (65°) in Tail3_r1, angle only that box relative to its segment's
		// pivot.
		class_5610 Tail2_r1 = Tail3.method_32117("Tail2_r1", class_5606.method_32108().method_32101(0, 14).method_32098(-1.25F, -0.8897F, 0.7048F, 2.5F, 2.773F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.1183F, -0.8848F, 0.5236F, 0.0F, 0.0F));

		class_5610 Tail4 = Tail3.method_32117("Tail4", class_5606.method_32108(), class_5603.method_32090(0.0F, -4.0537F, 7.1012F));

		class_5610 Tail3_r1 = Tail4.method_32117("Tail3_r1", class_5606.method_32108().method_32101(24, 14).method_32098(-1.5F, -1.5424F, -0.5095F, 3.0F, 3.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0967F, 0.1252F, 1.1345F, 0.0F, 0.0F));
		// The texture sheet is declared as 64×64, and every UV origin above is given in that
		// space.
		return class_5607.method_32110(modelData, 64, 64);
	}
}
