/*
 * Static helpers used by the mixins and event handlers: the elytra-like test, plus thin
 * pass-throughs to the platform backend for reading and writing the accessory slot.
 */
package com.milelor.elytraslot;

import com.milelor.elytraslot.platform.Services;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_9334;

/**
 * 判定与状态访问的辅助方法（loader 无关）。
 */
public final class ElytraSlotUtil {
    private ElytraSlotUtil() {}

    /**
     * 是否为鞘翅类物品：非空且带有滑翔组件的物品都算。
     */
    public static boolean isElytraLike(class_1799 stack) {
        // The empty check runs first, so an empty stack is rejected before its field_54197
        // component is looked at.
        if (stack.method_7960()) return false;
        return stack.method_57826(class_9334.field_54197);
    }

    public static class_1799 getAccessoryElytra(class_1657 player) {
        return Services.PLATFORM.getElytraSlot(player);
    }

    public static void setAccessoryElytra(class_1657 player, class_1799 stack) {
        Services.PLATFORM.setElytraSlot(player, stack);
    }
}
