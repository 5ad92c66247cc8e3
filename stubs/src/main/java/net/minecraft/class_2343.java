/** Stand-in for Minecraft's block entity provider (class_2343): a block that has a block entity. */
package net.minecraft;

public interface class_2343 {
    class_2586 method_10123(class_2338 pos, class_2680 state);
}
