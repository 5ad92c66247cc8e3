/*
 * Extends the shared render state with the roe deer's variant number.
 */
package net.jalmero.ufauna.entity.client.RoeDeer;

import net.minecraft.class_10042;

public class RoedeerRenderState extends class_10042 {
    public int variant;
}
