/** Stand-in for Minecraft's entity spawn packet (class_2604): the entity that appeared. */
package net.minecraft;

public record class_2604(int comp_1, class_243 comp_2) implements class_2596<Object> {
}
