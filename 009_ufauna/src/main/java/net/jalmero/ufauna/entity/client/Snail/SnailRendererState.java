/*
 * Per-frame snail data, written by SnailRenderer and read by both models to pose themselves.
 */
package net.jalmero.ufauna.entity.client.Snail;

import net.minecraft.class_10042;

public class SnailRendererState extends class_10042 {
    public boolean climbing;
    public float partialTicks;
    public int ticks;
    public int variant;
}
