/** Stand-in for Minecraft's cape feature renderer (class_972): a player's feature submitting the cape model, with the cape's texture, of a player showing its cape to the render queue (a recorder). */
package net.minecraft;

public class class_972 extends class_3887<class_10055, class_591> {
    private final class_583<class_10055> model = new class_583<>(new class_630(java.util.List.of(), java.util.Map.of(), class_5603.field_27701)) {
    };

    public class_972(class_3883<class_10055, class_591> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10055 state, float limbAngle, float limbDistance) {
        method_4177(matrices, queue, light, state, limbAngle, limbDistance);
    }

    public void method_4177(class_4587 matrices, class_11659 queue, int light, class_10055 state, float limbAngle, float limbDistance) {
        if (!state.field_53532 || state.field_53520.comp_1627() == null) {
            return;
        }
        queue.method_73490(model, state, matrices, new class_1921("entity_solid", state.field_53520.comp_1627().comp_3627()), light, class_4608.field_21444, -1, null,
                state.field_61821, null);
    }
}
