package com.example.arrowrecovery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Per-target arrow tallies plus a per-arrow claim table, all static and shared by every world.
 * Tallies are keyed by target UUID, claims by arrow UUID, so one arrow is counted for at most one
 * target until its claim expires.
 */
public class ArrowHitTracker {
    private static final Logger LOGGER = LoggerFactory.getLogger("ArrowRecovery");

    // Thread-safe storage with automatic cleanup
    private static final ConcurrentHashMap<UUID, Integer> regularArrowCounts = new ConcurrentHashMap<>();
    /**
     * Each list element stands for one arrow kept with its effect. The list is only touched inside
     * compute, and its length is capped at getMaxArrowsPerEntity.
     */
    private static final ConcurrentHashMap<UUID, List<class_1844>> tippedArrowsWithEffect = new ConcurrentHashMap<>();

    // Track which arrows have been counted (to prevent double-counting)
    private static final ConcurrentHashMap<UUID, ArrowOwnershipData> arrowOwnership = new ConcurrentHashMap<>();

    // Cleanup tracking
    private static long lastGlobalCleanup = System.currentTimeMillis();
    /**
     * Cleanup runs only from registerHit, so while no arrows hit anything, expired claims are not
     * purged.
     */
    private static final long CLEANUP_INTERVAL_MS = 15 * 1000; // Cleanup every 15 seconds
    
    // Configuration constants
    private static final int MAX_ARROW_OWNERSHIP = 5000; // Absolute maximum to prevent memory leak
    /**
     * Once a claim is older than this, the same arrow UUID can be counted again if it hits
     * something.
     */
    private static final long ARROW_EXPIRY_MS = 5 * 60 * 1000; // Arrows older than 5 minutes are definitely gone
    private static final int PARTICLE_STICK_COUNT = 4;
    private static final int PARTICLE_PLANK_COUNT = 6;
    private static final int PARTICLE_SMOKE_COUNT = 2;
    private static final double PARTICLE_SPREAD = 0.05;
    private static final double PARTICLE_SPEED = 0.01;
    private static final double SMOKE_SPEED = 0.001;
    
    private static class ArrowOwnershipData {
        final UUID entityId;
        final long timestamp;
        
        ArrowOwnershipData(UUID entityId, long timestamp) {
            this.entityId = entityId;
            this.timestamp = timestamp;
        }
    }

    /**
     * Order matters: filters first, then the claim check, then the capacity check, and only then
     * the chance roll. A hit turned away by the capacity limit leaves no claim, so a later hit by
     * that arrow on another target can still count.
     */
    public static void registerHit(class_1309 entity, class_1937 world, class_243 hitPos, class_1665 arrow) {
        // Only track items in the arrows tag (tipped arrows are also arrows)
        class_1799 arrowStack = arrow.method_7445();
        
        // Use item tag to check if it's an arrow
        if (!arrowStack.method_31573(class_3489.field_18317)) {
            return; // Not an arrow (e.g., trident, snowball)
        }
        
        UUID targetId = entity.method_5667();
        UUID arrowId = arrow.method_5667();
        
        // Ignore infinity arrows
        if (arrow.field_7572 == class_1665.class_1666.field_7594) {
            if (!ArrowRecoveryConfig.shouldRecoverInfinityArrows()) {
                return;
            }
        }
        
        // Periodic cleanup check
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastGlobalCleanup > CLEANUP_INTERVAL_MS) {
            cleanupOldArrows(currentTime);
            lastGlobalCleanup = currentTime;
        }

        // Check if this arrow has already been counted for ANY target
        ArrowOwnershipData ownershipData = arrowOwnership.get(arrowId);

