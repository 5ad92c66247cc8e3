/*
 * Sets up client-side drawing: each creature type gets its model layers and a renderer, the three
 * sleep arrow types share one renderer class, the capuchin inventory handler is bound to its
 * screen, and player renderers gain a feature that draws a toucan on the shoulder. Each layer is
 * registered together with the method that builds its geometry, and each renderer factory is tied
 * to its entity type from ModEntities. Six species (barn owl, eagle, tiger, bison, moose,
 * reindeer) register a second layer for their baby model. Everything is registered once in
 * onInitializeClient, and the feature callback runs later for each living entity renderer the game
 * builds.
 */
package net.jalmero.ufauna;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_3929;
import net.minecraft.class_5619;
import net.minecraft.class_954;
import net.jalmero.ufauna.client.screen.CapuchinScreen;
import net.jalmero.ufauna.client.screen.ModScreenHandlers;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.client.Antilope.AntilopeModel;
import net.jalmero.ufauna.entity.client.Antilope.AntilopeRenderer;
import net.jalmero.ufauna.entity.client.BarnOwl.BarnOwlBabyModel;
import net.jalmero.ufauna.entity.client.BarnOwl.BarnOwlModel;
import net.jalmero.ufauna.entity.client.BarnOwl.BarnowlRenderer;
import net.jalmero.ufauna.entity.client.Bison.BisonBabyModel;
import net.jalmero.ufauna.entity.client.Bison.BisonModel;
import net.jalmero.ufauna.entity.client.Bison.BisonRenderer;
import net.jalmero.ufauna.entity.client.BlackBear.BlackBearModel;
import net.jalmero.ufauna.entity.client.BlackBear.BlackBearRenderer;
import net.jalmero.ufauna.entity.client.Capuchin.CapuchinModel;
import net.jalmero.ufauna.entity.client.Capuchin.CapuchinRenderer;
import net.jalmero.ufauna.entity.client.Crocodile.CrocodileModel;
import net.jalmero.ufauna.entity.client.Crocodile.CrocodileRenderer;
import net.jalmero.ufauna.entity.client.Eagle.EagleBabyModel;
import net.jalmero.ufauna.entity.client.Eagle.EagleModel;
import net.jalmero.ufauna.entity.client.Eagle.EagleRenderer;
import net.jalmero.ufauna.entity.client.Fennec.FennecModel;
import net.jalmero.ufauna.entity.client.Fennec.FennecRenderer;
import net.jalmero.ufauna.entity.client.KomodoDragon.KomodoDragonModel;
import net.jalmero.ufauna.entity.client.KomodoDragon.KomodoDragonRenderer;
import net.jalmero.ufauna.entity.client.Marmot.MarmotModel;
import net.jalmero.ufauna.entity.client.Marmot.MarmotRenderer;
import net.jalmero.ufauna.entity.client.Moose.MooseBabyModel;
import net.jalmero.ufauna.entity.client.Moose.MooseModel;
import net.jalmero.ufauna.entity.client.Moose.MooseRenderer;
import net.jalmero.ufauna.entity.client.Piranha.PiranhaModel;
import net.jalmero.ufauna.entity.client.Piranha.PiranhaRenderer;
import net.jalmero.ufauna.entity.client.RattleSnake.RattleSnakeModel;
import net.jalmero.ufauna.entity.client.RattleSnake.RattleSnakeRenderer;
import net.jalmero.ufauna.entity.client.Reindeer.ReindeerBabyModel;
import net.jalmero.ufauna.entity.client.Reindeer.ReindeerModel;
import net.jalmero.ufauna.entity.client.Reindeer.ReindeerRenderer;
import net.jalmero.ufauna.entity.client.RoeDeer.RoeDeerModel;
import net.jalmero.ufauna.entity.client.RoeDeer.RoeDeerRenderer;
import net.jalmero.ufauna.entity.client.Shark.SharkModel;
import net.jalmero.ufauna.entity.client.Shark.SharkRenderer;
import net.jalmero.ufauna.entity.client.Snail.SnailModel;
import net.jalmero.ufauna.entity.client.Snail.SnailRenderer;
import net.jalmero.ufauna.entity.client.SnowLeopard.SnowLeopardModel;
import net.jalmero.ufauna.entity.client.SnowLeopard.SnowLeopardRenderer;
import net.jalmero.ufauna.entity.client.Tiger.TigerBabyModel;
import net.jalmero.ufauna.entity.client.Tiger.TigerModel;
import net.jalmero.ufauna.entity.client.Tiger.TigerRenderer;
import net.jalmero.ufauna.entity.client.Toucan.ToucanModel;
import net.jalmero.ufauna.entity.client.Toucan.ToucanOnShoulderFeatureRenderer;
import net.jalmero.ufauna.entity.client.Toucan.ToucanRenderer;
import net.jalmero.ufauna.entity.client.Walrus.WalrusModel;
import net.jalmero.ufauna.entity.client.Walrus.WalrusRenderer;

