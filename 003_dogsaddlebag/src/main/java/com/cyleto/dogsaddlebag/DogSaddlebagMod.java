/*
 * Fabric entry point that sets up items, then screen handlers, then commands, and logs once all
 * three are done. id gives every identifier in the mod the dogsaddlebag namespace.
 */
package com.cyleto.dogsaddlebag;

import com.cyleto.dogsaddlebag.command.DogSaddlebagCommands;
import com.cyleto.dogsaddlebag.screen.DogSaddlebagScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DogSaddlebagMod implements ModInitializer {
	public static final String MOD_ID = "dogsaddlebag";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		DogSaddlebagItems.initialize();
		DogSaddlebagScreenHandlers.initialize();
		DogSaddlebagCommands.initialize();
		LOGGER.info("Wolf Saddle-Bag loaded");
	}

	/**
	 * Pairs MOD_ID with the given path, so id("dog_saddlebag") names dogsaddlebag:dog_saddlebag.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
