/*
 * Keeps homes in memory as a map from player UUID to a map of home name to home. The map is loaded
 * from JSON when the manager is constructed. The whole file is rewritten after each successful set
 * or delete. A file that cannot be parsed is first copied aside under a timestamped name, and only
 * then is the in-memory map emptied. That way the next save, which overwrites the file, does not
 * destroy the only copy.
 */
package com.zalrano.essentialhomes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds every player's homes by name and writes them all back to config/essentialhomes_homes.json
 * after every change, the way ConfigManager keeps its settings.
 */
public class HomeManager {
    /**
     * Pretty printing keeps the homes file readable for hand edits.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The TypeToken keeps the generic type, so Gson reads the keys back as UUIDs and each player's
     * homes as a LinkedHashMap.
     */
    private static final Type HOMES_TYPE = new TypeToken<Map<UUID, LinkedHashMap<String, HomeData>>>() {}.getType();
    
    /**
     * Replaced as a whole on load. The inner LinkedHashMap keeps names in the order they were
     * first added, and a replaced name keeps its place.
     */
    private Map<UUID, LinkedHashMap<String, HomeData>> homes = new HashMap<>();
    private Path homesFile;
    
    public HomeManager() {
        try {
            Path configDir = Path.of("config");
            Files.createDirectories(configDir);
            homesFile = configDir.resolve("essentialhomes_homes.json");
            
            loadHomes();
        } catch (IOException e) {
            EssentialHomes.LOGGER.error("Failed to create config directory", e);
        }
    }
    
    public void loadHomes() {
        if (Files.exists(homesFile)) {
            try (Reader reader = new FileReader(homesFile.toFile())) {
                Map<UUID, LinkedHashMap<String, HomeData>> loaded = GSON.fromJson(reader, HOMES_TYPE);
                // fromJson gives null for an empty file. Copying into a new HashMap also leaves a
                // map that later puts can change, whatever map Gson returned.
                homes = loaded == null ? new HashMap<>() : new HashMap<>(loaded);
            } catch (Exception e) {
                EssentialHomes.LOGGER.error("Failed to load homes", e);
                try {
                    // The millisecond suffix gives each failed load its own copy name; Files.copy
                    // without options throws if that name already exists.
                    Path backup = homesFile.resolveSibling(homesFile.getFileName() + ".corrupt-" + System.currentTimeMillis());
                    Files.copy(homesFile, backup);
                    EssentialHomes.LOGGER.error("Unreadable homes file copied to {}", backup);
                } catch (IOException copyError) {
                    EssentialHomes.LOGGER.error("Failed to copy unreadable homes file", copyError);
                }
                homes = new HashMap<>();
            }
        }
    }
    
    public void saveHomes() {
        // FileWriter truncates the file before writing. A failure is only logged, and setHome and
        // deleteHome still return true.
        try (Writer writer = new FileWriter(homesFile.toFile())) {
            GSON.toJson(homes, HOMES_TYPE, writer);
        } catch (IOException e) {
            EssentialHomes.LOGGER.error("Failed to save homes", e);
        }
    }
    
    public HomeData getHome(UUID playerId, String name) {
        Map<String, HomeData> playerHomes = homes.get(playerId);
        return playerHomes == null ? null : playerHomes.get(name);
    }
    
    /**
     * Stores the home, replacing one of the same name. A new name is refused (false) once the
     * player holds maxHomes homes.
     */
    public boolean setHome(UUID playerId, HomeData home, int maxHomes) {
        // The player's map is created before the limit check, so a refused first home still leaves
        // an empty map in memory.
        LinkedHashMap<String, HomeData> playerHomes = homes.computeIfAbsent(playerId, id -> new LinkedHashMap<>());
        // Example with maxHomes 2 and homes a and b: "c" is refused because 2 >= 2, while "a" is
        // replaced because its name is already a key.
        if (!playerHomes.containsKey(home.name) && playerHomes.size() >= maxHomes) {
            return false;
        }
        playerHomes.put(home.name, home);
        saveHomes();
        return true;
    }
    
    public boolean deleteHome(UUID playerId, String name) {
        Map<String, HomeData> playerHomes = homes.get(playerId);
        // remove gives null for an absent name; the player's map is kept even after its last home
        // is removed.
        if (playerHomes == null || playerHomes.remove(name) == null) {
            return false;
        }
        saveHomes();
        return true;
    }
}
