/*
 * Adds to each class_1493 entity a synced mouth stack, a synced saddlebag stack and a 12-slot
 * storage list, saves them with the entity and drops them all on death. Sneaking interaction by a
 * player who passes the entity's checks opens a DogSaddlebagScreenHandler; opening and closing
 * calls keep a viewer count that holds the entity still and restores its sitting state at the end.
 * Every server tick, updateLight reads the mouth stack and keeps a tracked set of placed light
 * blocks in step with it, adding new ones and removing ones it no longer wants. The tracked set
 * and level belong to this entity alone and are cleared on death or when the mouth stack stops
 * giving light.
 */
package com.cyleto.dogsaddlebag.mixin;

import com.cyleto.dogsaddlebag.DogSaddlebagItems;
import com.cyleto.dogsaddlebag.DogSaddlebagWolfAccess;
import com.cyleto.dogsaddlebag.screen.DogSaddlebagScreenHandler;

import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6089;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1493.class)
public abstract class WolfEntityMixin implements DogSaddlebagWolfAccess {
    /**
     * Both tracker keys are created once per class load and get their default values in
     * dogsaddlebag$initDataTracker; the getters and setters below read and write through them, so
     * the values sync to clients.
     */
    @Unique
    private static final class_2940<class_1799> DOGSADDLEBAG$MOUTH_STACK =
            class_2945.method_12791(class_1493.class, class_2943.field_13322);
    @Unique
    private static final class_2940<class_1799> DOGSADDLEBAG$SADDLEBAG_STACK =
            class_2945.method_12791(class_1493.class, class_2943.field_13322);

    /**
     * Keys under which the three parts of the inventory are saved and loaded; changing them leaves
     * older saved data unread.
     */
    @Unique
    private static final String DOGSADDLEBAG$MOUTH_KEY = "DogSaddlebagMouth";
    @Unique
    private static final String DOGSADDLEBAG$BAG_KEY = "DogSaddlebagBag";
    @Unique
    private static final String DOGSADDLEBAG$STORAGE_KEY = "DogSaddlebagStorage";

    /**
     * Fixed at 12 slots, each starting as class_1799.field_8037; the list itself is never
     * replaced, only its slots are set.
     */
    @Unique
    private final class_2371<class_1799> dogsaddlebag$storage = class_2371.method_10213(12, class_1799.field_8037);

    /**
     * Radius for ordinary lit items; at this value only one light block is placed, near the
     * entity.
     */
    @Unique
    private static final int DOGSADDLEBAG$BASE_LIGHT_RADIUS = 15;
    /**
     * Used by getMouthLightRadius for two specific items; the 5-block excess over the base radius
     * becomes the spread of the extra ring of lights.
     */
    @Unique
    private static final int DOGSADDLEBAG$TORCH_LIGHT_RADIUS = 20;
    /**
     * Eight unit steps in the horizontal plane, four straight and four diagonal, scaled by the
     * spread to find extra light anchors.
     */
    @Unique
    private static final int[][] DOGSADDLEBAG$RADIUS_DIRECTIONS = new int[][] {
            {1, 0}, {-1, 0}, {0, 1}, {0, -1},
            {1, 1}, {1, -1}, {-1, 1}, {-1, -1}
    };

    /**
     * Positions where this entity currently keeps a light block, in insertion order; updateLight
     * rebuilds it each tick and clearLight empties it.
     */
    @Unique
    private final Set<class_2338> dogsaddlebag$activeLightPositions = new LinkedHashSet<>();
    /**
     * Level the tracked blocks were last placed at; 0 after clearLight, so any positive level next
     * tick forces every position to be placed again.
     */
    @Unique
    private int dogsaddlebag$activeLightLevel;
    /**
     * True while the last tick used the larger radius, so the wider cube cleanup runs once the
     * radius drops back or the light goes out.
     */
    @Unique
    private boolean dogsaddlebag$hadTorchRadiusLight;

