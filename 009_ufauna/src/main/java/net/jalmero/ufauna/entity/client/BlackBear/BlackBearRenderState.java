/*
 * Per-frame bear data that BlackBearRenderer copies from the entity for BlackBearModel to pose.
 */
package net.jalmero.ufauna.entity.client.BlackBear;

import net.minecraft.class_10042;

public class BlackBearRenderState extends class_10042 {
	public boolean holdingBerries;
	public boolean holdingHoney;
	public int eatTicks;
	public int partialTicks;
	public int standing;
	public boolean sitting;
	public boolean tamed;
}
