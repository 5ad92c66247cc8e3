/*
 * Stops the cape layer from drawing for any render state whose accessory elytra, as stored by the
 * render-state extraction mixin, passes ElytraSlotUtil.isElytraLike.
 */
package com.milelor.elytraslot.mixin.client;

import com.milelor.elytraslot.ElytraSlotUtil;
import com.milelor.elytraslot.IElytraHolder;

import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_972.class)
public class CapeLayerMixin {

    /**
     * Cancel cape rendering entirely if an accessory elytra is worn.
     * This prevents the cape from being drawn on top of or underneath the wings.
     */
    @Inject(method = "method_4177", at = @At("HEAD"), cancellable = true)
    private void elytraslot$hideCapeWhenWearingAccessoryElytra(
            class_4587 poseStack,
            class_11659 collector,
            int light,
            class_10055 renderState,
            float yRot,
            float xRot,
            CallbackInfo ci
    ) {
        // Render states not extended with the holder interface carry no accessory stack, so the
        // cape draws normally.
        if (!(renderState instanceof IElytraHolder holder)) {
            return;
        }

        class_1799 elytra = holder.elytraslot_getAccessoryElytra();
        // An empty or non-elytra stack leaves the callback uncancelled and the cape renders.
        if (ElytraSlotUtil.isElytraLike(elytra)) {
            ci.cancel();
        }
    }
}