    /**
     * Count of open screens; kept at zero or above by onInventoryClosed and reset on death.
     */
    @Unique
    private int dogsaddlebag$inventoryViewers;
    /**
     * Sitting state captured when the first viewer opens, so the last close knows whether to
     * release the entity.
     */
    @Unique
    private boolean dogsaddlebag$wasSittingBeforeInventory;

    /**
     * Runs at the tail of tracker setup so both keys are registered with empty defaults before any
     * getter or setter touches them.
     */
    @Inject(method = "method_5693", at = @At("TAIL"))
    private void dogsaddlebag$initDataTracker(class_2945.class_9222 builder, CallbackInfo callbackInfo) {
        builder.method_56912(DOGSADDLEBAG$MOUTH_STACK, class_1799.field_8037);
        builder.method_56912(DOGSADDLEBAG$SADDLEBAG_STACK, class_1799.field_8037);
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void dogsaddlebag$writeCustomData(class_11372 view, CallbackInfo callbackInfo) {
        view.method_71468(DOGSADDLEBAG$MOUTH_KEY, class_1799.field_49266, dogsaddlebag$getMouthStack());
        view.method_71468(DOGSADDLEBAG$BAG_KEY, class_1799.field_49266, dogsaddlebag$getSaddlebagStack());
        // The storage list is written under its own key with the boolean true passed to
        // class_1262.method_5427.
        class_1262.method_5427(view.method_71461(DOGSADDLEBAG$STORAGE_KEY), this.dogsaddlebag$storage, true);
    }

    /**
     * Missing keys fall back to class_1799.field_8037, and the setters apply their own checks, so
     * a saved saddlebag that fails DogSaddlebagItems.isDogSaddlebag is not loaded.
     */
    @Inject(method = "method_5749", at = @At("TAIL"))
    private void dogsaddlebag$readCustomData(class_11368 view, CallbackInfo callbackInfo) {
        this.dogsaddlebag$setMouthStack(view.method_71426(DOGSADDLEBAG$MOUTH_KEY, class_1799.field_49266)
                .orElse(class_1799.field_8037));
        this.dogsaddlebag$setSaddlebagStack(view.method_71426(DOGSADDLEBAG$BAG_KEY, class_1799.field_49266)
                .orElse(class_1799.field_8037));

        // Empty every slot first so slots absent from the saved data do not keep items from before
        // the load.
        for (int i = 0; i < this.dogsaddlebag$storage.size(); i++) {
            this.dogsaddlebag$storage.set(i, class_1799.field_8037);
        }

        view.method_71420(DOGSADDLEBAG$STORAGE_KEY).ifPresent(storageView ->
                class_1262.method_5429(storageView, this.dogsaddlebag$storage));
    }

    /**
     * Injected at the head and cancellable: returning early leaves the original interaction
     * untouched, while setReturnValue at the end skips it entirely.
     */
    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void dogsaddlebag$interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // Only the class_1268.field_5808 hand is handled, so one click does not open the screen
        // twice.
        if (hand != class_1268.field_5808) {
            return;
        }

        class_1493 wolf = (class_1493) (Object) this;
        // Both checks on the entity and the player, plus method_5715 on the player below, must
        // pass; any failure falls through to the normal interaction.
        if (!wolf.method_6181() || !wolf.method_6171(player)) {
            return;
        }

        if (!player.method_5715()) {
            return;
        }

        class_1937 world = wolf.method_73183();
        // The screen is opened only on the server and only for a class_3222 player; the client
        // side just returns a result.
        if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
            serverPlayer.method_17355(new ExtendedScreenHandlerFactory<Integer>() {
                @Override
                public Integer getScreenOpeningData(class_3222 openPlayer) {
                    // The entity's method_5628 value is the extra data sent when the screen opens.
                    return wolf.method_5628();
                }

                @Override
                public class_2561 method_5476() {
                    return wolf.method_5476();
                }

                @Override
                public class_1703 createMenu(int syncId, class_1661 playerInventory,
                                             class_1657 openPlayer) {
                    return new DogSaddlebagScreenHandler(syncId, playerInventory, wolf);
                }
            });
        }

