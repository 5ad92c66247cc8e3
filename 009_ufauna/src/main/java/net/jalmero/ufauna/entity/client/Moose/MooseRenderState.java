/*
 * Carries saddle and charging flags from entity to model and texture choice.
 */
package net.jalmero.ufauna.entity.client.Moose;

import net.minecraft.class_10042;

public class MooseRenderState extends class_10042 {
  public boolean saddle;
  public boolean charging;
}
