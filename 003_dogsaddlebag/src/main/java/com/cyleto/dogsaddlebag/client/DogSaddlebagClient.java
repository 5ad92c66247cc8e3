/*
 * Client entry point that binds the saddlebag screen handler type to DogSaddlebagScreen's
 * constructor, so opening that handler on the client builds this screen, and then registers the
 * wolf health HUD.
 */
package com.cyleto.dogsaddlebag.client;

import com.cyleto.dogsaddlebag.client.hud.WolfHoverHeartsHud;
import com.cyleto.dogsaddlebag.client.screen.DogSaddlebagScreen;
import com.cyleto.dogsaddlebag.screen.DogSaddlebagScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public final class DogSaddlebagClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		class_3929.method_17542(DogSaddlebagScreenHandlers.DOG_SADDLEBAG, DogSaddlebagScreen::new);
		WolfHoverHeartsHud.initialize();
	}
}
