/** Stand-in for Fabric API's data generator entrypoint ("fabric-datagen" in fabric.mod.json); the host runs it for data generation. */
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
