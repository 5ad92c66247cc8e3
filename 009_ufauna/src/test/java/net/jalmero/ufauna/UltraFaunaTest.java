/*
 * Checks what the mod registers and hooks into the game at start-up, using one Game started for
 * the whole class. The registry test counts entries under the cubeanimals namespace and checks
 * blocks, items, the creative tab, creature health, the hunter villager and its trades,
 * flammability, biome spawns and the badlands spawn probability. The other tests check that a
 * joining player gets the guide book only once, that a full inventory makes it drop, and that
 * built-in chest loot tables gain a pool only when they come from the vanilla source.
 */
package net.jalmero.ufauna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.biome.v1.BiomeModificationContext;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.compat.BOPCompat;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.villager.ModPOI;
import net.jalmero.ufauna.villager.ModVillagers;
import net.minecraft.class_11372;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3853;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_52;
import net.minecraft.class_7923;
import net.minecraft.class_9306;
import org.junit.jupiter.api.Test;

class UltraFaunaTest {
    /**
     * Started once when the class loads and shared by every test in it.
     */
    private static final Game GAME = Game.start();

    private static long ours(class_2378<?> registry) {
        // Counts the registry's values whose id has the namespace cubeanimals; id looks each
        // value's id up through that same registry.
        return registry.values().stream().filter(v -> id(registry, v).method_12836().equals("cubeanimals")).count();
    }

    @SuppressWarnings("unchecked")
    private static <T> class_2960 id(class_2378<T> registry, Object value) {
        return registry.method_10221((T) value);
    }

    @Test
    void startRegistersEverythingUnderTheModsIds() {
        assertEquals(4, ours(class_7923.field_41175));
        assertSame(ModBlocks.BARNOWL_HALLOW, class_7923.field_41175.method_63535(class_2960.method_60655("cubeanimals", "barnowl_hallow")));
        assertNotNull(class_7923.field_41181.method_63535(class_2960.method_60655("cubeanimals", "barnowl_hallow_be")));
        assertEquals(47 + 4, ours(class_7923.field_41178)); // 47 items and the 4 blocks' items
        assertEquals(ModBlocks.BARNOWL_HALLOW, ((class_1747) ModBlocks.BARNOWL_HALLOW.method_8389()).method_7711());
        assertTrue(class_7923.field_44687.method_63535(class_2960.method_60655("cubeanimals", "cubeanimals_items")).displayStacks()
                .stream().anyMatch(s -> s.method_7909() == ModItems.GUIDE_BOOK));
        assertEquals(28, ours(class_7923.field_41172));
        assertEquals(24, ours(class_7923.field_41177)); // 21 creatures and 3 arrows
        // The filter must pick exactly 21 types. Each of them, created in the overworld, must
        // start with health equal to the class_5134.field_23716 value read from its attribute
        // container.
        assertEquals(21, class_7923.field_41177.values().stream().filter(class_5135::method_26875).count());
        var world = GAME.server.method_30002();
        for (var type : class_7923.field_41177.values()) {
            if (class_5135.method_26875(type)) {
                var animal = (class_1309) type.method_5883(world, class_3730.field_16469);
                assertEquals(class_5135.method_26873((class_1299) type).values().get(class_5134.field_23716), animal.method_6032(), 0.0, type.toString());
            }
        }
        assertNotNull(class_7923.field_41187.method_63535(class_2960.method_60655("cubeanimals", "capuchin")));
        // The hunter profession must accept the hunter point-of-interest entry looked up by its
        // key.
        assertTrue(ModVillagers.HUNTER.comp_819().test(class_7923.field_41128.method_46747(ModPOI.HUNTER_POI_KEY)));
        var trades = class_3853.field_17067.get(ModVillagers.HUNTER_KEY);
        // Trades exist for levels 1 and 2 only, and the first level-1 offer asks for 32 raw
        // venison.
        assertEquals(Set.of(1, 2), trades.keySet());
        assertEquals(new class_9306(ModItems.RAW_VENISON, 32), trades.get(1)[0].method_7246(GAME.server.method_30002(), null, null).method_57556());
        assertEquals(new FlammableBlockRegistry.Entry(5, 20), FlammableBlockRegistry.getDefaultInstance().get(ModBlocks.BARNOWL_HALLOW));
        // The snail's spawn selector must pick plains both with an empty set and with
        // BiomeSelectors.NETHER in the context's set.
        assertTrue(spawnsIn(new BiomeSelectionContext(class_1972.field_9451, Set.of())).contains(ModEntities.SNAIL));
        assertTrue(spawnsIn(new BiomeSelectionContext(class_1972.field_9451, Set.of(BiomeSelectors.NETHER))).contains(ModEntities.SNAIL));
        // The other mod is not loaded, so none of its biomes gets a spawn.
        assertEquals(List.of(), spawnsIn(new BiomeSelectionContext(BOPCompat.TROPICS, Set.of())));
        // The badlands get the creature spawn boost; other biomes keep their own probability.
        var badlands = new BiomeModificationContext();
        var plains = new BiomeModificationContext();
        // Every registered modification runs on a fresh context for each biome; badlands must end
        // at 0.25, while plains keeps null because nothing set a value.
        BiomeModifications.MODIFICATIONS.forEach(m -> m.apply(new BiomeSelectionContext(class_1972.field_9415, Set.of()), badlands));
        BiomeModifications.MODIFICATIONS.forEach(m -> m.apply(new BiomeSelectionContext(class_1972.field_9451, Set.of()), plains));
        assertEquals(0.25F, badlands.getSpawnSettings().creatureSpawnProbability);
        assertNull(plains.getSpawnSettings().creatureSpawnProbability);
    }

