/*
 * Drives the wolf inventory screen. Slot 0 holds one mouth item and slot 1 holds one dog
 * saddlebag. Slots 2–13 form a 3×4 storage grid that is usable only while a saddlebag is present,
 * followed by 27 player inventory and 9 hotbar slots. Three synced properties carry the wolf's
 * entity id and its health and max health in half-points. With a wolf, the inventory and
 * properties read from it; otherwise a plain 14-slot inventory and property array are used, and
 * the id comes from opening data.
 */
package com.cyleto.dogsaddlebag.screen;

import com.cyleto.dogsaddlebag.DogSaddlebagItems;
import com.cyleto.dogsaddlebag.DogSaddlebagWolfAccess;
import com.cyleto.dogsaddlebag.inventory.WolfSaddlebagInventory;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import org.jetbrains.annotations.Nullable;

public class DogSaddlebagScreenHandler extends class_1703 {
    /**
     * Property 0 is the entity id, 1 is health ×2 and 2 is max health ×2.
     */
    private static final int PROPERTY_COUNT = 3;
    private static final int MOUTH_SLOT_X = 8;
    private static final int MOUTH_SLOT_Y = 18;
    private static final int STORAGE_START_X = 71;
    private static final int STORAGE_START_Y = 18;
    private static final int BAG_SLOT_X = 150;
    private static final int BAG_SLOT_Y = 35;
    /**
     * Handler index layout: 0–13 wolf, 14–40 player inventory, 41–49 hotbar. The END values are
     * exclusive bounds as passed to method_7616.
     */
    private static final int WOLF_SLOT_COUNT = 14;
    private static final int PLAYER_INV_START = 14;
    private static final int PLAYER_INV_END = 41;
    private static final int PLAYER_HOTBAR_START = 41;
    private static final int PLAYER_HOTBAR_END = 50;

    private final class_1263 wolfInventory;
    private final class_3913 properties;
    @Nullable
    private final class_1493 wolf;

