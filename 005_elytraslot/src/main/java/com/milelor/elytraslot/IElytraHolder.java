package com.milelor.elytraslot;

import net.minecraft.class_1799;

/**
 * 存取 Accessory 鞘翅槽的 loader 无关接口。
 */
public interface IElytraHolder {
    /**
     * Getter and setter address one single slot; the prefix keeps these names apart from the
     * implementer's own members.
     */
    class_1799 elytraslot_getAccessoryElytra();
    void elytraslot_setAccessoryElytra(class_1799 stack);
}
