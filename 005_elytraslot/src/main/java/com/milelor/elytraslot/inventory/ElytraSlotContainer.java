/*
 * Presents one player's accessory elytra as a one-slot container so a menu slot can use it. It
 * keeps no copy and reads and writes through Services.PLATFORM on every call.
 */
package com.milelor.elytraslot.inventory;

import com.milelor.elytraslot.platform.Services;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * 该 Container 的每次调用都会转发到平台后端，因此也能"看到"外部修改。
 */
public class ElytraSlotContainer implements class_1263 {

    /**
     * May be null; in that case reads return field_8037 and writes are ignored.
     */
    private final class_1657 owner;

    public ElytraSlotContainer(class_1657 owner) {
        this.owner = owner;
    }

    private class_1799 read() {
        return owner == null ? class_1799.field_8037 : Services.PLATFORM.getElytraSlot(owner);
    }

    private void write(class_1799 stack) {
        if (owner != null) {
            Services.PLATFORM.setElytraSlot(owner, stack);
        }
    }

    @Override public int method_5439() { return 1; }
    @Override public boolean method_5442() { return read().method_7960(); }
    /**
     * The slot index is ignored because there is only one slot.
     */
    @Override public class_1799 method_5438(int slot) { return read(); }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 current = read();
        if (current.method_7960()) return class_1799.field_8037;
        // method_7971 shrinks current in place, so the reduced stack must be written back. For
        // example, removing 1 from a one-item stack leaves it empty, and the slot is cleared.
        class_1799 removed = current.method_7971(amount);
        write(current.method_7960() ? class_1799.field_8037 : current);
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Copied before clearing, so the returned stack is not the object the backend just
        // removed.
        class_1799 current = read().method_7972();
        write(class_1799.field_8037);
        return current;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        write(stack);
    }

    @Override public void method_5431() {
        if (owner != null) Services.PLATFORM.markChanged(owner);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Identity comparison: only the owning player object counts as valid.
        return player == owner;
    }

    @Override
    public void method_5448() {
        write(class_1799.field_8037);
    }
}
