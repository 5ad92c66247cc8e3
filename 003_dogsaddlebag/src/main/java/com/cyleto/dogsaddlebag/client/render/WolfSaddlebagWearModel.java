/*
 * Standalone model for the worn saddlebag, drawn by WolfSaddlebagFeatureRenderer on top of the
 * wolf's torso transform. getTexturedModelData describes a saddlebag group of two bags, three
 * straps and a buckle on a 64 by 32 texture. The renderer bakes this description and passes the
 * root to the constructor.
 */
package com.cyleto.dogsaddlebag.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10085;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public final class WolfSaddlebagWearModel extends class_583<class_10085> {
	public WolfSaddlebagWearModel(class_630 root) {
		super(root);
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();

		// An empty saddlebag group at the default transform parents every piece, so all pieces
		// move together.
		class_5610 saddlebag = root.method_32117("saddlebag", class_5606.method_32108(), class_5603.field_27701);
		// Each bag is a 3x5x5 box with a thinner 3x1x4 lid above it. The left and right bags
		// mirror each other across x (3.35 to 6.35 versus -6.35 to -3.35) and use texture regions
		// starting at u 0 and u 24.
		saddlebag.method_32117(
			"left_bag",
			class_5606.method_32108()
				.method_32101(0, 0).method_32097(3.35F, -1.0F, -2.5F, 3.0F, 5.0F, 5.0F)
				.method_32101(0, 11).method_32097(3.25F, -1.7F, -2.0F, 3.0F, 1.0F, 4.0F),
			class_5603.field_27701
		);
		saddlebag.method_32117(
			"right_bag",
			class_5606.method_32108()
				.method_32101(24, 0).method_32097(-6.35F, -1.0F, -2.5F, 3.0F, 5.0F, 5.0F)
				.method_32101(24, 11).method_32097(-6.25F, -1.7F, -2.0F, 3.0F, 1.0F, 4.0F),
			class_5603.field_27701
		);
		// The straps span x -3.5 to 3.5, 7 wide, bridging the gap between the two bags. The front
		// and rear straps sit at z -2.7 and 1.7, one on each side.
		saddlebag.method_32117(
			"top_strap",
			class_5606.method_32108()
				.method_32101(0, 20).method_32097(-3.5F, -1.8F, -2.6F, 7.0F, 1.0F, 5.0F),
			class_5603.field_27701
		);
		saddlebag.method_32117(
			"front_strap",
			class_5606.method_32108()
				.method_32101(0, 28).method_32097(-3.5F, 1.1F, -2.7F, 7.0F, 1.0F, 1.0F),
			class_5603.field_27701
		);
		saddlebag.method_32117(
			"rear_strap",
			class_5606.method_32108()
				.method_32101(18, 28).method_32097(-3.5F, 1.1F, 1.7F, 7.0F, 1.0F, 1.0F),
			class_5603.field_27701
		);
		saddlebag.method_32117(
			"buckle",
			class_5606.method_32108()
				.method_32101(44, 20).method_32097(-1.0F, -1.5F, -0.6F, 2.0F, 1.0F, 2.0F),
			class_5603.field_27701
		);

		// The offsets used above, up to u 44 and v 28, are read against this 64 by 32 texture
		// size.
		return class_5607.method_32110(modelData, 64, 32);
	}

	@Override
	public void method_2819(class_10085 state) {
		this.method_63514();
	}
}
