package net.jalmero.ufauna.entity.client.Marmot;

import net.minecraft.class_10042;

/**
 * Filled from the entity each frame by MarmotRenderer; variant selects the texture.
 */
public class MarmotRenderState extends class_10042 {
    public int variant;
    public boolean holdingCookie;
    public boolean holdingHardtack;
    public int eatingTicks;
    public float partialTicks;
}
