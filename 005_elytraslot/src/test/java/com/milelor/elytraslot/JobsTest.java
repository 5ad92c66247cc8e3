/*
 * Drives the mod end to end through the host's simulated game, covering both the server and client
 * sides. GAME is started once and shared by every test here. Most server-side tests join a fresh
 * player with GAME.join(0). The client-side tests work on GAME.player and GAME.client instead, so
 * they put the accessory back to the empty stack, the skin back and the open screen back before
 * they return. The helpers read what the host recorded: entities in the world, render submissions,
 * and the draw list of the last frame.
 */
package com.milelor.elytraslot;

import static com.milelor.elytraslot.Stacks.elytra;
import static com.milelor.elytraslot.Stacks.enchanted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.util.List;
import net.minecraft.class_11909;
import net.minecraft.class_12079;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2873;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_481;
import net.minecraft.class_490;
import net.minecraft.class_5712;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_9701;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_563;
import net.minecraft.class_8685;
import org.junit.jupiter.api.Test;

/** Each job from the program's start: the mod loaded and its mixins applied by the host. */
class JobsTest {
    /**
     * Started once for the class, so anything one test leaves in the world or on GAME.player is
     * seen by the tests that run after it.
     */
    static final Game GAME = Game.start();

    /**
     * Matches by item rather than by stack, because Stacks.elytra makes a new item on each call;
     * an elytra dropped by another test in the same world therefore never matches.
     */
    static boolean dropped(class_1937 world, class_1799 stack) {
        return world.entities.stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_7909() == stack.method_7909());
    }

    @Test
    void theInventoryMenuHasTheAccessorySlot() {
        class_3222 player = GAME.join(0);
        // The menu is expected to have 47 slots, and index 46 is the last one; the assertions
        // below treat it as the accessory slot.
        class_1735 slot = player.field_7498.field_7761.get(46);
        assertEquals(47, player.field_7498.field_7761.size());
        assertEquals("elytraslot:container/slot/elytra", slot.method_7679().toString());
        class_1799 elytra = elytra();
        assertTrue(slot.method_7680(elytra));
        // Placing through the slot must both store the stack as the accessory and record an equip
        // change for field_6174, the same slot that Stacks.elytra declares.
        slot.method_7673(elytra);
        assertSame(elytra, ElytraSlotUtil.getAccessoryElytra(player));
        assertSame(elytra, slot.method_7677());
        assertEquals(class_1304.field_6174, player.equipChanges.getLast().slot());
        assertSame(elytra, player.equipChanges.getLast().newStack());
    }

    @Test
    void rightClickingAnElytraPutsItInTheAccessorySlot() {
        class_3222 player = GAME.join(0);
        class_1799 held = elytra();
        // A count of 2 makes the split visible: exactly one item leaves the hand (2 to 1) and the
        // accessory ends with count 1.
        held.method_7939(2);
        class_1799 old = elytra();
        // The elytra already in the slot is swapped out to the first inventory index, 0, which is
        // checked below.
        ElytraSlotUtil.setAccessoryElytra(player, old);
        player.method_6122(class_1268.field_5808, held);

        assertSame(class_1269.field_5812, GAME.useItem(player, class_1268.field_5808));
        assertEquals(1, held.method_7947());
        assertEquals(1, ElytraSlotUtil.getAccessoryElytra(player).method_7947());
        assertSame(held.method_7909(), ElytraSlotUtil.getAccessoryElytra(player).method_7909());
        assertSame(old.method_7909(), player.method_31548().method_5438(0).method_7909());
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(held.method_7909())));
        assertSame(Stacks.ELYTRA_SOUND.comp_349(), player.method_73183().sounds.getLast().sound());

        // With the inventory full, the displaced elytra is dropped instead.
        class_1799 displaced = ElytraSlotUtil.getAccessoryElytra(player);
        // Fills all 36 inventory indexes so the swapped-out elytra has nowhere to go and must be
        // dropped in the world.
        for (int i = 0; i < 36; i++) {
            player.method_31548().method_5447(i, Stacks.chestplate());
        }
        player.method_6122(class_1268.field_5808, elytra());
        assertSame(class_1269.field_5812, GAME.useItem(player, class_1268.field_5808));
        assertTrue(dropped(player.method_73183(), displaced));
    }

    @Test
    void shiftClickMovesAnElytraIntoTheAccessorySlotAndBack() {
        class_3222 player = GAME.join(0);
        class_1799 elytra = elytra();
        player.method_31548().method_5447(10, elytra);

        // A shift-click on index 10 returns a stack of the moved item and leaves index 10 empty.
        assertSame(elytra.method_7909(), player.field_7498.method_7601(player, 10).method_7909());
        assertSame(elytra.method_7909(), ElytraSlotUtil.getAccessoryElytra(player).method_7909());
        assertTrue(player.method_31548().method_5438(10).method_7960());

        // A shift-click on the accessory slot (46) sends the elytra back, and the assertion
        // expects it at index 9, not at the index 10 it came from.
        player.field_7498.method_7601(player, 46);
        assertTrue(ElytraSlotUtil.getAccessoryElytra(player).method_7960());
        assertSame(elytra.method_7909(), player.method_31548().method_5438(9).method_7909());
    }

    @Test
    void glidingWithAnAccessoryElytraCostsOneDurabilityEvery20Ticks() {
        class_3222 player = GAME.join(0);
        class_1799 elytra = elytra();
        ElytraSlotUtil.setAccessoryElytra(player, elytra);

        // Gliding starts at once. Damage is still 0 after 19 ticks and becomes 1 on the 20th, and
        // exactly two field_28158 game events are counted over those 20 ticks.
        assertTrue(player.checkGliding());
        for (int i = 0; i < 19; i++) {
            GAME.tick();
        }
        assertEquals(0, elytra.method_7919());
        GAME.tick();
        assertEquals(1, elytra.method_7919());
        assertEquals(2, player.gameEvents.stream().filter(e -> e == class_5712.field_28158).count());

        // Putting the player on the ground ends gliding by the next tick.
        player.method_24830(true);
        GAME.tick();
        assertFalse(player.isGliding());
    }

    @Test
    void experienceOrbsMendTheAccessoryElytra() {
        class_3222 player = GAME.join(0);
        class_1799 elytra = enchanted(elytra(), class_9701.field_51652);
        // Mending trace: 4 damage plus a 5-point orb. Damage ends at 0 and 1 point is left as
        // experience, so the host repairs one durability per point (5 − 4 = 1).
        elytra.method_7974(4);
        ElytraSlotUtil.setAccessoryElytra(player, elytra);

        new class_1303(player.method_73183(), 0, 0, 0, 5).onPlayerCollision(player);
        assertEquals(0, elytra.method_7919());
        assertEquals(1, player.totalExperience);
    }

    @Test
    void onDeathTheAccessoryElytraDrops() {
        class_3222 player = GAME.join(0);
        class_1799 elytra = elytra();
        ElytraSlotUtil.setAccessoryElytra(player, elytra);

        // 1000 damage is enough to kill, so the death path runs.
        player.method_64397(player.method_51469(), new class_1282(null), 1000);
        assertTrue(dropped(player.method_73183(), elytra));
        assertTrue(ElytraSlotUtil.getAccessoryElytra(player).method_7960());
    }

    /** The textures the frame drew the player's wings (the elytra model) with, or else its other parts, seen in third person. */
    static List<String> drawnPlayer(boolean wings) {
        // Third person is on for one render only and is switched back, so later renders in other
        // tests are unchanged.
        GAME.client.field_1690.thirdPerson = true;
        GAME.render();
        GAME.client.field_1690.thirdPerson = false;
        // Keeps the submissions whose model is a class_563 when wings is true, and all the others
        // when it is false. Submissions without a layer carry no texture and are skipped.
        return GAME.client.worldQueue.submitted.stream().filter(s -> s.what() instanceof class_563 == wings && s.layer() != null)
                .map(s -> s.layer().texture.toString()).toList();
    }

    @Test
    void renderingDrawsTheAccessoryWingsAndTheSlotPanels() {
        // Before the accessory is set, the cape texture appears on the player's other parts. With
        // an accessory elytra, the cape texture is the only wing texture drawn, and it is gone
        // from the body.
        GAME.client.field_1724.skin = new class_8685(new class_12079.class_12081(class_2960.method_60655("minecraft", "cape")), null);
        GAME.tick();
        assertTrue(drawnPlayer(false).contains("minecraft:cape"));
        ElytraSlotUtil.setAccessoryElytra(GAME.player, elytra());
        GAME.tick();
        assertEquals(List.of("minecraft:cape"), drawnPlayer(true));
        assertFalse(drawnPlayer(false).contains("minecraft:cape"));
        // Puts the accessory and the skin back, so later client tests start without wings or a
        // cape.
        ElytraSlotUtil.setAccessoryElytra(GAME.player, class_1799.field_8037);
        GAME.client.field_1724.skin = new class_8685(null, null);
        GAME.tick();

        class_490 inventory = new class_490(GAME.client.field_1724);
        GAME.client.method_1507(inventory);
        class_332 drawn = GAME.render();
        // The panel texture is expected 26 pixels left of field_2776 and 7 below field_2800.
        assertTrue(drawn.drawn.stream().anyMatch(d -> d.text().equals("elytraslot:textures/gui/panel.png")
                && d.x() == inventory.field_2776 - 26 && d.y() == inventory.field_2800 + 7));
        // A click at (−20, +10) from the same origin falls inside the panel and does not count as
        // an outside click; a click at (0, 0) does count.
        inventory.method_25402(new class_11909(inventory.field_2776 - 20, inventory.field_2800 + 10), false);
        assertEquals(0, inventory.outsideClicks);
        inventory.method_25402(new class_11909(0, 0), false);
        assertEquals(1, inventory.outsideClicks);

        class_481 creative = new class_481(GAME.client.field_1724);
        GAME.client.method_1507(creative);
        creative.method_2466(class_7706.INVENTORY);
        // In the creative tab the wrapped slot 46 sits at (127, 20), and something is drawn one
        // pixel up and left of that, at origin + (126, 19).
        class_1735 wrapped = creative.method_17577().field_7761.get(46);
        assertEquals(127, wrapped.field_7873);
        assertEquals(20, wrapped.field_7872);
        assertTrue(GAME.render().drawn.stream().anyMatch(d -> d.x() == creative.field_2776 + 126 && d.y() == creative.field_2800 + 19));
        GAME.client.method_1507(null);

        class_3222 player = GAME.join(0);
        class_1799 sent = elytra();
        player.setCreative(true);
        // A creative packet for index 46 stores the very stack that was sent as the accessory.
        player.field_13987.method_12070(new class_2873(46, sent));
        assertSame(sent, ElytraSlotUtil.getAccessoryElytra(player));
    }

    /** What the frame drew in the accessory slot (at -25, 8 in the panel), by kind and text. */
    static List<String> drawnInTheAccessorySlot() {
        // (−25, 8) is the slot's place in the panel. Each entry is "kind text", so an empty slot
        // shows its sprite and a filled one shows the item's name.
        return GAME.render().drawn.stream().filter(d -> d.x() == -25 && d.y() == 8).map(d -> d.kind() + " " + d.text()).toList();
    }

    @Test
    void anElytraClickedIntoTheAccessorySlotIsDrawnThereInsteadOfTheSlotsSpriteAndShiftClickedOut() {
        class_3222 player = GAME.player;
        class_1799 elytra = elytra();
        ElytraSlotUtil.setAccessoryElytra(player, class_1799.field_8037);
        player.method_31548().method_5447(10, elytra);
        GAME.tick();
        // The next assertion checks that this key press opened a class_490 screen.
        GAME.pressKey(69);
        GAME.tick();
        assertTrue(GAME.client.field_1755 instanceof class_490);
        assertEquals(List.of("sprite elytraslot:container/slot/elytra"), drawnInTheAccessorySlot());

        // Two plain clicks: the first picks up the stack in index 10, the second drops it into
        // slot 46.
        GAME.clickSlot(10, false);
        GAME.clickSlot(46, false);
        GAME.tick();
        assertSame(elytra.method_7909(), ElytraSlotUtil.getAccessoryElytra(player).method_7909());
        assertTrue(player.method_31548().method_5438(10).method_7960());
        assertEquals(List.of("item " + elytra.method_7964().getString()), drawnInTheAccessorySlot());

        // A shift-click moves the elytra out to index 9, and the empty-slot sprite is drawn again.
        GAME.clickSlot(46, true);
        GAME.tick();
        assertTrue(ElytraSlotUtil.getAccessoryElytra(player).method_7960());
        assertSame(elytra.method_7909(), player.method_31548().method_5438(9).method_7909());
        assertEquals(List.of("sprite elytraslot:container/slot/elytra"), drawnInTheAccessorySlot());
        GAME.pressKey(256);
    }

    @Test
    void anElytraShiftClickedOrUsedPlaysTheClientsEquipSoundOnce() {
        class_3222 player = GAME.player;
        class_746 me = GAME.client.field_1724;
        // Two ways of equipping are checked: a shift-click from inventory index 10 in the open
        // screen, and using the elytra from the main hand.
        List<Runnable> equips = List.of(() -> {
            player.method_31548().method_5447(10, elytra());
            GAME.tick();
            GAME.pressKey(69);
            GAME.tick();
            GAME.clickSlot(10, true);
            GAME.pressKey(256);
        }, () -> {
            player.method_6122(class_1268.field_5808, elytra());
            GAME.useItem(player, class_1268.field_5808);
        });
        for (Runnable equip : equips) {
            // The slot is emptied before each way, so each one equips into a free slot.
            ElytraSlotUtil.setAccessoryElytra(player, class_1799.field_8037);
            GAME.tick();
            // Counts the client's field_14966 sounds before equipping. Two ticks after equipping,
            // exactly one more must have played.
            long before = me.method_73183().sounds.stream().filter(s -> s.sound() == class_3417.field_14966.comp_349()).count();
            equip.run();
            GAME.tick();
            GAME.tick();
            assertEquals(before + 1, me.method_73183().sounds.stream().filter(s -> s.sound() == class_3417.field_14966.comp_349()).count());
        }
        // Leaves GAME.player with no accessory for the tests after this one.
        ElytraSlotUtil.setAccessoryElytra(player, class_1799.field_8037);
        GAME.tick();
    }
}
