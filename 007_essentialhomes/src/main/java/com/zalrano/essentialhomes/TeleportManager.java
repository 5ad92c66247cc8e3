/*
 * Runs delayed home teleports. requestTeleport records one pending request per player UUID, and
 * tick, which must be called repeatedly, counts each request down. tick cancels a request if the
 * player's block position changes or the player can't be found, and otherwise moves the player
 * when the count runs out. A cooldown end time is stored only after a countdown finishes, and
 * requestTeleport refuses new requests until that time passes.
 */
package com.zalrano.essentialhomes;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;

public class TeleportManager {
    private final Map<UUID, TeleportRequest> pendingTeleports = new ConcurrentHashMap<>();
    /**
     * Values are absolute end times in epoch milliseconds. Expired entries are never removed; they
     * are only compared against the clock.
     */
    private final Map<UUID, Long> cooldowns = new ConcurrentHashMap<>();
    
    public boolean requestTeleport(class_3222 player, HomeData home) {
        UUID playerId = player.method_5667();
        long currentTime = System.currentTimeMillis();
        
        if (cooldowns.containsKey(playerId)) {
            long cooldownEnd = cooldowns.get(playerId);
            if (currentTime < cooldownEnd) {
                // Integer division rounds down, so 2,500 ms left shows 2, and anything under 1,000
                // ms shows 0.
                long remaining = (cooldownEnd - currentTime) / 1000;
                player.method_64398(class_2561.method_43469("essentialhomes.cooldown", remaining));
                return false;
            }
        }
        
        // A new request replaces any pending one and restarts the countdown from the player's
        // current position.
        if (pendingTeleports.containsKey(playerId)) {
            pendingTeleports.remove(playerId);
        }
        
        int delay = EssentialHomes.getConfigManager().getTeleportDelay();
        
        // tick compares the player against the block position captured here. The delay is read
        // from config now, so a later config change does not alter a countdown already running.
        TeleportRequest request = new TeleportRequest(playerId, home, player.method_24515(), delay);
        pendingTeleports.put(playerId, request);
        
        player.method_64398(class_2561.method_43469("essentialhomes.teleporting", delay));
        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14622.comp_349(), player.method_5634(), 1.0f, 1.0f);
        
        return true;
    }
    
    public void tick(MinecraftServer server) {
        // ConcurrentHashMap iterators allow remove() and don't throw
        // ConcurrentModificationException while entries are dropped during the loop.
        Iterator<Map.Entry<UUID, TeleportRequest>> iterator = pendingTeleports.entrySet().iterator();
        
        while (iterator.hasNext()) {
            Map.Entry<UUID, TeleportRequest> entry = iterator.next();
            UUID playerId = entry.getKey();
            TeleportRequest request = entry.getValue();
            
            class_3222 player = server.method_3760().method_14602(playerId);
            if (player == null) {
                iterator.remove();
                continue;
            }
            
            if (!player.method_24515().equals(request.startPos)) {
                player.method_64398(class_2561.method_43471("essentialhomes.cancelled"));
                player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14624.comp_349(), player.method_5634(), 1.0f, 0.5f);
                iterator.remove();
                continue;
            }
            
            // There is one decrement per tick call. With a delay of 0 the count reaches -1 on the
            // first call, so even then the teleport waits for a tick rather than happening inside
            // requestTeleport.
            request.ticksRemaining--;
            
            if (request.ticksRemaining <= 0) {
                executeTeleport(player, request.destination);
                iterator.remove();
                
                // This runs even when executeTeleport returned early with a dimension message. A
                // cooldown of 0 adds no entry, and a cooldown of 10 stores now + 10,000 ms.
                int cooldown = EssentialHomes.getConfigManager().getTeleportCooldown();
                if (cooldown > 0) {
                    cooldowns.put(playerId, System.currentTimeMillis() + (cooldown * 1000L));
                }
            }
        }
    }
    
    private void executeTeleport(class_3222 player, HomeData home) {
        try {
            net.minecraft.class_3218 targetLevel = null;
            
            for (net.minecraft.class_3218 level : player.method_51469().method_8503().method_3738()) {
                // The home's dimension string is matched against each level key's toString form.
                if (level.method_27983().toString().equals(home.dimension)) {
                    targetLevel = level;
                    break;
                }
            }
            
            if (targetLevel == null) {
                player.method_64398(class_2561.method_43471("essentialhomes.dimension_error"));
                return;
            }
            
            // Only a home in the player's current level goes ahead; a match in another level is
            // refused.
            if (player.method_51469() != targetLevel) {
                player.method_64398(class_2561.method_43471("essentialhomes.cross_dimension_blocked"));
                return;
            }
            
            player.method_5859(home.x, home.y, home.z);
            player.method_36456(home.yaw);
            player.method_36457(home.pitch);
            
            player.method_64398(class_2561.method_43469("essentialhomes.teleported",
                    class_2561.method_43470(home.name).method_27694(style -> style.method_36139(0xFFD700))));
            
            player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14879, player.method_5634(), 1.0f, 1.0f);
            
        } catch (Exception e) {
            EssentialHomes.LOGGER.error("Failed to teleport player", e);
            player.method_64398(class_2561.method_43471("essentialhomes.teleport_error"));
        }
    }
    
    public void cancelTeleport(UUID playerId) {
        // This drops only the pending request, with no message, sound or cooldown.
        pendingTeleports.remove(playerId);
    }
}
