/*
 * Draws an item stack on the black bear while its render state flags berries or honey.
 * holdingBerries picks which stack is drawn, and the item bobs on a 10-tick cycle driven by
 * eatTicks. Baby and adult placements differ only in height.
 */
package net.jalmero.ufauna.entity.client.BlackBear;

import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_811;

public class BlackBearHeldItemFeatureRenderer extends class_3887<BlackBearRenderState, BlackBearModel> {
    public BlackBearHeldItemFeatureRenderer(class_3883<BlackBearRenderState, BlackBearModel> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, BlackBearRenderState state, float limbAngle, float limbDistance) {
        // With neither flag set, the method returns before touching the matrix stack, so there is
        // nothing to undo.
        if (!state.holdingBerries && !state.holdingHoney) {
            return;
        }

        // progress cycles from 0.0 to 0.9 in steps of 0.1; eatTicks 13 gives 0.3, and so does 23.
        float progress = (state.eatTicks % 10) / 10.0f;
        // progress times 2π, scaled by 0.04, is added to the vertical offset below, so the item
        // moves on the same 10-tick cycle.
        float bob = class_3532.method_15374(progress * 3.1415927f * 2) * 0.04f;

        matrices.method_22903();

        // Baby states place the item at height 0.75 + bob and adults at 0.3 + bob; the rotations
        // and the 0.65 scale are the same in both.
        if(state.field_53457) {
            matrices.method_46416(-0.1f, 0.75f + bob, -0.05f);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-35.0f));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(-90.0f));
            matrices.method_22905(0.65f, 0.65f, 0.65f);
        } else {
            matrices.method_46416(-0.1f, 0.3f + bob, -0.05f);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-35.0f));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(-90.0f));
            matrices.method_22905(0.65f, 0.65f, 0.65f);
        }

        class_10444 itemRenderState = new class_10444();
        // If both flags are set, the berries stack wins. The else branch is reached only with
        // holdingHoney, because the early return already handled the case where neither is set.
        if(state.holdingBerries) {
            class_310.method_1551().method_65386().method_65598(itemRenderState, new class_1799(class_1802.field_16998), class_811.field_4320, null, null, 0);
        }
        else {
            class_310.method_1551().method_65386().method_65598(itemRenderState, new class_1799(class_1802.field_20414), class_811.field_4320, null, null, 0);
        }

        itemRenderState.method_65604(matrices, queue, light, class_4608.field_21444, 0);

        matrices.method_22909();
    }
}
