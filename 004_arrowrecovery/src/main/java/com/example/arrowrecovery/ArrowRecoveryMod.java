package com.example.arrowrecovery;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wires the tracker to server events: hits are tallied on damage, and the tallies drop as items on
 * death.
 */
public class ArrowRecoveryMod implements ModInitializer {
	public static final String MOD_ID = "arrowrecovery";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	private static int tickCounter = 0;

	@Override
	public void onInitialize() {
		// Must run before the config-dependent registration below; the debug flag is read only
		// once, at that point.
		ConfigManager.load();
		
		LOGGER.info("Arrow Recovery Mod initialized!");

		// Register damage event to track when arrows hit
		// This fires for ALL damage sources
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
			// Every path returns true: this listener only observes hits and never cancels damage.
			if (!ArrowRecoveryConfig.isModEnabled()) return true;
			// Only process on server side
			if (entity.method_73183().method_8608()) return true;
			
			// Ignore players - this mod only tracks damage to mobs and animals
			if (entity instanceof class_1657) return true;
			
			// Check if damage is from a projectile
			if (source.method_5526() instanceof class_1665 arrow) {
				// Check if arrow is from player or if mob arrows are enabled
				boolean isPlayer = arrow.method_24921() instanceof class_1657;
				// A null owner also fails the instanceof test, so ownerless arrows count as mob
				// arrows.
				if (!isPlayer && !ArrowRecoveryConfig.shouldAllowMobArrows()) {
					return true;
				}
				
				// Check projectile deny list
				if (ArrowRecoveryConfig.hasProjectileDenyList()) {
					// The deny lists are matched against this registry id string exactly.
					String projectileId = class_7923.field_41177.method_10221(arrow.method_5864()).toString();
					if (ArrowRecoveryConfig.isProjectileDenied(projectileId)) {
						return true;
					}
				}
				
				// Check target deny list
				if (ArrowRecoveryConfig.hasTargetDenyList()) {
					String targetId = class_7923.field_41177.method_10221(entity.method_5864()).toString();
					if (ArrowRecoveryConfig.isTargetDenied(targetId)) {
						return true;
					}
				}
				
				// Register the hit immediately when arrow hits
				ArrowHitTracker.registerHit(entity, entity.method_73183(), 
					new class_243(arrow.method_23317(), arrow.method_23318(), arrow.method_23321()), arrow);
			}
			
			return true; // Allow damage to proceed
		});

		// Register entity death event
		ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
			if (!ArrowRecoveryConfig.isModEnabled()) return;
			dropArrowsOnDeath(entity, damageSource);
		});

		// Clean up entities from the tracker when they unload
		ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
			// Players are never tracked, so only the remaining entities need clearing; their
			// pending drops are discarded.
			if (entity instanceof class_1309 && !(entity instanceof class_1657)) {
				ArrowHitTracker.clearCount(entity.method_5667());
			}
		});
		
		// Log stats periodically - only if debug logging enabled
		if (ArrowRecoveryConfig.isDebugLogging()) {
			// Registered only if debug was on at startup; turning it on later adds no stats
			// listener.
			ServerTickEvents.END_SERVER_TICK.register(server -> {
				tickCounter++;
				if (tickCounter >= ArrowRecoveryConfig.getStatsIntervalTicks()) {
					LOGGER.info("Arrow Recovery Stats: {}", ArrowHitTracker.getStats());
					tickCounter = 0;
				}
			});
		}
	}

	private void dropArrowsOnDeath(class_1309 entity, class_1282 damageSource) {
		if (entity.method_73183().method_8608() || entity instanceof class_1657) return;

		// Get the count of hits for this entity
		ArrowHitTracker.ArrowDropData dropData = ArrowHitTracker.removeAndGetData(entity.method_5667());
		
		// Don't drop anything if no arrows were counted
		if (!dropData.hasArrows()) return;
		
		// The cast holds only because client-side worlds returned above.
		class_3218 world = (class_3218) entity.method_73183();

		double x = entity.method_23317();
		double y = entity.method_23318();
		double z = entity.method_23321();

		// Drop regular arrows as a single stack
		if (dropData.regularArrowCount > 0) {
			// All regular arrows go into one stack, sized by the capped count.
			class_1799 arrowStack = new class_1799(class_1802.field_8107, dropData.regularArrowCount);
			spawnItemWithVelocity(world, x, y, z, arrowStack);
			if (ArrowRecoveryConfig.isDebugLogging()) {
				LOGGER.debug("Dropped {} regular arrows from {}", dropData.regularArrowCount, entity.method_5667());
			}
		}

		// Drop tipped arrows with their potion contents
		if (!dropData.tippedArrowsWithEffect.isEmpty()) {
			// Group identical potion contents to stack them better
			Map<class_1844, Integer> effectGroups = new HashMap<>();
			// Equal potion contents merge into one stack: 3 of one kind and 2 of another give
			// stacks of 3 and 2.
			for (class_1844 potion : dropData.tippedArrowsWithEffect) {
				effectGroups.merge(potion, 1, Integer::sum);
			}
			
			// Drop each group as tipped arrow items carrying the potion contents
			for (Map.Entry<class_1844, Integer> entry : effectGroups.entrySet()) {
				class_1799 tippedArrowStack = new class_1799(class_1802.field_8087, entry.getValue());
				tippedArrowStack.method_57379(class_9334.field_49651, entry.getKey());
				spawnItemWithVelocity(world, x, y, z, tippedArrowStack);
			}
			if (ArrowRecoveryConfig.isDebugLogging()) {
				LOGGER.debug("Dropped {} tipped arrows from {}", dropData.tippedArrowsWithEffect.size(), entity.method_5667());
			}
		}
	}

	private void spawnItemWithVelocity(class_3218 world, double x, double y, double z, class_1799 stack) {
		class_1542 itemEntity = new class_1542(world, x, y, z, stack);
		
		// Add some random velocity so items don't stack on top of each other
		class_5819 random = world.field_9229;
		// With a random value of 0.8, vx = (0.8 - 0.5) * 0.1 = 0.03; the fixed 0.2 upward push
		// lifts every drop the same amount.
		double vx = (random.method_43057() - 0.5) * 0.1;
		double vy = 0.2;
		double vz = (random.method_43057() - 0.5) * 0.1;
		itemEntity.method_18800(vx, vy, vz);
		
		world.method_8649(itemEntity);
	}

}
