/** Stand-in for Minecraft's enchantment effect component types (class_9701): the kinds of effect an enchantment can have. */
package net.minecraft;

public final class class_9701 {
    /** Repairs the item with experience (mending). */
    public static final class_9331<?> field_51652 = new class_9331<>("minecraft:repair_with_xp");
    /** Keeps the item from dropping on death; it vanishes instead (curse of vanishing). */
    public static final class_9331<?> field_51655 = new class_9331<>("minecraft:prevent_equipment_drop");
    /** Keeps the item from being taken off (curse of binding). */
    public static final class_9331<?> field_51656 = new class_9331<>("minecraft:prevent_armor_change");

    private class_9701() {
    }
}
