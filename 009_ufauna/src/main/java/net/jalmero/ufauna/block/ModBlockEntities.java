/*
 * Registers the barn owl hallow's block entity type as cubeanimals:barnowl_hallow_be, tied to the
 * hallow block from ModBlocks, when this class initializes. registerModBlockEntities only logs,
 * but calling it is what triggers that initialization.
 */
package net.jalmero.ufauna.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.jalmero.ufauna.UltraFauna;
import net.jalmero.ufauna.block.entity.BarnOwlHallowBlockEntity;

public class ModBlockEntities {

    /**
     * Reading ModBlocks.BARNOWL_HALLOW here initializes ModBlocks first if it has not yet run, so
     * the block exists before its entity type is built.
     */
    public static final class_2591<BarnOwlHallowBlockEntity> BARNOWL_HALLOW_BE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("cubeanimals", "barnowl_hallow_be"),
            FabricBlockEntityTypeBuilder.create(BarnOwlHallowBlockEntity::new,
                    ModBlocks.BARNOWL_HALLOW).build());

    public static void registerModBlockEntities(){
        UltraFauna.LOGGER.info("Registering Mod Block Entities for cubeanimals");
    }

}
