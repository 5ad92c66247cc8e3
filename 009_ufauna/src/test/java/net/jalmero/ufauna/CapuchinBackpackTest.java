/*
 * Tests a tamed capuchin's backpack through the Creatures helpers and the shared game: a bundle
 * given by a click becomes the backpack, a sneaking empty-hand click opens a screen of 4 backpack
 * slots and 36 player slots, the capuchin fetches dropped stacks of what it holds, and shears take
 * the backpack off and drop its contents. Slot clicks and shift clicks move items in, and a last
 * test has a wild capuchin climb a column of blocks.
 */
package net.jalmero.ufauna;

import static net.jalmero.ufauna.Creatures.click;
import static net.jalmero.ufauna.Creatures.spawn;
import static net.jalmero.ufauna.Creatures.ticks;
import static net.jalmero.ufauna.Creatures.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.jalmero.ufauna.client.screen.CapuchinScreenHandler;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class CapuchinBackpackTest {
    /**
     * Counts dropped stacks of the item whose x is within 5 of x; y and z are not checked.
     */
    private static long dropped(class_1792 item, double x) {
        return world().entities.stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_7909() == item
                && Math.abs(e.method_23317() - x) < 5).count();
    }

    @Test
    void aBundleBecomesABackpackThatOpensPicksUpMatchingItemsAndComesOffWithShears() {
        class_3222 owner = Creatures.GAME.join(0);
        owner.method_5814(6000, 64, 0);
        CapuchinEntity capuchin = spawn(ModEntities.CAPUCHIN, 6001, 0);
        capuchin.setTamed(true);
        capuchin.setOwner(owner.method_5667());

        // After the bundle is given, the owner's hand holds 15.
        click(owner, capuchin, class_1802.field_54302);
        assertTrue(capuchin.hasBackpack());
        assertEquals(15, owner.method_5998(class_1268.field_5808).method_7947());

        // Sneaking with an empty hand opens the capuchin's screen; sneaking is turned off again so
        // later clicks are plain.
        owner.method_5660(true);
        click(owner, capuchin, null);
        owner.method_5660(false);
        CapuchinScreenHandler menu = (CapuchinScreenHandler) owner.field_7512;
        assertEquals(4 + 36, menu.field_7761.size());
        // Menu slot 0 is the capuchin's inventory slot 0, so the 3 items put there show up in it.
        menu.field_7761.get(0).method_53512(new class_1799(class_1802.field_8116, 3));
        assertEquals(3, capuchin.inventory.method_5438(0).method_7947());

        // It walks to a dropped stack of what its backpack holds and takes it; other items stay.
        world().method_8649(new class_1542(world(), 6004, 64, 0, new class_1799(class_1802.field_8116, 5)));
        world().method_8649(new class_1542(world(), 6004, 64, 1, new class_1799(class_1802.field_46250, 5)));
        ticks(60);
        assertEquals(8, capuchin.inventory.method_5438(0).method_7947());
        assertEquals(0, dropped(class_1802.field_8116, 6004));
        assertEquals(1, dropped(class_1802.field_46250, 6004));

        // Shearing drops the bundle and the stored stack at the capuchin and empties its
        // inventory.
        click(owner, capuchin, class_1802.field_8868);
        assertFalse(capuchin.hasBackpack());
        assertEquals(1, dropped(class_1802.field_54302, capuchin.method_23317()));
        assertEquals(1, dropped(class_1802.field_8116, capuchin.method_23317()));
        assertTrue(capuchin.inventory.method_5442());

        // A bundle given to a capuchin that wears one drops the one it wore
        click(owner, capuchin, class_1802.field_54302);
        click(owner, capuchin, class_1802.field_54302);
        assertEquals(2, dropped(class_1802.field_54302, capuchin.method_23317()));
    }

    @Test
    void theBackpackTakesItemsByClicksAndShiftClicks() {
        class_3222 owner = Creatures.GAME.player;
        CapuchinEntity capuchin = spawn(ModEntities.CAPUCHIN, 6101, 0);
        capuchin.setTamed(true);
        capuchin.setOwner(owner.method_5667());
        click(owner, capuchin, class_1802.field_54302);
        owner.method_31548().method_5447(9, new class_1799(class_1802.field_8116, 3));
        owner.method_31548().method_5447(10, new class_1799(class_1802.field_46250, 5));
        owner.method_5660(true);
        click(owner, capuchin, null);
        owner.method_5660(false);
        ticks(1);
        // Menu slot 4 is the first player slot and holds inventory slot 9, so clicking it and then
        // slot 0 carries the 3 items into backpack slot 0; a shift click on slot 5, which holds
        // inventory slot 10, moves the 5 items into backpack slot 1.
        Creatures.GAME.clickSlot(4, false);
        Creatures.GAME.clickSlot(0, false);
        Creatures.GAME.clickSlot(5, true);
        ticks(1);
        assertEquals(3, capuchin.inventory.method_5438(0).method_7947());
        assertEquals(5, capuchin.inventory.method_5438(1).method_7947());
        assertTrue(owner.method_31548().method_5438(9).method_7960() && owner.method_31548().method_5438(10).method_7960());
        Creatures.GAME.pressKey(256);
        ticks(1);
        capuchin.method_31472();
    }

    @Test
    void aWildCapuchinClimbsATree() {
        CapuchinEntity capuchin = spawn(ModEntities.CAPUCHIN, 6500.5, 0.5);
        capuchin.field_5974.setSeed(1); // a capuchin that wanders off more than 16 blocks before it thinks of trees finds none
        // A 15 by 10 floor at y 63 around the capuchin, and a six-block column at x 6504 from y 64
        // to 69, about four blocks from it.
        for (int x = 6495; x < 6510; x++) {
            for (int z = -5; z < 5; z++) {
                world().setBlockState(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
            }
        }
        for (int y = 64; y < 70; y++) {
            world().setBlockState(new class_2338(6504, y, 0), class_2246.field_10306.method_9564());
        }
        // Runs up to 600 ticks and stops once the tree state reaches 3; the capuchin must then be
        // at y 69 or higher, the height of the column's top block.
        for (int i = 0; i < 600 && capuchin.getTreeState() < 3; i++) {
            ticks(1);
        }
        assertEquals(3, capuchin.getTreeState());
        assertTrue(capuchin.method_23318() >= 69);
    }
}
