/** Stand-in for Minecraft's world access (class_1936): a world that can be read, changed and asked about light and biomes. */
package net.minecraft;

public interface class_1936 extends class_1922 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_22347(class_2338 pos);

    int method_22339(class_2338 pos);

    boolean method_8608();

    boolean method_8649(class_1297 entity);

    class_5819 method_8409();

    class_6880<class_1959> method_23753(class_2338 pos);

    int method_8624(class_2902.class_2903 heightmap, int x, int z);
}
