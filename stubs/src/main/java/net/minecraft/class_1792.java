/** Stand-in for Minecraft's item (class_1792): its default stack and the item tags it is in. */
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1792 implements class_1935 {
    /** The item tags this item is in (the game keeps them on the item's registry entry). */
    public final Set<class_6862<class_1792>> tags = new HashSet<>();
    private final int maxCount;

    public class_1792() {
        this(new class_1793());
    }

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.food = settings.food;
        this.registryKey = settings.registryKey;
        this.spawnEggType = settings.spawnEggType;
    }

    /** How many of the item one stack holds. */
    public int maxCount() {
        return maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /** The player uses the item in the hand: an equippable one is equipped; else nothing happens. */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        return equippable != null ? equippable.method_64018(stack, user) : class_1269.field_5811;
    }

    /** Stand-in for the item settings (class_1792.class_1793): the max stack size and registry key an item is made with. */
    public static class class_1793 {
        private int maxCount = 64;
        private class_5321<class_1792> registryKey;
        private class_4174 food;
        private class_1299<?> spawnEggType;
        private boolean blockPrefixedTranslationKey;

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_63685() {
            this.blockPrefixedTranslationKey = true;
            return this;
        }

        public class_1793 method_72499(class_1299<?> entityType) {
            this.spawnEggType = entityType;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }
    }

    /** Stand-in for the item tooltip context (class_1792.class_9635): the world a tooltip is built in. */
    public interface class_9635 {
        static class_9635 method_59528(class_1937 world) {
            return new class_9635() {
            };
        }
    }

    // ---- added for 009: food, registry key, spawn egg type, the hooks items override ----
    /** The food the item is (null when it is not food). */
    public final class_4174 food;
    /** The key the item was made under. */
    public final class_5321<class_1792> registryKey;
    /** The entity type a spawn egg made with these settings spawns (null for other items). */
    public final class_1299<?> spawnEggType;

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, java.util.function.Consumer<class_2561> textConsumer, class_1836 type) {
    }

    /** The user has finished using the item (eating takes its time): a food fills a player's hunger, and one item is used up (none in creative). */
    public class_1799 finishUsing(class_1799 stack, class_1937 world, class_1309 user) {
        if (food != null) {
            if (user instanceof class_1657 player) {
                player.hunger.eat(food);
            }
            if (!(user instanceof class_1657 player) || !player.method_68878()) {
                stack.method_7934(1);
            }
        }
        return stack;
    }

    /** The item of each block that has one (block items put themselves here). */
    public static final java.util.Map<class_2248, class_1792> field_8003 = new java.util.HashMap<>();
}
