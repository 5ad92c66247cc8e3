/*
 * Tests carrying a tamed toucan on its owner's shoulder, read through the ToucanHolder view of the
 * player. pickUp does the sneak click and checks that the toucan has left the world's entity list
 * while the holder reports it, name included. carried finds the owner's toucan back in the world
 * by owner UUID after it is set down. The first test sets it down by crouching on the ground, by
 * taking damage and by leaving, picking it up again between each; the second checks that a carried
 * toucan survives writing and reading the player's data.
 */
package net.jalmero.ufauna;

import static net.jalmero.ufauna.Creatures.click;
import static net.jalmero.ufauna.Creatures.spawn;
import static net.jalmero.ufauna.Creatures.ticks;
import static net.jalmero.ufauna.Creatures.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.ToucanEntity;
import net.jalmero.ufauna.entity.custom.ToucanHolder;
import net.minecraft.class_11372;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class ToucanShoulderTest {
    /**
     * Returns the first toucan in the world whose owner UUID matches the owner's, or null when
     * there is none, as while it is carried.
     */
    private static ToucanEntity carried(class_3222 owner) {
        return world().entities.stream().filter(e -> e instanceof ToucanEntity t && owner.method_5667().equals(t.getOwnerUuid()))
                .map(e -> (ToucanEntity) e).findFirst().orElse(null);
    }

    /** The owner sneak-clicks its tamed toucan: it leaves the world and sits on the owner's shoulder, its name kept. */
    private static void pickUp(class_3222 owner, ToucanEntity toucan) {
        owner.method_5660(true);
        click(owner, toucan, null);
        // Sneaking is turned off right after the click, because crouching on the ground while
        // carrying is what sets the toucan down.
        owner.method_5660(false);
        assertFalse(world().entities.contains(toucan));
        assertTrue(((ToucanHolder) owner).cubeanimals$hasToucan());
        assertEquals("Pico", ((ToucanHolder) owner).cubeanimals$getToucanName());
        ticks(61); // the pick-up cooldown
    }

    @Test
    void theOwnerCarriesItsToucanUntilCrouchingGettingHurtOrLeaving() {
        class_3222 owner = Creatures.GAME.join(0);
        owner.method_5814(5000, 64, 0);
        ToucanEntity toucan = spawn(ModEntities.TOUCAN, 5001, 0);
        toucan.setTamed(true);
        toucan.setOwner(owner.method_5667());
        toucan.method_5665(class_2561.method_43470("Pico"));

        pickUp(owner, toucan);
        // Crouching while on the ground for one tick sets the toucan down; it comes back with its
        // name at y 65.2, which is 1.2 above the owner's 64.
        owner.method_5660(true);
        owner.method_24830(true);
        ticks(1);
        owner.method_5660(false);
        ToucanEntity down = carried(owner);
        assertFalse(((ToucanHolder) owner).cubeanimals$hasToucan());
        assertEquals("Pico", down.method_5797().getString());
        assertEquals(65.2, down.method_23318(), 1e-9);

        pickUp(owner, down);
        // Any 2 damage to the owner drops the toucan by the next tick, and carried then finds it
        // in the world again.
        owner.method_64397(world(), owner.method_48923().method_48812(null), 2.0F);
        ticks(1);
        assertFalse(((ToucanHolder) owner).cubeanimals$hasToucan());
        down = carried(owner);

        pickUp(owner, down);
        // Leaving the game puts the toucan back into the world, still tamed.
        Creatures.GAME.leave(owner);
        assertFalse(((ToucanHolder) owner).cubeanimals$hasToucan());
        assertTrue(carried(owner).isTamed());
    }

    @Test
    void anUnnamedCarriedToucanIsStillCarriedAfterASaveAndRead() {
        class_3222 owner = Creatures.GAME.join(0);
        owner.method_5814(5100, 64, 0);
        ToucanEntity toucan = spawn(ModEntities.TOUCAN, 5101, 0);
        toucan.setTamed(true);
        toucan.setOwner(owner.method_5667());
        owner.method_5660(true);
        click(owner, toucan, null);
        owner.method_5660(false);
        // The carrying player is written out and read into a new player object; this toucan has no
        // custom name, so the carried state must not depend on having one.
        class_11372 saved = new class_11372();
        owner.method_5786(saved);
        class_3222 read = new class_3222(Creatures.GAME.server, world());
        read.method_5651(saved.toReadView());
        assertTrue(((ToucanHolder) read).cubeanimals$hasToucan());
        Creatures.GAME.leave(owner);
    }
}
