/** Stand-in for Minecraft's block entity type (class_2591): makes block entities of its kind for its blocks. */
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final java.util.function.BiFunction<class_2338, class_2680, T> factory;
    private final Set<class_2248> blocks;

    public class_2591(java.util.function.BiFunction<class_2338, class_2680, T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }
}
