/** Stand-in for Minecraft's unit (class_3902): the one value of a component that only marks a stack. */
package net.minecraft;

public enum class_3902 {
    field_17274
}
