/*
 * Holds the per-frame snake values that RattleSnakeRenderer copies for the model's pose choice and
 * the texture choice.
 */
package net.jalmero.ufauna.entity.client.RattleSnake;

import net.minecraft.class_10042;

public class RattleSnakeRenderState extends class_10042 {
    public boolean coiledUp;
    public float partialTicks;
    public int coiledTicks;
    public boolean attacking;
    public int attackTicks;
    public int variant;
}
