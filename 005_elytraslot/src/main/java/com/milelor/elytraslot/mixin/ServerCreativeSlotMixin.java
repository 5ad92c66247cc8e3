package com.milelor.elytraslot.mixin;

import net.minecraft.class_3222;
import net.minecraft.class_3244;

/**
 * Server-side companion of CreativeInventoryElytraSlotMixin.
 * The server's handleSetCreativeModeSlot ignores anything above index 45,
 * so we widen the allowed range to cover every slot of the player's inventory menu.
 */
@org.spongepowered.asm.mixin.Mixin(class_3244.class)
public abstract class ServerCreativeSlotMixin {
    @org.spongepowered.asm.mixin.Shadow public class_3222 field_14140;

    @org.spongepowered.asm.mixin.injection.ModifyConstant(
            method = "method_12070",
            constant = @org.spongepowered.asm.mixin.injection.Constant(intValue = 45))
    private int elytraslot$extendCreativeSlotRange(int vanillaMax) {
        // This never lowers the vanilla limit. With N menu slots the highest valid index is N - 1,
        // so 47 slots allow index 46.
        return Math.max(vanillaMax, field_14140.field_7498.field_7761.size() - 1);
    }
}
