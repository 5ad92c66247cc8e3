/*
 * Lays out a container menu of 40 slots: four slots bound to a four-slot inventory, then the 27
 * main player inventory slots, then the 9 hotbar slots. Shift-clicks are routed between these
 * ranges by slot index, so the order in which the constructor adds slots fixes the index ranges
 * used in method_7601. The two-argument constructor supplies its own four-slot inventory, and
 * method_7597 defers to whichever inventory was passed in.
 */
package net.jalmero.ufauna.client.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class CapuchinScreenHandler extends class_1703 {
        private final class_1263 inventory;

        // General Constructor (Used when opening the screen)
        public CapuchinScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
                super(ModScreenHandlers.CAPUCHIN_INVENTORY, syncId);
                this.inventory = inventory;

                // Capuchin Slots
                for (int i = 0; i < 4; ++i) {
                        // The four slots sit in one row at y=35, at x=52, 70, 88 and 106, and
                        // become menu indices 0 to 3.
                        this.method_7621(new class_1735(inventory, i, 52 + i * 18, 35));
                }

                // Player Inventory
                // Grid starts at x=8.
                for (int row = 0; row < 3; ++row) {
                        for (int col = 0; col < 9; ++col) {
                                // Player inventory indices start at 9 because 0 to 8 are the
                                // hotbar, added last; for example row 2, col 8 maps to inventory
                                // index 35 drawn at x=152, y=120. These become menu indices 4 to
                                // 30.
                                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
                        }
                }

                // Hotbar - Standard position
                for (int col = 0; col < 9; ++col) {
                        // Hotbar slots are inventory indices 0 to 8, drawn at y=142, and become
                        // menu indices 31 to 39.
                        this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
                }
        }

        // Client Constructor (Used to create the screen initially)
        public CapuchinScreenHandler(int syncId, class_1661 playerInventory) {
                // A fresh class_1277 of size 4 gives the four-slot loop in the main constructor
                // slots to bind to.
                this(syncId, playerInventory, new class_1277(4));
        }

        // Shift + Click Logic
        @Override
        public class_1799 method_7601(class_1657 player, int index) {
                // An empty stack is returned whenever nothing was moved, including when the
                // clicked slot holds nothing.
                class_1799 originalStack = class_1799.field_8037;
                class_1735 slot = this.field_7761.get(index);

                if (slot != null && slot.method_7681()) {
                        class_1799 stackInSlot = slot.method_7677();
                        // The copy keeps the count from before the move so the comparison below
                        // can tell whether anything left the slot.
                        originalStack = stackInSlot.method_7972();

                        // Slot index ranges; end values are exclusive.
                        int capuchinSlotCount = 4;
                        int playerInventoryStart = capuchinSlotCount; // 4
                        int playerInventoryEnd = playerInventoryStart + 27; // 31
                        int hotbarStart = playerInventoryEnd; // 31
                        int hotbarEnd = hotbarStart + 9; // 40

                        // Logic: Capuchin Slot (0-3) -> Player Inventory (4-39)
                        if (index < capuchinSlotCount) {
                                // A stack from one of the four slots is offered to the whole
                                // player range 4 to 40 with the flag set to true; the player-side
                                // branches pass false.
                                if (!this.method_7616(stackInSlot, playerInventoryStart, hotbarEnd, true)) {
                                        return class_1799.field_8037;
                                }
                        }
                        // Logic: Player Inventory (4-30) -> Capuchin Slot (0-3)
                        else if (index >= playerInventoryStart && index < playerInventoryEnd) {
                                // From the main inventory the four slots are tried first, then the
                                // hotbar; only if both attempts fail does the method return an
                                // empty stack.
                                if (!this.method_7616(stackInSlot, 0, capuchinSlotCount, false)) {
                                        // If Capuchin slots are full, try Hotbar
                                        if (!this.method_7616(stackInSlot, hotbarStart, hotbarEnd, false)) {
                                                return class_1799.field_8037;
                                        }
                                }
                        }
                        // Logic: Hotbar (31-39) -> Capuchin Slot (0-3)
                        else if (index >= hotbarStart && index < hotbarEnd) {
                                if (!this.method_7616(stackInSlot, 0, capuchinSlotCount, false)) {
                                        // If Capuchin slots are full, try Main Inventory
                                        if (!this.method_7616(stackInSlot, playerInventoryStart, playerInventoryEnd, false)) {
                                                return class_1799.field_8037;
                                        }
                                }
                        }

                        // Update Slots
                        if (stackInSlot.method_7960()) {
                                slot.method_53512(class_1799.field_8037);
                        } else {
                                slot.method_7668();
                        }

                        // If the count is unchanged no transfer happened, so an empty stack is
                        // returned instead of the copy.
                        if (stackInSlot.method_7947() == originalStack.method_7947()) {
                                return class_1799.field_8037;
                        }

                        slot.method_7667(player, stackInSlot);
                }
                return originalStack;
        }

        @Override
        public boolean method_7597(class_1657 player) {
                // Whether the player may keep using the menu is decided entirely by the backing
                // inventory passed to the constructor.
                return this.inventory.method_5443(player);
        }
}
