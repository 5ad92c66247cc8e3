package com.milelor.elytraslot.mixin;

import com.milelor.elytraslot.platform.Services;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_9701;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Drops the accessory elytra on the ground when the player's equipment is dropped,
 * respecting the keepInventory gamerule and the enchantment effect that prevents dropping.
 */
@Mixin(class_1657.class)
public abstract class PlayerDropAccessoryMixin {
    /**
     * Injected at HEAD and never cancelled, so the vanilla body still runs after this handler.
     */
    @Inject(method = "method_16078", at = @At("HEAD"))
    private void elytraslot$dropAccessory(class_3218 level, CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;

        // If keepInventory is on, the accessory is kept as well; do not drop.
        if (level.method_64395().method_76185(class_1928.field_19389)) {
            return;
        }

        // An empty slot returns here, and nothing is dropped or cleared.
        class_1799 elytra = Services.PLATFORM.getElytraSlot(self);
        if (elytra.method_7960()) {
            return;
        }

        // Items with this enchantment effect are removed instead of dropped.
        if (class_1890.method_60142(elytra, class_9701.field_51655)) {
            // The slot is cleared without dropping, so the item is gone rather than kept.
            Services.PLATFORM.setElytraSlot(self, class_1799.field_8037);
            return;
        }

        // The slot is cleared after the drop, so the item never ends up both on the ground and in
        // the slot.
        self.method_7329(elytra.method_51164(), true, false);
        Services.PLATFORM.setElytraSlot(self, class_1799.field_8037);
    }
}
