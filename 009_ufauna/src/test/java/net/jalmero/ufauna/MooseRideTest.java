/*
 * Runs one tamed moose through a whole ride in a single test. The owner saddles it, mounts it with
 * an empty-hand click, steers it forward for 20 ticks, sets off a half-strength jump-key charge
 * into a leaf block and a snail, then shears the saddle off. Each step needs the one before it:
 * the saddle must be on before the mount click, and the owner must be seated before rideJump is
 * accepted. The Creatures helpers supply the world, spawning, clicks and ticking.
 */
package net.jalmero.ufauna;

import static net.jalmero.ufauna.Creatures.click;
import static net.jalmero.ufauna.Creatures.spawn;
import static net.jalmero.ufauna.Creatures.ticks;
import static net.jalmero.ufauna.Creatures.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.MooseEntity;
import net.jalmero.ufauna.entity.custom.SnailEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class MooseRideTest {
    @Test
    void aTamedSaddledMooseIsRiddenChargesOnTheJumpKeyAndLosesItsSaddleToShears() {
        class_3222 owner = Creatures.GAME.join(0);
        owner.method_5814(7000, 64, -2);
        MooseEntity moose = spawn(ModEntities.MOOSE, 7000.5, 0.5);
        moose.setTamed(true);
        moose.setOwner(owner.method_5667());

        // Saddling needs the moose tamed and owned, which the lines above set up; the count check
        // shows the main-hand stack is left holding 15.
        click(owner, moose, class_1802.field_8175);
        assertTrue(moose.hasSaddle());
        assertEquals(15, owner.method_5998(class_1268.field_5808).method_7947());
        // An empty-hand click by the owner on the saddled moose mounts it, and both sides of the
        // link are checked: the owner's vehicle and the moose's controlling passenger.
        click(owner, moose, null);
        assertSame(moose, owner.method_5854());
        assertSame(owner, moose.method_5642());

        // The rider presses forward: the moose walks the way the rider looks (south at yaw 0).
        owner.field_6250 = 1.0F;
        ticks(20);
        // Forward input is cleared after the 20 ticks so later ticks don't keep the moose walking;
        // by then it must be more than 2 blocks along z from its start at 0.5.
        owner.field_6250 = 0.0F;
        assertTrue(moose.method_23321() > 2, "moved to " + moose.method_23321());

        // The jump key, let go half charged, starts a charge of 100 ticks that breaks leaves and knocks back what it meets.
        double z = moose.method_23321();
        // The leaves and the snail go at the moose's current x, one block further along z, so the
        // charge meets both on its first tick.
        class_2338 leaves = class_2338.method_49637(moose.method_23317(), 65, z + 1);
        world().setBlockState(leaves, class_2246.field_10503.method_9564());
        SnailEntity snail = spawn(ModEntities.SNAIL, moose.method_23317(), z + 1);
        float health = snail.method_6032();
        // rideJump at strength 0.5 must be accepted, and a single tick must be enough to clear the
        // leaves, hurt the snail and give it a z velocity above 0.3.
        assertTrue(Creatures.GAME.rideJump(owner, 0.5F));
        assertTrue(moose.isCharging());
        ticks(1);
        assertTrue(world().method_8320(leaves).method_26215());
        assertTrue(snail.method_6032() < health);
        assertTrue(snail.method_18798().field_1350 > 0.3, "pushed " + snail.method_18798());

        // Shears take the saddle off and drop it as an item entity; the last check wants that item
        // within 3 blocks of the moose, which is a squared distance under 9.
        click(owner, moose, class_1802.field_8868);
        assertFalse(moose.hasSaddle());
        assertTrue(world().entities.stream().anyMatch(e -> e instanceof class_1542 i && i.method_6983().method_7909() == class_1802.field_8175
                && e.method_5858(moose) < 9));
    }
}
