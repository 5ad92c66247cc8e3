/** Stand-in for Minecraft's model part builder (class_5606): the boxes of one part, each with its texture offset. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    /** Each box: texture u, v, then origin x, y, z and size x, y, z. */
    public final List<float[]> cuboids = new ArrayList<>();
    private int u;
    private int v;
    /** Whether the boxes added next mirror their texture. */
    public boolean mirror;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        cuboids.add(new float[] {u, v, x, y, z, sizeX, sizeY, sizeZ});
        return this;
    }

    /** Adds a box grown by the dilation on each side. */
    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        cuboids.add(new float[] {u, v, x - dilation.radiusX, y - dilation.radiusY, z - dilation.radiusZ,
                sizeX + 2 * dilation.radiusX, sizeY + 2 * dilation.radiusY, sizeZ + 2 * dilation.radiusZ});
        return this;
    }

    /** The boxes added next mirror their texture. */
    public class_5606 method_32096() {
        return method_32106(true);
    }

    public class_5606 method_32106(boolean mirror) {
        this.mirror = mirror;
        return this;
    }
}
