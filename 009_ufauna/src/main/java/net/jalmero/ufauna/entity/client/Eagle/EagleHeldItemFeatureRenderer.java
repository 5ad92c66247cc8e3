/*
 * Draws a salmon item on the eagle only when the render state's holdingSalmon flag is set. The
 * item is placed at one of two offsets, chosen by whether the eagle is flying, and is turned by
 * two fixed rotations.
 */
package net.jalmero.ufauna.entity.client.Eagle;

import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_7833;
import net.minecraft.class_811;

public class EagleHeldItemFeatureRenderer extends class_3887<EagleRenderState, class_583<EagleRenderState>> {
    public EagleHeldItemFeatureRenderer(class_3883<EagleRenderState, class_583<EagleRenderState>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, EagleRenderState state, float limbAngle, float limbDistance) {
        if (!state.holdingSalmon) {
            return;
        }
        // Push is paired with the pop at the end so the translation and rotations applied here do
        // not carry over to whatever is drawn after this layer.
        matrices.method_22903();
        if (state.flying) {
            // Flying
            matrices.method_46416(-0.1f, 1.4f, 0.7f);
        } else {
            // Walking
            matrices.method_46416(-0.1f, 1.5f, -0.2f);
        }

        // The two rotations compose in this order, so swapping them changes the item's final
        // orientation.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(-35f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(-90f));
        // A scale of 1 on all axes leaves the size unchanged.
        matrices.method_22905(1, 1, 1);

        class_10444 itemState = new class_10444();
        // A new item state is filled from a fresh salmon stack on each call.
        class_310.method_1551().method_65386().method_65598(itemState, new class_1799(class_1802.field_8209), class_811.field_4320, null, null, 0);
        itemState.method_65604(matrices, queue, light, class_4608.field_21444, 0);
        matrices.method_22909();
    }
}
