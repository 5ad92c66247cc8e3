/*
 * Gives each humanoid render state its own accessory elytra stack through IElytraHolder, written
 * during state extraction and read by the cape and elytra layers.
 */
package com.milelor.elytraslot.mixin.client;

import com.milelor.elytraslot.IElytraHolder;

import net.minecraft.class_10034;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10034.class)
public class HumanoidRenderStateAccessorMixin implements IElytraHolder {

    /**
     * Starts as the empty stack, so readers never see null before the first write.
     */
    @Unique
    private class_1799 elytraslot_accessoryElytra = class_1799.field_8037;

    @Override
    public class_1799 elytraslot_getAccessoryElytra() {
        return this.elytraslot_accessoryElytra;
    }

    @Override
    public void elytraslot_setAccessoryElytra(class_1799 stack) {
        this.elytraslot_accessoryElytra = stack;
    }
}
