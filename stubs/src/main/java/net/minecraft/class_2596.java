/** Stand-in for Minecraft's packet (class_2596). */
package net.minecraft;

public interface class_2596<T> {
}
