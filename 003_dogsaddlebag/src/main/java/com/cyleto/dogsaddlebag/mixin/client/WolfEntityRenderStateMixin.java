/*
 * Adds per-instance fields to the wolf render state class_10085 and implements
 * DogSaddlebagWolfRenderStateAccess over them: an item state and a stack for the mouth, and the
 * same pair for the saddlebag. WolfEntityRendererMixin fills the stacks and the mouth item state
 * while updating the state, and other code reads them back through the getters.
 */
package com.cyleto.dogsaddlebag.mixin.client;

import com.cyleto.dogsaddlebag.client.DogSaddlebagWolfRenderStateAccess;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10085;
import net.minecraft.class_10444;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10085.class)
public class WolfEntityRenderStateMixin implements DogSaddlebagWolfRenderStateAccess {
    /**
     * Item states are created once per render state and updated in place, so each getter call
     * returns the same instance.
     */
    @Unique private final class_10444 dogsaddlebag$mouthItemState = new class_10444();
    /**
     * Stacks start as the empty-stack constant, so the getters return a non-null stack before the
     * first update.
     */
    @Unique private class_1799 dogsaddlebag$mouthItemStack = class_1799.field_8037;
    @Unique private final class_10444 dogsaddlebag$saddlebagItemState = new class_10444();
    @Unique private class_1799 dogsaddlebag$saddlebagItemStack = class_1799.field_8037;

    @Override
    public class_10444 dogsaddlebag$getMouthItemState() {
        return this.dogsaddlebag$mouthItemState;
    }

    @Override
    public class_1799 dogsaddlebag$getMouthItemStack() {
        return this.dogsaddlebag$mouthItemStack;
    }

    @Override
    public void dogsaddlebag$setMouthItemStack(class_1799 stack) {
        // Stores the result of method_7972 rather than the caller's reference, so later changes to
        // the passed stack don't alter what this state holds.
        this.dogsaddlebag$mouthItemStack = stack.method_7972();
    }

    @Override
    public class_10444 dogsaddlebag$getSaddlebagItemState() {
        return this.dogsaddlebag$saddlebagItemState;
    }

    @Override
    public class_1799 dogsaddlebag$getSaddlebagItemStack() {
        return this.dogsaddlebag$saddlebagItemStack;
    }

    @Override
    public void dogsaddlebag$setSaddlebagItemStack(class_1799 stack) {
        this.dogsaddlebag$saddlebagItemStack = stack.method_7972();
    }
}
