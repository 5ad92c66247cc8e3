/*
 * Extends class_10042 with flight, timing and salmon fields that the eagle models and item layer
 * read.
 */
package net.jalmero.ufauna.entity.client.Eagle;

import net.minecraft.class_10042;

public class EagleRenderState extends class_10042 {
    public int animationOffset;
    public boolean flying;
    public int flyTicks;
    public float partialTicks;
    public boolean holdingSalmon;
}
