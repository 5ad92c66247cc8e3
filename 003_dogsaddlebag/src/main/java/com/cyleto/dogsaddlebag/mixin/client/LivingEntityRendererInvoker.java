/*
 * Exposes the renderer class's method_4046 as a callable invoker, so code holding a class_922
 * instance can cast it to this interface and pass in a feature renderer to register.
 */
package com.cyleto.dogsaddlebag.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_3887;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public interface LivingEntityRendererInvoker<S extends class_10042, M extends class_583<? super S>> {
    /**
     * Invoked by WolfEntityRendererMixin's constructor hook to register its feature renderers.
     */
    @Invoker("method_4046")
    boolean dogsaddlebag$invokeAddFeature(net.minecraft.class_3887<S, M> feature);
}
