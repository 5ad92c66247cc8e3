/** Stand-in for Minecraft's particle effect (class_2394). */
package net.minecraft;

public interface class_2394 {
}