    private static List<?> spawnsIn(BiomeSelectionContext biome) {
        // Lists, in registration order, the entity type of each registered spawn whose selector
        // accepts the biome.
        return BiomeModifications.SPAWNS.stream().filter(s -> s.selector().test(biome)).map(BiomeModifications.Spawn::entityType).toList();
    }

    @Test
    void aJoiningPlayerGetsTheGuideBookOnceAlsoAfterASaveAndRead() {
        class_3222 player = GAME.join(0);
        assertEquals(ModItems.GUIDE_BOOK, player.method_31548().method_5438(0).method_7909());
        // The packets recorded on the player's connection must include one whose text contains
        // guide book.
        assertTrue(player.field_13987.sent.stream().anyMatch(p -> p.toString().contains("guide book")));

        class_11372 saved = new class_11372();
        player.method_5786(saved);
        // A new player read from the saved data and run through the join event again must get no
        // second book and no message, so the given-once mark has to be kept in the save.
        class_3222 again = new class_3222(GAME.server, GAME.server.method_30002());
        again.method_5651(saved.toReadView());
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(again.field_13987, again.field_13987::method_14364, GAME.server);
        assertTrue(again.method_31548().method_5438(0).method_7960());
        assertTrue(again.field_13987.sent.isEmpty());
    }

    @Test
    void aPlayerWithAFullInventoryGetsTheBookDropped() {
        class_3222 player = new class_3222(GAME.server, GAME.server.method_30002());
        // All 36 slots are filled, so the join handler can't place the book and it must appear as
        // an item entity in the overworld.
        for (int i = 0; i < 36; i++) {
            player.method_31548().method_5447(i, new class_1799(class_1802.field_8600));
        }
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, player.field_13987::method_14364, GAME.server);
        assertTrue(GAME.server.method_30002().entities.stream()
                .anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_7909() == ModItems.GUIDE_BOOK));
    }

    @Test
    void builtInLootTablesGetTheTransporterOrTheGuideBookPool() {
        assertEquals(List.of(ModItems.ANIMAL_TRANSPORTER), items(table("minecraft:chests/pillager_outpost", LootTableSource.VANILLA)));
        assertEquals(List.of(ModItems.ANIMAL_TRANSPORTER), items(table("minecraft:chests/trial_chambers/reward_rare", LootTableSource.VANILLA)));
        assertEquals(List.of(ModItems.GUIDE_BOOK), items(table("minecraft:chests/village/village_plains_house", LootTableSource.VANILLA)));
        assertEquals(List.of(), items(table("minecraft:chests/simple_dungeon", LootTableSource.VANILLA)));
        // The same outpost id loaded from a data pack must gain nothing, so the extra pool goes
        // only into vanilla tables.
        assertEquals(List.of(), items(table("minecraft:chests/pillager_outpost", LootTableSource.DATA_PACK)));
    }

    private static class_52 table(String id, LootTableSource source) {
        return GAME.server.loadLootTable(class_2960.method_60654(id), source);
    }

    private static List<?> items(class_52 table) {
        // Flattens every pool's entries into their items, so an empty list means no added pool and
        // no entries.
        return table.pools().stream().flatMap(p -> p.entries().stream()).map(e -> e.item()).toList();
    }
}
