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

    /** The stack carried on the mouse cursor. */
    private class_1799 cursor = class_1799.field_8037;

    public class_1799 method_34255() {
        return cursor;
    }

    public void method_34254(class_1799 stack) {
        cursor = stack;
    }

    /** The player closed the menu: on the server, the cursor's stack goes back to the player's inventory, or drops where it does not fit. */
    public void method_7595(class_1657 player) {
        if (player instanceof class_3222 && !cursor.method_7960()) {
            if (!player.method_7270(cursor)) {
                player.method_7328(cursor, false);
            }
            cursor = class_1799.field_8037;
        }
    }

    /**
     * The player clicks the slot (slotIndex -999: outside the panel) with the left button, as the game's click with
     * the left button does (the stand-in's clicks are all left clicks). A plain click outside throws the cursor's stack;
     * on an empty slot it puts the cursor's stack down, as much as the slot takes; on a slot whose stack may be taken,
     * with an empty cursor it takes the stack up (through the slot's take), else it adds the cursor's stack to a like
     * stack, swaps it with another the slot takes, or tops the cursor up from a like stack the slot does not take. A
     * shift-click quick moves the slot's stack, again while the slot still holds the item the last move answered.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex == -999) {
            if (actionType == class_1713.field_7790 && !cursor.method_7960()) {
                player.method_7328(cursor, true);
                cursor = class_1799.field_8037;
            }
            return;
        }
        class_1735 slot = field_7761.get(slotIndex);
        if (actionType == class_1713.field_7794) {
            if (!slot.method_7674(player)) {
                return;
            }
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && class_1799.method_31577(slot.method_7677(), moved)) {
                moved = method_7601(player, slotIndex);
            }
            return;
        }
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) {
            cursor = insert(slot, cursor);
        } else if (slot.method_7674(player)) {
            if (cursor.method_7960()) {
                cursor = take(slot, stack.method_7947(), player);
            } else if (slot.method_7680(cursor)) {
                if (class_1799.sameItemAndComponents(stack, cursor)) {
                    cursor = insert(slot, cursor);
                } else if (cursor.method_7947() <= slot.method_7676(cursor)) {
                    slot.method_7673(cursor);
                    cursor = stack;
                }
            } else if (class_1799.sameItemAndComponents(stack, cursor)) {
                cursor.method_7933(take(slot, Math.min(stack.method_7947(), cursor.method_7914() - cursor.method_7947()), player).method_7947());
            }
        }
        slot.method_7668();
    }

    /** Puts as much of the stack in the slot (empty, or holding a like stack) as it takes (none unless it takes the stack); answers what is left. */
    private static class_1799 insert(class_1735 slot, class_1799 stack) {
        if (stack.method_7960() || !slot.method_7680(stack)) {
            return stack;
        }
        class_1799 present = slot.method_7677();
        int count = Math.min(stack.method_7947(), slot.method_7676(stack) - present.method_7947());
        if (count <= 0) {
            return stack;
        }
        if (present.method_7960()) {
            slot.method_7673(stack.method_7971(count));
        } else {
            stack.method_7934(count);
            present.method_7933(count);
            slot.method_7673(present);
        }
        return stack;
    }

    /** Takes up to count off the slot (its take); a slot left empty is set empty, and told of the stack taken. */
    private static class_1799 take(class_1735 slot, int count, class_1657 player) {
        class_1799 taken = slot.method_7671(count);
        if (!taken.method_7960()) {
            if (slot.method_7677().method_7960()) {
                slot.method_48931(class_1799.field_8037, taken);
            }
            slot.method_7667(player, taken);
        }
        return taken;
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
