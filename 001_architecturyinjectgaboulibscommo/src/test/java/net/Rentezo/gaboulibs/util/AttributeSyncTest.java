/*
 * Checks AttributeSync.syncMaxHealth on players joined to a started Game. A player whose
 * method_6032 value starts at 20 above a maximum of 10 ends at 10, and one at 7 stays at 7. The
 * first player's connection gets exactly one class_2781 packet, which names that player and
 * carries only the class_5134.field_23716 attribute at 10. A null player must not throw, and
 * PlatformMethods must report "fabric".
 */
package net.Rentezo.gaboulibs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import architectury_inject_gaboulibs_common_fa500b0a318b4c779df97c371db6de05_57bfdfe15ef002ab2c11eb3bf6e9742fa2be60635cab6c5cd1e1dc359a213814gaboulibscommon14devjar.PlatformMethods;
import host.Game;
import net.minecraft.class_2781;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

class AttributeSyncTest {
    private final Game game = Game.start();

    /**
     * Each call joins a new player, so the two players compared in the first test have separate
     * connections and separate sent lists.
     */
    private class_3222 playerWith(float health, double max) {
        class_3222 player = game.join(0);
        player.method_6033(health);
        player.method_6127().method_45329(class_5134.field_23716).method_6192(max);
        return player;
    }

    @Test
    void healthAboveMaxIsLoweredHealthBelowIsKeptAndTheMaxIsSentInOnePacket() {
        class_3222 player = playerWith(20, 10);
        class_3222 below = playerWith(7, 10);
        AttributeSync.syncMaxHealth(player);
        AttributeSync.syncMaxHealth(below);
        assertEquals(10, player.method_6032());
        assertEquals(7, below.method_6032());
        assertEquals(1, player.field_13987.sent.size());
        class_2781 packet = (class_2781) player.field_13987.sent.getFirst();
        assertEquals(player.method_5628(), packet.method_11937());
        assertEquals(1, packet.method_11938().size());
        assertEquals(class_5134.field_23716, packet.method_11938().getFirst().method_6198());
        assertEquals(10, packet.method_11938().getFirst().method_6194());
    }

    @Test
    void nullPlayerDoesNothing() {
        assertDoesNotThrow(() -> AttributeSync.syncMaxHealth(null));
    }

    @Test
    void platformIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
