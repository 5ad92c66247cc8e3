/** Stand-in for Minecraft's block state model generator (class_4910): collects block-state models. */
package net.minecraft;

public class class_4910 {
}
