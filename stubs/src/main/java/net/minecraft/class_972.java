/** Stand-in for Minecraft's cape feature renderer (class_972): submits the cape model of a player showing its cape to the render queue (a recorder). */
package net.minecraft;

public class class_972 {
    private final class_583<class_10055> model = new class_583<>(new class_630(java.util.List.of(), java.util.Map.of(), class_5603.field_27701)) {
    };

    public void method_4177(class_4587 matrices, class_11659 queue, int light, class_10055 state, float limbAngle, float limbDistance) {
        if (!state.field_53532 || state.field_53520.comp_1627() == null) {
            return;
        }
        queue.method_73490(model, state, matrices, null, light, 0, -1, null, state.field_61821, null);
    }
}
