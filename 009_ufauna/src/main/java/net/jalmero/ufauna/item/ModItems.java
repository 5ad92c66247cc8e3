/*
 * Declares the mod's items as static final fields: first a block of ids, all in the "cubeanimals"
 * namespace, then one field per item whose initializer builds the item and passes it, with its id,
 * to class_2378.method_10230 together with class_7923.field_41178. Each item's settings also
 * receive a class_5321 key made from class_7924.field_41197 and that same id, so every id is used
 * twice. All of this runs when the class is initialized, which calling registerItems triggers.
 * CROCODILE_EGG and ANIMAL_TRANSPORTER override method_67187 to push translatable text lines into
 * a consumer, built from custom data read off the stack.
 */
package net.jalmero.ufauna.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1785;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1836;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3612;
import net.minecraft.class_4174;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9334;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.entity.ModEntities;

/**
 * Holds only static state and is never instantiated here. Java initializes static fields in
 * declaration order, so each id constant sits above the item field that reads it. Items also read
 * entity types from ModEntities and a block from ModBlocks, so initializing this class initializes
 * those classes too.
 */
public class ModItems {

    // ================= ITEM IDS =================

    public static final class_2960 SNAIL_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "snail_spawn_egg");

    /**
     * FENNEC_HEAD is the only non-egg id in this first group. Its item is a plain class_1792 whose
     * settings hold nothing but its key, unlike the spawn eggs whose ids surround it.
     */
    public static final class_2960 FENNEC_HEAD_ID =
            class_2960.method_60655("cubeanimals", "fennec_head");

    /**
     * Each spawn-egg field below builds a class_1826 whose settings get the item key and, through
     * method_72499, the ModEntities type of the same animal. Pairing an id with a different entity
     * type would pair that egg with the other type while keeping this id.
     */
    public static final class_2960 BARNOWL_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "barnowl_spawn_egg");

    public static final class_2960 EAGLE_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "eagle_spawn_egg");

    public static final class_2960 TIGER_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "tiger_spawn_egg");

    public static final class_2960 ROEDEER_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "roedeer_spawn_egg");

    public static final class_2960 ANTILOPE_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "antilope_spawn_egg");

    public static final class_2960 BISON_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "bison_spawn_egg");

    public static final class_2960 KOMODODRAGON_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "komododragon_spawn_egg");

    public static final class_2960 RATTLESNAKE_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "rattlesnake_spawn_egg");

    public static final class_2960 FENNEC_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "fennec_spawn_egg");

    public static final class_2960 CROCODILE_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "crocodile_spawn_egg");

    public static final class_2960 TOUCAN_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "toucan_spawn_egg");

    public static final class_2960 SNOWLEOPARD_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "snowleopard_spawn_egg");

    public static final class_2960 CAPUCHIN_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "capuchin_spawn_egg");

    public static final class_2960 MOOSE_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "moose_spawn_egg");

    public static final class_2960 MARMOT_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "marmot_spawn_egg");

    /**
     * ModEntities.PIRANHA feeds both the spawn egg made with this id and BUCKET_OF_PIRANHA further
     * down.
     */
    public static final class_2960 PIRANHA_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "piranha_spawn_egg");

    public static final class_2960 SHARK_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "shark_spawn_egg");

    public static final class_2960 BLACKBEAR_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "blackbear_spawn_egg");

    public static final class_2960 REINDEER_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "reindeer_spawn_egg");

    public static final class_2960 WALRUS_SPAWN_EGG_ID =
            class_2960.method_60655("cubeanimals", "walrus_spawn_egg");

    /**
     * EAGLE_EGG is built as a RawMeatItem, but unlike the other RawMeatItem fields its settings
     * get no food component from the class_4174 builder.
     */
    public static final class_2960 EAGLE_EGG_ID =
            class_2960.method_60655("cubeanimals", "eagle_egg");

    /**
     * Venison follows the pattern of most meats here: the raw item is a RawMeatItem and the cooked
     * one is a plain class_1792. Each gets a food component from the class_4174 builder, fed an
     * int and then a float; venison goes from 4 and 0.3 raw to 9 and 0.8 cooked.
     */
    public static final class_2960 RAW_VENISON_ID =
            class_2960.method_60655("cubeanimals", "raw_venison");

    public static final class_2960 COOKED_VENISON_ID =
            class_2960.method_60655("cubeanimals", "cooked_venison");

    /**
     * Reptile meat uses the same raw RawMeatItem and cooked class_1792 pairing, with food values
     * of 4 and 0.3 raw and 7 and 0.6 cooked.
     */
    public static final class_2960 RAW_REPTILE_MEAT_ID =
            class_2960.method_60655("cubeanimals", "raw_reptile_meat");

    public static final class_2960 COOKED_REPTILE_MEAT_ID =
            class_2960.method_60655("cubeanimals", "cooked_reptile_meat");

    /**
     * Shark meat has the largest cooked int in the file: 5 and 0.4 raw become 10 and 0.8 cooked.
     */
    public static final class_2960 RAW_SHARK_MEAT_ID =
            class_2960.method_60655("cubeanimals", "raw_shark_meat");

    public static final class_2960 COOKED_SHARK_MEAT_ID =
            class_2960.method_60655("cubeanimals", "cooked_shark_meat");

    /**
     * Snail meats carry the lowest food values here. Plain raw snail meat is 1 with 0.1; nether
     * and golden raw meat are 1 with 0.2.
     */
    public static final class_2960 RAW_SNAIL_MEAT_ID =
            class_2960.method_60655("cubeanimals", "raw_snail_meat");

    public static final class_2960 RAW_NETHER_SNAIL_MEAT_ID =
            class_2960.method_60655("cubeanimals", "raw_nether_snail_meat");

    public static final class_2960 RAW_GOLDEN_SNAIL_MEAT_ID  =
            class_2960.method_60655("cubeanimals", "raw_golden_snail_meat");

    /**
     * Cooked snail meat (2, 0.2) and cooked golden snail meat (2, 0.3) are built through classes
     * of their own, CookedSnailItem and CookedGoldenSnailItem. Cooked venison, reptile and shark
     * meat use a plain class_1792 instead.
     */
    public static final class_2960 COOKED_SNAIL_MEAT_ID =
            class_2960.method_60655("cubeanimals", "cooked_snail_meat");

    public static final class_2960 COOKED_GOLDEN_SNAIL_MEAT_ID  =
            class_2960.method_60655("cubeanimals", "cooked_golden_snail_meat");

    /**
     * Both bird legs use BirdLegItem and differ in the boolean passed after the settings: true for
     * the raw leg, with food values 4 and 0.3, and false for the cooked leg, with 6 and 0.5.
     */
    public static final class_2960 RAW_BIRD_LEG_ID =
            class_2960.method_60655("cubeanimals", "raw_bird_leg");

    public static final class_2960 COOKED_BIRD_LEG_ID =
            class_2960.method_60655("cubeanimals", "cooked_bird_leg");

    /**
     * Hardtack and the honey variant share the float 0.8 in their food component. Only the int
     * changes: 3 for plain hardtack and 6 with honey.
     */
    public static final class_2960 HARDTACK_ID =
            class_2960.method_60655("cubeanimals", "hardtack");

    public static final class_2960 HARDTACK_WITH_HONEY_ID =
            class_2960.method_60655("cubeanimals", "hardtack_with_honey");

    /**
     * BUCKET_OF_PIRANHA is a class_1785 built from ModEntities.PIRANHA, class_3612.field_15910 and
     * class_3417.field_14912. Its settings pass 1 to method_7889, where the sleep arrows pass 64.
     */
    public static final class_2960 BUCKET_OF_PIRANHA_ID =
            class_2960.method_60655("cubeanimals", "bucket_of_piranha");

    /**
     * The three sleep-arrow ids feed SleepArrowItem fields that differ only in id and in the int
     * after the settings: 0 here, 1 for medium and 2 for long. These match the short, medium and
     * long variants named beside SLEEP_ARROW.
     */
    public static final class_2960 SLEEP_ARROW_ID =
            class_2960.method_60655("cubeanimals", "sleep_arrow");

    public static final class_2960 SLEEP_ARROW_MEDIUM_ID =
            class_2960.method_60655("cubeanimals", "sleep_arrow_medium");

    public static final class_2960 SLEEP_ARROW_LONG_ID =
            class_2960.method_60655("cubeanimals", "sleep_arrow_long");

    /**
     * Saliva and venom become plain class_1792 items whose settings hold only their key, with no
     * food component and no subclass.
     */
    public static final class_2960 KOMODODRAGON_SALIVA_ID =
            class_2960.method_60655("cubeanimals", "komododragon_saliva");

    public static final class_2960 RATTLESNAKE_VENOM_ID =
            class_2960.method_60655("cubeanimals", "rattlesnake_venom");

    /**
     * GUIDE_BOOK is a GuideBookItem whose settings carry only its key.
     */
    public static final class_2960 GUIDE_BOOK_ID =
            class_2960.method_60655("cubeanimals", "guide_book");

    /**
     * The path ends in "_item", so the registered id differs from the CROCODILE_EGG field name.
     * Any lookup by id has to use "crocodile_egg_item".
     */
    public static final class_2960 CROCODILE_EGG_ID =
            class_2960.method_60655("cubeanimals", "crocodile_egg_item");

    public static final class_2960 ANIMAL_TRANSPORTER_ID =
            class_2960.method_60655("cubeanimals", "animal_transporter");

    // ================ SPAWN EGGS + EGG REGISTRATION ===============

    // Snail Spawn egg
    public static final class_1792 SNAIL_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, SNAIL_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, SNAIL_SPAWN_EGG_ID)).method_72499(ModEntities.SNAIL)));

    // Fennec Head Item
    public static final class_1792 FENNEC_HEAD = class_2378.method_10230(class_7923.field_41178, FENNEC_HEAD_ID,
            new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, FENNEC_HEAD_ID))));

    // Barn Owl Spawn egg
    public static final class_1792 BARNOWL_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, BARNOWL_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, BARNOWL_SPAWN_EGG_ID)).method_72499(ModEntities.BARNOWL)));

    // Eagle Spawn egg
    public static final class_1792 EAGLE_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, EAGLE_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, EAGLE_SPAWN_EGG_ID)).method_72499(ModEntities.EAGLE)));

    // Tiger Spawn egg
    public static final class_1792 TIGER_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, TIGER_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, TIGER_SPAWN_EGG_ID)).method_72499(ModEntities.TIGER)));

    // Roedeer Spawn Egg
    public static final class_1792 ROEDEER_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, ROEDEER_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, ROEDEER_SPAWN_EGG_ID)).method_72499(ModEntities.ROEDEER)));

    // Antilope Spawn egg
    public static final class_1792 ANTILOPE_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, ANTILOPE_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, ANTILOPE_SPAWN_EGG_ID)).method_72499(ModEntities.ANTILOPE)));

    // Bison Spawn egg
    public static final class_1792 BISON_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, BISON_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, BISON_SPAWN_EGG_ID)).method_72499(ModEntities.BISON)));

    // Komododragon Spawn egg
    public static final class_1792 KOMODODRAGON_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, KOMODODRAGON_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, KOMODODRAGON_SPAWN_EGG_ID)).method_72499(ModEntities.KOMODODRAGON)));

    // Rattlesnake Spawn egg
    public static final class_1792 RATTLESNAKE_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, RATTLESNAKE_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RATTLESNAKE_SPAWN_EGG_ID)).method_72499(ModEntities.RATTLESNAKE)));

    // Fennec Spawn egg
    public static final class_1792 FENNEC_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, FENNEC_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, FENNEC_SPAWN_EGG_ID)).method_72499(ModEntities.FENNEC)));

    // Crocodile Spawn egg
    public static final class_1792 CROCODILE_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, CROCODILE_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, CROCODILE_SPAWN_EGG_ID)).method_72499(ModEntities.CROCODILE)));

    // Toucan Spawn egg
    public static final class_1792 TOUCAN_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, TOUCAN_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, TOUCAN_SPAWN_EGG_ID)).method_72499(ModEntities.TOUCAN)));

    // Snowleopard Spawn egg
    public static final class_1792 SNOWLEOPARD_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, SNOWLEOPARD_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, SNOWLEOPARD_SPAWN_EGG_ID)).method_72499(ModEntities.SNOWLEOPARD)));

    // Capuchin Spawn egg
    public static final class_1792 CAPUCHIN_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, CAPUCHIN_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, CAPUCHIN_SPAWN_EGG_ID)).method_72499(ModEntities.CAPUCHIN)));

    // Moose Spawn egg
    public static final class_1792 MOOSE_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, MOOSE_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, MOOSE_SPAWN_EGG_ID)).method_72499(ModEntities.MOOSE)));

    // Marmot Spawn egg
    public static final class_1792 MARMOT_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, MARMOT_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, MARMOT_SPAWN_EGG_ID)).method_72499(ModEntities.MARMOT)));

    // Piranha Spawn egg
    public static final class_1792 PIRANHA_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, PIRANHA_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, PIRANHA_SPAWN_EGG_ID)).method_72499(ModEntities.PIRANHA)));

    // Shark Spawn egg
    public static final class_1792 SHARK_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, SHARK_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, SHARK_SPAWN_EGG_ID)).method_72499(ModEntities.SHARK)));

    // Blackbear Spawn egg
    public static final class_1792 BLACKBEAR_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, BLACKBEAR_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, BLACKBEAR_SPAWN_EGG_ID)).method_72499(ModEntities.BLACKBEAR)));

    // Reindeer Spawn egg
    public static final class_1792 REINDEER_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, REINDEER_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, REINDEER_SPAWN_EGG_ID)).method_72499(ModEntities.REINDEER)));

    // Walrus Spawn egg
    public static final class_1792 WALRUS_SPAWN_EGG = class_2378.method_10230(class_7923.field_41178, WALRUS_SPAWN_EGG_ID,
            new class_1826(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, WALRUS_SPAWN_EGG_ID)).method_72499(ModEntities.WALRUS)));

    // ================= MEATS =================

    // Eagle Egg
    public static final class_1792 EAGLE_EGG = class_2378.method_10230(class_7923.field_41178, EAGLE_EGG_ID,
            new RawMeatItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, EAGLE_EGG_ID))));

    // Raw Venison
    public static final class_1792 RAW_VENISON = class_2378.method_10230(class_7923.field_41178, RAW_VENISON_ID,
            new RawMeatItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RAW_VENISON_ID))
                    .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));

    // Cooked Venison
    public static final class_1792 COOKED_VENISON = class_2378.method_10230(class_7923.field_41178, COOKED_VENISON_ID,
            new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, COOKED_VENISON_ID))
                    .method_19265(new class_4174.class_4175().method_19238(9).method_19237(0.8f).method_19242())));

    // Raw Reptile Meat
    public static final class_1792 RAW_REPTILE_MEAT = class_2378.method_10230(class_7923.field_41178, RAW_REPTILE_MEAT_ID,
            new RawMeatItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RAW_REPTILE_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));

    // Cooked Reptile Meat
    public static final class_1792 COOKED_REPTILE_MEAT = class_2378.method_10230(class_7923.field_41178, COOKED_REPTILE_MEAT_ID,
            new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, COOKED_REPTILE_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(7).method_19237(0.6f).method_19242())));

    // Raw Shark Meat
    public static final class_1792 RAW_SHARK_MEAT = class_2378.method_10230(class_7923.field_41178, RAW_SHARK_MEAT_ID,
            new RawMeatItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RAW_SHARK_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(5).method_19237(0.4f).method_19242())));

    // Cooked Shark Meat
    public static final class_1792 COOKED_SHARK_MEAT = class_2378.method_10230(class_7923.field_41178, COOKED_SHARK_MEAT_ID,
            new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, COOKED_SHARK_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(10).method_19237(0.8f).method_19242())));

    // Raw Snail Meat
    public static final class_1792 RAW_SNAIL_MEAT = class_2378.method_10230(class_7923.field_41178, RAW_SNAIL_MEAT_ID,
            new RawMeatItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RAW_SNAIL_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.1f).method_19242())));

    // Raw Nether Snail Meat
    public static final class_1792 RAW_NETHER_SNAIL_MEAT = class_2378.method_10230(class_7923.field_41178, RAW_NETHER_SNAIL_MEAT_ID,
            new RawMeatItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RAW_NETHER_SNAIL_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.2f).method_19242())));

    // Raw Golden Snail Meat
    public static final class_1792 RAW_GOLDEN_SNAIL_MEAT = class_2378.method_10230(class_7923.field_41178, RAW_GOLDEN_SNAIL_MEAT_ID,
            new RawMeatItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RAW_GOLDEN_SNAIL_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.2f).method_19242())));

    // Cooked Snail Meat
    public static final class_1792 COOKED_SNAIL_MEAT = class_2378.method_10230(class_7923.field_41178, COOKED_SNAIL_MEAT_ID,
            new CookedSnailItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, COOKED_SNAIL_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.2f).method_19242())));

    // Cooked Golden Snail Meat
    public static final class_1792 COOKED_GOLDEN_SNAIL_MEAT = class_2378.method_10230(class_7923.field_41178, COOKED_GOLDEN_SNAIL_MEAT_ID,
            new CookedGoldenSnailItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, COOKED_GOLDEN_SNAIL_MEAT_ID))
                    .method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3f).method_19242())));

    // Raw Bird Leg
    public static final class_1792 RAW_BIRD_LEG = class_2378.method_10230(class_7923.field_41178, RAW_BIRD_LEG_ID,
            new BirdLegItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RAW_BIRD_LEG_ID))
                    .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242()), true));

    // Cooked Bird Leg
    public static final class_1792 COOKED_BIRD_LEG = class_2378.method_10230(class_7923.field_41178, COOKED_BIRD_LEG_ID,
            new BirdLegItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, COOKED_BIRD_LEG_ID))
                    .method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.5f).method_19242()), false));

    // ================= ITEMS =================

    // Hardtack
    public static final class_1792 HARDTACK = class_2378.method_10230(class_7923.field_41178, HARDTACK_ID,
            new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, HARDTACK_ID))
                    .method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.8f).method_19242())));

    // Hardtack with Honey
    public static final class_1792 HARDTACK_WITH_HONEY = class_2378.method_10230(class_7923.field_41178, HARDTACK_WITH_HONEY_ID,
            new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, HARDTACK_WITH_HONEY_ID))
                    .method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.8f).method_19242())));

    // Bucket Of Piranha
    public static final class_1792 BUCKET_OF_PIRANHA = class_2378.method_10230(class_7923.field_41178, BUCKET_OF_PIRANHA_ID,
            new class_1785(ModEntities.PIRANHA, class_3612.field_15910,
                    class_3417.field_14912, new class_1792.class_1793().method_7889(1)
                    .method_63686(class_5321.method_29179(class_7924.field_41197, BUCKET_OF_PIRANHA_ID)))
    );

    // Sleep Arrow (in varianten Kurz, Medium, Lang)
    public static final class_1792 SLEEP_ARROW = class_2378.method_10230(class_7923.field_41178, SLEEP_ARROW_ID,
            new SleepArrowItem(new class_1792.class_1793().method_7889(64)
                    .method_63686(class_5321.method_29179(class_7924.field_41197, SLEEP_ARROW_ID)), 0));

    /**
     * Built like SLEEP_ARROW, but passes 1 as the second SleepArrowItem argument.
     */
    public static final class_1792 SLEEP_ARROW_MEDIUM = class_2378.method_10230(class_7923.field_41178, SLEEP_ARROW_MEDIUM_ID,
            new SleepArrowItem(new class_1792.class_1793().method_7889(64)
                    .method_63686(class_5321.method_29179(class_7924.field_41197, SLEEP_ARROW_MEDIUM_ID)), 1));

    /**
     * Built like SLEEP_ARROW, but passes 2 as the second SleepArrowItem argument, the highest of
     * the three values.
     */
    public static final class_1792 SLEEP_ARROW_LONG = class_2378.method_10230(class_7923.field_41178, SLEEP_ARROW_LONG_ID,
            new SleepArrowItem(new class_1792.class_1793().method_7889(64)
                    .method_63686(class_5321.method_29179(class_7924.field_41197, SLEEP_ARROW_LONG_ID)), 2));

    // Komododragon Saliva
    public static final class_1792 KOMODODRAGON_SALIVA = class_2378.method_10230(class_7923.field_41178, KOMODODRAGON_SALIVA_ID,
            new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, KOMODODRAGON_SALIVA_ID))));

    // Rattlesnake Venom
    public static final class_1792 RATTLESNAKE_VENOM = class_2378.method_10230(class_7923.field_41178, RATTLESNAKE_VENOM_ID,
            new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, RATTLESNAKE_VENOM_ID))));

    // Guide Book
    public static final class_1792 GUIDE_BOOK = class_2378.method_10230(class_7923.field_41178, GUIDE_BOOK_ID,
            new GuideBookItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, GUIDE_BOOK_ID))));

    // ================= BLOCKS =================

    // Crocodile Egg (Block)
    public static final class_1792 CROCODILE_EGG = class_2378.method_10230(class_7923.field_41178, CROCODILE_EGG_ID,
            new class_1747(ModBlocks.CROCODILE_EGG, new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, CROCODILE_EGG_ID))) {
                // Tooltip override on the anonymous class_1747 that wraps ModBlocks.CROCODILE_EGG;
                // it does not call the superclass version. It always emits the header key
                // formatted with class_124.field_1078. A second line naming the variant appears
                // only when the stack carries a class_9279 under class_9334.field_49628 whose NBT
                // has a "Variant" entry, so a plain egg shows only the header.
                @Override
                public void method_67187(
                        class_1799 stack,
                        class_1792.class_9635 context,
                        class_10712 displayComponent,
                        Consumer<class_2561> textConsumer,
                        class_1836 type
                ) {
                    // Überschrift vorab
                    textConsumer.accept(class_2561.method_43471("itemgroup.cubeanimals.cubeanimals_items")
                            .method_27692(class_124.field_1078));

                    // NBT-Daten lesen
                    class_9279 component = stack.method_58694(class_9334.field_49628);
                    // Stacks that never received this custom data have no component. The null
                    // check keeps that header-only case from throwing when the NBT is read.
                    if (component != null) {
                        // All reads below go through the NBT compound taken from the component,
                        // not through the component itself.
                        class_2487 nbt = component.method_57461();
                        // Checking for the key first means an egg without a variant gets no
                        // variant line at all. Without this check, the orElse below would label it
                        // as variant 0.
                        if (nbt.method_10545("Variant")) {
                            // When "Variant" exists but the read yields no int, the empty Optional
                            // falls back to 0, so that egg is shown with the case-0 swamp key.
                            int variant = nbt.method_10550("Variant").orElse(0);

                            class_5250 variantText;
                            // Maps 0 to 4 to their own translation keys and formats; 2 and 3 share
                            // class_124.field_1054. Any other number, such as 5 or -1, falls into
                            // default and gets "unknown" with class_124.field_1080.
                            switch (variant) {
                                case 0 -> variantText = class_2561.method_43471("cubeanimals.swamp")
                                        .method_27692(class_124.field_1060);
                                case 1 -> variantText = class_2561.method_43471("mangrove_swamp")
                                        .method_27692(class_124.field_1077);
                                case 2 -> variantText = class_2561.method_43471("savanna1")
                                        .method_27692(class_124.field_1054);
                                case 3 -> variantText = class_2561.method_43471("savanna2")
                                        .method_27692(class_124.field_1054);
                                case 4 -> variantText = class_2561.method_43471("albino")
                                        .method_27692(class_124.field_1068);
                                // Because the default branch exists, variantText is assigned on
                                // every path, which Java requires before it is appended below.
                                default -> variantText = class_2561.method_43471("unknown")
                                        .method_27692(class_124.field_1080);
                            }

                            // finalen Text zusammenbauen direkt ins Consumer-Objekt schreiben
                            textConsumer.accept(
                                    class_2561.method_43471("cubeanimals.variant")
                                            .method_27692(class_124.field_1080)
                                            .method_10852(variantText)
                            );
                        }
                    }
                }
            });

    /**
     * The transporter's settings pass 1 to method_7889, and its tooltip comes from the anonymous
     * subclass below. That subclass overrides method_67187 without calling the
     * AnimalTransporterItem version.
     */
    public static final class_1792 ANIMAL_TRANSPORTER = class_2378.method_10230(class_7923.field_41178, ANIMAL_TRANSPORTER_ID,
            new AnimalTransporterItem(
                    new class_1792.class_1793().method_7889(1)
                            .method_63686(class_5321.method_29179(class_7924.field_41197, ANIMAL_TRANSPORTER_ID))) {
                // Builds the tooltip from two components on the stack. The class_9334.field_49628
                // component supplies the NBT with "EntityId", and class_9334.field_49637 supplies
                // the floats that choose the color of the entity line. With no field_49628
                // component, only the empty line is shown; otherwise the header comes first, then
                // the entity's translated name.
                @Override
                public void method_67187(
                        class_1799 stack,
                        class_1792.class_9635 context,
                        class_10712 displayComponent,
                        Consumer<class_2561> textConsumer,
                        class_1836 type
                ) {
                    class_9279 component = stack.method_58694(class_9334.field_49628);

                    // Returning here means an empty transporter shows the gray empty key without
                    // the header. It also keeps the later method_57461 call from running on null.
                    if (component == null) {
                        textConsumer.accept(class_2561.method_43471("cubeanimals.empty")
                                .method_27692(class_124.field_1080));
                        return;
                    }

                    // The header is reached only for a filled transporter, so those stacks always
                    // list the header first and the entity name second.
                    textConsumer.accept(class_2561.method_43471("itemgroup.cubeanimals.cubeanimals_items")
                            .method_27692(class_124.field_1078));

                    // Standardfarbe, falls keine CustomModelData vorhanden sind
                    class_124 color = class_124.field_1068;

                    // Holen der CustomModelData aus den Components
                    class_9280 modelData = stack.method_58694(class_9334.field_49637);

                    // Both checks are needed: the model-data component may be missing, and
                    // getFirst on an empty list throws NoSuchElementException. Only the first
                    // float counts, and later values are ignored.
                    if (modelData != null && !modelData.comp_3354().isEmpty()) {
                        // Nimmt den ersten Float-Wert als Stufe
                        float value = modelData.comp_3354().getFirst();

                        // Farbe je nach Stufe festlegen
                        if (value == 3.0F) {
                            // The comparisons use exact float equality. A first value of exactly
                            // 3.0 picks field_1061, 2.0 picks field_1054 and 1.0 picks field_1060;
                            // any other value, such as 0.0 or 2.5, keeps the field_1068 default
                            // set above.
                            color = class_124.field_1061;
                        } else if (value == 2.0F) {
                            color = class_124.field_1054;
                        } else if (value == 1.0F) {
                            color = class_124.field_1060;
                        }
                    }

                    // This runs only after the null return above, so component is non-null here.
                    class_2487 nbt = component.method_57461();
                    // A missing "EntityId", or one that cannot be read as a string, yields an
                    // empty Optional, and orElse turns it into an empty id instead of throwing.
                    String entityId = nbt.method_10558("EntityId").orElse("");

                    // Turns the id into a translation key by prefixing "entity." and replacing
                    // every ':' with '.'. For example, "cubeanimals:tiger" becomes
                    // "entity.cubeanimals.tiger", while an empty id leaves only the prefix.
                    textConsumer.accept(class_2561.method_43471("entity." + entityId.replace(':', '.'))
                            .method_27692(color));

                }
            });


    /**
     * Has no body. Calling it forces ModItems to load, which runs every static initializer above
     * in declaration order, so it must be called before any of these item fields are needed.
     */
    public static void registerItems(){

    }
}
