/** Stand-in for Minecraft's item stack (class_1799): an item, a count and the data components set on it. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    /** The empty stack: air, count 0. */
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    public static final com.mojang.serialization.Codec<class_1799> field_49266 = com.mojang.serialization.Codec.of(class_1799.class);
    /** The codec that syncs a stack, the empty one included. */
    public static final class_9139<class_9129, class_1799> field_49268 = new class_9139<>() {
    };

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    /** Lowers the count to at most maxCount. */
    public void method_58408(int maxCount) {
        if (!method_7960() && count > maxCount) {
            method_7939(maxCount);
        }
    }

    /** How many of its item one stack holds. */
    public int method_7914() {
        return item.maxCount();
    }

    /** A copy: same item, count and components. */
    public class_1799 method_7972() {
        return method_46651(count);
    }

    /** A copy with this count (the empty stack for an empty one). */
    public class_1799 method_46651(int count) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /** Whether the two stacks are equal: both empty, or the same item, count and components. */
    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.method_7960() && b.method_7960() || a.count == b.count && sameItemAndComponents(a, b);
    }

    /** Whether the two stacks are of the same item with the same components (counts aside). */
    public static boolean sameItemAndComponents(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    /** Takes up to amount off this stack and answers them as a new stack. */
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }

    /**
     * The tooltip lines: the name (the custom name, else the item's translation key from its id), the lore lines,
     * and for the advanced type the item's id; then Fabric's tooltip callback adds its lines.
     */
    public java.util.List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        java.util.List<class_2561> lines = new java.util.ArrayList<>();
        lines.add(class_2561.method_43473().method_10852(method_7964()));
        class_9290 lore = method_58694(class_9334.field_49632);
        if (lore != null) {
            lore.comp_2400().forEach(line -> lines.add(class_2561.method_43473().method_10852(line)));
        }
        item.method_67187(this, context, class_10712.field_56318, lines::add, type);
        if (type.method_8035()) {
            lines.add(class_2561.method_43470(class_7923.field_41178.method_10221(item).toString()));
        }
        net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    /** The name: the custom name, else the item's translation key from its id. */
    public class_2561 method_7964() {
        class_2561 name = method_58694(class_9334.field_49631);
        return name != null ? name : class_2561.method_43471("item." + class_7923.field_41178.method_10221(item).toString().replace(':', '.'));
    }

    public boolean method_7942() {
        return !method_58695(class_9334.ENCHANTMENTS, class_9304.field_49385).isEmpty();
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return components.containsKey(type) ? (T) components.get(type) : fallback;
    }

    /** Empty when the item is air or the count is not above 0. */
    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return item.tags.contains(tag);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    // ---- added for 005: copy-and-empty, split unless creative, damage ----
    /** A copy; this stack is emptied. */
    public class_1799 method_51164() {
        class_1799 copy = method_7972();
        method_7939(0);
        return copy;
    }

    /** A copy of amount; this stack loses them unless the entity is a creative player. */
    public class_1799 method_60504(int amount, class_1309 entity) {
        class_1799 split = method_46651(amount);
        if (!(entity instanceof class_1657 player && player.method_68878())) {
            method_7934(amount);
        }
        return split;
    }

    public int method_7919() {
        return method_58695(class_9334.DAMAGE, 0);
    }

    /** Sets the damage, kept between 0 and the max damage. */
    public void method_7974(int damage) {
        method_57379(class_9334.DAMAGE, Math.max(0, Math.min(damage, method_58695(class_9334.MAX_DAMAGE, 0))));
    }

    /** Has a max damage and some damage taken. */
    public boolean method_7986() {
        return method_57826(class_9334.MAX_DAMAGE) && method_7919() > 0;
    }

    /** Takes amount damage; at its max damage the stack breaks (one item is used up). */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (!method_57826(class_9334.MAX_DAMAGE)) {
            return;
        }
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_58695(class_9334.MAX_DAMAGE, 0)) {
            method_7934(1);
        }
    }

    // ---- added for 009 ----
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909();
    }

    /** The stack's enchantments (none when unset). */
    public class_9304 method_58657() {
        return method_58695(class_9334.ENCHANTMENTS, class_9304.field_49385);
    }

    public void method_7933(int amount) {
        method_7939(method_7947() + amount);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }
}
