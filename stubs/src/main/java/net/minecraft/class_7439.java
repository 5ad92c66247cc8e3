/** Stand-in for Minecraft's game message packet (class_7439): a chat or action-bar line sent to a player. */
package net.minecraft;

public record class_7439(class_2561 comp_763, boolean comp_906) implements class_2596<Object> {
}
