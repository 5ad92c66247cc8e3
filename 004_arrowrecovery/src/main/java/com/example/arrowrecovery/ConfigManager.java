package com.example.arrowrecovery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Loads config/arrowrecovery.json into ArrowRecoveryConfig, writing the file with the defaults when
 * it is absent.
 */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = ArrowRecoveryMod.MOD_ID + ".json";

    /**
     * A read or parse failure leaves the defaults in force without touching the file.
     */
    public static void load() {
        Path configFile = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
        ArrowRecoveryConfig config = new ArrowRecoveryConfig();
        if (Files.exists(configFile)) {
            try (Reader reader = Files.newBufferedReader(configFile)) {
                // Keys absent from the file keep the defaults declared in ArrowRecoveryConfig.
                ArrowRecoveryConfig read = GSON.fromJson(reader, ArrowRecoveryConfig.class);
                // An empty file parses to null
                if (read != null) {
                    config = read;
                }
            } catch (Exception e) {
                ArrowRecoveryMod.LOGGER.error("Failed to load config, using defaults", e);
            }
        } else {
            try {
                Files.createDirectories(configFile.getParent());
                try (Writer writer = Files.newBufferedWriter(configFile)) {
                    GSON.toJson(config, writer);
                }
            } catch (Exception e) {
                ArrowRecoveryMod.LOGGER.error("Failed to save default config", e);
            }
        }
        ArrowRecoveryConfig.set(config);
    }
}
