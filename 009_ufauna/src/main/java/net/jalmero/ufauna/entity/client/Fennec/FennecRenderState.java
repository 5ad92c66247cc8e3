/*
 * Per-frame fennec values that FennecRenderer copies in, read by FennecModel and texture
 * selection.
 */
package net.jalmero.ufauna.entity.client.Fennec;

import net.minecraft.class_10042;

public class FennecRenderState extends class_10042 {
    public boolean sleeping;
    public float partialTicks;
    public int idleTicks;
    public boolean sitting;
    public boolean tamed;
}
