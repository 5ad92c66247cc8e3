/*
 * Checks taming and ownership for every creature in the table of Tameable records. The first test
 * gives each entry its own stretch of x, 100 blocks apart. There it clicks the taming item until
 * the pet is tamed, then checks healing, the sit toggle and breeding; for barn owls breeding is
 * judged by a baby inside a log hallow rather than by a baby entity. The second test checks that a
 * tamed fennec keeps its owner's UUID and ignores a player who joins after the owner has left.
 */
package net.jalmero.ufauna;

import static net.jalmero.ufauna.Creatures.click;
import static net.jalmero.ufauna.Creatures.spawn;
import static net.jalmero.ufauna.Creatures.ticks;
import static net.jalmero.ufauna.Creatures.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.BarnOwlHallow;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.SittableAnimal;
import net.jalmero.ufauna.entity.custom.TameableAnimal;
import net.jalmero.ufauna.item.ModItems;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class TamingTest {
    /** A tameable: its taming item (given to a baby where only babies take it), healing item and breeding item. */
    record Tameable(class_1299<? extends class_1429> type, class_1935 tame, boolean babyTames, class_1935 heal, class_1935 breed) {
    }

    /**
     * A null heal item, as in the snow leopard row, skips the healing check for that creature; the
     * order of the rows fixes each creature's x, starting at 3100.
     */
    private static final List<Tameable> TAMEABLES = List.of(
            new Tameable(ModEntities.TIGER, ModItems.RAW_BIRD_LEG, true, ModItems.RAW_BIRD_LEG, ModItems.RAW_VENISON),
            new Tameable(ModEntities.SNOWLEOPARD, class_1802.field_8103, true, null, class_1802.field_8748),
            new Tameable(ModEntities.FENNEC, ModItems.RAW_SNAIL_MEAT, false, ModItems.RAW_SNAIL_MEAT, class_1802.field_8680),
            new Tameable(ModEntities.BLACKBEAR, class_1802.field_20414, true, class_1802.field_20414, class_1802.field_16998),
            new Tameable(ModEntities.CAPUCHIN, class_1802.field_8597, false, class_1802.field_8116, class_1802.field_8116),
            new Tameable(ModEntities.MOOSE, class_1802.field_17516, false, class_1802.field_17517, class_1802.field_17536),
            new Tameable(ModEntities.BARNOWL, class_1802.field_8073, true, class_1802.field_8504, class_1802.field_8504),
            new Tameable(ModEntities.TOUCAN, class_1802.field_8497, false, class_1802.field_46250, class_1802.field_46250));

    @Test
    void eachTameableIsTamedHealedBredAndSitsByItsItems() {
        class_3222 player = Creatures.GAME.join(0);
        int x = 3000;
        for (Tameable t : TAMEABLES) {
            x += 100;
            class_1429 pet = spawn(t.type(), x, 0);
            // Rows whose taming item works only on babies are spawned as babies; once tamed they
            // are made adults again, so healing and breeding act on an adult.
            pet.method_7217(t.babyTames());
            int tries = 0;
            // The short-circuit leaves tries equal to the clicks made, so the assertion below
            // needs taming within 49 clicks; a pet still untamed after 50 clicks leaves tries at
            // 51.
            while (!((TameableAnimal) pet).isTamed() && tries++ < 50) {
                click(player, pet, t.tame());
            }
            assertTrue(tries > 0 && tries < 50, pet.getClass().getSimpleName());
            assertEquals(player.method_5667(), ((TameableAnimal) pet).getOwnerUuid());
            pet.method_7217(false);

            if (t.heal() != null) {
                // Where the food also breeds, the first one puts an adult in love and the next heals it.
                pet.method_6033(pet.method_6063() - 1);
                for (int i = 0; i < 2 && pet.method_6032() == pet.method_6063() - 1; i++) {
                    click(player, pet, t.heal());
                }
                assertTrue(pet.method_6032() > pet.method_6063() - 1, pet.getClass().getSimpleName() + " healed");
            }
            // Only SittableAnimal creatures are checked, and an empty-hand click by the owner must
            // flip the sitting state, whichever way it was.
            if (pet instanceof SittableAnimal sittable) {
                boolean sitting = sittable.isSitting();
                click(player, pet, null);
                assertNotEquals(sitting, sittable.isSitting(), pet.getClass().getSimpleName() + " sits");
            }

            // Two untamed adults side by side fed the breeding item, the player beside them, make a baby.
            player.method_5814(x + 50, 64, 3);
            // Two fresh untamed adults at x+50 and x+51 do the breeding, not the tamed pet, which
            // the baby count below leaves out.
            class_1429 a = spawn(t.type(), x + 50, 0);
            class_1429 b = spawn(t.type(), x + 51, 0);
            click(player, a, t.breed());
            click(player, b, t.breed());
            assertTrue(a.method_6479() && b.method_6479(), pet.getClass().getSimpleName() + " in love");
            if (t.type() == ModEntities.BARNOWL) {
                // Owls raise their young in a hallow cut into a log of a tree beside them.
                for (int y = 62; y < 68; y++) {
                    world().setBlockState(new class_2338(x + 52, y, 0), class_2246.field_10010.method_9564());
                }
            }
            // Both adults get 80 ticks to breed before the world is searched.
            ticks(80);
            // A baby counts when it is of the same type, is not the tamed pet, and lies within 10
            // blocks of a (a squared distance below 100); every creature except the owl must have
            // exactly one.
            long babies = world().entities.stream().filter(e -> e.method_5864() == t.type() && e != pet
                    && ((class_1429) e).method_6109() && e.method_5858(a) < 100).count();
            if (t.type() == ModEntities.BARNOWL) {
                // The owls' young waits in a hallow they cut into the log.
                int logX = x + 52;
                // Only the six blocks of the log column, y 62 to 67 at x+52, are searched, and one
                // of them must be the hallow block with BABY_INSIDE set.
                assertTrue(IntStream.range(62, 68).mapToObj(y -> world().method_8320(new class_2338(logX, y, 0)))
                        .anyMatch(s -> s.method_27852(ModBlocks.BARNOWL_HALLOW) && s.method_11654(BarnOwlHallow.BABY_INSIDE)));
            } else {
                assertEquals(1, babies, pet.getClass().getSimpleName() + " baby");
            }
        }
    }

    @Test
    void aPlayerWhoJoinsAfterTheOwnerLeftOwnsNoneOfItsPets() {
        class_3222 owner = Creatures.GAME.join(0);
        class_1429 pet = spawn(ModEntities.FENNEC, 3050, 0);
        // Tames the fennec with the same item and 50-click limit that its row in the table uses.
        for (int i = 0; i < 50 && !((TameableAnimal) pet).isTamed(); i++) {
            click(owner, pet, ModItems.RAW_SNAIL_MEAT);
        }
        assertEquals(owner.method_5667(), ((TameableAnimal) pet).getOwnerUuid());
        Creatures.GAME.leave(owner);
        class_3222 newcomer = Creatures.GAME.join(0);
        // After the owner leaves, the newcomer's empty-hand click must not toggle sitting and must
        // not make the newcomer the owner.
        boolean sitting = ((SittableAnimal) pet).isSitting();
        click(newcomer, pet, null);
        assertEquals(sitting, ((SittableAnimal) pet).isSitting());
        assertNotEquals(newcomer.method_5667(), ((TameableAnimal) pet).getOwnerUuid());
    }
}
