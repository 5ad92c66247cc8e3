/** Stand-in for Minecraft's entity render state (class_10017): what one frame draws of an entity. */
package net.minecraft;

public class class_10017 {
    /** The entity's age in ticks, with the frame's partial tick. */
    public float field_53328;
}
