/** Stand-in for Minecraft's registry wrapper (class_7225). */
package net.minecraft;

public interface class_7225<T> {
    /** The registries handed to loaders. */
    interface class_7874 {
    }
}
