/*
 * Defines the adult reindeer's entity model, built lengthwise along x under a root part turned a
 * quarter turn. getTexturedModelData lays out the body, a head chain carrying mirrored antler, ear
 * and beard parts, and four legs on a 128×128 texture. The constructor finds Head and binds the
 * adult walk animation to the root, and each frame method_2819 resets all parts, poses the head
 * from the look angles, then applies the walk. The reset has to come first, because the head's
 * roll is increased from its current value rather than set.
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

public class ReindeerModel extends class_583<class_10042> {
	/**
	 * Layer id with namespace "cubeanimals" and path "reindeer"; it must stay distinct from the
	 * baby's "baby_reindeer".
	 */
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("cubeanimals", "reindeer"), "main");

	private final class_630 root;


	private final class_630 head;
	private final class_11509 walkingAnimation;

	public ReindeerModel(class_630 root) {
		super(root);
		this.root = root;

		// Head is a direct child of "Reindeer", not of Body, so these names must match
		// getTexturedModelData's strings.
		this.head = root.method_32086("Reindeer").method_32086("Head");
		// Bound to this root, so the part names the animation drives must exist in this tree.
		this.walkingAnimation = ReindeerAnimations.ANIM_REINDEER_WALK.method_71979(root);
	}

	@Override
	public void method_2819(class_10042 state) {
		// Without this reset the += on the head's roll below would pile up: a steady 10° pitch
		// would add another 0.1745 rad every frame.
		this.root.method_32088().forEach(class_630::method_41923);

		//look animation
		float netHeadYaw = class_3532.method_15363(state.field_53447, -10.0f, 10.0f);
		float headPitch = class_3532.method_15363(state.field_53448, -20f, 20f);
		// Yaw is assigned and replaces the Head's layout yaw of 0; 25° clamps to 10°, which
		// becomes 0.1745 rad.
		this.head.field_3675 = netHeadYaw * .017453292F;
		// The model faces along X, so pitch is added to the Head's built-in Z rotation of -0.7854
		// (45°). Yaw and pitch are clamped to ±10° and ±20° and converted to radians.
		this.head.field_3674 += headPitch * .017453292F;

		//actually animate
		walkingAnimation.method_71981(state.field_53450, state.field_53451, 2f, 2.5f);
	}

	/**
	 * Draws the whole tree from root with the given matrices, light and overlay; the four color
	 * arguments are not used.
	 */
	public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		this.root.method_22698(matrices, vertexConsumer, light, overlay);
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// The root stands at y 24 and is turned 1.5708 rad (90°) about y, so every offset below is
		// in a frame where the body's length runs along x.
		class_5610 Reindeer = modelPartData.method_32117("Reindeer", class_5606.method_32108(), class_5603.method_32091(0.0F, 24.0F, -1.0F, 0.0F, 1.5708F, 0.0F));

		// Ass and Chest hang from Body, so moving Body carries them but not Head or Legs, which
		// hang straight from Reindeer.
		class_5610 Body = Reindeer.method_32117("Body", class_5606.method_32108(), class_5603.method_32090(-4.0F, -18.5F, 0.0F));

		// The 16×10×8 box at UV (0,0) takes a texture area 2×(8+16) = 48 wide and 8+10 = 18 tall,
		// which is why Chest_r1 starts at v 18.
		class_5610 Ass = Body.method_32117("Ass", class_5606.method_32108().method_32101(0, 0).method_32098(-11.0F, -5.0F, -4.0F, 16.0F, 10.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(-0.5F, 1.5F, 0.0F));

		class_5610 Tail = Ass.method_32117("Tail", class_5606.method_32108(), class_5603.method_32090(-17.5F, -4.5F, 0.0F));

		// Tail holds no box itself; Tail_r1 sits 5 units toward +x from it and is tilted 0.5236
		// rad (30°) in roll.
		class_5610 Tail_r1 = Tail.method_32117("Tail_r1", class_5606.method_32108().method_32101(48, 9).method_32098(1.7538F, -1.1515F, -1.5F, 2.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		class_5610 Chest = Body.method_32117("Chest", class_5606.method_32108(), class_5603.method_32090(4.2423F, 0.5986F, 0.0F));

		// The chest box leans by a roll of -0.0873 rad (−5°) around the Chest pivot.
		class_5610 Chest_r1 = Chest.method_32117("Chest_r1", class_5606.method_32108().method_32101(0, 18).method_32098(-1.2859F, -5.1005F, -4.5F, 9.0F, 11.0F, 9.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		// Everything above the shoulders hangs from this pivot, so its -0.7854 roll tilts the
		// neck, face, antlers, ears and beard together.
		class_5610 Head = Reindeer.method_32117("Head", class_5606.method_32108(), class_5603.method_32091(7.1883F, -23.7615F, 0.0F, 0.0F, 0.0F, -0.7854F));

		// The neck's own roll of -1.2654 is applied inside the Head's -0.7854, giving about -2.05
		// rad in all.
		class_5610 Neck_r1 = Head.method_32117("Neck_r1", class_5606.method_32108().method_32101(36, 29).method_32098(-5.2526F, -5.4898F, -2.0F, 6.0F, 9.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0643F, 3.2513F, 0.0F, 0.0F, 0.0F, -1.2654F));

		// Face7, Face2 and Face1 are box-less pivots whose offsets add up: Face1 sits at (2.7112 +
		// 4.4393 - 2.3092, 7.9183 + 8.9393 - 5.8018, -1 + 2.5 - 1.5) = (4.8413, 11.0558, 0),
		// centered on z.
		class_5610 Face7 = Head.method_32117("Face7", class_5606.method_32108(), class_5603.method_32090(2.7112F, 7.9183F, -1.0F));

		class_5610 Face2 = Face7.method_32117("Face2", class_5606.method_32108(), class_5603.method_32090(4.4393F, 8.9393F, 2.5F));

		class_5610 Face1 = Face2.method_32117("Face1", class_5606.method_32108(), class_5603.method_32091(-2.3092F, -5.8018F, -1.5F, 0.0F, 0.0F, 0.3927F));

		// Two boxes share one roll of -0.829 rad: a 5×5×4 box at UV (48,0) and a 6×6×5 box at UV
		// (36,18).
		class_5610 Face2_r1 = Face1.method_32117("Face2_r1", class_5606.method_32108().method_32101(48, 0).method_32098(-2.1983F, 1.5814F, -2.0F, 5.0F, 5.0F, 4.0F, new class_5605(0.0F)).method_32101(36, 18).method_32098(-3.1983F, -4.4186F, -2.5F, 6.0F, 6.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(-2.2981F, -1.9445F, 0.0F, 0.0F, 0.0F, -0.829F));

		// The antler halves are mirrored about Face1's z 0: this one is at z -2.25 and Altners2 at
		// +2.25, with pitch and yaw signs flipped and the same 0.0102 roll.
		class_5610 Altners3 = Face1.method_32117("Altners3", class_5606.method_32108(), class_5603.method_32091(0.3523F, -6.4135F, -2.25F, 0.2263F, 0.1397F, 0.0102F));

		// Boxes with a depth of 0 are flat planes with no thickness; the antler tines here are
		// mostly such planes.
		class_5610 Altners_r1 = Altners3.method_32117("Altners_r1", class_5606.method_32108().method_32101(6, 58).method_32098(3.0685F, 1.5814F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(4, 58).method_32098(4.8017F, 1.5814F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(0, 58).method_32098(5.3685F, -2.4186F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(16, 58).method_32098(4.3685F, -1.9186F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(48, 17).method_32098(3.3685F, 0.5814F, -2.0F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(56, 29).method_32098(3.8017F, -3.9186F, -2.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)).method_32101(48, 15).method_32098(1.8017F, -1.9186F, -2.5F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-2.6504F, 4.4689F, 1.75F, 0.0F, 0.0F, -0.829F));

		class_5610 Altners4 = Altners3.method_32117("Altners4", class_5606.method_32108(), class_5603.method_32090(-2.0962F, -7.3716F, 1.75F));

		class_5610 Altners_r2 = Altners4.method_32117("Altners_r2", class_5606.method_32108().method_32101(24, 57).method_32098(-0.0056F, -3.2613F, -2.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0036F));

		class_5610 Altners_r3 = Altners4.method_32117("Altners_r3", class_5606.method_32108().method_32101(58, 9).method_32098(-2.6021F, -4.5731F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(8, 58).method_32098(-1.6021F, -4.0731F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(48, 50).method_32098(-0.6021F, -6.0731F, -2.5F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.2835F, 6.4938F, 0.0F, 0.0F, 0.0F, 0.0436F));

		// Altners has a zero offset and adds no rotation; its Altners_r4 uses the same 1.0036 rad
		// roll as its sibling Altners_r2.
		class_5610 Altners = Altners4.method_32117("Altners", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 Altners_r4 = Altners.method_32117("Altners_r4", class_5606.method_32108().method_32101(52, 57).method_32098(0.9944F, -4.2613F, -2.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32101(58, 10).method_32098(-2.0056F, -3.2613F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(10, 58).method_32098(-1.0056F, -2.7613F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(18, 58).method_32098(-2.5056F, 0.7387F, -2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(52, 17).method_32098(-2.0056F, -0.2613F, -2.0F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(56, 55).method_32098(-0.0056F, -3.2613F, -2.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0036F));

		class_5610 Altners2 = Face1.method_32117("Altners2", class_5606.method_32108(), class_5603.method_32091(0.3523F, -6.4135F, 2.25F, -0.2263F, -0.1397F, 0.0102F));

		// This mirrors Altners_r1 by z: -2 becomes 2, and the 1-deep beams move from -2.5..-1.5 to
		// 1.5..2.5.
		class_5610 Altners_r5 = Altners2.method_32117("Altners_r5", class_5606.method_32108().method_32101(12, 58).method_32098(3.0685F, 1.5814F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(58, 11).method_32098(4.8017F, 1.5814F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(2, 58).method_32098(5.3685F, -2.4186F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(58, 18).method_32098(4.3685F, -1.9186F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(56, 17).method_32098(3.3685F, 0.5814F, 2.0F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(56, 35).method_32098(3.8017F, -3.9186F, 1.5F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)).method_32101(54, 15).method_32098(1.8017F, -1.9186F, 1.5F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-2.6504F, 4.4689F, -1.75F, 0.0F, 0.0F, -0.829F));

		// The z offset ±1.75 flips sign relative to Altners4, keeping the two antler halves
		// symmetric.
		class_5610 Altners5 = Altners2.method_32117("Altners5", class_5606.method_32108(), class_5603.method_32090(-2.0962F, -7.3716F, -1.75F));

		class_5610 Altners_r6 = Altners5.method_32117("Altners_r6", class_5606.method_32108().method_32101(28, 57).method_32098(-0.0056F, -3.2613F, 1.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0036F));

		class_5610 Altners_r7 = Altners5.method_32117("Altners_r7", class_5606.method_32108().method_32101(58, 13).method_32098(-2.6021F, -4.5731F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(58, 12).method_32098(-1.6021F, -4.0731F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(52, 50).method_32098(-0.6021F, -6.0731F, 1.5F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.2835F, 6.4938F, 0.0F, 0.0F, 0.0F, 0.0436F));

		class_5610 Altners6 = Altners5.method_32117("Altners6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 Altners_r8 = Altners6.method_32117("Altners_r8", class_5606.method_32108().method_32101(54, 57).method_32098(0.9944F, -4.2613F, 2.0F, 1.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32101(58, 14).method_32098(-2.0056F, -3.2613F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(14, 58).method_32098(-1.0056F, -2.7613F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(58, 19).method_32098(-2.5056F, 0.7387F, 2.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(56, 41).method_32098(-2.0056F, -0.2613F, 2.0F, 2.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(32, 57).method_32098(-0.0056F, -3.2613F, 1.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0036F));

		class_5610 Face3 = Face2.method_32117("Face3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// Ears hangs from Face7; its two children have opposite pitch (±0.83) and yaw (±0.2502)
		// and share a roll of -0.0963.
		class_5610 Ears = Face7.method_32117("Ears", class_5606.method_32108(), class_5603.method_32090(6.1276F, 0.1778F, 1.0F));

		class_5610 Ear2_r1 = Ears.method_32117("Ear2_r1", class_5606.method_32108().method_32101(48, 46).method_32098(1.7193F, -9.7941F, -10.0003F, 2.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-4.5485F, -4.4289F, 15.4456F, 0.83F, 0.2502F, -0.0963F));

		class_5610 Ear1_r1 = Ears.method_32117("Ear1_r1", class_5606.method_32108().method_32101(48, 42).method_32098(-1.5F, -0.5F, -1.5F, 2.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-4.5485F, -4.4289F, -2.4456F, -0.83F, -0.2502F, -0.0963F));

		class_5610 Beard = Face7.method_32117("Beard", class_5606.method_32108(), class_5603.method_32090(2.2385F, -3.0041F, 1.0F));

		// All eight beard boxes are depth-0 planes, and this part's -0.7854 roll adds to the
		// Head's -0.7854, giving -1.5708 rad (−90°) before any look pitch.
		class_5610 cube_r1 = Beard.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 0).method_32098(-9.862F, -4.0F, 0.0F, 0.362F, 1.0F, 0.0F, new class_5605(0.0F)).method_32101(20, 58).method_32098(-10.362F, -3.0F, 0.0F, 0.862F, 0.6527F, 0.0F, new class_5605(0.0F)).method_32101(0, 0).method_32098(-9.862F, -5.3473F, 0.0F, 0.362F, 0.3473F, 0.0F, new class_5605(0.0F)).method_32101(0, 0).method_32098(-9.862F, -1.8473F, 0.0F, 0.362F, 0.3473F, 0.0F, new class_5605(0.0F)).method_32101(0, 0).method_32098(-10.362F, -4.3473F, 0.0F, 0.862F, 0.3473F, 0.0F, new class_5605(0.0F)).method_32101(56, 50).method_32098(-7.5F, -5.0F, 0.0F, 2.0F, 5.0F, 0.0F, new class_5605(0.0F)).method_32101(50, 57).method_32098(-9.5F, -6.5F, 0.0F, 1.0F, 5.0F, 0.0F, new class_5605(0.0F)).method_32101(48, 57).method_32098(-8.5F, -6.0F, 0.0F, 1.0F, 5.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		// Legs has a zero offset, so the leg pivots are in the root's frame and do not follow
		// Body.
		class_5610 Legs = Reindeer.method_32117("Legs", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// Front legs pivot at x 4.5 and back legs at -13.5, with z ±4.5; at pivot y -15 the
		// 17-tall front box from -2 and the 16-tall back box from -1 both end at y 0, which is the
		// ground at model y 24.
		class_5610 frontleg = Legs.method_32117("frontleg", class_5606.method_32108().method_32101(0, 38).method_32098(-1.5F, -2.0F, -0.5F, 3.0F, 17.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(4.5F, -15.0F, -4.5F));

		// A 3×3 cross-section takes 2×(3+3) = 12 of texture width, so the leg UVs step through u
		// 0, 12, 24 and 36.
		class_5610 backleg = Legs.method_32117("backleg", class_5606.method_32108().method_32101(24, 38).method_32098(-1.5F, -1.0F, -0.5F, 3.0F, 16.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-13.5F, -15.0F, -4.5F));

		class_5610 frontleg2 = Legs.method_32117("frontleg2", class_5606.method_32108().method_32101(12, 38).method_32098(-1.5F, -2.0F, -2.5F, 3.0F, 17.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(4.5F, -15.0F, 4.5F));

		class_5610 backleg2 = Legs.method_32117("backleg2", class_5606.method_32108().method_32101(36, 42).method_32098(-1.5F, -1.0F, -2.5F, 3.0F, 16.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-13.5F, -15.0F, 4.5F));
		// All UV offsets above are read against this 128×128 texture size.
		return class_5607.method_32110(modelData, 128, 128);
	}
}
