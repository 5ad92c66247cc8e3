/** Stand-in for Minecraft's wolf render state (class_10085): what one frame draws of a wolf. */
package net.minecraft;

public class class_10085 extends class_10042 {
}
