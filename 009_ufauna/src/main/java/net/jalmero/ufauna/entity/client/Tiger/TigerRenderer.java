/*
 * Draws the tiger entity by copying its baby, sleeping, tamed and sitting flags into a
 * TigerRenderState. Those flags then choose both the model and one of eight textures. method_62355
 * fills the state, and method_3885 and method_4054 read only that state, so a flag not copied
 * there cannot affect what is drawn. The constructor builds the adult and baby models once.
 * method_4054 swaps one of them into the inherited model field before each draw, so it replaces
 * the instance given to super.
 */
package net.jalmero.ufauna.entity.client.Tiger;

import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;
import net.jalmero.ufauna.entity.custom.TigerEntity;

public class TigerRenderer extends class_927<TigerEntity, TigerRenderState, class_583<TigerRenderState>> {
	private final class_583<TigerRenderState> adultModel;
	private final class_583<TigerRenderState> babyModel;
	private static final class_2960 TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/tiger/tiger.png");
	private static final class_2960 TEXTURE_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/tiger/tiger_sleep.png");
	private static final class_2960 COLLAR_TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/tiger/collar_tiger.png");
	private static final class_2960 COLLAR_TEXTURE_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/tiger/collar_tiger_sleep.png");
	private static final class_2960 BABY_TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/tiger/baby_tiger.png");
	private static final class_2960 BABY_TEXTURE_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/tiger/baby_tiger_sleep.png");
	private static final class_2960 BABY_COLLAR_TEXTURE = class_2960.method_60655("cubeanimals", "textures/entity/tiger/collar_baby_tiger.png");
	private static final class_2960 BABY_COLLAR_TEXTURE_SLEEP = class_2960.method_60655("cubeanimals", "textures/entity/tiger/collar_baby_tiger_sleep.png");

	public TigerRenderer(class_5617.class_5618 context) {
		super(context, new TigerModel(context.method_32167(TigerModel.LAYER)), 0.4F);
		this.adultModel = new TigerModel(context.method_32167(TigerModel.LAYER));
		this.babyModel = new TigerBabyModel(context.method_32167(TigerBabyModel.LAYER));
	}

	@Override
	public TigerRenderState method_55269() {
		return new TigerRenderState();
	}

	@Override
	public void method_62355(TigerEntity livingEntity, TigerRenderState livingEntityRenderState, float tickDelta) {
		super.method_62355(livingEntity, livingEntityRenderState, tickDelta);
		// Copies the flag that selects the baby textures and the baby model; the later steps read
		// only the state and never the entity itself.
		livingEntityRenderState.field_53457 = livingEntity.method_6109();
		livingEntityRenderState.sleeping = livingEntity.method_6113();
		livingEntityRenderState.tamed = livingEntity.isTamed();
		livingEntityRenderState.sitting = livingEntity.isSitting();
	}

	@Override
	public class_2960 method_3885(TigerRenderState tigerRenderState) {
		// The baby flag picks the texture family, then tamed picks the collar variant, then
		// sleeping picks the sleep variant. For example, a tamed sleeping adult gets
		// COLLAR_TEXTURE_SLEEP and an untamed awake baby gets BABY_TEXTURE. The sitting flag plays
		// no part in this choice.
		if (tigerRenderState.field_53457) {
			return tigerRenderState.tamed ? (tigerRenderState.sleeping ? BABY_COLLAR_TEXTURE_SLEEP : BABY_COLLAR_TEXTURE) : (tigerRenderState.sleeping ? BABY_TEXTURE_SLEEP : BABY_TEXTURE);
		} else {
			return tigerRenderState.tamed ? (tigerRenderState.sleeping ? COLLAR_TEXTURE_SLEEP : COLLAR_TEXTURE) : (tigerRenderState.sleeping ? TEXTURE_SLEEP : TEXTURE);
		}
	}

	@Override
	public void method_4054(TigerRenderState livingEntityRenderState, class_4587 matrixStack, class_11659 orderedRenderCommandQueue, class_12075 cameraRenderState) {
		// The swap must happen before calling super, because the inherited draw uses field_4737.
		// The field is reassigned on every call, so a baby drawn after an adult never keeps the
		// adult model.
		this.field_4737 = livingEntityRenderState.field_53457 ? this.babyModel : this.adultModel;
		super.method_4054(livingEntityRenderState, matrixStack, orderedRenderCommandQueue, cameraRenderState);
	}
}
