/** Stand-in for Minecraft's ordered text (class_5481): the characters of a text, ready to draw. */
package net.minecraft;

@FunctionalInterface
public interface class_5481 {
    /** The characters as a string. */
    String text();
}
