/** Stand-in for Minecraft's slot (class_1735): one stack of an inventory, shown at a position of its screen. */
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    /** The position in the screen's panel. */
    public final int field_7873;
    public final int field_7872;
    /** The slot's number in its menu, set when the menu adds it. */
    public int field_7874;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }

    public boolean method_7682() {
        return true;
    }

    /** The slot's index in its inventory. */
    public int method_34266() {
        return index;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    /** Sets the stack, with the slot's change callback. */
    public void method_7673(class_1799 stack) {
        method_48931(stack, method_7677());
    }

    /** Sets the stack that replaces previous (a slot may react to the change). */
    public void method_48931(class_1799 stack, class_1799 previous) {
        method_53512(stack);
    }

    /** Sets the stack without the change callback. */
    public void method_53512(class_1799 stack) {
        field_7871.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    /** How many items the slot holds at most (its inventory's limit; the game's inventories allow 99). */
    public int method_7675() {
        return field_7871.method_5444();
    }

    /** How many of this stack the slot holds at most: the slot's and the stack's limit, the lower. */
    public int method_7676(class_1799 stack) {
        return Math.min(method_7675(), stack.method_7914());
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    /** The sprite drawn in the empty slot, or null for none. */
    public class_2960 method_7679() {
        return null;
    }

    /** Takes up to amount off the slot's stack (its inventory's take of that many). */
    public class_1799 method_7671(int amount) {
        return field_7871.method_5434(index, amount);
    }

    /** Told that the player took the stack out of the slot. */
    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }
}