    /**
     * Without an entity id, property 0 stays at the array's initial value.
     */
    public DogSaddlebagScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(WOLF_SLOT_COUNT), new class_3919(PROPERTY_COUNT), null);
    }

    /**
     * Used by the registered ExtendedScreenHandlerType, which passes the Integer sent with the
     * opening request.
     */
    public DogSaddlebagScreenHandler(int syncId, class_1661 playerInventory, int wolfEntityId) {
        this(
                syncId,
                playerInventory,
                new class_1277(WOLF_SLOT_COUNT),
                createClientProperties(wolfEntityId),
                null
        );
    }

    /**
     * Builds the wolf-backed variant: inventory and properties read the live wolf, and the wolf is
     * kept for method_7597 and the open and close hooks.
     */
    public DogSaddlebagScreenHandler(int syncId, class_1661 playerInventory, class_1493 wolf) {
        this(
                syncId,
                playerInventory,
                new WolfSaddlebagInventory(wolf),
                createPropertyDelegate(wolf),
                wolf
        );
    }

    private DogSaddlebagScreenHandler(
            int syncId,
            class_1661 playerInventory,
            class_1263 wolfInventory,
            class_3913 properties,
            @Nullable class_1493 wolf
    ) {
        super(DogSaddlebagScreenHandlers.DOG_SADDLEBAG, syncId);
        // Size checks run before any field is set, so an inventory under 14 slots or properties
        // under 3 entries fail here.
        method_17359(wolfInventory, WOLF_SLOT_COUNT);
        method_17361(properties, PROPERTY_COUNT);

        this.wolfInventory = wolfInventory;
        this.properties = properties;
        this.wolf = wolf;

        // Paired with the method_5432 call in method_7595.
        this.wolfInventory.method_5435(playerInventory.field_7546);
        // The wolf is notified only when the player's world reports method_8608 false, and again
        // on close under the same test.
        if (this.wolf != null && !playerInventory.field_7546.method_73183().method_8608()) {
            ((DogSaddlebagWolfAccess) this.wolf).dogsaddlebag$onInventoryOpened();
        }

        // Registers the properties for syncing, so values pushed to the client overwrite the
        // preset health zeros.
        method_17360(this.properties);

        addWolfSlots();
        addPlayerSlots(playerInventory);
    }

    /**
     * Each read computes from the wolf, so synced values stay current without any writes. Health
     * is doubled and rounded: 7.3 becomes 14.6, which rounds to 15 and reads back as 7.5.
     */
    private static class_3913 createPropertyDelegate(class_1493 wolf) {
        return new class_3913() {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> wolf.method_5628();
                    case 1 -> Math.round(wolf.method_6032() * 2.0F);
                    case 2 -> Math.round(wolf.method_6063() * 2.0F);
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                // Server-side data is read directly from the wolf.
            }

            @Override
            public int method_17389() {
                return PROPERTY_COUNT;
            }
        };
    }

    /**
     * Presets index 0 with the id so getWolfEntityId works before the first sync; both health
     * entries start at 0.
     */
    private static class_3913 createClientProperties(int wolfEntityId) {
        class_3919 delegate = new class_3919(PROPERTY_COUNT);
        delegate.method_17391(0, wolfEntityId);
        delegate.method_17391(1, 0);
        delegate.method_17391(2, 0);
        return delegate;
    }

    private void addWolfSlots() {
        // The mouth slot holds one item of any kind.
        this.method_7621(new class_1735(wolfInventory, 0, MOUTH_SLOT_X, MOUTH_SLOT_Y) {
            @Override
            public int method_7675() {
                return 1;
            }
        });

        // The bag slot accepts only a dog saddlebag while empty, holds one, and can be taken from
        // only when all 12 storage slots are empty, so the bag can't be removed while storage
        // holds items.
        this.method_7621(new class_1735(wolfInventory, 1, BAG_SLOT_X, BAG_SLOT_Y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return DogSaddlebagItems.isDogSaddlebag(stack) && !method_7681();
            }

            @Override
            public int method_7675() {
                return 1;
            }

            @Override
            public boolean method_7674(class_1657 playerEntity) {
                return isStorageEmpty();
            }
        });

        // Storage slot index is 2 + row*4 + col. For example, row 1, col 2 gives index 8 at x
        // 71+36=107, y 18+18=36.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int slotIndex = 2 + row * 4 + col;
                int x = STORAGE_START_X + col * 18;
                int y = STORAGE_START_Y + row * 18;

                // Without a saddlebag, each storage slot refuses insertion and pickup and reports
                // method_7682 false.
                this.method_7621(new class_1735(wolfInventory, slotIndex, x, y) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        return hasSaddlebag();
                    }

                    @Override
                    public boolean method_7674(class_1657 playerEntity) {
                        return hasSaddlebag();
                    }

                    @Override
                    public boolean method_7682() {
                        return hasSaddlebag();
                    }
                });
            }
        }
    }

    /**
     * Row r, column c maps to player inventory index c + r*9 + 9. For example, (0,0) gives index 9
     * at (8,84); hotbar indices 0–8 sit on y 142.
     */
    private void addPlayerSlots(class_1661 playerInventory) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(
                        playerInventory,
                        col + row * 9 + 9,
                        8 + col * 18,
                        84 + row * 18
                ));
            }
        }

        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // With a wolf, the screen stays open while it is alive, method_6171 holds for the player,
        // and method_5858 from the player to the wolf is at most 64.0.
        if (wolf != null) {
            return wolf.method_5805() && wolf.method_6171(player) && player.method_5858(wolf) <= 64.0;
        }

        return wolfInventory.method_5443(player);
    }

    /**
     * Routes a shift-click. Wolf slots merge into player slots 14–49, filling from the end. Player
     * stacks go to the empty bag slot if they are saddlebags, else to an empty mouth slot, else
     * into storage while a bag is present. If none applies, nothing moves. A saddlebag with the
     * bag slot filled therefore lands in an empty mouth slot.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 movedStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }

        class_1799 stackInSlot = slot.method_7677();
        // The copy is taken before merging because method_7616 shrinks stackInSlot in place; it
        // reports what the slot held.
        movedStack = stackInSlot.method_7972();

        if (index < WOLF_SLOT_COUNT) {
            if (!this.method_7616(stackInSlot, PLAYER_INV_START, PLAYER_HOTBAR_END, true)) {
                return class_1799.field_8037;
            }
        } else if (DogSaddlebagItems.isDogSaddlebag(stackInSlot) && !this.field_7761.get(1).method_7681()) {
            if (!this.method_7616(stackInSlot, 1, 2, false)) {
                return class_1799.field_8037;
            }
        } else if (!this.field_7761.get(0).method_7681()) {
            if (!this.method_7616(stackInSlot, 0, 1, false)) {
                return class_1799.field_8037;
            }
        } else if (hasSaddlebag()) {
            if (!this.method_7616(stackInSlot, 2, WOLF_SLOT_COUNT, false)) {
                return class_1799.field_8037;
            }
        } else {
            return class_1799.field_8037;
        }

        // A fully moved stack empties the slot; a partial move calls method_7668 on it instead.
        if (stackInSlot.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        return movedStack;
    }

    @Override
    public void method_7595(class_1657 player) {
        // The inventory's close hook runs after the base close logic, and the wolf notification
        // comes last.
        super.method_7595(player);
        wolfInventory.method_5432(player);

        if (wolf != null && !player.method_73183().method_8608()) {
            ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$onInventoryClosed();
        }
    }

    /**
     * Slot 1 decides whether storage slots accept items and whether shift-click may target them.
     */
    public boolean hasSaddlebag() {
        return !wolfInventory.method_5438(1).method_7960();
    }

    public boolean isMouthEmpty() {
        return wolfInventory.method_5438(0).method_7960();
    }

    public boolean isSaddlebagSlotEmpty() {
        return wolfInventory.method_5438(1).method_7960();
    }

    /**
     * Checks wolf inventory indices 2 through 13.
     */
    private boolean isStorageEmpty() {
        for (int i = 0; i < 12; i++) {
            if (!wolfInventory.method_5438(2 + i).method_7960()) {
                return false;
            }
        }

        return true;
    }

    public int getWolfEntityId() {
        return properties.method_17390(0);
    }

    /**
     * Dividing by 2 undoes the doubling in the property delegate: a synced 15 gives 7.5.
     */
    public float getSyncedHealth() {
        return properties.method_17390(1) / 2.0F;
    }

    public float getSyncedMaxHealth() {
        return properties.method_17390(2) / 2.0F;
    }
}
