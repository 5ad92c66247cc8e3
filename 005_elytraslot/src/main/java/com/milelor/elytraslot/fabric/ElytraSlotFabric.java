/*
 * Sets up the Fabric side at startup. It first forces the attachment type to register. It then
 * hooks item use, so that right-clicking with an elytra-like item moves one of them into the
 * accessory slot when the chest slot holds none. The previous accessory item goes back to the
 * inventory or is dropped, a use statistic is counted off the client, and an equip sound plays.
 */
package com.milelor.elytraslot.fabric;

import com.milelor.elytraslot.ElytraSlotConstants;
import com.milelor.elytraslot.ElytraSlotUtil;
import com.milelor.elytraslot.fabric.attachment.ElytraAttachment;
import com.milelor.elytraslot.platform.Services;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_9334;

public class ElytraSlotFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // This must run before any slot access, so that ELYTRA_SLOT exists when the backend reads
        // it.
        ElytraAttachment.bootstrap();

        UseItemCallback.EVENT.register((player, level, hand) -> {
            class_1799 stack = player.method_5998(hand);
            if (!ElytraSlotUtil.isElytraLike(stack)) return class_1269.field_5811;
            class_1799 chestItem = player.method_6118(class_1304.field_6174);
            // Both checks return field_5811 without changing anything, so non-elytra items and
            // players already wearing one in the chest slot keep their normal use.
            if (ElytraSlotUtil.isElytraLike(chestItem)) return class_1269.field_5811;

            // It is read before the new item is written, because after setElytraSlot the old item
            // would be gone.
            class_1799 existing = Services.PLATFORM.getElytraSlot(player);
            class_1799 toEquip;
            // A single item is copied and the held stack is set to 0. Larger stacks give up one
            // item via method_7971; for example, 3 held leaves 2.
            if (stack.method_7947() <= 1) {
                toEquip = stack.method_7972();
                stack.method_7939(0);
            } else {
                toEquip = stack.method_7971(1);
            }
            Services.PLATFORM.setElytraSlot(player, toEquip);
            // The displaced item goes to the inventory first and is dropped at the player only
            // when method_7394 fails.
            if (!existing.method_7960() && !player.method_31548().method_7394(existing)) {
                player.method_7328(existing, false);
            }
            if (!level.method_8608()) {
                player.method_7259(class_3468.field_15372.method_14956(toEquip.method_7909()));
            }
            // The sound comes from the item's field_54196 component when it is present, and
            // otherwise from the fixed field_14966 sound.
            var equippable = toEquip.method_58694(class_9334.field_54196);
            class_3414 soundEvent = equippable != null
                    ? equippable.comp_3175().comp_349()
                    : class_3417.field_14966.comp_349();
            level.method_43128(player, player.method_23317(), player.method_23318(), player.method_23321(),
                    soundEvent, class_3419.field_15248, 1.0F, 1.0F);
            return class_1269.field_5812;
        });

        ElytraSlotConstants.LOG.info("Elytra Slot (Fabric) loaded");
    }
}
