package net.jalmero.ufauna.entity.custom;

/**
 * Implemented on the player render state by PlayerEntityRenderStateMixin: whether the player drawn
 * carries a toucan on its shoulder, and whether that toucan is a baby. PlayerEntityRendererMixin
 * copies both from the player (a ToucanHolder) each frame; ToucanOnShoulderFeatureRenderer reads them.
 */
public interface ToucanRenderStateAccess {
    boolean cubeanimals$hasToucan();

    void cubeanimals$setToucan(boolean value);

    boolean cubeanimals$isToucanBaby();

    void cubeanimals$setToucanBaby(boolean value);
}
