package net.jalmero.ufauna.entity.client.Capuchin;

import net.minecraft.class_10042;

/**
 * Render state transferred from entity to Capuchin model.
 */
public class CapuchinRenderState extends class_10042 {
    public boolean climbingStand; // hang still
    public boolean climbingUp; // climb up
    public boolean climbingDown; // climb down
    /**
     * The model combines this value with partialTicks to get the climbing animation time.
     */
    public int climbingTicks;
    /**
     * A float here, so the fraction between ticks adds to climbingTicks in the climb time.
     */
    public float partialTicks;
    public boolean noTrees;
    public boolean sitting;
    public boolean backpack;
    public boolean tamed;
    public boolean upsideDownClimbing; // hanging under platforms/canopies
}
