/*
 * Keeps three integer settings in memory and mirrors them to a pretty-printed JSON file in a
 * "config" directory relative to the working directory. The constructor builds the path and loads
 * once, and loadConfig can be rerun later to reread the file. Every setter clamps its value and
 * rewrites the file at once.
 */
package com.zalrano.essentialhomes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    
    private Config config;
    private Path configFile;
    
    public ConfigManager() {
        try {
            Path configDir = Path.of("config");
            Files.createDirectories(configDir);
            configFile = configDir.resolve("essentialhomes.json");
            
            loadConfig();
        } catch (IOException e) {
            EssentialHomes.LOGGER.error("Failed to create config directory", e);
            config = new Config();
        }
    }
    
    public void loadConfig() {
        // A missing file is created with defaults. A file that exists but fails to parse is left
        // untouched on disk, and defaults are used only in memory.
        if (Files.exists(configFile)) {
            try (Reader reader = new FileReader(configFile.toFile())) {
                config = GSON.fromJson(reader, Config.class);
                // An empty file parses to null
                if (config == null) {
                    config = new Config();
                }
            } catch (Exception e) {
                EssentialHomes.LOGGER.error("Failed to load config, using defaults", e);
                config = new Config();
            }
        } else {
            config = new Config();
            saveConfig();
        }
    }
    
    public void saveConfig() {
        try (Writer writer = new FileWriter(configFile.toFile())) {
            GSON.toJson(config, writer);
        } catch (IOException e) {
            EssentialHomes.LOGGER.error("Failed to save config", e);
        }
    }
    
    public int getMaxHomes() {
        return config.maxHomes;
    }
    
    public void setMaxHomes(int value) {
        // Values below 1 become 1, so 0 or -3 store 1; the delay and cooldown setters floor at 0
        // instead. Clamping happens only in setters, so numbers read from the file are used as
        // written.
        config.maxHomes = Math.max(1, value);
        saveConfig();
    }
    
    public int getTeleportDelay() {
        return config.teleportDelay;
    }
    
    public void setTeleportDelay(int value) {
        config.teleportDelay = Math.max(0, value);
        saveConfig();
    }
    
    public int getTeleportCooldown() {
        return config.teleportCooldown;
    }
    
    public void setTeleportCooldown(int value) {
        config.teleportCooldown = Math.max(0, value);
        saveConfig();
    }
    
    private static class Config {
        public int maxHomes = 5;
        public int teleportDelay = 3;
        public int teleportCooldown = 0;
    }
}
