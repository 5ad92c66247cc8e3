/** Stand-in for Minecraft's NBT element (class_2520): any value an NBT compound holds. */
package net.minecraft;

public interface class_2520 {
}
