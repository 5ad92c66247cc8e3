/*
 * Extends living-entity gliding to players whose accessory slot holds an elytra. The glide check
 * is widened after the original decides, and the per-tick flight update is replaced so that the
 * accessory item takes the wear. The update calls the shadowed glide check, which is how the two
 * injections cooperate: once gliding is no longer possible, the server ends flight.
 */
package com.milelor.elytraslot.mixin;

import com.milelor.elytraslot.ElytraSlotUtil;
import com.milelor.elytraslot.platform.Services;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class ElytraSlotMixin {

    /**
     * Shadowed so that the flight update can call the glide check, including the widened version
     * in this class.
     */
    @Shadow protected abstract boolean method_63628();

    /** 当 Accessory 槽有可用鞘翅、未接地、未骑乘且无漂浮效果 → 可滑翔。 */
    @Inject(method = "method_63628", at = @At("RETURN"), cancellable = true)
    private void onCanGlide(CallbackInfoReturnable<Boolean> cir) {
        // A true answer from the original is kept; the accessory slot only adds cases.
        if (cir.getReturnValue()) return;
        class_1309 self = (class_1309) (Object) this;

        if (!(self instanceof class_1657 player)) return;

        if (player.method_24828() || player.method_5765() || player.method_6059(class_1294.field_5902)) {
            return;
        }

        class_1799 elytra = Services.PLATFORM.getElytraSlot(player);
        // The stored item is tested with the static method_63624 against field_6174, the same slot
        // value used for the chest item elsewhere in this code.
        if (class_1309.method_63624(elytra, class_1304.field_6174)) {
            cir.setReturnValue(true);
        }
    }

    /**
     * 若 Accessory 槽有鞘翅，接管飞行更新：
     * <ul>
     *   <li>服务器端无法继续滑翔时清除飞行标志。</li>
     *   <li>否则耐久递减改为从 Accessory 槽的鞘翅扣。</li>
     * </ul>
     */
    @Inject(method = "method_6053", at = @At("HEAD"), cancellable = true)
    private void onUpdateFallFlying(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;

        if (!(self instanceof class_1657 player)) return;

        class_1799 elytra = Services.PLATFORM.getElytraSlot(player);
        // Players without an elytra-like accessory item run the original update unchanged.
        if (!ElytraSlotUtil.isElytraLike(elytra)) return;

        self.method_70983();
        // Clients stop here, so durability loss and ending flight happen only on the other side.
        if (self.method_73183().method_8608()) {
            ci.cancel();
            return;
        }

        if (!method_63628()) {
            self.method_5729(7, false);
            ci.cancel();
            return;
        }

        // Damage comes every 20 ticks and the event every 10. At method_6003 19 the check is 20
        // and interval 2 is even, so 1 damage is applied and markChanged runs. At 9 the check is
        // 10 and interval 1 is odd, so only method_32876 runs.
        int checkFallFlyTicks = self.method_6003() + 1;
        if (checkFallFlyTicks % 10 == 0) {
            int freeFallInterval = checkFallFlyTicks / 10;
            if (freeFallInterval % 2 == 0) {
                elytra.method_7970(1, self, class_1304.field_6174);
                // method_7970 changes the stored stack in place, so the backend is told it
                // changed.
                Services.PLATFORM.markChanged(player);
            }
            self.method_32876(class_5712.field_28158);
        }

        ci.cancel();
    }
}
