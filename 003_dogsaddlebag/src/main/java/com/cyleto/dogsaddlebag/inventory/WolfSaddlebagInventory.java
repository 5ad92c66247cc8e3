/*
 * Exposes a wolf's carried items as a 14-slot inventory by reading and writing state kept on the
 * wolf itself through the DogSaddlebagWolfAccess cast. Slot 0 is the mouth, slot 1 the saddlebag,
 * and slots 2 to 13 map to storage list indices 0 to 11. Storage removal and writes only take
 * effect while a bag is worn. Through the slot methods, the bag can only leave slot 1 once storage
 * is empty. No stack is cached here; each call goes back to the wolf.
 */
package com.cyleto.dogsaddlebag.inventory;

import com.cyleto.dogsaddlebag.DogSaddlebagItems;
import com.cyleto.dogsaddlebag.DogSaddlebagWolfAccess;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3532;

public final class WolfSaddlebagInventory implements class_1263 {
    private final class_1493 wolf;
    private final DogSaddlebagWolfAccess access;

    public WolfSaddlebagInventory(class_1493 wolf) {
        this.wolf = wolf;
        // The wolf must implement DogSaddlebagWolfAccess, otherwise construction throws
        // ClassCastException.
        this.access = (DogSaddlebagWolfAccess) wolf;
    }

    @Override
    public int method_5439() {
        // slot 0 mouth
        // slot 1 saddlebag
        // slots 2..13 storage
        return 14;
    }

