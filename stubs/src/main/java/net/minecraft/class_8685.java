/** Stand-in for Minecraft's skin textures (class_8685): a player's cape and elytra textures, each may be null. */
package net.minecraft;

public record class_8685(class_12079.class_12081 comp_1627, class_12079.class_12081 comp_1628) {
}
