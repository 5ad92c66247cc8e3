/*
 * Handles shift-click in the player inventory menu for the accessory elytra slot, before the
 * original logic runs, and finds that slot by the namespace of method_7679. An item leaves the
 * accessory slot for the first empty slot at indices 9 to 44. An elytra-like item from another
 * slot goes to the accessory slot when that slot is empty and the chest slot holds no elytra. When
 * no move fits, the original quick-move runs.
 */
package com.milelor.elytraslot.mixin;

import com.milelor.elytraslot.ElytraSlotUtil;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 为 {@link class_1723} 启用 shift-click 在背包 ↔ Accessory 鞘翅槽之间移动。
 * <p>
 * 行为：
 * <ul>
 *   <li>点击 Accessory 槽的物品（accessory → player）：
 *       尝试放入主物品栏/热栏的空槽。</li>
 *   <li>点击普通槽的鞘翅（player → accessory）：
 *       只在 accessory 槽空 && CHEST 槽无鞘翅时才尝试移动。</li>
 * </ul>
 */
@Mixin(class_1723.class)
public abstract class InventoryMenuQuickMoveMixin {

    @Inject(method = "method_7601", at = @At("HEAD"), cancellable = true)
    private void elytraslot$quickMoveToElytraSlot(class_1657 player, int index,
                                                  CallbackInfoReturnable<class_1799> cir) {
        class_1723 menu = (class_1723) (Object) this;

        // Both the null case and the empty case defer to the original method.
        class_1735 sourceSlot = menu.field_7761.get(index);
        if (sourceSlot == null || !sourceSlot.method_7681()) return;

        var stack = sourceSlot.method_7677();

        // —— 从 accessory 槽移动到主物品栏 ——
        if (sourceSlot.method_7679() != null &&
                "elytraslot".equals(sourceSlot.method_7679().method_12836())) {
            // The slot's pickup rule applies here too, so an item the slot refuses to release
            // stays where it is.
            if (!sourceSlot.method_7674(player)) return;
            class_1799 copy = stack.method_7972();
            // Indices 9 to 44 cover 36 slots; the first one with no item receives a copy.
            for (int i = 9; i < 45; i++) {
                class_1735 target = menu.field_7761.get(i);
                if (target.method_7681()) continue;
                target.method_53512(stack.method_7972());
                sourceSlot.method_7673(class_1799.field_8037);
                sourceSlot.method_7668();
                // The returned copy is the stack as it was before the move.
                cir.setReturnValue(copy);
                return;
            }
            // With no empty slot, cir stays unset and the original method runs.
            return;
        }

        // —— 从主物品栏/装备槽移动到 accessory 槽 ——
        if (!ElytraSlotUtil.isElytraLike(stack)) return;

        for (class_1735 s : menu.field_7761) {
            if (s.method_7679() == null) continue;
            if (!"elytraslot".equals(s.method_7679().method_12836())) continue;
            // An occupied accessory slot, or an elytra already in the chest slot, defers to the
            // original method.
            if (s.method_7681()) return;
            if (ElytraSlotUtil.isElytraLike(player.method_6118(class_1304.field_6174))) return;
            class_1799 copy = stack.method_7972();
            s.method_53512(stack.method_7972());
            sourceSlot.method_7673(class_1799.field_8037);
            sourceSlot.method_7668();
            cir.setReturnValue(copy);
            return;
        }
    }
}
