/** Stand-in for Minecraft's registry byte buffer (class_9129): the buffer synced values are written to. */
package net.minecraft;

public class class_9129 {
}
