/** Stand-in for Minecraft's data component types (class_9334). */
package net.minecraft;

public final class class_9334 {
    /**
     * Each type here is just a named key with no codec and no registry entry, unlike the game,
     * which registers every type with its codecs.
     */
    public static final class_9331<class_1844> field_49651 = new class_9331<>("minecraft:potion_contents");
    public static final class_9331<class_2561> field_49631 = new class_9331<>("minecraft:custom_name");
    public static final class_9331<class_9290> field_49632 = new class_9331<>("minecraft:lore");
    public static final class_9331<class_9288> field_49622 = new class_9331<>("minecraft:container");
    public static final class_9331<class_9276> field_49650 = new class_9331<>("minecraft:bundle_contents");
    public static final class_9331<class_9304> ENCHANTMENTS = new class_9331<>("minecraft:enchantments");
    public static final class_9331<class_9304> STORED_ENCHANTMENTS = new class_9331<>("minecraft:stored_enchantments");
    public static final class_9331<class_3902> field_54197 = new class_9331<>("minecraft:glider");
    public static final class_9331<class_10192> field_54196 = new class_9331<>("minecraft:equippable");
    public static final class_9331<class_9282> field_49644 = new class_9331<>("minecraft:dyed_color");
    public static final class_9331<Integer> DAMAGE = new class_9331<>("minecraft:damage");
    public static final class_9331<Integer> MAX_DAMAGE = new class_9331<>("minecraft:max_damage");
    public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:entity_data");
    public static final class_9331<class_9280> field_49637 = new class_9331<>("minecraft:custom_model_data");

    private class_9334() {
    }
}
