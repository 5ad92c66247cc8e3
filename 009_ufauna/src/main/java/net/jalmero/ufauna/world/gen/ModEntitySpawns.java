/*
 * Adds the mod's animals to biome spawn lists through Fabric's BiomeModifications and registers a
 * placement rule for each entity type that gets a spawn entry. It then changes one spawn setting
 * in three biomes. Each addSpawn call binds one entity type, a spawn group, a weight and a minimum
 * and maximum group size to a set of biome keys. An animal that needs a different weight in some
 * biomes gets a separate call. Each of the 21 entity types given spawn entries here has exactly
 * one class_1317 placement call.
 */
package net.jalmero.ufauna.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.biome.v1.ModificationPhase;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1429;
import net.minecraft.class_1480;
import net.minecraft.class_1972;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_9169;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.AntilopeEntity;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;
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
import net.jalmero.ufauna.entity.custom.SnailEntity;
import net.jalmero.ufauna.entity.custom.SnowLeopardEntity;
import net.jalmero.ufauna.entity.custom.ToucanEntity;
import net.jalmero.ufauna.entity.custom.WalrusEntity;

public class ModEntitySpawns {
    /**
     * Takes no input and returns nothing; all its work is registration with Fabric and class_1317.
     */
    public static void addSpawns() {

        // Weight 10 with minimum and maximum group 1, so each snail spawn in these nine keys
        // brings one animal. A second snail entry further down covers the Nether at a much higher
        // weight.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9451, class_1972.field_9455, class_1972.field_9414,
                        class_1972.field_9409, class_1972.field_9412, class_1972.field_42720, class_1972.field_9471,
                        class_1972.field_9462, class_1972.field_9475}),
                class_1311.field_6294, ModEntities.SNAIL,10,1,1);


        // Roe deer come in groups of 2 to 5 at weight 20. Six of these seven keys also carry the
        // snail entry; field_22077 is the exception.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9451, class_1972.field_9414, class_1972.field_9409,
                        class_1972.field_9412, class_1972.field_22077, class_1972.field_9455,class_1972.field_42720}),
                class_1311.field_6294, ModEntities.ROEDEER,20,2,5);


        // Bison are limited to field_9475, but at weight 100 with groups of 4 to 6, far above the
        // snail's 10 and the barn owl's 10 in that same key.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9475}),
                class_1311.field_6294, ModEntities.BISON,100,4,6);


        // A minimum group of 5 is the largest among the field_6294 entries. field_9449 also
        // carries the crocodile entry.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9449, class_1972.field_9430}),
                class_1311.field_6294, ModEntities.ANTILOPE,25,5,9);


        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9417, class_1972.field_35118}),
                class_1311.field_6294, ModEntities.TOUCAN,80,1,1);


        // Komodo dragons appear only in field_35118, which this file shares with toucans,
        // capuchins and tigers.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_35118}),
                class_1311.field_6294, ModEntities.KOMODODRAGON,60,1,1);


        // Groups of 1 to 3 at weight 100. field_9438 also gets piranhas, and field_9471 also gets
        // snails.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9471, class_1972.field_9434, class_1972.field_9438, class_1972.field_38748, class_1972.field_9449}),
                class_1311.field_6294, ModEntities.CROCODILE,100,1,3);


        // Rattlesnakes need two calls because one addSpawn carries one weight: 200 in these three
        // keys and 70 in field_9424 below. These are the same three keys the spawn-probability
        // change at the end targets.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9443,
                        class_1972.field_9415, class_1972.field_35110}),
                class_1311.field_6294, ModEntities.RATTLESNAKE,200,1,1);

        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9424}),
                class_1311.field_6294, ModEntities.RATTLESNAKE,70,1,1);


        // field_9424 now holds two entries from this file, fennec 100 and rattlesnake 70. Between
        // them a fennec group is picked 100 of 170 times, about 59%, before counting any other
        // spawners the biome has.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9424}),
                class_1311.field_6294, ModEntities.FENNEC,100,2,5);


        // Solitary at weight 60; field_34474 also gets eagles.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_34471, class_1972.field_34472, class_1972.field_34474}),
                class_1311.field_6294, ModEntities.SNOWLEOPARD,60,1,1);


        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_35118}),
                class_1311.field_6294, ModEntities.CAPUCHIN,25,3,6);

        // The group size of 3 to 6 matches the entry above; only the weight differs, 70 here
        // against 25 in field_35118.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9417}),
                class_1311.field_6294, ModEntities.CAPUCHIN,70,3,6);


        // In field_9417 this file gives toucan 80, capuchin 70 and tiger 30, so tigers take 30 of
        // 180, one pick in six among these entries.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9417}),
                class_1311.field_6294, ModEntities.TIGER,30,1,1);

        // Weight 1 makes tigers rare here. In field_35118 this file also adds toucan 80, Komodo 60
        // and capuchin 25, so the tiger takes 1 of 166, about 0.6%, before any other spawners.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_35118}),
                class_1311.field_6294, ModEntities.TIGER,1,1,1);

        // field_9440 receives only the tiger entry from this file.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9440}),
                class_1311.field_6294, ModEntities.TIGER,80,1,1);


        // field_35113 and field_35119 also get black bears.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9454, class_1972.field_35113, class_1972.field_35119}),
                class_1311.field_6294, ModEntities.MOOSE,100,1,4);


        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_35117}),
                class_1311.field_6294, ModEntities.REINDEER,70,1,4);


        // Groups of 1 to 2, the only field_6294 entry here with a maximum of 2 apart from the
        // Nether snail.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_34475, class_1972.field_34474}),
                class_1311.field_6294, ModEntities.EAGLE,40,1,2);


        // The barn owl gets weight 100 in field_55052 but only 10 in field_9475.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_55052}),
                class_1311.field_6294, ModEntities.BARNOWL,100,1,1);

        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9475}),
                class_1311.field_6294, ModEntities.BARNOWL,10,1,1);


        // Marmots come in groups of 2 to 5. field_35120 is shared with the black bear entry.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_35116, class_1972.field_35111,
                        class_1972.field_35120, class_1972.field_34470}),
                class_1311.field_6294, ModEntities.MARMOT,100,2,5);


        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9420,
                        class_1972.field_35113, class_1972.field_35119, class_1972.field_35120}),
                class_1311.field_6294, ModEntities.BLACKBEAR,50,1,1);


        // Weight 1 keeps walruses rare, but each spawn brings 3 to 7. field_9434 also holds
        // crocodiles.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9435, class_1972.field_9418,
                       class_1972.field_9463, class_1972.field_9419, class_1972.field_9478, class_1972.field_9434}),
                class_1311.field_6294, ModEntities.WALRUS,1,3,7);


        // Piranha and shark use class_1311.field_6300 instead of field_6294, so their weight of 4
        // competes only with entries of that group.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9438}),
                class_1311.field_6300, ModEntities.PIRANHA,4,5,10);


        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9423, class_1972.field_9467, class_1972.field_9441,
                        class_1972.field_9408}),
                class_1311.field_6300, ModEntities.SHARK,4,1,1);


        // foundInTheNether selects biomes by dimension instead of a key list. Snails get weight
        // 100 and groups of up to 2 there, against 10 and 1 in the first snail entry.
        BiomeModifications.addSpawn(BiomeSelectors.foundInTheNether(), class_1311.field_6294, ModEntities.SNAIL,100,1,2);

        // Register spawn placements

        class_1317.method_20637(ModEntities.SNAIL, class_9169.field_48745,
                class_2902.class_2903.field_13203, SnailEntity::canSSpawn);

        // Roe deer and bison share class_1429::method_20663 instead of a check of their own.
        class_1317.method_20637(ModEntities.ROEDEER, class_9169.field_48745,
                class_2902.class_2903.field_13203, class_1429::method_20663);

        class_1317.method_20637(ModEntities.ANTILOPE, class_9169.field_48745,
                class_2902.class_2903.field_13203, AntilopeEntity::canASpawn);

        class_1317.method_20637(ModEntities.BISON, class_9169.field_48745,
                class_2902.class_2903.field_13203, class_1429::method_20663);

        // The tiger uses the same check as roe deer and bison but pairs it with field_13197 from
        // class_2902.class_2903 instead of field_13203.
        class_1317.method_20637(ModEntities.TIGER, class_9169.field_48745,
                class_2902.class_2903.field_13197, class_1429::method_20663);

        class_1317.method_20637(ModEntities.CAPUCHIN, class_9169.field_48745,
                class_2902.class_2903.field_13203, CapuchinEntity::canCSpawn);

        class_1317.method_20637(ModEntities.EAGLE, class_9169.field_48745,
                class_2902.class_2903.field_13203, EagleEntity::canESpawn);

        // Barn owl and toucan both pair class_9169.field_48742 with field_13197.
        class_1317.method_20637(ModEntities.BARNOWL, class_9169.field_48742,
                class_2902.class_2903.field_13197, BarnOwlEntity::canBSpawn);

        class_1317.method_20637(ModEntities.RATTLESNAKE, class_9169.field_48745,
                class_2902.class_2903.field_13197, RattleSnakeEntity::canRSpawn);

        class_1317.method_20637(ModEntities.FENNEC, class_9169.field_48745,
                class_2902.class_2903.field_13203, FennecEntity::canFSpawn);

        class_1317.method_20637(ModEntities.TOUCAN, class_9169.field_48742,
                class_2902.class_2903.field_13197, ToucanEntity::canTSpawn);

        class_1317.method_20637(ModEntities.KOMODODRAGON, class_9169.field_48745,
                class_2902.class_2903.field_13203, KomodoDragonEntity::canKSpawn);

        // The crocodile is the only entity here registered with field_13202.
        class_1317.method_20637(ModEntities.CROCODILE, class_9169.field_48742,
                class_2902.class_2903.field_13202, CrocodileEntity::canCrocodileSpawn);

        class_1317.method_20637(ModEntities.SNOWLEOPARD, class_9169.field_48742,
                class_2902.class_2903.field_13203, SnowLeopardEntity::canSPSpawn);

        class_1317.method_20637(ModEntities.MOOSE, class_9169.field_48742,
                class_2902.class_2903.field_13203, MooseEntity::canMSpawn);

        // This method reference is qualified by ReindeerEntity. RattleSnakeEntity has its own
        // canRSpawn, and the class prefix picks which one runs.
        class_1317.method_20637(ModEntities.REINDEER, class_9169.field_48742,
                class_2902.class_2903.field_13203, ReindeerEntity::canRSpawn);

        class_1317.method_20637(ModEntities.WALRUS, class_9169.field_48742,
                class_2902.class_2903.field_13203, WalrusEntity::canWalrusSpawn);

        class_1317.method_20637(ModEntities.MARMOT, class_9169.field_48745,
                class_2902.class_2903.field_13203, MarmotEntity::canMarmotSpawn);

        // BarnOwlEntity also has a canBSpawn; the BlackBearEntity prefix selects this one.
        class_1317.method_20637(ModEntities.BLACKBEAR, class_9169.field_48745,
                class_2902.class_2903.field_13203, BlackBearEntity::canBSpawn);

        // Piranha and shark both use class_9169.field_48743, matching their field_6300 spawn
        // group. The shark uses the shared class_1480::method_38986 check.
        class_1317.method_20637(ModEntities.PIRANHA, class_9169.field_48743,
                class_2902.class_2903.field_13197, PiranhaEntity::canSpawnInJungleRiver);

        class_1317.method_20637(ModEntities.SHARK, class_9169.field_48743,
                class_2902.class_2903.field_13197, class_1480::method_38986);


        // A separate named modification in the ADDITIONS phase sets the creature spawn probability
        // of the three selected keys to 0.25F, replacing whatever value they held. These are the
        // keys given rattlesnake weight 200.
        BiomeModifications.create(class_2960.method_60655("cubeanimals", "badlands_spawn_boost"))
                .add(ModificationPhase.ADDITIONS,
                        BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9415, class_1972.field_9443, class_1972.field_35110}),
                        ctx -> {ctx.getSpawnSettings().setCreatureSpawnProbability(0.25F);
        });

    }
}
