package com.zalrano.essentialhomes;

import java.util.UUID;

import net.minecraft.class_2338;

/**
 * A pending teleport: where to, the block the player stood on when asking, and the countdown left.
 */
public class TeleportRequest {
    public final HomeData destination;
    public final class_2338 startPos;
    public int ticksRemaining;
    
    public TeleportRequest(UUID playerId, HomeData destination, class_2338 startPos, int delay) {
        this.destination = destination;
        this.startPos = startPos;
        this.ticksRemaining = delay;
    }
}
