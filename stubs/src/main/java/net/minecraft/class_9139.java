/** Stand-in for Minecraft's packet codec (class_9139): names how values of type V go over the network; the stand-in hands values over as they are. */
package net.minecraft;

public interface class_9139<B, V> {
}
