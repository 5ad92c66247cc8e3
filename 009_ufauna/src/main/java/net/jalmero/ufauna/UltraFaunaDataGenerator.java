package net.jalmero.ufauna;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.jalmero.ufauna.datagen.ModModelProvider;

/**
 * Named under "fabric-datagen" in fabric.mod.json: data generation writes the model provider's models into one pack.
 */
public class UltraFaunaDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModModelProvider::new);
	}
}
