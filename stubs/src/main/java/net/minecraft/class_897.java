/** Stand-in for Minecraft's entity renderer (class_897): makes and fills the render state of an entity for each frame. */
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {
    }

    /** A new, empty render state of this renderer's kind. */
    public abstract S method_55269();

    /** Fills the state from the entity for this frame: its age with the partial tick. */
    public void updateRenderState(T entity, S state, float tickDelta) {
        state.field_53328 = entity.field_6012 + tickDelta;
    }

    /** Draws the state into the queue (an entity kind drawing nothing of its own draws nothing here). */
    public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
    }

    /** A new state filled from the entity (what the game asks of the renderer each frame). */
    public final S renderState(T entity, float tickDelta) {
        S state = method_55269();
        updateRenderState(entity, state, tickDelta);
        return state;
    }
}
