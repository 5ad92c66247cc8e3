/*
 * Extends mending from experience orbs to the accessory elytra. This path is used only when no
 * equipment found by the original lookup qualifies.
 */
package com.milelor.elytraslot.mixin;

import com.milelor.elytraslot.platform.Services;

import java.util.Optional;

import net.minecraft.class_1303;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3222;
import net.minecraft.class_9699;
import net.minecraft.class_9701;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 让经验修补也作用于 Accessory 槽鞘翅：
 * <ul>
 *   <li>原版能找到已损坏且带经验修补的装备 → 维持原版行为。</li>
 *   <li>否则若 Accessory 槽鞘翅已损坏且带经验修补 → 修复其耐久，返回未用完的经验值。</li>
 * </ul>
 */
@Mixin(class_1303.class)
public class ExperienceOrbMixin {

    @Inject(method = "method_35051", at = @At("HEAD"), cancellable = true)
    private void elytraslot$mendAccessoryElytra(class_3222 player, int value,
                                                CallbackInfoReturnable<Integer> cir) {
        Optional<class_9699> vanilla = class_1890.method_8204(
                class_9701.field_51652, player, class_1799::method_7986);
        // When the original lookup finds a damaged item with field_51652, the original method
        // handles the orb.
        if (vanilla.isPresent()) return;

        class_1799 elytra = Services.PLATFORM.getElytraSlot(player);
        if (elytra.method_7960() || !elytra.method_7986()) return;
        if (!class_1890.method_60142(elytra, class_9701.field_51652)) return;

        // method_60168 converts the orb value into repair points; zero or less leaves the orb to
        // the original method.
        int durability = class_1890.method_60168(
                player.method_51469(), elytra, value);
        if (durability <= 0) return;

        // Example: value 5, durability 10, damage 4 gives repaired 4 and damage 0; xpUsed is
        // 4*5/10 = 2, and 3 is returned. Integer division rounds xpUsed down.
        int repaired = Math.min(durability, elytra.method_7919());
        elytra.method_7974(elytra.method_7919() - repaired);
        Services.PLATFORM.markChanged(player);

        // Reached only if the damage was already 0; cir then stays unset and the original method
        // runs.
        if (repaired <= 0) return;
        int xpUsed = repaired * value / durability;
        cir.setReturnValue(value - xpUsed);
    }
}
