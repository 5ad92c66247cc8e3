/** Stand-in for Minecraft's shape context (class_3726): who a shape is asked for. */
package net.minecraft;

public interface class_3726 {
}
