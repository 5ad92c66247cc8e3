/** Stand-in for Minecraft's elytra feature renderer (class_979): a feature drawing the wings of the elytra worn in the chest slot through the equipment renderer. */
package net.minecraft;

public class class_979<S extends class_10034, M extends class_583<S>> extends class_3887<S, M> {
    /**
     * The adult and baby wing models are built without arguments here, while the game builds them
     * from loaded model parts that its constructor takes.
     */
    private final class_563 field_4852 = new class_563();
    private final class_563 field_53215 = new class_563();
    private final class_10197 field_54185;

    public class_979(class_3883<S, M> context, class_10197 equipmentRenderer) {
        super(context);
        this.field_54185 = equipmentRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, S state, float limbAngle, float limbDistance) {
        method_17161(matrices, queue, light, state, limbAngle, limbDistance);
    }

    public void method_17161(class_4587 matrices, class_11659 queue, int light, S state, float limbAngle, float limbDistance) {
        class_1799 stack = state.field_53418;
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        if (equippable == null || equippable.comp_3176().isEmpty()) {
            return;
        }
        class_2960 texture = null;
        if (state instanceof class_10055 player) {
            if (player.field_53520.comp_1628() != null) {
                texture = player.field_53520.comp_1628().comp_3627();
            } else if (player.field_53520.comp_1627() != null && player.field_53532) {
                texture = player.field_53520.comp_1627().comp_3627();
            }
        }
        matrices.method_22903();
        matrices.method_46416(0.0F, 0.0F, 0.125F);
        field_54185.method_64078(class_10186.class_10190.field_54127, equippable.comp_3176().get(), state.field_53457 ? field_53215 : field_4852,
                state, stack, matrices, queue, light, texture, state.field_61821, 0);
        matrices.method_22909();
    }
}
