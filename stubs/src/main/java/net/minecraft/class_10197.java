/** Stand-in for Minecraft's equipment renderer (class_10197): a recorder of the equipment layers it is asked to draw. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_10197 {
    /** The layers drawn, in order. */
    public final List<Drawn> drawn = new ArrayList<>();

    public <S> void method_64078(class_10186.class_10190 layer, class_5321<?> asset, class_583<?> model, S state, class_1799 stack,
            class_4587 matrices, class_11659 queue, int light, class_2960 texture, int outlineColor, int color) {
        drawn.add(new Drawn(layer, asset, model, stack, texture, color));
    }

    /** One layer drawn: the layer, the equipment asset, the model, the stack, the texture override (or null) and the colour. */
    public record Drawn(class_10186.class_10190 layer, class_5321<?> asset, class_583<?> model, class_1799 stack, class_2960 texture, int color) {
    }
}
