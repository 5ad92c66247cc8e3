/** Stand-in for Minecraft's equipment renderer (class_10197): submits a layer of an equipment asset's model to the render queue (a recorder). */
package net.minecraft;

public class class_10197 {
    /**
     * Submits the model in the state for the asset's layer of this type: with the texture override when given, else
     * the asset's own texture for the layer type.
     */
    public <S> void method_64078(class_10186.class_10190 layer, class_5321<?> asset, class_583<? super S> model, S state, class_1799 stack,
            class_4587 matrices, class_11659 queue, int light, class_2960 texture, int outlineColor, int color) {
        class_2960 id = asset.method_29177();
        class_2960 drawn = texture != null ? texture
                : class_2960.method_60655(id.method_12836(), "textures/entity/equipment/" + layer.folder + "/" + id.method_12832() + ".png");
        queue.method_73490(model, state, matrices, new class_1921("armor_cutout_no_cull", drawn), light, class_4608.field_21444, color, null,
                outlineColor, null);
    }
}
