/*
 * Generates models during data generation; no block-state models are produced, and one item model
 * is produced, for the snail spawn egg.
 */
package net.jalmero.ufauna.datagen;

import java.util.Optional;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4942;
import net.jalmero.ufauna.item.ModItems;

public class ModModelProvider extends FabricModelProvider
{
    public ModModelProvider (FabricDataOutput output)
    {
        super(output);
    }

    /**
     * The block-state generator is left unused, so no block-state files come from this provider.
     */
    @Override
    public void generateBlockStateModels (class_4910 blockStateModelGenerator) {}

    @Override
    public void generateItemModels (class_4915 itemModelGenerator)
    {
        // Registers the snail spawn egg with a model whose parent is "item/template_spawn_egg",
        // leaving the second Optional empty.
        itemModelGenerator.method_65442(
                ModItems.SNAIL_SPAWN_EGG,
                new class_4942(
                        Optional.of(class_2960.method_60654("item/template_spawn_egg")),
                        Optional.empty()
                )
        );
    }
}
