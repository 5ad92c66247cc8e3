/*
 * Registers four custom blocks under the cubeanimals namespace, each with a matching block item,
 * when the class is first initialized. Each static field builds its block from settings that carry
 * its registry key, strength, sound, map color and non-opaque flag, then passes it to
 * registerBlock. registerBlock registers the item and then the block under the same id.
 * registerModBlocks does nothing but log; calling it forces class initialization, which is what
 * runs the registrations.
 */
package net.jalmero.ufauna.block;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.jalmero.ufauna.UltraFauna;
import net.jalmero.ufauna.block.custom.BarnOwlHallow;
import net.jalmero.ufauna.block.custom.CrocodileEgg;
import net.jalmero.ufauna.block.custom.EagleNest;
import net.jalmero.ufauna.block.custom.KomodoDragonEgg;

public class ModBlocks {
    /**
     * The name given to registerBlock must match the path in the settings' registry key, because
     * registerBlock builds the registry id from the name; here both are eagle_nest.
     */
    public static final class_2248 EAGLE_NEST = registerBlock("eagle_nest",
            new EagleNest(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("cubeanimals", "eagle_nest")))
                    .method_9629(0.3f, 0.1f).method_50013().method_9626(class_2498.field_56574).method_31710(class_3620.field_15977).method_22488())
    );

    public static final class_2248 KOMODODRAGON_EGG = registerBlock("komododragon_egg",
            new KomodoDragonEgg(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("cubeanimals", "komododragon_egg")))
                    .method_9629(0.15f, 0.1f).method_50013().method_9626(class_2498.field_42771).method_31710(class_3620.field_15979).method_22488())
    );

    public static final class_2248 CROCODILE_EGG = registerBlock("crocodile_egg",
            new CrocodileEgg(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("cubeanimals", "crocodile_egg")))
                    .method_9629(0.15f, 0.1f).method_50013().method_9626(class_2498.field_42771).method_31710(class_3620.field_15979).method_22488())
    );

    /**
     * Far harder than the nest and eggs (hardness 2 and resistance 3, against 0.3 or 0.15 and
     * 0.1). ModBlockEntities binds the hallow block entity type to this block.
     */
    public static final class_2248 BARNOWL_HALLOW = registerBlock("barnowl_hallow",
            new BarnOwlHallow(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("cubeanimals", "barnowl_hallow")))
                    .method_9629(2f, 3f).method_50013().method_9626(class_2498.field_11547).method_31710(class_3620.field_15977).method_22488())
    );


    /**
     * Registers the item before the block and returns the value from the block registration, so
     * each field holds the registered block.
     */
    private static class_2248 registerBlock(String name, class_2248 block){
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("cubeanimals", name), block);
    }

    private static void registerBlockItem(String name, class_2248 block){
        class_2960 id = class_2960.method_60655("cubeanimals", name);
        // The item settings carry an item registry key with the same id as the block, so block and
        // item share one name.
        class_2378.method_10230(class_7923.field_41178, id,
                new class_1747(block, new class_1792.class_1793().method_63685().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }


    public static void registerModBlocks(){
        UltraFauna.LOGGER.info("Registering Mod Blocks for cubeanimals");
    }
}
