/** Stand-in for Minecraft's entity type (class_1299). */
package net.minecraft;

public class class_1299<T extends class_1297> {
}
