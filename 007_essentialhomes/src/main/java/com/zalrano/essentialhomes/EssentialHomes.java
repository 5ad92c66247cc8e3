/*
 * Builds the three managers once, then hooks command registration and the end-of-tick event. The
 * static getters are how the command handlers reach those instances. They return null if called
 * before onInitialize has run, because the fields start unset.
 */
package com.zalrano.essentialhomes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The program's start: creates the managers, registers the commands and drives the teleport
 * countdown. The delay and cooldown are seconds, so TeleportManager.tick runs once a second
 * (every 20th server tick).
 */
public class EssentialHomes implements ModInitializer {
    /**
     * Shared with HomeManager, which logs its file errors through it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("essentialhomes");
    
    private static ConfigManager configManager;
    private static HomeManager homeManager;
    private static TeleportManager teleportManager;
    
    @Override
    public void onInitialize() {
        configManager = new ConfigManager();
        homeManager = new HomeManager();
        teleportManager = new TeleportManager();
        
        // Each time the callback fires, it registers both the admin and the player command sets on
        // the dispatcher it is given.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            AdminCommands.register(dispatcher);
            HomeCommands.register(dispatcher);
        });
        
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Only values that are multiples of 20 pass: 0, 20 and 40 call tick, while 1 to 19 do
            // not.
            if (server.method_3780() % 20 == 0) {
                teleportManager.tick(server);
            }
        });
    }
    
    public static ConfigManager getConfigManager() {
        return configManager;
    }
    
    public static HomeManager getHomeManager() {
        return homeManager;
    }
    
    public static TeleportManager getTeleportManager() {
        return teleportManager;
    }
}
