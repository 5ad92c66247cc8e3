/** Stand-in for Fabric API's biome modification context: the spawn settings of the biome being changed. */
package net.fabricmc.fabric.api.biome.v1;

public final class BiomeModificationContext {
    private final SpawnSettingsContext spawnSettings = new SpawnSettingsContext();

    public SpawnSettingsContext getSpawnSettings() {
        return spawnSettings;
    }

    /** A biome's spawn settings. */
    public static final class SpawnSettingsContext {
        /** The creature spawn probability set, or null when none was. */
        public Float creatureSpawnProbability;

        public void setCreatureSpawnProbability(float probability) {
            this.creatureSpawnProbability = probability;
        }
    }
}
