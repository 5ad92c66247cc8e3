/*
 * Builds the stacks the tests use out of data components on items made on the spot, so each
 * elytra() or chestplate() call yields a new item that drops can be told apart by. Both kinds
 * share ELYTRA_SOUND as their equip sound. enchanted makes a single-effect enchantment at level 1
 * and sets it on the given stack.
 */
package com.milelor.elytraslot;

import java.util.Optional;
import java.util.Set;
import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3902;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

/** The stacks the tests choose: elytras (each of its own item, so drops can be told apart), chestplates, enchantments. */
final class Stacks {
    /**
     * One direct holder shared by all stacks; JobsTest compares played sounds against its value.
     */
    static final class_6880<class_3414> ELYTRA_SOUND = class_6880.method_40223(new class_3414());

    private Stacks() {
    }

    /** An undamaged glider worn in the chest slot, 432 durability. */
    static class_1799 elytra() {
        // Stack size 1, so a count above 1 is only set explicitly, as in JobsTest.
        class_1799 stack = new class_1799(new class_1792(new class_1792.class_1793().method_7889(1)));
        // A unit component that the chestplate lacks; RulesTest expects the accessory slot to
        // refuse the chestplate.
        stack.method_57379(class_9334.field_54197, class_3902.field_17274);
        // The asset id that RulesTest expects to render as
        // minecraft:textures/entity/equipment/wings/elytra.png.
        stack.method_57379(class_9334.field_54196, new class_10192(class_1304.field_6174, ELYTRA_SOUND,
                Optional.of(new class_5321<>(class_2960.method_60655("minecraft", "equipment_asset"), class_2960.method_60655("minecraft", "elytra")))));
        stack.method_57379(class_9334.MAX_DAMAGE, 432);
        return stack;
    }

    static class_1799 chestplate() {
        // Same equip slot and sound as elytra(), but no asset id and no field_54197 component.
        class_1799 stack = new class_1799(new class_1792());
        stack.method_57379(class_9334.field_54196, new class_10192(class_1304.field_6174, ELYTRA_SOUND, Optional.empty()));
        stack.method_57379(class_9334.MAX_DAMAGE, 240);
        return stack;
    }

    /** The stack, enchanted with an enchantment that has this kind of effect. */
    static class_1799 enchanted(class_1799 stack, class_9331<?> effect) {
        // Starts from the field_49385 set, then adds one new enchantment whose name is the
        // effect's string and whose only effect is the one given.
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57550(class_6880.method_40223(new class_1887(class_2561.method_43470(effect.toString()), Set.of(effect))), 1);
        // Sets the built enchantments on the stack, which is the same instance that is returned.
        class_1890.method_57530(stack, builder.method_57549());
        return stack;
    }
}
