/*
 * Checks the saddlebag rules through a running Game: which interaction opens the menu, how its
 * slots accept, move and release items, which light level each mouth item gives, and how a wolf
 * reads an empty save. Each test puts its wolves in its own x range (500, 600, 750 to 950, 1100),
 * so the wolves and light blocks of different tests stay apart. Clicks go by menu slot number, and
 * the game is ticked before results are checked.
 */
package com.cyleto.dogsaddlebag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyleto.dogsaddlebag.screen.DogSaddlebagScreenHandler;
import host.Game;
import java.util.Map;
import net.minecraft.class_11368;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1493;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_6089;
import org.junit.jupiter.api.Test;

class RulesTest {
    private final Game game = Game.start();

    @Test
    void onlyTheSneakingOwnerWithTheMainHandOpensTheMenu() {
        // A player who is not the owner, with method_5660(true) and field_5808, gets field_5811,
        // and that player's open handler stays field_7498.
        class_3222 other = game.join(0);
        class_1493 wolf = Wolves.tamedWolf(game.player, 500.5, 0.5);
        other.method_5660(true);
        assertSame(class_1269.field_5811, game.interact(other, class_1268.field_5808, wolf));
        assertSame(other.field_7498, other.field_7512);
        game.player.method_5660(true);
        // The owner with method_5660(true) but with field_5810 also gets field_5811.
        assertSame(class_1269.field_5811, game.interact(game.player, class_1268.field_5810, wolf));
        game.player.method_5660(false);
        // With method_5660(false) the owner's handler stays field_7498 as well; slotRulesAndClicks
        // opens the menu with true and field_5808.
        assertSame(class_1269.field_5811, game.interact(game.player, class_1268.field_5808, wolf));
        assertSame(game.player.field_7498, game.player.field_7512);
    }

    @Test
    void slotRulesAndClicks() {
        game.player.method_5814(600.5, 64, 2.5);
        class_1493 wolf = Wolves.tamedWolf(game.player, 600.5, 0.5);
        class_1661 inventory = game.player.method_31548();
        game.player.method_5660(true);
        game.interact(game.player, class_1268.field_5808, wolf);
        game.player.method_5660(false);
        DogSaddlebagScreenHandler menu = (DogSaddlebagScreenHandler) game.player.field_7512;
        // Menu slot 1 is the bag and slot 2 the first storage slot, and neither accepts a
        // field_8810 stack.
        class_1735 bag = menu.field_7761.get(1);
        class_1735 storage = menu.field_7761.get(2);
        assertFalse(bag.method_7680(new class_1799(class_1802.field_8810)));
        assertFalse(storage.method_7680(new class_1799(class_1802.field_8810)));

        inventory.method_5447(0, new class_1799(DogSaddlebagItems.DOG_SADDLEBAG));
        inventory.method_5447(1, new class_1799(class_1802.field_8107, 5));
        game.tick();
        game.clickSlot(41, true);
        game.tick();
        assertTrue(menu.hasSaddlebag());
        assertTrue(inventory.method_5438(0).method_7960());
        // The five field_8107 are split: 1 goes to the wolf's mouth stack and 4 go to storage,
        // which leaves inventory index 1 empty.
        game.clickSlot(42, true);
        game.tick();
        assertEquals(1, ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$getMouthStack().method_7947());
        assertEquals(4, storage.method_7677().method_7947());
        assertTrue(inventory.method_5438(1).method_7960());

        // While the storage holds items, neither a shift-click nor a click takes the bag out.
        assertFalse(bag.method_7674(game.player));
        game.clickSlot(1, true);
        game.clickSlot(1, false);
        game.tick();
        assertTrue(menu.hasSaddlebag());
        // The cursor is still empty, so the plain click did not pick up the bag either.
        assertTrue(menu.method_34255().method_7960());
        // Shift-clicking storage sends its 4 items to inventory index 8; with storage empty,
        // bag.method_7674 turns true.
        game.clickSlot(2, true);
        game.tick();
        assertTrue(storage.method_7677().method_7960());
        assertEquals(4, inventory.method_5438(8).method_7947());
        assertTrue(bag.method_7674(game.player));
        // Now a plain click puts the bag on the cursor, and the wolf has none.
        game.clickSlot(1, false);
        game.tick();
        assertFalse(menu.hasSaddlebag());
        assertTrue(DogSaddlebagItems.isDogSaddlebag(menu.method_34255()));
        game.pressKey(256);
        game.tick();
    }

    @Test
    void lightLevelsPerMouthItem() {
        // This item's block has luminance 3 and expects level 12; the other entries expect 15 or
        // 14, and field_8175 expects no light at all.
        class_2248 dim = new class_2248();
        dim.luminance = state -> 3;
        Map<class_1792, Integer> levels = Map.of(class_1802.field_8810, 15, class_1802.field_22001, 15, class_1802.field_8530, 14,
                new class_1747(dim, new class_1792.class_1793()), 12, class_1802.field_8175, 0);
        int x = 700;
        for (Map.Entry<class_1792, Integer> item : levels.entrySet()) {
            // x grows by 50 per item, which is more than the 8-block reach of lightsAround, so
            // each wolf counts only its own light blocks.
            class_1493 wolf = Wolves.tamedWolf(game.player, x += 50, 0.5);
            ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$setMouthStack(new class_1799(item.getKey()));
            game.tick();
            int lights = Wolves.lightsAround(wolf);
            if (item.getValue() == 0) {
                assertEquals(0, lights);
                continue;
            }
            // A level-15 item gives 17 light blocks and any other level gives 1. The block one
            // above the wolf's y of 64, at its x and z 0, holds the level; e.g. the luminance-3
            // item gives one block at 12.
            assertEquals(item.getValue() == 15 ? 17 : 1, lights, item.toString());
            assertEquals(item.getValue(), wolf.method_73183().method_8320(new class_2338(x, 65, 0)).method_11654(class_6089.field_31187));
        }
    }

    @Test
    void aSaveWithoutTheWolfsKeysReadsAsEmpty() {
        class_1493 wolf = Wolves.tamedWolf(game.player, 1100.5, 0.5);
        DogSaddlebagWolfAccess access = (DogSaddlebagWolfAccess) wolf;
        access.dogsaddlebag$setMouthStack(new class_1799(class_1802.field_8810));
        access.dogsaddlebag$getStorage().set(0, new class_1799(class_1802.field_8107));
        // Reading an empty class_11368 clears the mouth stack and the storage set just before,
        // rather than keeping them.
        wolf.readData(new class_11368(Map.of()));
        assertTrue(access.dogsaddlebag$getMouthStack().method_7960());
        assertTrue(access.dogsaddlebag$isStorageEmpty());
    }
}
