/*
 * Builds one class_1761 and registers it under cubeanimals:cubeanimals_items, using a
 * ModItems.FENNEC_HEAD stack as its icon and a translated title. Registration happens in the
 * static field initializer. registerItemGroups only logs, but because calling a static method
 * loads the class, that call is what runs the registration. The entries lambda adds items and
 * blocks in the order written, grouped by the inline headings.
 */
package net.jalmero.ufauna.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.jalmero.ufauna.UltraFauna;
import net.jalmero.ufauna.block.ModBlocks;

public class ModItemGroups {
    /**
     * This holds the value returned by method_10230. It is assigned once when the class is
     * initialized.
     */
    public static final class_1761 ULTRA_FAUNA_ITEM_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("cubeanimals", "cubeanimals_items"), FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.FENNEC_HEAD))
                    .method_47321(class_2561.method_43471("itemgroup.cubeanimals.cubeanimals_items"))
                    .method_47317((displayContext, entries) -> {
                        //ITEMS
                        entries.method_45421(ModItems.GUIDE_BOOK);

                        //BLOCKS
                       	entries.method_45421(ModBlocks.BARNOWL_HALLOW);
			// Each method_45421 call appends one entry, so the order of calls is the order of the
			// group. EAGLE_EGG comes from ModItems but sits among the ModBlocks entries.
			entries.method_45421(ModBlocks.EAGLE_NEST);
			entries.method_45421(ModItems.EAGLE_EGG);
			entries.method_45421(ModBlocks.KOMODODRAGON_EGG);
			entries.method_45421(ModBlocks.CROCODILE_EGG);

                        //FOODS
                        entries.method_45421(ModItems.RAW_VENISON);
                        // The foods pair raw and cooked forms, except the nether snail meat, which
                        // has only a raw entry here.
                        entries.method_45421(ModItems.COOKED_VENISON);
			entries.method_45421(ModItems.RAW_REPTILE_MEAT);
                        entries.method_45421(ModItems.COOKED_REPTILE_MEAT);
			entries.method_45421(ModItems.RAW_BIRD_LEG);
			entries.method_45421(ModItems.COOKED_BIRD_LEG);
			entries.method_45421(ModItems.RAW_SNAIL_MEAT);
			entries.method_45421(ModItems.RAW_NETHER_SNAIL_MEAT);
			entries.method_45421(ModItems.RAW_GOLDEN_SNAIL_MEAT);
			entries.method_45421(ModItems.COOKED_SNAIL_MEAT);
			entries.method_45421(ModItems.COOKED_GOLDEN_SNAIL_MEAT);
			entries.method_45421(ModItems.RAW_SHARK_MEAT);
			entries.method_45421(ModItems.COOKED_SHARK_MEAT);
			entries.method_45421(ModItems.HARDTACK);
			entries.method_45421(ModItems.HARDTACK_WITH_HONEY);

                        //SPECIAL ITEMS
			entries.method_45421(ModItems.KOMODODRAGON_SALIVA);
			entries.method_45421(ModItems.RATTLESNAKE_VENOM);
			
                        entries.method_45421(ModItems.SLEEP_ARROW);
                        entries.method_45421(ModItems.SLEEP_ARROW_MEDIUM);
                        entries.method_45421(ModItems.SLEEP_ARROW_LONG);
			entries.method_45421(ModItems.ANIMAL_TRANSPORTER);
			entries.method_45421(ModItems.BUCKET_OF_PIRANHA);
                        
                        //SPAWN EGGS
			entries.method_45421(ModItems.SNAIL_SPAWN_EGG);
			entries.method_45421(ModItems.ROEDEER_SPAWN_EGG);
			entries.method_45421(ModItems.TOUCAN_SPAWN_EGG);
			entries.method_45421(ModItems.PIRANHA_SPAWN_EGG);
			entries.method_45421(ModItems.BISON_SPAWN_EGG);
			entries.method_45421(ModItems.ANTILOPE_SPAWN_EGG);
			entries.method_45421(ModItems.KOMODODRAGON_SPAWN_EGG);
			entries.method_45421(ModItems.RATTLESNAKE_SPAWN_EGG);
			entries.method_45421(ModItems.FENNEC_SPAWN_EGG);
			entries.method_45421(ModItems.CROCODILE_SPAWN_EGG);
			entries.method_45421(ModItems.SNOWLEOPARD_SPAWN_EGG);
			entries.method_45421(ModItems.CAPUCHIN_SPAWN_EGG);
			entries.method_45421(ModItems.MOOSE_SPAWN_EGG);
			entries.method_45421(ModItems.MARMOT_SPAWN_EGG);
			entries.method_45421(ModItems.SHARK_SPAWN_EGG);
			entries.method_45421(ModItems.BLACKBEAR_SPAWN_EGG);
			entries.method_45421(ModItems.REINDEER_SPAWN_EGG);
			entries.method_45421(ModItems.WALRUS_SPAWN_EGG);
			entries.method_45421(ModItems.TIGER_SPAWN_EGG);
			
			// The eagle and barn owl eggs come last, after a blank gap.
			entries.method_45421(ModItems.EAGLE_SPAWN_EGG);
			entries.method_45421(ModItems.BARNOWL_SPAWN_EGG);
                    }).method_47324());

    /**
     * The only effect of this method is the log line plus the class initialization it forces on
     * first call.
     */
    public static void registerItemGroups() {
        UltraFauna.LOGGER.info("Registering Item Groups for cubeanimals");
    }
}
