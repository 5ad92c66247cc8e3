/** Stand-in for Minecraft's traded item (class_9306): an item and how many of it a trade asks. */
package net.minecraft;

public record class_9306(class_1935 comp_2433, int comp_2434) {
}
