/** Stand-in for Minecraft's asset info (class_12079): a texture asset and its path. */
package net.minecraft;

public interface class_12079 {
    /** A texture asset. */
    record class_12081(class_2960 comp_3627) implements class_12079 {
    }
}
