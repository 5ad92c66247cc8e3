/*
 * Draws a toucan on a player-rendered entity when its state, read through ToucanRenderStateAccess,
 * reports one. It fills a fresh ToucanRendererState with flying off and zero limb values, and
 * poses this feature's own ToucanModel with it. It then queues the model with a baby or adult
 * texture layer. The push and pop around the translation and 0.66 scale keep these transforms out
 * of later drawing.
 */
package net.jalmero.ufauna.entity.client.Toucan;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_10799;
import net.minecraft.class_11659;
import net.minecraft.class_12247;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.jalmero.ufauna.entity.custom.ToucanRenderStateAccess;

public class ToucanOnShoulderFeatureRenderer extends class_3887<class_10055, class_591> {

	private final ToucanModel model;

	/**
	 * Builds a new layer on every call, binding babytoucan.png or toucan.png as Sampler0 depending
	 * on the flag.
	 */
	private class_1921 getLayer(boolean baby) {
        class_2960 texture = baby
                ? class_2960.method_60655("cubeanimals", "textures/entity/toucan/babytoucan.png")
                : class_2960.method_60655("cubeanimals", "textures/entity/toucan/toucan.png");

        return class_1921.method_75940(
                "toucan_main",
                class_12247.method_75927(class_10799.field_56903).method_75934("Sampler0", texture).method_75938()
        );
    }

	public ToucanOnShoulderFeatureRenderer(class_1007 context, class_5617.class_5618 loaderContext) {
		super(context);
		this.model = new ToucanModel(loaderContext.method_32167(ToucanModel.LAYER));
	}

	private boolean shouldRenderToucan(class_10055 state) {
		// The cast lets the feature read toucan data that the player state type does not declare
		// itself.
		return ((ToucanRenderStateAccess) state).cubeanimals$hasToucan();
	}

	@Override
	public void method_4199(class_4587 matrices, class_11659 queue, int light,class_10055 state, float limbAngle, float limbDistance) {
		if (!shouldRenderToucan(state)) {
			return;
		}

		matrices.method_22903();

		boolean left = true;

		if (left) {
			matrices.method_22904(0.4, -1.0, 0.0);
		} else {
			matrices.method_22904(-0.4, -1.0, 0.0);
		}

		matrices.method_22905(0.66F, 0.66F, 0.66F);

		ToucanRendererState toucanState = new ToucanRendererState();
		toucanState.flying = false;
		// Because flying is false, this copied tick count does not change the pose; the (int) cast
		// drops any fraction.
		toucanState.flyTicks = (int) state.field_53328;
		toucanState.partialTicks = 0.0F;
		toucanState.field_53450 = 0.0F;
		toucanState.field_53451 = 0.0F;

		// Poses the model from the fresh state right before it is queued, so no pose left over
		// from an earlier call is used.
		model.method_2819(toucanState);
		boolean baby = ((ToucanRenderStateAccess) state).cubeanimals$isToucanBaby();
        queue.method_73489(model, toucanState, matrices, getLayer(baby), light, class_4608.field_21444, 0, null);

		// Pops the matrix pushed above, so the translation and scale stay local to this feature.
		matrices.method_22909();
	}
}
