/** Stand-in for Minecraft's custom model data component (class_9280): floats, flags, strings and colours. */
package net.minecraft;

import java.util.List;

public record class_9280(List<Float> comp_3354, List<Boolean> comp_3355, List<String> comp_3356, List<Integer> comp_3357) {
}
