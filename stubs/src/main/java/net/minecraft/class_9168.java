/** Stand-in for Minecraft's spawn location (class_9168): where an entity may spawn, by name. */
package net.minecraft;

public record class_9168(String name) {
}
