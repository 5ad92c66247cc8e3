/** Stand-in for Minecraft's ordered render command queue (class_11659): a recorder of the models and items submitted to draw. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_11659 {
    /** Everything submitted, in order, whatever batch it went to. */
    public final List<Submitted> submitted;
    private final int order;

    public class_11659() {
        this(new ArrayList<>(), 0);
    }

    private class_11659(List<Submitted> submitted, int order) {
        this.submitted = submitted;
        this.order = order;
    }

    /** The batch drawn in this order (later orders over earlier ones). */
    public class_11659 method_73529(int order) {
        return new class_11659(submitted, order);
    }

    /** Submits a model in its state, with the matrix, layer, light, overlay, colour and outline colour to draw it with. */
    public <S> void method_73490(class_583<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay,
            int color, Object sprite, int outlineColor, Object crumblingOverlay) {
        submitted.add(new Submitted(order, model, layer, matrices.position(), light, overlay, state));
    }

    /** Submits an item stack to draw with the matrix, light and overlay (what an item render state draws). */
    public void submitItem(class_1799 stack, class_4587 matrices, int light, int overlay, int outlineColor) {
        submitted.add(new Submitted(order, stack, null, matrices.position(), light, overlay, null));
    }

    /**
     * One submission: its order, what was drawn (a model or an item stack), the layer, the matrix then, light, overlay
     * and the state a model is posed for when drawn (null for an item).
     */
    public record Submitted(int order, Object what, class_1921 layer, Matrix4f matrix, int light, int overlay, Object state) {
    }

    /** Submits a model in its state, with the matrix, layer, light, overlay and outline colour (no colour tint). */
    public <S> void method_73489(class_583<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay,
            int outlineColor, Object crumblingOverlay) {
        method_73490(model, state, matrices, layer, light, overlay, -1, null, outlineColor, crumblingOverlay);
    }
}
