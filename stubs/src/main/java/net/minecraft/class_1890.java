/** Stand-in for Minecraft's enchantment helper (class_1890): a stack's enchantments, kept in its enchantments
 * component (an enchanted book's in its stored enchantments component, as the game keeps them).
 */
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    public static class_9304 method_57532(class_1799 stack) {
        return stack.method_58695(componentType(stack), class_9304.field_49385);
    }

    public static void method_57530(class_1799 stack, class_9304 enchantments) {
        stack.method_57379(componentType(stack), enchantments);
    }

    private static class_9331<class_9304> componentType(class_1799 stack) {
        return stack.method_31574(class_1802.field_8598) ? class_9334.STORED_ENCHANTMENTS : class_9334.ENCHANTMENTS;
    }

    /** Whether an enchantment on the stack has this kind of effect. */
    public static boolean method_60142(class_1799 stack, class_9331<?> effectType) {
        for (class_6880<class_1887> enchantment : method_57532(stack).method_57534()) {
            if (enchantment.comp_349().effects().contains(effectType)) {
                return true;
            }
        }
        return false;
    }

    /** The first equipped stack (by slot) that passes the test and has an enchantment with this kind of effect. */
    public static java.util.Optional<class_9699> method_8204(class_9331<?> effectType, class_1309 entity, java.util.function.Predicate<class_1799> test) {
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = entity.method_6118(slot);
            if (test.test(stack) && method_60142(stack, effectType)) {
                return java.util.Optional.of(new class_9699(stack, slot, entity));
            }
        }
        return java.util.Optional.empty();
    }

    /** The durability this experience repairs on the stack: the stand-in's enchantments change no values, so the experience given. */
    public static int method_60168(class_3218 world, class_1799 stack, int experience) {
        return experience;
    }
}
