/*
 * Hooks the wolf renderer twice. At the end of its constructor it registers the mouth-item and
 * saddlebag feature renderers through LivingEntityRendererInvoker. At the end of method_62581,
 * which receives the wolf, its render state and a tick delta, it copies the wolf's mouth and
 * saddlebag stacks onto the state through DogSaddlebagWolfRenderStateAccess and updates the mouth
 * item state. Both casts depend on the other mixins in this package being applied to the same
 * classes.
 */
package com.cyleto.dogsaddlebag.mixin.client;

import com.cyleto.dogsaddlebag.DogSaddlebagWolfAccess;
import com.cyleto.dogsaddlebag.client.DogSaddlebagWolfRenderStateAccess;
import com.cyleto.dogsaddlebag.client.render.WolfMouthItemFeatureRenderer;
import com.cyleto.dogsaddlebag.client.render.WolfSaddlebagFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10085;
import net.minecraft.class_1493;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_5617;
import net.minecraft.class_624;
import net.minecraft.class_811;
import net.minecraft.class_969;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_969.class)
public abstract class WolfEntityRendererMixin {
    /**
     * Running at the constructor's tail adds these features after any the constructor itself
     * added. The cast through Object is needed because this mixin class is not statically a
     * class_3883.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void dogsaddlebag$addFeatures(class_5617.class_5618 context, CallbackInfo ci) {
        ((LivingEntityRendererInvoker<class_10085, class_624>) this)
                .dogsaddlebag$invokeAddFeature(new WolfMouthItemFeatureRenderer((class_3883<class_10085, class_624>) (Object) this));
        ((LivingEntityRendererInvoker<class_10085, class_624>) this)
                .dogsaddlebag$invokeAddFeature(new WolfSaddlebagFeatureRenderer((class_3883<class_10085, class_624>) (Object) this));
    }

    @Inject(
            method = "method_62581(Lnet/minecraft/class_1493;Lnet/minecraft/class_10085;F)V",
            at = @At("TAIL")
    )
    private void dogsaddlebag$updateRenderState(
            class_1493 wolf,
            class_10085 state,
            float tickDelta,
            CallbackInfo ci
    ) {
        DogSaddlebagWolfRenderStateAccess dogSaddlebagState = (DogSaddlebagWolfRenderStateAccess) state;
        // Copies are taken so the render state holds stacks separate from the wolf's own.
        class_1799 mouthStack = ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$getMouthStack().method_7972();
        class_1799 saddlebagStack = ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$getSaddlebagStack().method_7972();
        dogSaddlebagState.dogsaddlebag$setMouthItemStack(mouthStack);
        dogSaddlebagState.dogsaddlebag$setSaddlebagItemStack(saddlebagStack);

        // Only the mouth item state is updated here, from the mouth stack with display context
        // class_811.field_4318 and the wolf as entity. The saddlebag item state is left unchanged
        // by this method.
        net.minecraft.class_310.method_1551().method_65386().method_65597(
                dogSaddlebagState.dogsaddlebag$getMouthItemState(),
                mouthStack,
                class_811.field_4318,
                wolf
        );
    }
}
