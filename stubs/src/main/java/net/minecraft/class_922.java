/** Stand-in for Minecraft's living entity renderer (class_922): a model and the features drawn over it; fills render states and draws them into the queue. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> implements class_3883<S, M> {
    protected final M model;
    /** The features, in the order they draw. */
    public final List<class_3887<S, M>> features = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model) {
        this.model = model;
    }

    @Override
    public M method_4038() {
        return model;
    }

    protected final boolean method_4046(class_3887<S, M> feature) {
        return features.add(feature);
    }

    /** Fills the state from the entity for this frame. */
    public void method_62581(T entity, S state, float tickProgress) {
    }

    /** Draws the state: the model posed for it, then each feature over it. */
    public void render(S state, class_4587 matrices, class_11659 queue, int light) {
        model.method_2819(state);
        queue.method_73490(model, state, matrices, null, light, class_4608.field_21444, -1, null, state.field_61821, null);
        for (class_3887<S, M> feature : features) {
            feature.method_4199(matrices, queue, light, state, 0.0F, 0.0F);
        }
    }
}
