/*
 * Creates and registers the saddlebag item when this class is first loaded, then adds it to a
 * creative item group through a Fabric event. register builds the mod identifier and hands it to
 * the factory, so createSettings keys the settings with the same id the registry entry uses. The
 * item is built with a method_7889 value of 1.
 */
package com.cyleto.dogsaddlebag;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class DogSaddlebagItems {
	public static final class_1792 DOG_SADDLEBAG = register(
		"dog_saddlebag",
		id -> new class_1792(createSettings(id).method_7889(1))
	);

	/**
	 * Guards initialize so that a second call doesn't register the group listener again, which
	 * would insert the item a second time.
	 */
	private static boolean initialized;

	private DogSaddlebagItems() {
	}

	public static void initialize() {
		if (initialized) {
			return;
		}

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.addBefore(class_1802.field_8175, DOG_SADDLEBAG));
		initialized = true;
	}

	public static boolean isDogSaddlebag(class_1799 stack) {
		return stack.method_31574(DOG_SADDLEBAG);
	}

	private static class_1792 register(String path, Function<class_2960, class_1792> factory) {
		class_2960 id = DogSaddlebagMod.id(path);
		return class_2378.method_10230(class_7923.field_41178, id, factory.apply(id));
	}

	private static class_1792.class_1793 createSettings(class_2960 id) {
		return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id));
	}
}
