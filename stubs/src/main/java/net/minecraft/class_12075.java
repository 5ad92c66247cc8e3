/** Stand-in for Minecraft's camera render state (class_12075): where the camera is for one frame. */
package net.minecraft;

public class class_12075 {
}
