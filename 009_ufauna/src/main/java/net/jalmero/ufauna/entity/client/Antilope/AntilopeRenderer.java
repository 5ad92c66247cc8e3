/*
 * Draws the antilope entity with the antilope model and a 0.4 shadow radius, using the plain
 * living-entity render state. Each frame it copies the entity's baby flag into that state. Both
 * the model's pose method and the texture choice read that flag.
 */
package net.jalmero.ufauna.entity.client.Antilope;

import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.AntilopeEntity;

public class AntilopeRenderer extends class_927<AntilopeEntity, class_10042, AntilopeModel> {

	private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/antilope/antilope.png");
	private static final class_2960 TEXTURE_BABY = class_2960.method_60655("cubeanimals", "textures/entity/antilope/antilope_baby.png");

	public AntilopeRenderer(class_5617.class_5618 context) {
		super(context, new AntilopeModel(context.method_32167(AntilopeModel.LAYER)), 0.4F);
	}

	@Override
	public class_10042 method_55269() {
		return new class_10042();
	}

	@Override
	public void method_62355(AntilopeEntity livingEntity, class_10042 livingEntityRenderState, float tickDelta) {
		super.method_62355(livingEntity, livingEntityRenderState, tickDelta);
		// Set after the super call, so this is the value the model and getTexture read.
		livingEntityRenderState.field_53457 = livingEntity.method_6109();

	}
	@Override
	public class_2960 method_3885(class_10042 renderState) {
		// The baby flag selects the separate baby texture; otherwise the adult one is used.
		if (renderState.field_53457) {
			return TEXTURE_BABY;
		}
		return TEXTURE;
	}
}
