/** Stand-in for Minecraft's inventories helper (class_1262): taking from stack lists, saving and reading them as slot and stack pairs. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class class_1262 {
    private static final String ITEMS = "Items";

    private class_1262() {
    }

    /** Splits up to amount off the stack in the slot. */
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    /** Takes the whole stack out of the slot. */
    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    /** Saves the non-empty stacks with their slots under "Items"; an empty list is saved only when setIfEmpty. */
    public static void method_5427(class_11372 view, class_2371<class_1799> stacks, boolean setIfEmpty) {
        List<Map.Entry<Integer, class_1799>> items = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) {
                items.add(Map.entry(i, stacks.get(i).method_7972()));
            }
        }
        if (!items.isEmpty() || setIfEmpty) {
            view.values.put(ITEMS, items);
        }
    }

    /** Reads the saved stacks back into their slots (slots out of range are skipped). */
    @SuppressWarnings("unchecked")
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        if (view.get(ITEMS) instanceof List<?> items) {
            for (Map.Entry<Integer, class_1799> item : (List<Map.Entry<Integer, class_1799>>) items) {
                if (item.getKey() >= 0 && item.getKey() < stacks.size()) {
                    stacks.set(item.getKey(), item.getValue().method_7972());
                }
            }
        }
    }

    /** Saves the stacks under "Items" (an empty list too). */
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        method_5427(view, stacks, true);
    }
}
