package com.milelor.elytraslot.mixin.client;

import com.milelor.elytraslot.ElytraSlotUtil;
import com.milelor.elytraslot.IElytraHolder;
import com.milelor.elytraslot.platform.Services;

import net.minecraft.class_10034;
import net.minecraft.class_10442;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_909;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_909.class)
public class HumanoidRenderStateMixin {

    /**
     * After the humanoid render state has been extracted,
     * grab our ElytraSlot item and store it in the render state for the ElytraLayer to use.
     */
    @org.spongepowered.asm.mixin.injection.Inject(
            method = "method_62461",
            at = @org.spongepowered.asm.mixin.injection.At("TAIL")
    )
    private static void onExtractHumanoidRenderState(
            class_1309 entity,
            class_10034 state,
            float partialTick,
            class_10442 itemModelResolver,
            org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci
    ) {
        // Non-player entities never set the field, so it stays at its initial empty stack.
        if (!(entity instanceof class_1657 player)) {
            return;
        }

        if (state instanceof IElytraHolder holder) {
            // Cleared on every extraction, so a reused state object never keeps an accessory that
            // has since been removed or is not elytra-like.
            holder.elytraslot_setAccessoryElytra(class_1799.field_8037);

            class_1799 accessory = Services.PLATFORM.getElytraSlot(player);
            if (ElytraSlotUtil.isElytraLike(accessory)) {
                // Store a copy of the accessory elytra in the render state
                holder.elytraslot_setAccessoryElytra(accessory.method_7972());
            }
        }
    }
}
