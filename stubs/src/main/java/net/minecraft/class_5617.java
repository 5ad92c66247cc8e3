/** Stand-in for Minecraft's entity renderer factory (class_5617): makes an entity's renderer from the context. */
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    /** Stand-in for the renderer factory's context (class_5617.class_5618): what renderers are made with, the model layers among it. */
    class class_5618 {
        /** The parts of the model layer, made from its registered textured model data; a layer never registered throws, as in the game. */
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.layers().get(layer);
            if (provider == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return provider.createModelData().method_32109();
        }
    }
}
