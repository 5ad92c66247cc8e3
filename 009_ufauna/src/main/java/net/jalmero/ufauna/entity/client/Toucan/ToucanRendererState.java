/*
 * Holds per-frame toucan values (offset, flight ticks, partial tick, sitting and flying flags) on
 * top of class_10042.
 */
package net.jalmero.ufauna.entity.client.Toucan;

import net.minecraft.class_10042;

public class ToucanRendererState extends class_10042 {
    public int animationOffset;
    public int flyTicks;
    public float partialTicks;
    public boolean sitting;
    public boolean flying;
}
