/*
 * Takes over the equip-by-swap path for elytra-like items at its start; priority 500 runs it ahead
 * of default-priority mixins. Non-elytra items fall through to the original method. An elytra-like
 * item is refused when the chest slot already holds one. Otherwise one item goes into the
 * accessory slot, the previous accessory item goes to the inventory or the floor, and a statistic
 * and a sound follow.
 */
package com.milelor.elytraslot.mixin;

import com.milelor.elytraslot.ElytraSlotUtil;
import com.milelor.elytraslot.platform.Services;

import net.minecraft.class_10192;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 在交换装备槽的方法头部拦截鞘翅类物品。
 * <p>
 * 不再把鞘翅写到胸甲槽，而是把新鞘翅送到 Accessory 槽；若胸甲槽已是鞘翅则返回失败。
 */
@Mixin(value = class_10192.class, priority = 500)
public class ElytraEquipMixin {

    @Inject(method = "method_64018", at = @At("HEAD"), cancellable = true)
    private void onSwapWithEquipmentSlot(class_1799 stack, class_1657 player,
                                         CallbackInfoReturnable<class_1269> cir) {
        if (!ElytraSlotUtil.isElytraLike(stack)) return;

        class_1799 chestItem = player.method_6118(class_1304.field_6174);
        if (ElytraSlotUtil.isElytraLike(chestItem)) {
            // Setting a return value on the callback also skips the original method body.
            cir.setReturnValue(class_1269.field_5814);
            return;
        }

        // Captured before the write, since setElytraSlot replaces it.
        class_1799 existing = Services.PLATFORM.getElytraSlot(player);
        // A count of one or fewer hands over the whole stack via method_51164; larger stacks give
        // up one item via method_60504(1, player).
        class_1799 toEquip = stack.method_7947() <= 1
                ? stack.method_51164()
                : stack.method_60504(1, player);

        Services.PLATFORM.setElytraSlot(player, toEquip);

        if (!existing.method_7960() && !player.method_31548().method_7394(existing)) {
            player.method_7328(existing, false);
        }
        // The statistic is recorded only when method_8608 is false for the player's level.
        if (!player.method_73183().method_8608()) {
            player.method_7259(class_3468.field_15372.method_14956(toEquip.method_7909()));
        }
        var equippable = toEquip.method_58694(class_9334.field_54196);
        class_3414 soundEvent = equippable != null
                ? equippable.comp_3175().comp_349()
                : class_3417.field_14966.comp_349();
        player.method_73183().method_43128(player, player.method_23317(), player.method_23318(), player.method_23321(),
                soundEvent, class_3419.field_15248, 1.0F, 1.0F);
        // Cancels the original swap, so the chest slot is not written on this path.
        cir.setReturnValue(class_1269.field_5812);
    }
}
