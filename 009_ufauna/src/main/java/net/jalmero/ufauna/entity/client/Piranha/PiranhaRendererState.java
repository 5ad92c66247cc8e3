package net.jalmero.ufauna.entity.client.Piranha;

import net.minecraft.class_10042;

/**
 * The piranha renderer state that contains the state of the piranha entity.
 */
public class PiranhaRendererState extends class_10042 {

	/**
	 * Whole swim ticks. partialTicks adds the fractional part.
	 */
	public int swimTicks;

	public float partialTicks;
}
