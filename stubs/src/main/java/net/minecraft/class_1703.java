/** Stand-in for Minecraft's screen handler (class_1703): a menu, the slots a container screen shows. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_3917<?> type;
    public final int syncId;
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    /** Adds the slot as the next numbered one. */
    public class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    /** The synced int values added, in order. */
    public final List<class_3913> properties = new ArrayList<>();

    /** Throws when the inventory has fewer slots than the menu needs. */
    public static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    /** Throws when the property delegate has fewer values than the menu needs. */
    public static void method_17361(class_3913 data, int expectedCount) {
        if (data.method_17389() < expectedCount) {
            throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + expectedCount);
        }
    }

    /** Adds the values to sync to the screen. */
    protected void method_17360(class_3913 data) {
        properties.add(data);
    }

    /** Whether the player may keep the menu open; a menu with no rule of its own stays usable. */
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /** Shift-click on the slot: moves its stack elsewhere and answers what was in it; a menu with no rule of its own moves nothing. */
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    /** The player closed the menu. */
    public void method_7595(class_1657 player) {
    }

    /**
     * The player shift-clicks the slot (the game's quick-move click): nothing when the slot's stack may not be taken;
     * else quick moves again while the slot still holds the same item as the last move answered.
     */
    public void shiftClick(int slotIndex, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        if (!slot.method_7674(player)) {
            return;
        }
        class_1799 moved = method_7601(player, slotIndex);
        while (!moved.method_7960() && slot.method_7677().method_7909() == moved.method_7909()) {
            moved = method_7601(player, slotIndex);
        }
    }

    /**
     * Moves the stack into the slots from start (inclusive) to end (exclusive), from the last when fromLast: first
     * onto stacks of the same item up to their limit, then the rest into the first empty slot that takes it. True
     * when anything moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        int i = fromLast ? end - 1 : start;
        if (stack.method_7914() > 1) {
            while (!stack.method_7960() && (fromLast ? i >= start : i < end)) {
                class_1735 slot = field_7761.get(i);
                class_1799 present = slot.method_7677();
                if (!present.method_7960() && class_1799.sameItemAndComponents(stack, present)) {
                    int total = present.method_7947() + stack.method_7947();
                    int max = slot.method_7676(present);
                    if (total <= max) {
                        stack.method_7939(0);
                        present.method_7939(total);
                        slot.method_7668();
                        moved = true;
                    } else if (present.method_7947() < max) {
                        stack.method_7934(max - present.method_7947());
                        present.method_7939(max);
                        slot.method_7668();
                        moved = true;
                    }
                }
                i += fromLast ? -1 : 1;
            }
        }
        if (!stack.method_7960()) {
            i = fromLast ? end - 1 : start;
            while (fromLast ? i >= start : i < end) {
                class_1735 slot = field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    slot.method_7673(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                    slot.method_7668();
                    moved = true;
                    break;
                }
                i += fromLast ? -1 : 1;
            }
        }
        return moved;
    }
}
