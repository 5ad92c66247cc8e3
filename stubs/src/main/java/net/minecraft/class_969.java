/** Stand-in for Minecraft's wolf renderer (class_969): the wolf model; it fills wolf render states. */
package net.minecraft;

public class class_969 extends class_922<class_1493, class_10085, class_624> {
    public class_969(class_5617.class_5618 context) {
        super(context, new class_624(class_624.getTexturedModelData().method_32109()));
    }

    @Override
    public void method_62355(class_1493 wolf, class_10085 state, float tickProgress) {
        method_62581(wolf, state, tickProgress);
    }

    /** Fills the wolf's state (what a living entity's state holds). */
    public void method_62581(class_1493 wolf, class_10085 state, float tickProgress) {
        super.method_62355(wolf, state, tickProgress);
    }

    @Override
    public class_10085 method_55269() {
        return new class_10085();
    }

    @Override
    public class_2960 method_3885(class_10085 state) {
        return class_2960.method_60656("textures/entity/wolf/wolf.png");
    }
}