        // Any existing claim ends processing, whether for the same target or another. Repeated
        // hits never add counts, particles or sounds.
        if (ownershipData != null) {
            // Arrow already claimed by a target
            if (!ownershipData.entityId.equals(targetId)) {
                // Different target - ignore this hit
                if (ArrowRecoveryConfig.isDebugLogging() && LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Arrow {} already claimed by {}, ignoring hit on {}",
                        arrowId, ownershipData.entityId, targetId);
                }
                return;
            }
            // Same target - don't double-count or add particles/sounds
            return;
        }
        
        // Check if we're tracking too many entities (memory protection)
        int totalTracked = regularArrowCounts.size() + tippedArrowsWithEffect.size();
        // This limits map entries, not arrows. A target in both maps counts twice, and once the
        // limit is reached even already-tracked targets stop gaining arrows.
        if (totalTracked >= ArrowRecoveryConfig.getMaxTrackedEntities()) {
            if (ArrowRecoveryConfig.isDebugLogging() && LOGGER.isDebugEnabled()) {
                LOGGER.debug("Max tracked entities reached ({}), ignoring arrow hit", totalTracked);
            }
            return;
        }
        
        // Check hit chance
        if (ThreadLocalRandom.current().nextFloat() >= ArrowRecoveryConfig.getHitChance()) {
            // Failed roll: with hit chance 0.75, nextFloat() in [0.75, 1) fails 25% of the time.
            // The arrow is still claimed, so it yields nothing from any later target either. The
            // cast assumes the caller passes a server-side world.
            showArrowBrokenEffect(entity, (class_3218) world, hitPos);
            // Mark as claimed to prevent any other target from receiving it
            arrowOwnership.put(arrowId, new ArrowOwnershipData(targetId, currentTime));
            return;
        }
        
        // Mark this arrow as claimed for this entity (thread-safe)
        arrowOwnership.put(arrowId, new ArrowOwnershipData(targetId, currentTime));

        // Check if it's a tipped arrow with effect
        if (arrowStack.method_31574(class_1802.field_8087)) {
            // Null contents, or a failed effect roll, fall through to the regular-arrow count.
            class_1844 potionContents = arrowStack.method_58694(class_9334.field_49651);
            // Check if this tipped arrow keeps its effect (uses tippedArrowsWithEffect chance)
            if (potionContents != null
                    && ThreadLocalRandom.current().nextFloat() < ArrowRecoveryConfig.getTippedArrowEffectChance()) {
                // Track as tipped arrow with effect (list is only modified inside compute)
                List<class_1844> updatedList = tippedArrowsWithEffect.compute(targetId, (key, list) -> {
                    // A tipped arrow arriving when the list is already full is dropped. It is not
                    // counted as a regular arrow instead.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Check limit
                    if (list.size() < ArrowRecoveryConfig.getMaxArrowsPerEntity()) {
                        list.add(potionContents);
                    }
                    return list;
                });
                if (ArrowRecoveryConfig.isDebugLogging() && LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Tipped arrow with effect tracked for {}. Count: {}", targetId, updatedList.size());
                }
            } else {
                // Effect lost (or no potion contents)! Track as regular arrow instead
                int newCount = regularArrowCounts.compute(targetId, (key, currentCount) -> {
                    // Saturating increment: with a max of 64 and a current count of 64, min(65,
                    // 64) keeps it at 64.
                    int count = (currentCount == null ? 0 : currentCount) + 1;
                    return Math.min(count, ArrowRecoveryConfig.getMaxArrowsPerEntity());
                });
                if (ArrowRecoveryConfig.isDebugLogging() && LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Tipped arrow lost effect, tracked as regular for {}. Count: {}", targetId, newCount);
                }
            }
        } else {
            // Regular arrow - thread-safe increment
            int newCount = regularArrowCounts.compute(targetId, (key, currentCount) -> {
                int count = (currentCount == null ? 0 : currentCount) + 1;
                return Math.min(count, ArrowRecoveryConfig.getMaxArrowsPerEntity());
            });
            if (ArrowRecoveryConfig.isDebugLogging() && LOGGER.isDebugEnabled()) {
                LOGGER.debug("Regular arrow tracked for {}. Count: {}", targetId, newCount);
            }
        }
    }

    /**
     * Visual and sound feedback only; tracking state is not changed here.
     */
    private static void showArrowBrokenEffect(class_1309 entity, class_3218 world, class_243 hitPos) {
        // Show crack particles (arrow breaking effect)
        // Item crack particles (4 particles)
        world.method_65096(
            new class_2392(class_2398.field_11218, class_1802.field_8600.method_7854()),
            hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
            PARTICLE_STICK_COUNT,
            PARTICLE_SPREAD, PARTICLE_SPREAD, PARTICLE_SPREAD,
            PARTICLE_SPEED
        );
        
        // Block crack particles (6 particles for broken parts)
        world.method_65096(
            new class_2388(class_2398.field_11217, class_2246.field_10161.method_9564()),
            hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
            PARTICLE_PLANK_COUNT,
            PARTICLE_SPREAD, PARTICLE_SPREAD, PARTICLE_SPREAD,
            PARTICLE_SPEED
        );
        
        // Smoke particles
        world.method_65096(
            class_2398.field_46911,
            hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
            PARTICLE_SMOKE_COUNT,
            PARTICLE_SPREAD, PARTICLE_SPREAD, PARTICLE_SPREAD,
            SMOKE_SPEED
        );
        
        // Play break sound at arrow location
        world.method_60511(null, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
            class_3417.field_15075,
            class_3419.field_15254,
            0.8F, 1.2F); // Slightly up in pitch (harder break)
    }
    
    // Periodic cleanup to remove expired arrow ownership entries (thread-safe)
    private static void cleanupOldArrows(long currentTime) {
        int sizeBefore = arrowOwnership.size();
        
        // Remove expired entries
        arrowOwnership.entrySet().removeIf(entry -> 
            currentTime - entry.getValue().timestamp > ARROW_EXPIRY_MS
        );
        
        // If we're still over the limit, remove oldest entries
        if (arrowOwnership.size() > MAX_ARROW_OWNERSHIP) {
            // Only the 1000 oldest claims are removed per pass, so 7000 claims drop to 6000 and
            // the rest wait for later passes. The sort works on a snapshot, so claims added
            // meanwhile are not considered.
            int toRemove = 1000; // Remove 1000 at a time
            List<Map.Entry<UUID, ArrowOwnershipData>> entries = new ArrayList<>(arrowOwnership.entrySet());
            entries.sort(Comparator.comparingLong(e -> e.getValue().timestamp));
            
            for (int i = 0; i < toRemove && i < entries.size(); i++) {
                arrowOwnership.remove(entries.get(i).getKey());
            }
        }
        
        int sizeAfter = arrowOwnership.size();
        // Logged at info level but gated only by the config debug flag.
        if (ArrowRecoveryConfig.isDebugLogging() && sizeBefore != sizeAfter) {
            LOGGER.info("Cleaned up arrow ownership tracking: {} -> {} arrows ({} removed)", 
                sizeBefore, sizeAfter, sizeBefore - sizeAfter);
        }
    }

    /**
     * Takes both tallies out atomically per map and returns 0 and an empty list when nothing was
     * tracked. Claims stay, so arrows still around cannot be recounted on another target until
     * they expire.
     */
    public static ArrowDropData removeAndGetData(UUID entityId) {
        Integer regularCount = regularArrowCounts.remove(entityId);
        List<class_1844> tippedWithEffect = tippedArrowsWithEffect.remove(entityId);
        // Note: We keep arrowOwnership entries until natural expiry
        return new ArrowDropData(regularCount != null ? regularCount : 0, tippedWithEffect != null ? tippedWithEffect : Collections.emptyList());
    }

    /**
     * Same removal as removeAndGetData, with the tallies discarded.
     */
    public static void clearCount(UUID entityId) {
        regularArrowCounts.remove(entityId);
        tippedArrowsWithEffect.remove(entityId);
        // Note: We keep arrowOwnership entries until natural expiry
    }
    
    public static String getStats() {
        int tippedEffectCount = tippedArrowsWithEffect.values().stream().mapToInt(List::size).sum();
        // The "in flight" figure is the number of unexpired claims, including arrows that already
        // failed their roll. The entity figure counts a target once per map it appears in.
        return String.format("Tracking %d entities (%d regular, %d tipped+effect, %d arrows in flight)", 
            regularArrowCounts.size() + tippedArrowsWithEffect.size(),
            regularArrowCounts.values().stream().mapToInt(Integer::intValue).sum(),
            tippedEffectCount,
            arrowOwnership.size());
    }
    
    /**
     * Data class for arrow drops
     */
    public static class ArrowDropData {
        public final int regularArrowCount;
        /**
         * The list is stored as given and may be the immutable empty list.
         */
        public final List<class_1844> tippedArrowsWithEffect; // Each represents one tipped arrow
        
        public ArrowDropData(int regularArrowCount, List<class_1844> tippedArrowsWithEffect) {
            this.regularArrowCount = regularArrowCount;
            this.tippedArrowsWithEffect = tippedArrowsWithEffect;
        }    
        public boolean hasArrows() {
            return regularArrowCount > 0 || !tippedArrowsWithEffect.isEmpty();
        }
    }
}
