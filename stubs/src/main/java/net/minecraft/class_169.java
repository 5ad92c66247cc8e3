/** Stand-in for Minecraft's loot context parameter (class_169): a named value handed to loot tables. */
package net.minecraft;

public record class_169<T>(class_2960 id) {
}
