/** Stand-in for Minecraft's living entity renderer (class_922): a model and the features drawn over it; fills render states and draws them into the queue. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> implements class_3883<S, M> {
    /** The model drawn (a renderer may swap it before drawing). */
    protected M field_4737;
    /** The features, in the order they draw. */
    public final List<class_3887<S, M>> features = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model) {
        super(context);
        this.field_4737 = model;
    }

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        this(context, model);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    protected final boolean method_4046(class_3887<S, M> feature) {
        return features.add(feature);
    }

    @Override
    public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        method_4054(state, matrices, queue, cameraState);
    }

    @Override
    public void updateRenderState(T entity, S state, float tickDelta) {
        method_62355(entity, state, tickDelta);
    }

    /** Fills the living entity's state: its age, baby flag, head turn (relative to the body), pitch and limb swing. */
    public void method_62355(T entity, S state, float tickDelta) {
        super.updateRenderState(entity, state, tickDelta);
        state.field_53457 = entity.method_6109();
        state.field_53447 = class_3532.method_15393(entity.field_6241 - entity.field_6283);
        state.field_53448 = entity.method_36455();
        state.field_53450 = entity.limbSwing(tickDelta);
        state.field_53451 = entity.limbAmplitude(tickDelta);
    }

    /** The texture the state is drawn with. */
    public abstract class_2960 method_3885(S state);

    /** Draws the state: the model posed for it with its texture, then each feature over it. */
    public void method_4054(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        field_4737.method_2819(state);
        queue.method_73490(field_4737, state, matrices, new class_1921("entity_cutout", method_3885(state)), FULL_LIGHT,
                class_4608.field_21444, -1, null, state.field_61821, null);
        for (class_3887<S, M> feature : features) {
            feature.method_4199(matrices, queue, FULL_LIGHT, state, state.field_53450, state.field_53451);
        }
    }

    /** Full block and sky light, packed (the stand-in's worlds are lit throughout). */
    private static final int FULL_LIGHT = 0xF000F0;
}
