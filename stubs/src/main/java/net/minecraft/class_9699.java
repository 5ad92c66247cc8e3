/** Stand-in for Minecraft's enchantment effect context (class_9699): the stack, its slot and its wearer. */
package net.minecraft;

public record class_9699(class_1799 stack, class_1304 slot, class_1309 owner) {
}
