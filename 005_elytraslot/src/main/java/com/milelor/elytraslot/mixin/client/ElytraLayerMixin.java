/*
 * Adds a second elytra draw to the elytra layer. Before the layer's own submit runs, the accessory
 * stack stored in the render state during extraction is drawn through the shared equipment
 * renderer. It uses the same wing models and a texture override taken from the avatar's skin data.
 * The draw is skipped when the vanilla slot already holds an elytra-like item, so the wings never
 * appear twice.
 */
package com.milelor.elytraslot.mixin.client;

import com.milelor.elytraslot.ElytraSlotUtil;
import com.milelor.elytraslot.IElytraHolder;

import net.minecraft.class_10034;
import net.minecraft.class_10055;
import net.minecraft.class_10186;
import net.minecraft.class_10192;
import net.minecraft.class_10197;
import net.minecraft.class_11659;
import net.minecraft.class_12079;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_563;
import net.minecraft.class_583;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_979;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_979.class)
public class ElytraLayerMixin<S extends class_10034, M extends class_583<S>> {

    @Shadow private class_563 field_4852;
    @Shadow private class_563 field_53215;
    @Shadow private class_10197 field_54185;

    /**
     * Submit geometry for the accessory elytra held in ElytraSlot by calling
     * the equipment renderer's method_64078() directly.
     */
    @org.spongepowered.asm.mixin.injection.Inject(method = "method_17161", at = @org.spongepowered.asm.mixin.injection.At("HEAD"))
    private void onSubmit(
            class_4587 poseStack,
            class_11659 collector,
            int light,
            S renderState,
            float yRot,
            float xRot,
            org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci
    ) {
        // Only render states given the holder interface carry an accessory stack.
        if (!(renderState instanceof IElytraHolder holder)) {
            return;
        }

        class_1799 elytra = holder.elytraslot_getAccessoryElytra();
        if (elytra.method_7960()) {
            return;
        }

        // Prevent double rendering if worn in vanilla slot
        if (ElytraSlotUtil.isElytraLike(renderState.field_53418)) {
            return;
        }

        class_10192 equippable = elytra.method_58694(class_9334.field_54196);
        // Without an equipment asset id the renderer has nothing to look up, so the stack is not
        // drawn.
        if (equippable == null || equippable.comp_3176().isEmpty()) {
            return;
        }

        // Stays 0 for undyed stacks; a dyed stack passes its comp_2384 value instead.
        int color = 0;
        class_9282 dyedColor = elytra.method_58694(class_9334.field_49644);
        if (dyedColor != null) {
            color = dyedColor.comp_2384();
        }

        class_2960 capeOverride = elytraslot$getPlayerElytraTexture(renderState);
        // Picks field_53215 when the state's field_53457 flag is set, else field_4852; these are
        // the same two shadowed models the layer itself owns.
        class_563 model = renderState.field_53457 ? field_53215 : field_4852;

        // The push and pop bracket the z shift of 0.125 so it does not carry into anything drawn
        // after this call.
        poseStack.method_22903();
        poseStack.method_46416(0.0F, 0.0F, 0.125F);
        this.field_54185.method_64078(
                class_10186.class_10190.field_54127,
                equippable.comp_3176().get(),
                model,
                renderState,
                elytra,
                poseStack,
                collector,
                light,
                capeOverride,
                renderState.field_61821,
                color
        );
        poseStack.method_22909();
    }

    /**
     * Returns comp_1628's texture when present, otherwise comp_1627's texture only if field_53532
     * is true; non-avatar states and the remaining cases get null.
     */
    private static class_2960 elytraslot$getPlayerElytraTexture(class_10034 state) {
        if (state instanceof class_10055 avatar) {
            class_12079.class_12081 cloak = avatar.field_53520.comp_1628();
            if (cloak != null) {
                return cloak.comp_3627();
            } else {
                cloak = avatar.field_53520.comp_1627();
                if (cloak != null && avatar.field_53532) {
                    return cloak.comp_3627();
                }
            }
        }
        return null;
    }
}
