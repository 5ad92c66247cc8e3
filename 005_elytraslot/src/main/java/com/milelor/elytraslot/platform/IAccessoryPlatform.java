package com.milelor.elytraslot.platform;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * 饰品栏平台接口，用于统一访问不同饰品模组的槽位系统
 */
public interface IAccessoryPlatform {
    /**
     * 获取玩家的鞘翅槽位物品
     * @param player 玩家
     * @return 槽位中的物品
     */
    class_1799 getElytraSlot(class_1657 player);
    
    /**
     * 设置玩家的鞘翅槽位物品
     * @param player 玩家
     * @param stack 要设置的物品
     */
    void setElytraSlot(class_1657 player, class_1799 stack);
    
    /**
     * 标记槽位已更改
     * @param player 玩家
     */
    default void markChanged(class_1657 player) {
        // 默认将当前物品重新写入槽位以触发更改，子类可以覆盖此方法
        setElytraSlot(player, getElytraSlot(player));
    }
    
    /**
     * 检查是否使用平台委托的槽位
     * @return 如果使用平台委托的槽位返回true，如果使用自定义槽位返回false
     */
    boolean isDelegated();
}
