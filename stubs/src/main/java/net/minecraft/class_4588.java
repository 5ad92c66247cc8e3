/** Stand-in for Minecraft's vertex consumer (class_4588): takes the boxes of the model parts drawn into it. */
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    /** One box (texture u, v, origin x, y, z, size x, y, z) drawn with the matrix, light and overlay. */
    void cuboid(Matrix4f matrix, float[] box, int light, int overlay);
}
