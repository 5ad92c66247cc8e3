/*
 * Holds extra crocodile values; CrocodileModel reads isInWater, sleeping and onMud.
 */
package net.jalmero.ufauna.entity.client.Crocodile;

import net.minecraft.class_10042;

public class CrocodileRenderState extends class_10042 {
	public int variant;
	public boolean isInWater;
	public boolean sleeping;
	public boolean onMud;
}
