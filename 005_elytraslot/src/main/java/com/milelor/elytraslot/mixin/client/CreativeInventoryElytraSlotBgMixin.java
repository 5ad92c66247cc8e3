package com.milelor.elytraslot.mixin.client;

import net.minecraft.class_10799;
import net.minecraft.class_1761;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_481;

/**
 * Draws a slot backdrop under the repositioned ELYTRA slot in the creative
 * inventory tab, so it does not sit on a bare background.
 */
@org.spongepowered.asm.mixin.Mixin(class_481.class)
public abstract class CreativeInventoryElytraSlotBgMixin {
    @org.spongepowered.asm.mixin.Shadow private static class_1761 field_2896;

    @org.spongepowered.asm.mixin.injection.Inject(method = "method_2389", at = @org.spongepowered.asm.mixin.injection.At("TAIL"))
    private void elytraslot$drawSlotBg(class_332 graphics, float partialTick, int mouseX, int mouseY, org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        // Every other tab type returns early, so the backdrop appears only where the slot is
        // repositioned.
        if (field_2896.method_47312() != class_1761.class_7916.field_41053) {
            return;
        }

        class_465<?> self = (class_465) (Object) this;
        // These offsets are one pixel up and left of TARGET_X/TARGET_Y (127, 20) in
        // CreativeInventoryElytraSlotMixin, so the 18x18 patch frames the slot. Keep the two in
        // step.
        int x = self.field_2776 + 126;
        int y = self.field_2800 + 19;

        // Reuse an empty slot patch from the tab's own background texture.
        graphics.method_25290(class_10799.field_56883, field_2896.method_7742(), x, y, 34.0F, 19.0F, 18, 18, 256, 256);
    }
}
