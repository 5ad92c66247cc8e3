/** Stand-in for Minecraft's model part builder (class_5606): the boxes of one part, each with its texture offset. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    /** Each box: texture u, v, then origin x, y, z and size x, y, z. */
    public final List<float[]> cuboids = new ArrayList<>();
    private int u;
    private int v;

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
}