    @Override
    public boolean method_5442() {
        // Returns false at the first non-empty stack, so the result is true only when the mouth,
        // the bag and every storage entry are empty.
        if (!this.access.dogsaddlebag$getMouthStack().method_7960()) {
            return false;
        }
        if (!this.access.dogsaddlebag$getSaddlebagStack().method_7960()) {
            return false;
        }
        for (class_1799 stack : this.access.dogsaddlebag$getStorage()) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        if (slot == 0) {
            return this.access.dogsaddlebag$getMouthStack().method_7972();
        }
        if (slot == 1) {
            return this.access.dogsaddlebag$getSaddlebagStack().method_7972();
        }

        // Storage reads don't check hasSaddlebag. Indices outside 0..11 fall through to the empty
        // stack; for example, slot 14 gives index 12.
        int storageIndex = slot - 2;
        if (storageIndex >= 0 && storageIndex < 12) {
            return this.access.dogsaddlebag$getStorage().get(storageIndex);
        }

        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Non-positive amounts return the empty stack before any state is touched.
        if (amount <= 0) {
            return class_1799.field_8037;
        }

        if (slot == 0) {
            class_1799 mouth = this.access.dogsaddlebag$getMouthStack();
            if (mouth.method_7960()) {
                return class_1799.field_8037;
            }

            // Takes at most the stack's count: asking for 64 from a 10-item mouth takes 10, and
            // the remainder written back has 10 - 10 = 0 items.
            class_1799 removed = mouth.method_46651(Math.min(amount, mouth.method_7947()));
            class_1799 remaining = mouth.method_7972();
            remaining.method_7934(removed.method_7947());
            this.access.dogsaddlebag$setMouthStack(remaining);
            this.method_5431();
            return removed;
        }

        if (slot == 1) {
            class_1799 bag = this.access.dogsaddlebag$getSaddlebagStack();
            // The bag stays while storage holds anything, so a bag with contents can't be pulled
            // out.
            if (bag.method_7960() || !this.access.dogsaddlebag$isStorageEmpty()) {
                return class_1799.field_8037;
            }

            class_1799 removed = bag.method_46651(Math.min(amount, bag.method_7947()));
            class_1799 remaining = bag.method_7972();
            remaining.method_7934(removed.method_7947());
            this.access.dogsaddlebag$setSaddlebagStack(remaining);
            this.method_5431();
            return removed;
        }

        int storageIndex = slot - 2;
        // Storage can only be drained while a bag is worn, and method_5431 runs only when
        // something actually came out.
        if (storageIndex >= 0 && storageIndex < 12 && this.access.dogsaddlebag$hasSaddlebag()) {
            class_1799 removed = class_1262.method_5430(this.access.dogsaddlebag$getStorage(), storageIndex, amount);
            if (!removed.method_7960()) {
                this.method_5431();
            }
            return removed;
        }

        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Taking the whole mouth stack always succeeds and leaves the empty stack behind, even
        // when the mouth was already empty.
        if (slot == 0) {
            class_1799 mouth = this.access.dogsaddlebag$getMouthStack();
            this.access.dogsaddlebag$setMouthStack(class_1799.field_8037);
            this.method_5431();
            return mouth;
        }
        if (slot == 1) {
            // The same rule as in partial removal applies: the bag can't be taken while storage
            // holds items.
            if (!this.access.dogsaddlebag$isStorageEmpty()) {
                return class_1799.field_8037;
            }

            class_1799 bag = this.access.dogsaddlebag$getSaddlebagStack();
            this.access.dogsaddlebag$setSaddlebagStack(class_1799.field_8037);
            this.method_5431();
            return bag;
        }

        int storageIndex = slot - 2;
        if (storageIndex >= 0 && storageIndex < 12 && this.access.dogsaddlebag$hasSaddlebag()) {
            class_1799 removed = class_1262.method_5428(this.access.dogsaddlebag$getStorage(), storageIndex);
            if (!removed.method_7960()) {
                this.method_5431();
            }
            return removed;
        }

        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The mouth stores whatever stack it is given, with no item check.
        if (slot == 0) {
            this.access.dogsaddlebag$setMouthStack(stack);
            this.method_5431();
            return;
        }
        if (slot == 1) {
            if (stack.method_7960()) {
                // Keep the bag until the storage is empty.
                if (this.access.dogsaddlebag$isStorageEmpty()) {
                    this.access.dogsaddlebag$setSaddlebagStack(class_1799.field_8037);
                    this.method_5431();
                }
                return;
            }
            // Only saddlebag items are accepted, stored with a count of 1. Any other item is
            // ignored and the current bag stays in place.
            if (DogSaddlebagItems.isDogSaddlebag(stack)) {
                this.access.dogsaddlebag$setSaddlebagStack(stack.method_46651(1));
                this.method_5431();
            }
            return;
        }

        int storageIndex = slot - 2;
        // Writes to storage are dropped when no bag is worn or the index falls outside 0..11.
        if (storageIndex >= 0 && storageIndex < 12 && this.access.dogsaddlebag$hasSaddlebag()) {
            class_1799 normalized = stack.method_7972();
            // The count of the stored stack is set from method_58350's value, passed through
            // method_15340 with 1 and normalized.method_7914() as the bounds.
            normalized.method_58408(class_3532.method_15340(this.method_58350(normalized), 1, normalized.method_7914()));
            this.access.dogsaddlebag$getStorage().set(storageIndex, normalized);
            this.method_5431();
        }
    }

    @Override
    public int method_5444() {
        return 64;
    }

    @Override
    public void method_5431() {
        // Nothing to do; changes are stored on the wolf directly.
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // All three conditions must hold: the wolf passes method_5805, method_6171 accepts the
        // player, and the player's method_5858 value is at most 64.0.
        return this.wolf.method_5805() && this.wolf.method_6171(player) && player.method_5858(this.wolf) <= 64.0;
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // Slot 1 accepts only saddlebag items. Storage slots accept anything while a bag is worn.
        // Slot 0, and any negative index, accepts any stack.
        if (slot == 1) {
            return DogSaddlebagItems.isDogSaddlebag(stack);
        }
        if (slot >= 2) {
            return this.access.dogsaddlebag$hasSaddlebag();
        }
        return true;
    }

    @Override
    public void method_5448() {
        // Empties the mouth, the bag and every storage entry unconditionally. This skips the
        // empty-storage rule that guards bag removal elsewhere, and it does not call method_5431.
        this.access.dogsaddlebag$setMouthStack(class_1799.field_8037);
        this.access.dogsaddlebag$setSaddlebagStack(class_1799.field_8037);
        for (int i = 0; i < this.access.dogsaddlebag$getStorage().size(); i++) {
            this.access.dogsaddlebag$getStorage().set(i, class_1799.field_8037);
        }
    }
}
