/** Stand-in for Minecraft's inventory (class_1263): numbered stacks. */
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    /** Empty when every stack is. */
    default boolean method_5442() {
        for (int i = 0; i < method_5439(); i++) {
            if (!method_5438(i).method_7960()) {
                return false;
            }
        }
        return true;
    }

    /** Takes up to amount off the stack in the slot. */
    default class_1799 method_5434(int slot, int amount) {
        return method_5438(slot).method_7971(amount);
    }

    /** Takes the whole stack out of the slot. */
    default class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    /** How many items one slot holds at most. */
    default int method_5444() {
        return 99;
    }

    /** How many of this stack one slot holds at most: the inventory's and the stack's limit, the lower. */
    default int method_58350(class_1799 stack) {
        return Math.min(method_5444(), stack.method_7914());
    }

    /** Whether the stack may go in the slot. */
    default boolean method_5437(int slot, class_1799 stack) {
        return true;
    }

    /** A player opened a menu on this inventory. */
    default void method_5435(class_1657 player) {
    }

    /** A player closed a menu on this inventory. */
    default void method_5432(class_1657 player) {
    }

    /** Told that the contents changed (the game saves and syncs then). */
    default void method_5431() {
    }

    default boolean method_5443(class_1657 player) {
        return true;
    }

    /** Empties every slot. */
    default void method_5448() {
        for (int i = 0; i < method_5439(); i++) {
            method_5447(i, class_1799.field_8037);
        }
    }
}
