/*
 * Draws a cookie or a hardtack item on the marmot whenever its render state says it holds one. The
 * single render method pushes a matrix frame, then moves, turns and scales it into the held
 * position. It fills a fresh item render state for the chosen stack, submits it with the given
 * light, and pops the frame.
 */
package net.jalmero.ufauna.entity.client.Marmot;

import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.jalmero.ufauna.item.ModItems;

public class MarmotHeldItemFeatureRenderer extends class_3887<MarmotRenderState, MarmotModel> {

    public MarmotHeldItemFeatureRenderer(class_3883<MarmotRenderState, MarmotModel> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_11659 renderCommandQueue, int light, MarmotRenderState marmotRenderState, float limbAngle, float limbDistance) {
        // Nothing has been pushed before this early return, so no matching pop is needed.
        if(!marmotRenderState.holdingCookie && !marmotRenderState.holdingHardtack)
            return;

        // The pop at the end undoes every transform below, leaving the matrices unchanged for
        // later features.
        matrices.method_22903();

        //hand location
        if(marmotRenderState.field_53457) {
            // With field_53457 set, the item sits at 1.15 up, 0.1 forward and is scaled to 0.45.
            // Otherwise it sits at 0.9 up, 0.17 forward and is scaled to 0.65.
            matrices.method_46416(0.0f, 1.15f, -0.1f);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(0f));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(15f));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(180f));
            matrices.method_22905(0.45f, 0.45f, 0.45f);
        } else {
            matrices.method_46416(0.0f, 0.9f, -0.17f);

            matrices.method_22907(class_7833.field_40714.rotationDegrees(0f));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(15f));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(180f));
            matrices.method_22905(0.65f, 0.65f, 0.65f);
        }

        class_10444 itemRenderState = new class_10444();
        // When both flags are set, only the cookie is drawn, because this branch is checked first.
        if(marmotRenderState.holdingCookie) {
            class_310.method_1551().method_65386()
                    .method_65598(itemRenderState, new class_1799(class_1802.field_8423), class_811.field_4318, null, null, 0);

            // The overlay is a fixed constant here, not a value taken from the render state.
            itemRenderState.method_65604(matrices, renderCommandQueue, light, class_4608.field_21444, 0);
        }
        else if(marmotRenderState.holdingHardtack) {
            class_310.method_1551().method_65386()
                    .method_65598(itemRenderState, new class_1799(ModItems.HARDTACK), class_811.field_4318, null, null, 0);

            itemRenderState.method_65604(matrices, renderCommandQueue, light, class_4608.field_21444, 0);
        }

        matrices.method_22909();
    }
}
