/*
 * Checks the edge cases behind the jobs in JobsTest: what the accessory slot accepts and gives
 * back, when using or shift-clicking an elytra does nothing, when gliding may start, how an
 * experience orb is split between worn gear, what happens on death, and where rendering and the
 * server stop. It shares one started GAME, as JobsTest does. Tests that change a gamerule or
 * GAME.player put them back, and the death test resets its gamerule in a finally block so the
 * gamerule is reset even if the test fails.
 */
package com.milelor.elytraslot;

import static com.milelor.elytraslot.Stacks.chestplate;
import static com.milelor.elytraslot.Stacks.elytra;
import static com.milelor.elytraslot.Stacks.enchanted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.util.List;
import java.util.Optional;
import net.minecraft.class_10192;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2873;
import net.minecraft.class_3222;
import net.minecraft.class_481;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_9334;
import net.minecraft.class_9701;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, grouped by job. */
class RulesTest {
    static final Game GAME = Game.start();

    @Test
    void theAccessorySlotTakesOneChestGliderAndKeepsABindingCursedOne() {
        class_3222 player = GAME.join(0);
        class_1735 slot = player.field_7498.field_7761.get(46);
        class_1799 headGlider = elytra();
        // Both refused stacks differ from elytra(): the chestplate lacks the field_54197
        // component, and headGlider declares equippable slot field_6169 instead of field_6174.
        headGlider.method_57379(class_9334.field_54196, new class_10192(class_1304.field_6169, Stacks.ELYTRA_SOUND, Optional.empty()));
        assertFalse(slot.method_7680(chestplate()));
        assertFalse(slot.method_7680(headGlider));
        // With an elytra already in the chest slot, the accessory slot refuses a second one.
        player.equipStack(class_1304.field_6174, elytra());
        assertFalse(slot.method_7680(elytra()));

        // With a field_51656 enchantment in the slot, method_7674 returns false for the player,
        // and true only after the player is put in creative.
        slot.method_7673(enchanted(elytra(), class_9701.field_51656));
        assertFalse(slot.method_7674(player));
        player.setCreative(true);
        assertTrue(slot.method_7674(player));
    }

    @Test
    void equippingAnElytraFailsWithOneInTheChestAndTheChestSlotRefusesASecond() {
        class_3222 player = GAME.join(0);
        class_1799 held = elytra();
        player.method_6122(class_1268.field_5808, held);
        player.equipStack(class_1304.field_6174, elytra());
        // Use is refused with field_5814: the held count stays 1 and the accessory stays empty.
        assertSame(class_1269.field_5814, GAME.useItem(player, class_1268.field_5808));
        assertEquals(1, held.method_7947());
        assertTrue(ElytraSlotUtil.getAccessoryElytra(player).method_7960());

        class_3222 other = GAME.join(0);
        class_1735 chestSlot = other.field_7498.field_7761.get(6);
        // A fresh player's chest slot (6) accepts an elytra. Equipping one through its equippable
        // component consumes it but leaves the chest empty; after that the chest slot refuses
        // another elytra and still takes a chestplate.
        assertTrue(chestSlot.method_7680(elytra()));
        class_1799 single = elytra();
        class_10192 equippable = single.method_58694(class_9334.field_54196);
        assertSame(class_1269.field_5812, equippable.method_64018(single, other));
        assertTrue(single.method_7960());
        assertTrue(other.method_6118(class_1304.field_6174).method_7960());
        assertFalse(chestSlot.method_7680(elytra()));
        assertTrue(chestSlot.method_7680(chestplate()));

        class_1799 plate = chestplate();
        other.method_6122(class_1268.field_5810, plate);
        // A chestplate used from the off hand still goes into the chest slot.
        assertSame(class_1269.field_5812, GAME.useItem(other, class_1268.field_5810));
        assertSame(plate.method_7909(), other.method_6118(class_1304.field_6174).method_7909());
    }

    @Test
    void shiftClickLeavesTheElytraWhenTheSlotIsTakenOrTheChestHoldsOneOrItIsCursed() {
        class_3222 player = GAME.join(0);
        class_1799 elytra = elytra();
        player.method_31548().method_5447(10, elytra);
        ElytraSlotUtil.setAccessoryElytra(player, elytra());
        // A taken accessory slot makes the shift-click return empty, and the same instance stays
        // at index 10.
        assertTrue(player.field_7498.method_7601(player, 10).method_7960());
        assertSame(elytra, player.method_31548().method_5438(10));

        ElytraSlotUtil.setAccessoryElytra(player, class_1799.field_8037);
        // An elytra in the chest also blocks the move, even though the accessory slot is now
        // empty.
        player.equipStack(class_1304.field_6174, elytra());
        player.field_7498.method_7601(player, 10);
        assertSame(elytra, player.method_31548().method_5438(10));

        class_1799 cursed = enchanted(elytra(), class_9701.field_51656);
        ElytraSlotUtil.setAccessoryElytra(player, cursed);
        // A stack with the field_51656 effect is not moved out by a shift-click.
        player.field_7498.method_7601(player, 46);
        assertSame(cursed, ElytraSlotUtil.getAccessoryElytra(player));
    }

