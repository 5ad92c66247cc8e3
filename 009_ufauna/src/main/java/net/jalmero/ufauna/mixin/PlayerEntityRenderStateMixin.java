/*
 * Adds a carried-toucan flag and a baby flag to the player render state as plain fields behind
 * ToucanRenderStateAccess. Both hold false until PlayerEntityRendererMixin writes them from the
 * player during a state update.
 */
package net.jalmero.ufauna.mixin;

import net.minecraft.class_10055;
import net.jalmero.ufauna.entity.custom.ToucanRenderStateAccess;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_10055.class)
public class PlayerEntityRenderStateMixin implements ToucanRenderStateAccess {
    private boolean hasToucan;
    private boolean babyToucan;

    @Override
    public boolean cubeanimals$hasToucan() {
        return hasToucan;
    }

    @Override
    public void cubeanimals$setToucan(boolean value) {
        hasToucan = value;
    }

    @Override
    public boolean cubeanimals$isToucanBaby() {
        return babyToucan;
    }

    @Override
    public void cubeanimals$setToucanBaby(boolean value) {
        babyToucan = value;
    }
}
