/** Stand-in for Minecraft's creative inventory action packet (class_2873): the menu slot a creative player sets, and the stack. */
package net.minecraft;

public record class_2873(int slot, class_1799 stack) {
}
