/*
 * Runs at the tail of method_62604, after that method's own work on the state. Both casts throw
 * ClassCastException unless the player object implements ToucanHolder and the state implements
 * ToucanRenderStateAccess.
 */
package net.jalmero.ufauna.mixin;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.jalmero.ufauna.entity.custom.ToucanHolder;
import net.jalmero.ufauna.entity.custom.ToucanRenderStateAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin {

    // Copies the player's toucan state into the render state
    @Inject(method = "method_62604",
            at = @At("TAIL"))
    private void copyToucanState(class_11890 player, class_10055 state, float tickDelta, CallbackInfo ci) {
        ToucanHolder holder = (ToucanHolder) player;
        ToucanRenderStateAccess access = (ToucanRenderStateAccess)state;
        access.cubeanimals$setToucan(holder.cubeanimals$hasToucan());
        // The baby flag comes from a plain player field, so it carries whatever setBabyToucan last
        // stored on this side.
        access.cubeanimals$setToucanBaby(holder.cubeanimals$isBabyToucan());
    }
}
