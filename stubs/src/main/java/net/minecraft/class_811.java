/** Stand-in for Minecraft's item display context (class_811): how an item is shown. */
package net.minecraft;

public enum class_811 {
    field_4318,
    /** Held in the right hand, seen from a third person. */
    field_4320
}
