/*
 * Per-frame tiger flags; both tiger models choose their pose from sitting and sleeping.
 */
package net.jalmero.ufauna.entity.client.Tiger;

import net.minecraft.class_10042;

public class TigerRenderState extends class_10042 {
    public boolean sleeping;
    public boolean tamed;
    public boolean sitting;
}
