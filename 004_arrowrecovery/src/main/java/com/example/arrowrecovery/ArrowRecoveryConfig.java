package com.example.arrowrecovery;

import java.util.ArrayList;
import java.util.List;

/**
 * The mod's settings, as read from config/arrowrecovery.json by ConfigManager. Each field is one key
 * of that file; a key absent from the file keeps the default given here. Read through the static
 * getters, which answer the settings last loaded.
 */
public class ArrowRecoveryConfig {
    private static ArrowRecoveryConfig current = new ArrowRecoveryConfig();

    private boolean modEnabled = true;
    // Only players' arrows are tallied unless this is on; ownerless arrows count as mob arrows.
    private boolean allowMobArrows = false;
    // Projectile and target entity-type registry ids (e.g. "minecraft:arrow"), matched exactly.
    private List<String> projectileDenyList = new ArrayList<>();
    private List<String> targetDenyList = new ArrayList<>();
    private boolean debugLogging = false;
    private int statsIntervalTicks = 1200;
    // Arrows that can only be picked up in creative (shot with infinity) are ignored unless this is on.
    private boolean recoverInfinityArrows = false;
    private int maxTrackedEntities = 1000;
    // Chance that an arrow hit is kept for the drop; a failed roll breaks the arrow.
    private float hitChance = 0.75F;
    // Chance that a kept tipped arrow keeps its effect; otherwise it drops as a regular arrow.
    private float tippedArrowEffectChance = 0.5F;
    private int maxArrowsPerEntity = 64;

    static void set(ArrowRecoveryConfig config) {
        current = config;
    }

    public static boolean isModEnabled() {
        return current.modEnabled;
    }

    public static boolean shouldAllowMobArrows() {
        return current.allowMobArrows;
    }

    public static boolean hasProjectileDenyList() {
        return !current.projectileDenyList.isEmpty();
    }

    public static boolean isProjectileDenied(String id) {
        return current.projectileDenyList.contains(id);
    }

    public static boolean hasTargetDenyList() {
        return !current.targetDenyList.isEmpty();
    }

    public static boolean isTargetDenied(String id) {
        return current.targetDenyList.contains(id);
    }

    public static boolean isDebugLogging() {
        return current.debugLogging;
    }

    public static int getStatsIntervalTicks() {
        return current.statsIntervalTicks;
    }

    public static boolean shouldRecoverInfinityArrows() {
        return current.recoverInfinityArrows;
    }

    public static int getMaxTrackedEntities() {
        return current.maxTrackedEntities;
    }

    public static float getHitChance() {
        return current.hitChance;
    }

    public static float getTippedArrowEffectChance() {
        return current.tippedArrowEffectChance;
    }

    public static int getMaxArrowsPerEntity() {
        return current.maxArrowsPerEntity;
    }
}
