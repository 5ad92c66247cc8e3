/** Stand-in for Minecraft's entity data (class_1315): what a spawn hands from one entity of a group to the next. */
package net.minecraft;

public interface class_1315 {
}