/**
 * Only the client loads this entry point, so model, renderer and screen classes stay out of the
 * server-side initializer.
 */
public class UltraFaunaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

		// The method reference is passed as a supplier; getTexturedModelData runs when the client
		// bakes models, not at this call.
		EntityModelLayerRegistry.registerModelLayer(SnailModel.LAYER, SnailModel::getTexturedModelData);
		// class_5619.method_32173 binds the entity type to a renderer factory, and the constructor
		// reference is invoked with a context whenever renderers are built.
		class_5619.method_32173(ModEntities.SNAIL, SnailRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(BarnOwlModel.LAYER, BarnOwlModel::getTexturedModelData);
		// The baby model gets its own LAYER id, so its geometry is baked separately from the adult
		// layer registered just above.
		EntityModelLayerRegistry.registerModelLayer(BarnOwlBabyModel.LAYER, BarnOwlBabyModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.BARNOWL, BarnowlRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(EagleModel.LAYER, EagleModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(EagleBabyModel.LAYER, EagleBabyModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.EAGLE, EagleRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(TigerModel.LAYER, TigerModel::getTexturedModelData);
		// As with the barn owl and eagle, the tiger registers an adult and a baby layer before its
		// renderer; bison, moose and reindeer below follow the same three-step pattern.
		EntityModelLayerRegistry.registerModelLayer(TigerBabyModel.LAYER, TigerBabyModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.TIGER, TigerRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(RoeDeerModel.LAYER, RoeDeerModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.ROEDEER, RoeDeerRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(ToucanModel.LAYER, ToucanModel::getTexturedModelData);
		// This renderer draws the free-roaming toucan entity; a toucan on a player's shoulder is
		// drawn instead by the feature registered at the end of this method.
		class_5619.method_32173(ModEntities.TOUCAN, ToucanRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(PiranhaModel.LAYER, PiranhaModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.PIRANHA, PiranhaRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(BisonModel.LAYER, BisonModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(BisonBabyModel.LAYER, BisonBabyModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.BISON, BisonRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(AntilopeModel.LAYER, AntilopeModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.ANTILOPE, AntilopeRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(KomodoDragonModel.LAYER, KomodoDragonModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.KOMODODRAGON, KomodoDragonRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(RattleSnakeModel.LAYER, RattleSnakeModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.RATTLESNAKE, RattleSnakeRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(FennecModel.LAYER, FennecModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.FENNEC, FennecRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(CrocodileModel.LAYER, CrocodileModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.CROCODILE, CrocodileRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(SnowLeopardModel.LAYER, SnowLeopardModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.SNOWLEOPARD, SnowLeopardRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(CapuchinModel.LAYER, CapuchinModel::getTexturedModelData);
		// Besides its renderer, the capuchin has an inventory screen, which is bound further down.
		class_5619.method_32173(ModEntities.CAPUCHIN, CapuchinRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(MooseModel.LAYER, MooseModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(MooseBabyModel.LAYER, MooseBabyModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.MOOSE, MooseRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(MarmotModel.LAYER, MarmotModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.MARMOT, MarmotRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(SharkModel.LAYER, SharkModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.SHARK, SharkRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(BlackBearModel.LAYER, BlackBearModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.BLACKBEAR, BlackBearRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(ReindeerModel.LAYER, ReindeerModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(ReindeerBabyModel.LAYER, ReindeerBabyModel::getTexturedModelData);
		class_5619.method_32173(ModEntities.REINDEER, ReindeerRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(WalrusModel.LAYER, WalrusModel::getTexturedModelData);
		// The walrus is the last creature type paired with a model layer and a renderer.
		class_5619.method_32173(ModEntities.WALRUS, WalrusRenderer::new);


		// No model layer is registered for the three sleep arrow types; each gets its own instance
		// of the shared class_954 renderer, built from the constructor reference.
		class_5619.method_32173(ModEntities.SLEEP_ARROW, class_954::new);
		class_5619.method_32173(ModEntities.SLEEP_ARROW_MEDIUM, class_954::new);
		class_5619.method_32173(ModEntities.SLEEP_ARROW_LONG, class_954::new);

		// class_3929.method_17542 ties the CAPUCHIN_INVENTORY handler type to the CapuchinScreen
		// constructor, so when that handler is opened the client builds the screen from the
		// handler, the player inventory and the title.
		class_3929.method_17542(ModScreenHandlers.CAPUCHIN_INVENTORY, CapuchinScreen::new);

		// A toucan carried on the player's shoulder is drawn by a feature of the player renderer.
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
			// The callback fires for every living entity renderer and ignores entityType; the
			// pattern match keeps only class_1007 renderers, so the toucan feature is attached to
			// those and to no other renderer.
			if (entityRenderer instanceof class_1007<?> playerRenderer) {
				// The feature receives the player renderer and the registration context, so it can
				// draw the toucan relative to the player's model.
				registrationHelper.register(new ToucanOnShoulderFeatureRenderer(playerRenderer, context));
			}
		});
	}
}
