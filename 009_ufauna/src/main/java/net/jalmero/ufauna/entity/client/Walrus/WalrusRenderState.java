/*
 * Carries walrus values that WalrusRenderer copies from the entity each frame, for WalrusModel
 * posing and texture choice.
 */
package net.jalmero.ufauna.entity.client.Walrus;

import net.minecraft.class_10042;

public class WalrusRenderState extends class_10042 {
    public int variant;
    public boolean isInWater;
    public boolean roll;
    public boolean backSwim;
    public float partialTicks;
    public boolean rollBack;
    public int swimTicks;
    public int rollTicks;
}
