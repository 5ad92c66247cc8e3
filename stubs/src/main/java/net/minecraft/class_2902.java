/** Stand-in for Minecraft's heightmap (class_2902). */
package net.minecraft;

public class class_2902 {
    /** The kinds of heightmap. */
    public enum class_2903 {
        field_13197,
        field_13200,
        field_13202,
        field_13203
    }
}
