/*
 * Per-frame snapshot that the renderer fills from a barn owl and the model reads to choose its
 * pose.
 */
package net.jalmero.ufauna.entity.client.BarnOwl;

import net.minecraft.class_10042;

public class BarnOwlRenderState extends class_10042 {
    public int animationOffset = 0;
    public boolean flying;
    public int flyTicks;
    public float partialTicks;
    public boolean sitting;
    public boolean lecternSitting;
    public boolean tamed;
}
