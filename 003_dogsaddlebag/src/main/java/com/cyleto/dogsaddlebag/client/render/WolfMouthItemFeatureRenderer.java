/*
 * Feature layer that draws the item a wolf holds in its mouth. It reads the mouth item state
 * stored on the render state through DogSaddlebagWolfRenderStateAccess. It follows the model's
 * head part through WolfEntityModelAccessor and submits the item with fixed offsets, rotations and
 * scale.
 */
package com.cyleto.dogsaddlebag.client.render;

import com.cyleto.dogsaddlebag.client.DogSaddlebagWolfRenderStateAccess;
import com.cyleto.dogsaddlebag.mixin.client.WolfEntityModelAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10085;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_624;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public final class WolfMouthItemFeatureRenderer extends class_3887<class_10085, class_624> {
	public WolfMouthItemFeatureRenderer(class_3883<class_10085, class_624> context) {
		super(context);
	}

	@Override
	public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10085 state, float limbAngle, float limbDistance) {
		DogSaddlebagWolfRenderStateAccess renderStateAccess = (DogSaddlebagWolfRenderStateAccess) state;
		class_10444 mouthState = renderStateAccess.dogsaddlebag$getMouthItemState();
		// When method_65606 reports true on the mouth state, nothing is drawn and the matrix stack
		// is left untouched.
		if (mouthState.method_65606()) {
			return;
		}

		WolfEntityModelAccessor model = (WolfEntityModelAccessor) this.method_17165();
		// Every transform below sits between this push and the pop at the end, so none of them
		// leak into later feature layers.
		matrices.method_22903();
		// Applying the head part's transform first makes the item follow the head's turns.
		model.dogsaddlebag$getHead().method_22703(matrices);
		// When field_53457 is set, the item is shrunk to 0.86 and shifted before the shared offset
		// is applied.
		if (state.field_53457) {
			matrices.method_22905(0.86F, 0.86F, 0.86F);
			matrices.method_46416(0.0F, 0.02F, -0.03F);
		}
		// Order matters here: translate into the mouth, rotate -98 and then 180 degrees about two
		// axes, then scale to 0.9. Each step acts in the frame the previous step left.
		matrices.method_46416(0.01F, 0.12F, -0.27F);
		matrices.method_22907(class_7833.field_40714.rotationDegrees(-98.0F));
		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
		matrices.method_22905(0.9F, 0.9F, 0.9F);
		mouthState.method_65604(matrices, queue, light, class_4608.field_21444, state.field_61821);
		matrices.method_22909();
	}
}
