/*
 * Sets up the mod at game start: registers its blocks, items, sounds, entities, villager content
 * and screen handlers, gives each creature type its default attributes, then starts world
 * generation and compatibility setup. It also hooks two server events. The join hook hands each
 * connecting player to its toucan-holder logic. The loot hook adds one extra item pool to selected
 * built-in chest loot tables. The registration calls run once, in the order written, inside
 * onInitialize, while the event lambdas run later, whenever the game fires those events.
 */
package net.jalmero.ufauna;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.jalmero.ufauna.block.ModBlockEntities;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.client.screen.ModScreenHandlers;
import net.jalmero.ufauna.compat.BOPCompat;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.AntilopeEntity;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;
import net.jalmero.ufauna.entity.custom.BisonEntity;
import net.jalmero.ufauna.entity.custom.BlackBearEntity;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.entity.custom.EagleEntity;
import net.jalmero.ufauna.entity.custom.FennecEntity;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;
import net.jalmero.ufauna.entity.custom.MarmotEntity;
import net.jalmero.ufauna.entity.custom.MooseEntity;
import net.jalmero.ufauna.entity.custom.PiranhaEntity;
import net.jalmero.ufauna.entity.custom.RattleSnakeEntity;
import net.jalmero.ufauna.entity.custom.ReindeerEntity;
import net.jalmero.ufauna.entity.custom.RoeDeerEntity;
import net.jalmero.ufauna.entity.custom.SharkEntity;
import net.jalmero.ufauna.entity.custom.SnailEntity;
import net.jalmero.ufauna.entity.custom.SnowLeopardEntity;
import net.jalmero.ufauna.entity.custom.TigerEntity;
import net.jalmero.ufauna.entity.custom.ToucanEntity;
import net.jalmero.ufauna.entity.custom.ToucanHolder;
import net.jalmero.ufauna.entity.custom.WalrusEntity;
import net.jalmero.ufauna.item.ModItemGroups;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;
import net.jalmero.ufauna.villager.ModPOI;
import net.jalmero.ufauna.villager.ModTrades;
import net.jalmero.ufauna.villager.ModVillagers;
import net.jalmero.ufauna.world.gen.ModWorldGeneration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UltraFauna implements ModInitializer {
	/**
	 * The same id string names the logger below, so every log line from this mod carries it.
	 */
	public static final String MOD_ID = "cubeanimals";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	/**
	 * Called once by the Fabric loader at startup, before any world is loaded.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Cube Animals loaded successfully!");

		// Each registrar runs once here, and ModEntities.registerModEntities runs before the
		// attribute registrations below, which read ModEntities fields.
		ModBlockEntities.registerModBlockEntities();
		ModBlocks.registerModBlocks();
		ModItemGroups.registerItemGroups();
		ModSounds.register();
		ModEntities.registerModEntities();
		ModPOI.register();
		ModVillagers.registerVillagers();
		ModTrades.registerTrades();
		ModScreenHandlers.registerModScreenHandlers();

		// Fabric's default attribute registry pairs each of the 21 entity types below with the
		// builder returned by its createAttributes; a living type left off this list would have no
		// default attributes to spawn with.
		FabricDefaultAttributeRegistry.register(ModEntities.SNAIL, SnailEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.ROEDEER, RoeDeerEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.TOUCAN, ToucanEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.PIRANHA, PiranhaEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.BISON, BisonEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.ANTILOPE, AntilopeEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.KOMODODRAGON, KomodoDragonEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.RATTLESNAKE, RattleSnakeEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.FENNEC, FennecEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.CROCODILE, CrocodileEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.SNOWLEOPARD, SnowLeopardEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.CAPUCHIN, CapuchinEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.MOOSE, MooseEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.MARMOT, MarmotEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.BARNOWL, BarnOwlEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.EAGLE, EagleEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.SHARK, SharkEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.BLACKBEAR, BlackBearEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.REINDEER, ReindeerEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.WALRUS, WalrusEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.TIGER, TigerEntity.createAttributes());

		ModItems.registerItems();

		ModWorldGeneration.generateModWorldGen();

		BOPCompat.init();


		// Makes BARNOWL_HALLOW flammable in Fabric's flammable block registry, with 5 as its burn
		// odds and 20 as its spread odds.
		FlammableBlockRegistry.getDefaultInstance().add(ModBlocks.BARNOWL_HALLOW, 5, 20);


		// Fires on the server each time a player finishes joining; the cast needs the server
		// player class to implement ToucanHolder, otherwise every join throws a
		// ClassCastException.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();
			((ToucanHolder)player).cubeanimals$handleJoin();
		});


		// MODIFY runs for every loot table as it loads; isBuiltin limits the change to the game's
		// own tables, so a data pack that replaces one of these chest tables gets no extra pool.
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			if (source.isBuiltin()) {
				// The table's id comes from its registry key and is compared against fixed
				// identifiers; both pool builders are created for each built-in table even when
				// neither is used.
				class_2960 id = key.method_29177();

				// lootPool for chests
				class_55.class_56 transportPool = class_55.method_347()
						.method_351(class_77.method_411(ModItems.ANIMAL_TRANSPORTER));
				// lootPool for guidebook
				class_55.class_56 guidePool = class_55.method_347()
						.method_351(class_77.method_411(ModItems.GUIDE_BOOK));

				// PILLAGER OUTPOST
				if (id.equals(class_2960.method_60654("minecraft:chests/pillager_outpost"))) {
					// The four id groups below do not overlap, so any matching table gets exactly
					// one added pool, never both.
					tableBuilder.method_336(transportPool);
				}

				// VILLAGE ARMORER
				if (id.equals(class_2960.method_60654("minecraft:chests/village/village_armorer")) ||
						id.equals(class_2960.method_60654("minecraft:chests/village/village_armorer_desert")) ||
						id.equals(class_2960.method_60654("minecraft:chests/village/village_armorer_savanna")) ||
						id.equals(class_2960.method_60654("minecraft:chests/village/village_armorer_taiga")) ||
						id.equals(class_2960.method_60654("minecraft:chests/village/village_armorer_snowy"))) {
					// All five armorer chest variants get the same transporter pool.
					tableBuilder.method_336(transportPool);
				}

				// TRIAL CHAMBERS
				if (id.equals(class_2960.method_60654("minecraft:chests/trial_chambers/reward")) ||
						id.equals(class_2960.method_60654("minecraft:chests/trial_chambers/reward_rare")) ||
						id.equals(class_2960.method_60654("minecraft:chests/trial_chambers/reward_unique"))) {
					// The common, rare and unique trial chamber reward tables all receive the
					// transporter pool.
					tableBuilder.method_336(transportPool);
				}

				// GUIDEBOOK LOOT TABLES
				if (id.equals(class_2960.method_60654("minecraft:chests/village/village_plains_house")) ||
						id.equals(class_2960.method_60654("minecraft:chests/village/village_savanna_house")) ||
						id.equals(class_2960.method_60654("minecraft:chests/village/village_taiga_house")) ||
						id.equals(class_2960.method_60654("minecraft:chests/village/village_desert_house")) ||
						id.equals(class_2960.method_60654("minecraft:chests/abandoned_mineshaft")) ||
						id.equals(class_2960.method_60654("minecraft:chests/shipwreck_supply")) ||
						id.equals(class_2960.method_60654("minecraft:chests/desert_pyramid")) ||
						id.equals(class_2960.method_60654("minecraft:chests/ruined_portal"))) {
					// Eight tables, four village house chests and four structure chests, get the
					// guide book pool.
					tableBuilder.method_336(guidePool);
				}
			}
		});
	}
}
