/*
 * Stops a player from holding elytra-like items in both the chest armour slot and the accessory
 * slot. It does this by vetoing placement into the chest slot while the accessory slot holds one.
 */
package com.milelor.elytraslot.mixin;

import com.milelor.elytraslot.ElytraSlotUtil;
import com.milelor.elytraslot.platform.Services;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_9692;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Accessory 槽已有鞘翅时，让 Vanilla 胸甲槽拒绝放入鞘翅。
 * <p>
 * 在槽位放入判定的头部注入：若目标是胸甲装备槽（container index 38）、栈是鞘翅且 Accessory 槽已有鞘翅 → 返回 false。
 * 其他情况完全走原逻辑。
 */
@Mixin(class_9692.class)
public abstract class ElytraExclusiveMixin {

    @Inject(method = "method_7680", at = @At("HEAD"), cancellable = true)
    private void elytraslot$blockDoubleElytra(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (!ElytraSlotUtil.isElytraLike(stack)) return;

        class_1735 self = (class_1735) (Object) this;
        // Only container index 38 is checked; every other slot keeps its original rule.
        if (self.method_34266() != 38) return;

        // Only slots backed by a player inventory are affected, and the player is taken from that
        // inventory rather than from a menu.
        if (self.field_7871 instanceof class_1661 inv) {
            class_1657 player = inv.field_7546;
            class_1799 accessory = Services.PLATFORM.getElytraSlot(player);
            if (ElytraSlotUtil.isElytraLike(accessory)) {
                // When the accessory slot holds no elytra-like item, cir is left untouched and the
                // original placement check decides.
                cir.setReturnValue(false);
            }
            return;
        }
    }
}
