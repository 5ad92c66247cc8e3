/** Stand-in for Minecraft's biome (class_1959): nothing of its own is read. */
package net.minecraft;

public class class_1959 {
}
