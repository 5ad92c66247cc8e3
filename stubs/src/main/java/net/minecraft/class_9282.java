/** Stand-in for Minecraft's dyed colour component (class_9282): the colour an item was dyed. */
package net.minecraft;

public record class_9282(int comp_2384) {
}