        // Both sides cancel the original method, the client with class_1269.field_5812 and the
        // server with class_1269.field_52422.
        cir.setReturnValue(world.method_8608() ? class_1269.field_5812 : class_1269.field_52422);
    }

    /**
     * Runs after the normal tick, so the movement reset below overrides anything the original tick
     * set.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void dogsaddlebag$tick(CallbackInfo callbackInfo) {
        class_1493 wolf = (class_1493) (Object) this;
        // Light and viewer handling only happen in a class_3218 world; on the client the tick does
        // nothing more.
        if (!(wolf.method_73183() instanceof class_3218 serverWorld)) {
            return;
        }

        // Keep the wolf still while someone has its inventory open
        if (this.dogsaddlebag$inventoryViewers > 0) {
            wolf.method_5942().method_6340();
            wolf.method_5980(null);
            wolf.method_24346(true);

            // Velocity is zeroed only when its method_1027 value exceeds 1.0E-4, so a nearly still
            // entity is not set again each tick.
            if (wolf.method_18798().method_1027() > 1.0E-4) {
                wolf.method_18800(0.0, 0.0, 0.0);
            }
        }

        // Called every server tick, viewers or not, so the lights follow the entity as it moves.
        dogsaddlebag$updateLight(serverWorld, wolf);
    }

    /**
     * At the head of the death method the server drops all three inventory parts and removes both
     * tracked and nearby light blocks before the rest of the death runs.
     */
    @Inject(method = "method_6078", at = @At("HEAD"))
    private void dogsaddlebag$onDeath(class_1282 damageSource, CallbackInfo callbackInfo) {
        class_1493 wolf = (class_1493) (Object) this;
        if (wolf.method_73183() instanceof class_3218 serverWorld) {
            dogsaddlebag$dropInventory(serverWorld);
            dogsaddlebag$clearLight(serverWorld);

            if (this.dogsaddlebag$hadTorchRadiusLight) {
                dogsaddlebag$cleanupNearbyDynamicLight(serverWorld, wolf);
                this.dogsaddlebag$hadTorchRadiusLight = false;
            }
        }

        // Reset on both sides so a dead entity keeps no viewer count that could hold it sitting.
        this.dogsaddlebag$inventoryViewers = 0;
        this.dogsaddlebag$wasSittingBeforeInventory = false;
    }

    @Override
    public class_1799 dogsaddlebag$getMouthStack() {
        class_1493 wolf = (class_1493) (Object) this;
        return wolf.method_5841().method_12789(DOGSADDLEBAG$MOUTH_STACK);
    }

    /**
     * Empty input always stores class_1799.field_8037; other input stores the result of
     * method_46651(1) on the stack.
     */
    @Override
    public void dogsaddlebag$setMouthStack(class_1799 stack) {
        class_1493 wolf = (class_1493) (Object) this;
        class_1799 normalized = stack.method_7960() ? class_1799.field_8037 : stack.method_46651(1);
        wolf.method_5841().method_12778(DOGSADDLEBAG$MOUTH_STACK, normalized);
    }

    @Override
    public class_1799 dogsaddlebag$getSaddlebagStack() {
        class_1493 wolf = (class_1493) (Object) this;
        return wolf.method_5841().method_12789(DOGSADDLEBAG$SADDLEBAG_STACK);
    }

    /**
     * An empty stack clears the slot; a non-empty stack that fails
     * DogSaddlebagItems.isDogSaddlebag is ignored and the current saddlebag is kept.
     */
    @Override
    public void dogsaddlebag$setSaddlebagStack(class_1799 stack) {
        class_1493 wolf = (class_1493) (Object) this;
        if (stack.method_7960()) {
            wolf.method_5841().method_12778(DOGSADDLEBAG$SADDLEBAG_STACK, class_1799.field_8037);
            return;
        }

        if (!DogSaddlebagItems.isDogSaddlebag(stack)) {
            return;
        }

        wolf.method_5841().method_12778(DOGSADDLEBAG$SADDLEBAG_STACK, stack.method_46651(1));
    }

    /**
     * Returns the live list, so callers such as the screen handler change storage directly.
     */
    @Override
    public class_2371<class_1799> dogsaddlebag$getStorage() {
        return this.dogsaddlebag$storage;
    }

    @Override
    public boolean dogsaddlebag$hasSaddlebag() {
        return !dogsaddlebag$getSaddlebagStack().method_7960();
    }

    /**
     * True only when all 12 slots are empty; the mouth and saddlebag stacks are not checked.
     */
    @Override
    public boolean dogsaddlebag$isStorageEmpty() {
        for (class_1799 stack : this.dogsaddlebag$storage) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the mouth stack, then the saddlebag, then slots 0 to 11, clearing each source right
     * after it is dropped.
     */
    @Override
    public void dogsaddlebag$dropInventory(class_3218 world) {
        class_1493 wolf = (class_1493) (Object) this;

        dogsaddlebag$dropStack(world, wolf, dogsaddlebag$getMouthStack());
        dogsaddlebag$setMouthStack(class_1799.field_8037);

        dogsaddlebag$dropStack(world, wolf, dogsaddlebag$getSaddlebagStack());
        dogsaddlebag$setSaddlebagStack(class_1799.field_8037);

        for (int i = 0; i < this.dogsaddlebag$storage.size(); i++) {
            class_1799 stack = this.dogsaddlebag$storage.get(i);
            dogsaddlebag$dropStack(world, wolf, stack);
            this.dogsaddlebag$storage.set(i, class_1799.field_8037);
        }
    }

    /**
     * Calls must be paired with onInventoryClosed; each open stops navigation, clears the target
     * and sets method_24346(true).
     */
    @Override
    public void dogsaddlebag$onInventoryOpened() {
        class_1493 wolf = (class_1493) (Object) this;
        // Only the first viewer records the sitting state; with two viewers, the second open must
        // not record the sitting forced by the first.
        if (this.dogsaddlebag$inventoryViewers == 0) {
            this.dogsaddlebag$wasSittingBeforeInventory = wolf.method_24345();
        }

        this.dogsaddlebag$inventoryViewers++;
        wolf.method_5942().method_6340();
        wolf.method_5980(null);
        wolf.method_24346(true);
    }

    /**
     * The count never goes below zero, so an unmatched close changes nothing.
     */
    @Override
    public void dogsaddlebag$onInventoryClosed() {
        class_1493 wolf = (class_1493) (Object) this;
        if (this.dogsaddlebag$inventoryViewers > 0) {
            this.dogsaddlebag$inventoryViewers--;
        }

        // Released only when the last viewer closes and the entity was not sitting before; for
        // example, two opens then one close leave the count at 1 and the entity still held.
        if (this.dogsaddlebag$inventoryViewers == 0 && !this.dogsaddlebag$wasSittingBeforeInventory) {
            wolf.method_24346(false);
        }
    }

    @Override
    public boolean dogsaddlebag$isInventoryOpen() {
        return this.dogsaddlebag$inventoryViewers > 0;
    }

    /**
     * Derives the light level and radius from the mouth stack, computes the wanted positions,
     * places or refreshes blocks there and removes tracked blocks that are no longer wanted.
     */
    @Unique
    private void dogsaddlebag$updateLight(class_3218 world, class_1493 wolf) {
        class_1799 mouthStack = dogsaddlebag$getMouthStack();
        int lightLevel = dogsaddlebag$getMouthLightLevel(mouthStack);
        int lightRadius = dogsaddlebag$getMouthLightRadius(mouthStack);
        // No light from the mouth stack means every tracked block goes, plus a cube cleanup when
        // the large radius was in use last tick.
        if (lightLevel <= 0) {
            dogsaddlebag$clearLight(world);
            if (this.dogsaddlebag$hadTorchRadiusLight) {
                dogsaddlebag$cleanupNearbyDynamicLight(world, wolf);
            }
            this.dogsaddlebag$hadTorchRadiusLight = false;
            return;
        }

        // Switching from radius 20 back to 15 triggers the cube cleanup once, before the flag is
        // updated for this tick.
        if (this.dogsaddlebag$hadTorchRadiusLight && lightRadius <= DOGSADDLEBAG$BASE_LIGHT_RADIUS) {
            dogsaddlebag$cleanupNearbyDynamicLight(world, wolf);
        }
        this.dogsaddlebag$hadTorchRadiusLight = lightRadius > DOGSADDLEBAG$BASE_LIGHT_RADIUS;

        // Empty when no candidate position near any anchor can take a light block; everything
        // tracked is then removed.
        Set<class_2338> desiredPositions = dogsaddlebag$collectDesiredLightPositions(world, wolf, lightRadius);
        if (desiredPositions.isEmpty()) {
            dogsaddlebag$clearLight(world);
            return;
        }

        Set<class_2338> placedPositions = new LinkedHashSet<>();
        for (class_2338 desiredPos : desiredPositions) {
            boolean lightMissing = !world.method_8320(desiredPos).method_27852(class_2246.field_31037);
            // activeLightLevel is updated only after the loop, so on a level change every wanted
            // position is placed again at the new level.
            boolean levelChanged = lightLevel != this.dogsaddlebag$activeLightLevel;
            boolean newlyTracked = !this.dogsaddlebag$activeLightPositions.contains(desiredPos);

            // A block of the right type, at an unchanged level and already tracked is kept without
            // writing to the world.
            if (!lightMissing && !levelChanged && !newlyTracked) {
                placedPositions.add(desiredPos);
                continue;
            }

            if (dogsaddlebag$placeLight(world, desiredPos, lightLevel)) {
                placedPositions.add(desiredPos);
            }
        }

        // Tracked positions that are not in this tick's placed set are removed, for example when
        // the entity has moved one block.
        for (class_2338 previousPos : new LinkedHashSet<>(this.dogsaddlebag$activeLightPositions)) {
            if (!placedPositions.contains(previousPos)) {
                dogsaddlebag$removeLightBlock(world, previousPos);
            }
        }

        // The tracked set becomes exactly the positions that now hold a block from this pass.
        this.dogsaddlebag$activeLightPositions.clear();
        this.dogsaddlebag$activeLightPositions.addAll(placedPositions);
        this.dogsaddlebag$activeLightLevel = lightLevel;
    }

    /**
     * Returns the first position near center that passes canHostLight, or null when none is found.
     */
    @Unique
    @Nullable
    private class_2338 dogsaddlebag$findBestLightPos(class_3218 world, class_2338 center) {
        // Twelve fixed offsets from center, checked in list order, so the earliest passing entry
        // wins.
        class_2338[] candidates = new class_2338[] {
                center,
                center.method_10084(),
                center.method_10086(2),
                center.method_10095(),
                center.method_10072(),
                center.method_10078(),
                center.method_10067(),
                center.method_10084().method_10095(),
                center.method_10084().method_10072(),
                center.method_10084().method_10078(),
                center.method_10084().method_10067(),
                center.method_10074(),
        };

        for (class_2338 candidate : candidates) {
            if (dogsaddlebag$canHostLight(world, candidate)) {
                return candidate;
            }
        }

        // Fall back to the outer rings around the center
        for (int radius = 1; radius <= 2; radius++) {
            // Checks only the border of each square: radius 1 gives 8 cells per layer and radius 2
            // gives 16, over four layers from dy -1 to 2, for 96 extra candidates in total.
            for (int dy = -1; dy <= 2; dy++) {
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        // Skips inner cells, which the smaller radius or the fixed list already
                        // covered.
                        if (Math.abs(dx) != radius && Math.abs(dz) != radius) {
                            continue;
                        }
                        class_2338 candidate = center.method_10069(dx, dy, dz);
                        if (dogsaddlebag$canHostLight(world, candidate)) {
                            return candidate;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Always tries one position near center; for a radius above 15 it adds up to two more per
     * direction, with the set removing duplicates.
     */
    @Unique
    private Set<class_2338> dogsaddlebag$collectDesiredLightPositions(class_3218 world, class_1493 wolf,
                                                                       int lightRadius) {
        Set<class_2338> desiredPositions = new LinkedHashSet<>();
        // Center uses the entity's three coordinates with 1.1 added to the second before
        // method_49637 builds the position.
        class_2338 center = class_2338.method_49637(wolf.method_23317(), wolf.method_23318() + 1.1, wolf.method_23321());
        class_2338 centerLightPos = dogsaddlebag$findBestLightPos(world, center);
        if (centerLightPos != null) {
            desiredPositions.add(centerLightPos);
        }

        if (lightRadius <= DOGSADDLEBAG$BASE_LIGHT_RADIUS) {
            return desiredPositions;
        }

        // For radius 20, spread is 5 and smoothingOffset is 2, so each direction gets anchors 5
        // and 2 blocks out, up to 17 positions in total.
        int spread = lightRadius - DOGSADDLEBAG$BASE_LIGHT_RADIUS;
        int smoothingOffset = Math.max(1, spread / 2);
        for (int[] direction : DOGSADDLEBAG$RADIUS_DIRECTIONS) {
            class_2338 anchor = center.method_10069(direction[0] * spread, 0, direction[1] * spread);
            class_2338 lightPos = dogsaddlebag$findBestLightPos(world, anchor);
            if (lightPos != null) {
                desiredPositions.add(lightPos);
            }

            class_2338 secondaryAnchor = center.method_10069(direction[0] * smoothingOffset, 0,
                    direction[1] * smoothingOffset);
            class_2338 secondaryLightPos = dogsaddlebag$findBestLightPos(world, secondaryAnchor);
            if (secondaryLightPos != null) {
                desiredPositions.add(secondaryLightPos);
            }
        }

        return desiredPositions;
    }

    /**
     * Rebuilds the anchors of a radius-20 layout around the entity's current position and removes
     * every light block found within two blocks of any anchor, tracked or not.
     */
    @Unique
    private void dogsaddlebag$cleanupNearbyDynamicLight(class_3218 world, class_1493 wolf) {
        class_2338 center = class_2338.method_49637(wolf.method_23317(), wolf.method_23318() + 1.1, wolf.method_23321());
        Set<class_2338> anchors = new LinkedHashSet<>();
        anchors.add(center);

        // The same spread of 5 and offset of 2 as in collectDesiredLightPositions, giving center
        // plus 16 anchors.
        int spread = Math.max(1, DOGSADDLEBAG$TORCH_LIGHT_RADIUS - DOGSADDLEBAG$BASE_LIGHT_RADIUS);
        int smoothingOffset = Math.max(1, spread / 2);
        for (int[] direction : DOGSADDLEBAG$RADIUS_DIRECTIONS) {
            anchors.add(center.method_10069(direction[0] * spread, 0, direction[1] * spread));
            anchors.add(center.method_10069(direction[0] * smoothingOffset, 0, direction[1] * smoothingOffset));
        }

        // Remove any light blocks left in a small cube around each anchor
        for (class_2338 anchor : anchors) {
            // A 5 by 5 by 5 cube of 125 cells per anchor, each set to class_2246.field_10124 only
            // if it holds the light block type.
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        class_2338 candidate = anchor.method_10069(dx, dy, dz);
                        if (world.method_8320(candidate).method_27852(class_2246.field_31037)) {
                            world.method_8652(candidate, class_2246.field_10124.method_9564(), 18);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 to 15: a block item's default-state luminance, raised for three specific items,
     * then floored at 12 when positive.
     */
    @Unique
    private int dogsaddlebag$getMouthLightLevel(class_1799 stack) {
        if (stack.method_7960()) {
            return 0;
        }

        int luminance = 0;
        if (stack.method_7909() instanceof class_1747 blockItem) {
            luminance = blockItem.method_7711().method_9564().method_26213();
        }

        // Two items raise the value to at least 15 and a third to at least 14.
        if (stack.method_31574(class_1802.field_8810) || stack.method_31574(class_1802.field_22001)) {
            luminance = Math.max(luminance, 15);
        } else if (stack.method_31574(class_1802.field_8530)) {
            luminance = Math.max(luminance, 14);
        }

        // Any light is raised to 12, so an item whose block gives 7 yields 12; an item giving 0
        // stays 0 and turns the light off.
        if (luminance > 0) {
            luminance = Math.max(luminance, 12);
        }

        return Math.min(15, luminance);
    }

    /**
     * Only the two items that give level 15 above get the larger radius; any other stack,
     * including an empty one, gets the base radius.
     */
    @Unique
    private int dogsaddlebag$getMouthLightRadius(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8810) || stack.method_31574(class_1802.field_22001)) {
            return DOGSADDLEBAG$TORCH_LIGHT_RADIUS;
        }

        return DOGSADDLEBAG$BASE_LIGHT_RADIUS;
    }

    /**
     * Returns false when the position holds some other block, leaving updateLight to drop that
     * position from its tracked set.
     */
    @Unique
    private boolean dogsaddlebag$placeLight(class_3218 world, class_2338 pos, int level) {
        if (!dogsaddlebag$canHostLight(world, pos)) {
            return false;
        }

        // The block's class_6089.field_31187 property carries the level computed by
        // getMouthLightLevel.
        class_2680 state = class_2246.field_31037.method_9564().method_11657(class_6089.field_31187, level);
        return world.method_8652(pos, state, 18);
    }

    @Unique
    private boolean dogsaddlebag$canHostLight(class_3218 world, class_2338 pos) {
        class_2680 current = world.method_8320(pos);
        // Only air or an existing light block is accepted, so no other block is ever replaced.
        return current.method_26215() || current.method_27852(class_2246.field_31037);
    }

    /**
     * A null position is ignored, and only a block of the light type is replaced, so a block the
     * player has put there since stays.
     */
    @Unique
    private void dogsaddlebag$removeLightBlock(class_3218 world, @Nullable class_2338 pos) {
        if (pos == null) {
            return;
        }

        if (world.method_8320(pos).method_27852(class_2246.field_31037)) {
            world.method_8652(pos, class_2246.field_10124.method_9564(), 18);
        }
    }

    /**
     * Removes every tracked block, then empties the set and resets the level to 0.
     */
    @Unique
    private void dogsaddlebag$clearLight(class_3218 world) {
        if (this.dogsaddlebag$activeLightPositions.isEmpty()) {
            return;
        }

        for (class_2338 lightPos : new LinkedHashSet<>(this.dogsaddlebag$activeLightPositions)) {
            dogsaddlebag$removeLightBlock(world, lightPos);
        }

        this.dogsaddlebag$activeLightPositions.clear();
        this.dogsaddlebag$activeLightLevel = 0;
    }

    /**
     * Empty stacks are skipped; the entity drops method_7972 of the stack, and the caller clears
     * the source slot afterwards.
     */
    @Unique
    private void dogsaddlebag$dropStack(class_3218 world, class_1493 wolf, class_1799 stack) {
        if (!stack.method_7960()) {
            wolf.method_5775(world, stack.method_7972());
        }
    }
}
