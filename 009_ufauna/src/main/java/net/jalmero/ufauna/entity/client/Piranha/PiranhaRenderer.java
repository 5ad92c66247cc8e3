/*
 * Draws piranhas as mobs with PiranhaModel, refreshing the baby status and swim timing in
 * PiranhaRendererState each frame and always using one texture.
 */
package net.jalmero.ufauna.entity.client.Piranha;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.PiranhaEntity;

public class PiranhaRenderer extends class_927<PiranhaEntity, PiranhaRendererState, PiranhaModel> {

	private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/piranha/piranha.png");

	public PiranhaRenderer(class_5617.class_5618 context) {
		// Bakes the model from the tree registered under PiranhaModel.LAYER; 0.4 is the shadow
		// radius.
		super(context, new PiranhaModel(context.method_32167(PiranhaModel.LAYER)), 0.4F);
	}

	@Override
	public PiranhaRendererState method_55269() {
		return new PiranhaRendererState();
	}

	@Override
	public void method_62355(PiranhaEntity entity, PiranhaRendererState state, float tickDelta) {
		// The base fields are filled first, including the movement value the model reads; the
		// piranha fields follow.
		super.method_62355(entity, state, tickDelta);

		state.field_53457 = entity.method_6109();
		state.swimTicks = entity.getSwimAnimTicks();
		state.partialTicks = tickDelta;
	}

	@Override
	public class_2960 method_3885(PiranhaRendererState state) {
		return TEXTURE;
	}
}
