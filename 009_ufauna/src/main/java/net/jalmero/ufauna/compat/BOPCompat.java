/*
 * Adds spawn entries for the mod's animals to biomes in the "biomesoplenty" namespace, but only
 * when a mod with that id is loaded. The static fields hold one biome key per biome name, and each
 * is built through key() when the class initializes. init() then passes groups of those keys to
 * Fabric's BiomeModifications.addSpawn, making one call per entity and weight. In every call the
 * three numbers after the entity are the spawn weight, the minimum group size and the maximum
 * group size.
 */
package net.jalmero.ufauna.compat;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.jalmero.ufauna.entity.ModEntities;

public class BOPCompat
{
    /**
     * Builds a biome key under the fixed "biomesoplenty" namespace, so key("bayou") names
     * biomesoplenty:bayou. The name must use only characters valid in an identifier path. Building
     * the key does not look up the biome, so these fields initialize even when init() later
     * returns early.
     */
    private static class_5321<class_1959> key (String name)
    {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("biomesoplenty", name));
    }

    /**
     * The fields are set in declaration order when the class initializes, each by one call to
     * key(). Each constant name is the upper-case form of its path string.
     */
    public static final class_5321<class_1959> AURORAL_GARDEN = key("auroral_garden");
    public static final class_5321<class_1959> BAYOU = key("bayou");
    public static final class_5321<class_1959> BOG = key("bog");
    public static final class_5321<class_1959> CONIFEROUS_FOREST = key("coniferous_forest");
    public static final class_5321<class_1959> CRAG = key("crag");
    public static final class_5321<class_1959> DEAD_FOREST = key("dead_forest");
    public static final class_5321<class_1959> DRYLAND = key("dryland");
    public static final class_5321<class_1959> FIELD = key("field");
    public static final class_5321<class_1959> FLOODPLAIN = key("floodplain");
    public static final class_5321<class_1959> FORESTED_FIELD = key("forested_field");
    public static final class_5321<class_1959> FIR_CLEARING = key("fir_clearing");
    public static final class_5321<class_1959> FUNGAL_JUNGLE = key("fungal_jungle");
    public static final class_5321<class_1959> HIGHLAND = key("highland");
    public static final class_5321<class_1959> JADE_CLIFFS = key("jade_cliffs");
    public static final class_5321<class_1959> LAVENDER_FIELD = key("lavender_field");
    public static final class_5321<class_1959> LUSH_DESERT = key("lush_desert");
    public static final class_5321<class_1959> LUSH_SAVANNA = key("lush_savanna");
    public static final class_5321<class_1959> MAPLE_WOODS = key("maple_woods");
    public static final class_5321<class_1959> MEDITERRANEAN_FOREST = key("mediterranean_forest");
    public static final class_5321<class_1959> MOOR = key("moor");
    public static final class_5321<class_1959> MUSKEG = key("muskeg");
    public static final class_5321<class_1959> MYSTIC_GROVE = key("mystic_grove");
    public static final class_5321<class_1959> OLD_GROWTH_DEAD_FOREST = key("old_growth_dead_forest");
    public static final class_5321<class_1959> OLD_GROWTH_WOODLAND = key("old_growth_woodland");
    public static final class_5321<class_1959> OMINOUS_WOODS = key("ominous_woods");
    public static final class_5321<class_1959> ORCHARD = key("orchard");
    public static final class_5321<class_1959> OVERGROWN_GREENS = key("overgrown_greens");
    public static final class_5321<class_1959> PASTURE = key("pasture");
    public static final class_5321<class_1959> PRAIRIE = key("prairie");
    public static final class_5321<class_1959> PUMPKIN_PATCH = key("pumpkin_patch");
    public static final class_5321<class_1959> RAINFOREST = key("rainforest");
    public static final class_5321<class_1959> REDWOOD_FOREST = key("redwood_forest");
    public static final class_5321<class_1959> ROCKY_RAINFOREST = key("rocky_rainforest");
    public static final class_5321<class_1959> SCRUBLAND = key("scrubland");
    public static final class_5321<class_1959> SEASONAL_FOREST = key("seasonal_forest");
    public static final class_5321<class_1959> SHRUBLAND = key("shrubland");
    public static final class_5321<class_1959> SNOWBLOSSOM_GROVE = key("snowblossom_grove");
    public static final class_5321<class_1959> SNOWY_CONIFEROUS_FOREST = key("snowy_coniferous_forest");
    public static final class_5321<class_1959> SNOWY_FIR_CLEARING = key("snowy_fir_clearing");
    public static final class_5321<class_1959> SNOWY_MAPLE_WOODS = key("snowy_maple_woods");
    public static final class_5321<class_1959> SUBTROPICS = key("subtropics");
    public static final class_5321<class_1959> TROPICS = key("tropics");
    public static final class_5321<class_1959> TUNDRA = key("tundra");
    public static final class_5321<class_1959> VOLCANIC_PLAINS = key("volcanic_plains");
    public static final class_5321<class_1959> WASTELAND = key("wasteland");
    public static final class_5321<class_1959> WASTELAND_STEPPE = key("wasteland_steppe");
    public static final class_5321<class_1959> WETLAND = key("wetland");
    public static final class_5321<class_1959> WOODLAND = key("woodland");

    public static final class_5321<class_1959> CRYSTALLINE_CHASM = key("crystalline_chasm");
    public static final class_5321<class_1959> ERUPTING_INFERNO = key("erupting_inferno");
    public static final class_5321<class_1959> VISCERAL_HEAP = key("visceral_heap");
    public static final class_5321<class_1959> WITHERED_ABYSS = key("withered_abyss");



    /**
     * Each call below adds its own spawn entry. A biome listed in several calls gets one entry per
     * call, and its animals compete by weight; RAINFOREST, for instance, appears in four calls.
     */
    public static void init()
    {
        // Returns before any addSpawn call when the mod id is absent, so without that mod this
        // method adds no spawn entries at all.
        if (!FabricLoader.getInstance().isModLoaded("biomesoplenty")) return;

        // Reindeer spawn in herds of 2 to 5 at weight 20, which is the weight most entries below
        // use.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        AURORAL_GARDEN, MUSKEG, SNOWY_CONIFEROUS_FOREST, SNOWY_FIR_CLEARING
                ),
                class_1311.field_6294,
                ModEntities.REINDEER,
                20,
                2,
                5
        );
        // Crocodiles come in groups of 1 to 3 in these wetter biomes, sharing RAINFOREST and
        // FLOODPLAIN with other entries further down.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        BAYOU, RAINFOREST, FLOODPLAIN
                ),
                class_1311.field_6294,
                ModEntities.CROCODILE,
                20,
                1,
                3
        );
        // Tigers need two calls because their weight differs by biome: 5 here and 15 in TROPICS
        // below. In RAINFOREST the crocodile entry at weight 20 is therefore four times as likely
        // to be picked as this tiger entry, since the pick is proportional to weight.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(RAINFOREST, SUBTROPICS),
                class_1311.field_6294,
                ModEntities.TIGER,
                5,
                1,
                1
        );
        // TROPICS alone gets tigers at weight 15, three times the weight they have in RAINFOREST
        // and SUBTROPICS. Groups there are still single animals, as min and max are both 1.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(TROPICS),
                class_1311.field_6294,
                ModEntities.TIGER,
                15,
                1,
                1
        );
        // Toucans use weight 16 with groups of 1 or 2, sharing both biomes with the capuchin and
        // tiger entries.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(RAINFOREST, TROPICS),
                class_1311.field_6294,
                ModEntities.TOUCAN,
                16,
                1,
                2
        );
        // Capuchins come in troops of 3 to 6 at weight 12, so in TROPICS their entry is less
        // likely than the tiger entry at 15.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(RAINFOREST, TROPICS),
                class_1311.field_6294,
                ModEntities.CAPUCHIN,
                12,
                3,
                6
        );
        // Snails spawn singly (min and max both 1) across fourteen biomes. This is the widest list
        // in this method.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        BAYOU, FLOODPLAIN, FUNGAL_JUNGLE, PASTURE, PRAIRIE, OVERGROWN_GREENS,
                        PUMPKIN_PATCH, SCRUBLAND, SEASONAL_FOREST, SHRUBLAND, SUBTROPICS, WETLAND,
                        VOLCANIC_PLAINS, WOODLAND
                ),
                class_1311.field_6294,
                ModEntities.SNAIL,
                20,
                1,
                1
        );
        // Black bears come in groups of 1 or 2. REDWOOD_FOREST and CONIFEROUS_FOREST also receive
        // moose entries below.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        BOG, CONIFEROUS_FOREST, FORESTED_FIELD, REDWOOD_FOREST
                ),
                class_1311.field_6294,
                ModEntities.BLACKBEAR,
                20,
                1,
                2
        );
        // Moose come in groups of 2 to 4 across ten biomes, including snowy variants and TUNDRA.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        MAPLE_WOODS, CONIFEROUS_FOREST, OLD_GROWTH_DEAD_FOREST, PUMPKIN_PATCH,
                        REDWOOD_FOREST, SEASONAL_FOREST, SNOWY_CONIFEROUS_FOREST, SNOWY_MAPLE_WOODS,
                        TUNDRA, WETLAND
                ),
                class_1311.field_6294,
                ModEntities.MOOSE,
                20,
                2,
                4
        );
        // Marmots come in groups of 1 to 4. CRAG is shared with the eagle entry near the end.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(CRAG, HIGHLAND, MOOR, PRAIRIE),
                class_1311.field_6294,
                ModEntities.MARMOT,
                20,
                1,
                4
        );
        // Rattlesnakes use full weight 20 in these three dry biomes, and a second call below gives
        // them a lower weight elsewhere.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(DEAD_FOREST, DRYLAND, WASTELAND),
                class_1311.field_6294,
                ModEntities.RATTLESNAKE,
                20,
                1,
                1
        );
        // This is the reduced rattlesnake weight of 5, a quarter of the entry above. LUSH_DESERT
        // also gets fennecs at 20, so a fennec entry there is four times as likely as a
        // rattlesnake entry.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(LUSH_DESERT, OLD_GROWTH_DEAD_FOREST),
                class_1311.field_6294,
                ModEntities.RATTLESNAKE,
                5,
                1,
                1
        );
        // Fennecs come in groups of 2 to 5 and appear only in LUSH_DESERT.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(LUSH_DESERT),
                class_1311.field_6294,
                ModEntities.FENNEC,
                20,
                2,
                5
        );
        // Antilopes come in herds of 3 to 6 in DRYLAND and WASTELAND_STEPPE.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(DRYLAND, WASTELAND_STEPPE),
                class_1311.field_6294,
                ModEntities.ANTILOPE,
                20,
                3,
                6
        );
        // Roe deer come in herds of 3 to 6 across ten biomes, overlapping the snail list at
        // OVERGROWN_GREENS, SCRUBLAND and WOODLAND.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        FIELD, LAVENDER_FIELD, LUSH_SAVANNA, MEDITERRANEAN_FOREST,
                        MYSTIC_GROVE, ORCHARD, OVERGROWN_GREENS, SCRUBLAND, SNOWBLOSSOM_GROVE,
                        WOODLAND
                ),
                class_1311.field_6294,
                ModEntities.ROEDEER,
                20,
                3,
                6
        );
        // Bison come in herds of 2 to 5 at weight 20 in these five biomes, and a separate call
        // follows for SCRUBLAND.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        FIR_CLEARING, MEDITERRANEAN_FOREST, OLD_GROWTH_WOODLAND, PASTURE, TUNDRA
                ),
                class_1311.field_6294,
                ModEntities.BISON,
                20,
                2,
                5
        );
        // SCRUBLAND gets bison at half weight (10) with the same herd size, so it needs its own
        // call rather than a place in the list above.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(SCRUBLAND),
                class_1311.field_6294,
                ModEntities.BISON,
                10,
                2,
                5
        );
        // Komodo dragons spawn singly in these three biomes.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(FLOODPLAIN, ROCKY_RAINFOREST, VOLCANIC_PLAINS),
                class_1311.field_6294,
                ModEntities.KOMODODRAGON,
                20,
                1,
                1
        );
        // Eagles spawn singly, sharing CRAG with marmots and REDWOOD_FOREST with bears and moose.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(JADE_CLIFFS, CRAG, REDWOOD_FOREST),
                class_1311.field_6294,
                ModEntities.EAGLE,
                20,
                1,
                1
        );
        // Barn owls spawn singly in OMINOUS_WOODS and OLD_GROWTH_DEAD_FOREST.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(OMINOUS_WOODS, OLD_GROWTH_DEAD_FOREST),
                class_1311.field_6294,
                ModEntities.BARNOWL,
                20,
                1,
                1
        );
        // Snow leopards spawn singly in SNOWY_FIR_CLEARING, where the reindeer entry also sits at
        // weight 20.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(SNOWY_FIR_CLEARING),
                class_1311.field_6294,
                ModEntities.SNOWLEOPARD,
                20,
                1,
                1
        );
    }
}
