/** Stand-in for Minecraft's entity renderer factory (class_5617): makes an entity's renderer from the context. */
package net.minecraft;

public interface class_5617<T extends class_1297> {
    /** Stand-in for the renderer factory's context (class_5617.class_5618): what renderers are made with. */
    class class_5618 {
    }
}