    @Test
    void noGlidingOnTheGroundOrLevitatingAndTheClientKeepsTheFlag() {
        class_3222 player = GAME.join(0);
        ElytraSlotUtil.setAccessoryElytra(player, elytra());
        // No gliding while on the ground, nor while the field_5902 effect is active.
        player.method_24830(true);
        assertFalse(player.checkGliding());
        player.method_24830(false);
        player.method_6092(new class_1293(class_1294.field_5902, 100, 0));
        assertFalse(player.checkGliding());

        class_746 me = GAME.client.field_1724;
        ElytraSlotUtil.setAccessoryElytra(GAME.player, elytra());
        // The client copy keeps gliding true through 20 grounded ticks with flag 7 set, and its
        // accessory takes no damage.
        me.method_5729(7, true);
        me.method_24830(true);
        for (int i = 0; i < 20; i++) {
            GAME.tick();
        }
        assertTrue(me.isGliding());
        assertEquals(0, ElytraSlotUtil.getAccessoryElytra(me).method_7919());
        // Clears the flag, the ground state and the accessory so later client tests are
        // unaffected.
        me.method_5729(7, false);
        me.method_24830(false);
        ElytraSlotUtil.setAccessoryElytra(GAME.player, class_1799.field_8037);
        GAME.tick();
    }

    @Test
    void orbsMendWornGearFirstAndGiveAllExperienceWhenNothingIsDamaged() {
        class_3222 player = GAME.join(0);
        class_1799 plate = enchanted(chestplate(), class_9701.field_51652);
        plate.method_7974(4);
        player.equipStack(class_1304.field_6174, plate);
        class_1799 elytra = enchanted(elytra(), class_9701.field_51652);
        elytra.method_7974(4);
        ElytraSlotUtil.setAccessoryElytra(player, elytra);
        // Trace: a 1-point orb repairs the mending chestplate from 4 to 3, and the elytra keeps
        // its 4 damage.
        new class_1303(player.method_73183(), 0, 0, 0, 1).onPlayerCollision(player);
        assertEquals(3, plate.method_7919());
        assertEquals(4, elytra.method_7919());

        class_3222 other = GAME.join(0);
        // With nothing damaged, all 5 points of the orb go to totalExperience.
        ElytraSlotUtil.setAccessoryElytra(other, enchanted(elytra(), class_9701.field_51652));
        new class_1303(other.method_73183(), 0, 0, 0, 5).onPlayerCollision(other);
        assertEquals(5, other.totalExperience);
    }

    @Test
    void onDeathKeepInventoryKeepsTheElytraAndVanishingRemovesIt() {
        class_3222 player = GAME.join(0);
        class_1799 kept = elytra();
        ElytraSlotUtil.setAccessoryElytra(player, kept);
        // Turns on gamerule field_19389 for this one death.
        player.method_51469().method_64395().set(class_1928.field_19389, true);
        try {
            player.method_64397(player.method_51469(), new class_1282(null), 1000);
        } finally {
            player.method_51469().method_64395().set(class_1928.field_19389, false);
        }
        assertSame(kept, ElytraSlotUtil.getAccessoryElytra(player));
        assertFalse(JobsTest.dropped(player.method_73183(), kept));

        class_3222 other = GAME.join(0);
        // With the field_51655 effect, the elytra leaves the slot on death and is not dropped.
        class_1799 vanishing = enchanted(elytra(), class_9701.field_51655);
        ElytraSlotUtil.setAccessoryElytra(other, vanishing);
        other.method_64397(other.method_51469(), new class_1282(null), 1000);
        assertTrue(ElytraSlotUtil.getAccessoryElytra(other).method_7960());
        assertFalse(JobsTest.dropped(other.method_73183(), vanishing));
    }

    @Test
    void renderingSkipsAChestElytraAndOtherTabsAndTheServerIgnoresSlotsPastTheMenu() {
        // A chestplate in the accessory slot draws no wings at all.
        ElytraSlotUtil.setAccessoryElytra(GAME.player, chestplate());
        GAME.tick();
        assertEquals(List.of(), JobsTest.drawnPlayer(true));

        ElytraSlotUtil.setAccessoryElytra(GAME.player, elytra());
        GAME.player.equipStack(class_1304.field_6174, elytra());
        GAME.tick();
        // With elytras in both the chest and the accessory, exactly one wing submission is made,
        // and it uses the elytra asset texture, not a cape.
        assertEquals(List.of("minecraft:textures/entity/equipment/wings/elytra.png"), JobsTest.drawnPlayer(true));
        ElytraSlotUtil.setAccessoryElytra(GAME.player, class_1799.field_8037);
        GAME.player.equipStack(class_1304.field_6174, class_1799.field_8037);
        GAME.tick();

        class_481 creative = new class_481(GAME.client.field_1724);
        GAME.client.method_1507(creative);
        // On the TOOLS tab nothing is drawn at the accessory's position of origin + (126, 19).
        creative.method_2466(class_7706.TOOLS);
        assertFalse(GAME.render().drawn.stream().anyMatch(d -> d.x() == creative.field_2776 + 126 && d.y() == creative.field_2800 + 19));
        GAME.client.method_1507(null);

        class_3222 player = GAME.join(0);
        class_1799 accessory = ElytraSlotUtil.getAccessoryElytra(player);
        player.setCreative(true);
        // Index 47 is one past the 47-slot menu, so this packet leaves the accessory as the same
        // instance.
        player.field_13987.method_12070(new class_2873(47, elytra()));
        assertSame(accessory, ElytraSlotUtil.getAccessoryElytra(player));
    }
}
