/*
 * Adds the sleeping flag and variant that KomodoDragonRenderer copies from the entity for posing
 * and texture choice.
 */
package net.jalmero.ufauna.entity.client.KomodoDragon;

import net.minecraft.class_10042;

public class KomodoDragonRenderState extends class_10042 {
    public boolean sleeping;
    public int variant;
}
