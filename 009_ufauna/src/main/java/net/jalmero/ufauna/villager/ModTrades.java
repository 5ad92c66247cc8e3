/*
 * Builds the trade table for the profession keyed by ModVillagers.HUNTER_KEY and stores it in the
 * shared class_3853.field_17067 map. Each level number maps to an array of factories. Every
 * factory ignores its world, entity and random arguments and builds a new, fixed class_1914 each
 * time it is called, so no offer depends on the villager or on chance.
 */
package net.jalmero.ufauna.villager;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_9306;
import net.jalmero.ufauna.item.ModItems;

public class ModTrades {

    /**
     * A second call builds a fresh map and puts it under the same key again. Nothing here merges
     * it with an earlier table.
     */
    public static void registerTrades() {

        Int2ObjectOpenHashMap<class_3853.class_1652[]> trades;

        // The fastutil map keeps level numbers as primitive int keys; only 1 and 2 are filled.
        trades = new Int2ObjectOpenHashMap<>();

        // Level 1 holds five factories. Four of them take modded meat and pay one
        // class_1802.field_8687: 32 for venison or bird legs, 16 for reptile or shark meat. The
        // shark and reptile offers also use 3 instead of 2 as the middle trailing number. The
        // third factory runs the other way, taking one field_8687 for a GUIDE_BOOK.
        trades.put(1, new class_3853.class_1652[] {
                (world,entity,random) -> new class_1914(
                        new class_9306(ModItems.RAW_VENISON, 32), new class_1799(class_1802.field_8687, 1),16, 2, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(ModItems.RAW_REPTILE_MEAT, 16), new class_1799(class_1802.field_8687, 1),16, 3, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(class_1802.field_8687, 1), new class_1799(ModItems.GUIDE_BOOK,1),16, 2, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(ModItems.RAW_BIRD_LEG, 32), new class_1799(class_1802.field_8687, 1),16, 2, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(ModItems.RAW_SHARK_MEAT, 16), new class_1799(class_1802.field_8687, 1),16, 3, 0.05f),

        });

        // Level 2 holds seven factories. Prices scale by item: one field_8687 buys two short sleep
        // arrows but only one medium arrow, two buy one long arrow, 4 a piranha bucket and 16 the
        // transporter. The arrow offers share 64 as their first trailing number, while the saliva
        // and venom sales and the transporter use 2.
        trades.put(2, new class_3853.class_1652[] {
                (world,entity,random) -> new class_1914(
                        new class_9306(class_1802.field_8687, 4), new class_1799(ModItems.BUCKET_OF_PIRANHA,1),16, 3, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(class_1802.field_8687, 1), new class_1799(ModItems.SLEEP_ARROW,2),64, 1, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(class_1802.field_8687, 1), new class_1799(ModItems.SLEEP_ARROW_MEDIUM,1),64, 1, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(class_1802.field_8687, 2), new class_1799(ModItems.SLEEP_ARROW_LONG,1),64, 1, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(ModItems.KOMODODRAGON_SALIVA, 1), new class_1799(class_1802.field_8687,2),2, 5, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(ModItems.RATTLESNAKE_VENOM, 1), new class_1799(class_1802.field_8687,2),2, 5, 0.05f),

                (world,entity,random) -> new class_1914(
                        new class_9306(class_1802.field_8687, 16), new class_1799(ModItems.ANIMAL_TRANSPORTER,1),2, 3, 0.05f)

        });

        // Stores the whole level map under ModVillagers.HUNTER_KEY, the key the profession is
        // registered under. Entries added to the map after this line are still seen, since the
        // same object is stored.
        class_3853.field_17067.put(ModVillagers.HUNTER_KEY, trades);
    }
}
