/*
 * Extra data a wolf render state carries for drawing: the mouth item and the saddlebag item, each
 * as a stack and as a separate class_10444 state that the feature renderers read.
 */
package com.cyleto.dogsaddlebag.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10444;
import net.minecraft.class_1799;

@Environment(EnvType.CLIENT)
public interface DogSaddlebagWolfRenderStateAccess {
	class_10444 dogsaddlebag$getMouthItemState();

	class_1799 dogsaddlebag$getMouthItemStack();

	void dogsaddlebag$setMouthItemStack(class_1799 stack);

	class_10444 dogsaddlebag$getSaddlebagItemState();

	class_1799 dogsaddlebag$getSaddlebagItemStack();

	void dogsaddlebag$setSaddlebagItemStack(class_1799 stack);
}
