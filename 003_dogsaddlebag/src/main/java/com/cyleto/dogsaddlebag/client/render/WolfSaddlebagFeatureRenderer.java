/*
 * Feature layer that draws a strapped saddlebag on a wolf whose render state holds a non-empty
 * saddlebag stack. It builds its own WolfSaddlebagWearModel once, aligns it with the wolf model's
 * torso part, and submits it to the render queue with the mod's saddlebag texture.
 */
package com.cyleto.dogsaddlebag.client.render;

import com.cyleto.dogsaddlebag.DogSaddlebagMod;
import com.cyleto.dogsaddlebag.client.DogSaddlebagWolfRenderStateAccess;
import com.cyleto.dogsaddlebag.mixin.client.WolfEntityModelAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10085;
import net.minecraft.class_11659;
import net.minecraft.class_12249;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_624;

@Environment(EnvType.CLIENT)
public final class WolfSaddlebagFeatureRenderer extends class_3887<class_10085, class_624> {
	private final WolfSaddlebagWearModel saddlebagModel;

	public WolfSaddlebagFeatureRenderer(class_3883<class_10085, class_624> context) {
		super(context);
		// The model is baked once per renderer from getTexturedModelData and reused on every
		// frame.
		this.saddlebagModel = new WolfSaddlebagWearModel(WolfSaddlebagWearModel.getTexturedModelData().method_32109());
	}

	@Override
	public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10085 state, float limbAngle, float limbDistance) {
		DogSaddlebagWolfRenderStateAccess renderStateAccess = (DogSaddlebagWolfRenderStateAccess) state;
		// An empty saddlebag stack means no bag is worn, so nothing is pushed or drawn.
		if (renderStateAccess.dogsaddlebag$getSaddlebagItemStack().method_7960()) {
			return;
		}

		WolfEntityModelAccessor model = (WolfEntityModelAccessor) this.method_17165();
		matrices.method_22903();
		// The torso transform makes the bag follow the torso, and the translate then nudges it by
		// -0.02 in y and 0.02 in z.
		model.dogsaddlebag$getTorso().method_22703(matrices);
		matrices.method_46416(0.0F, -0.02F, 0.02F);
		// Submits the model with the render state, the current matrices, the light and a layer
		// built from SADDLEBAG_TEXTURE. The pop that follows discards the torso transform.
		queue.method_73529(1).method_73490(
			this.saddlebagModel,
			state,
			matrices,
			class_12249.method_75994(SADDLEBAG_TEXTURE),
			light,
			class_4608.field_21444,
			-1,
			null,
			state.field_61821,
			null
		);
		matrices.method_22909();
	}

	/**
	 * Although declared after the method, this field is static, so it is set during class
	 * initialization before any render call reads it.
	 */
	private static final class_2960 SADDLEBAG_TEXTURE = DogSaddlebagMod.id("textures/entity/wolf/dog_saddlebag.png");
}
