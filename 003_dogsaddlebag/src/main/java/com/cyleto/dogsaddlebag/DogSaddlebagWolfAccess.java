/*
 * Contract for a wolf that carries a mouth stack, a saddlebag stack and a storage list. It also
 * reports whether a saddlebag is worn or storage is empty, drops the contents into a world, and
 * tracks when its inventory screen opens and closes.
 */
package com.cyleto.dogsaddlebag;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3218;

public interface DogSaddlebagWolfAccess {
	class_1799 dogsaddlebag$getMouthStack();

	void dogsaddlebag$setMouthStack(class_1799 stack);

	class_1799 dogsaddlebag$getSaddlebagStack();

	void dogsaddlebag$setSaddlebagStack(class_1799 stack);

	class_2371<class_1799> dogsaddlebag$getStorage();

	boolean dogsaddlebag$hasSaddlebag();

	boolean dogsaddlebag$isStorageEmpty();

	void dogsaddlebag$dropInventory(class_3218 world);

	void dogsaddlebag$onInventoryOpened();

	void dogsaddlebag$onInventoryClosed();

	boolean dogsaddlebag$isInventoryOpen();
}
