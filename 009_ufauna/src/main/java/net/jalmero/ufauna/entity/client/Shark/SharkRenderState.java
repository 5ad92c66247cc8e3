/*
 * Per-frame shark render data, adding the attacking flag SharkModel reads.
 */
package net.jalmero.ufauna.entity.client.Shark;

import net.minecraft.class_10042;

public class SharkRenderState extends class_10042 {
    public boolean attacking;
}
