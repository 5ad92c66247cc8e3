/** Stand-in for Minecraft's path node type (class_7). */
package net.minecraft;

public enum class_7 {
    field_18
}
