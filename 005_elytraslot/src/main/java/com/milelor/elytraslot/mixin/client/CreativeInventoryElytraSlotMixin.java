package com.milelor.elytraslot.mixin.client;

import net.minecraft.class_1735;
import net.minecraft.class_2960;
import net.minecraft.class_481;

/**
 * Repositions the ELYTRA slot in the vanilla creative menu by modifying the
 * (slot, index, x, y) constructor args of the SlotWrapper that wraps it.
 */
@org.spongepowered.asm.mixin.Mixin(class_481.class)
public abstract class CreativeInventoryElytraSlotMixin {
    private static final int TARGET_X = 127;
    private static final int TARGET_Y = 20;

    /**
     * The args are (slot, index, x, y). Only x and y at positions 2 and 3 change, so the same slot
     * and index are still wrapped.
     */
    @org.spongepowered.asm.mixin.injection.ModifyArgs(
            method = "method_2466",
            at = @org.spongepowered.asm.mixin.injection.At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_481$class_484;<init>(Lnet/minecraft/class_1735;III)V"))
    private void elytraslot$repositionElytraSlot(org.spongepowered.asm.mixin.injection.invoke.arg.Args args) {
        class_1735 target = args.get(0);
        class_2960 icon = target.method_7679();
        // A slot without an empty-slot icon cannot be ours and keeps its vanilla position.
        if (icon == null) {
            return;
        }
        // our slot is recognised by the namespace of its empty-slot icon
        if (!"elytraslot".equals(icon.method_12836())) {
            return;
        }
        args.set(2, TARGET_X);
        args.set(3, TARGET_Y);
    }
}
