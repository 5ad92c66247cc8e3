/** Stand-in for Minecraft's damage type (class_8110). */
package net.minecraft;

public class class_8110 {
}
