/*
 * Exercises creature behaviour on the server through the Creatures helpers. Each test spawns
 * creatures in its own x range, sets blocks, drops items or joins players, ticks, and then checks
 * held items, attack targets, effects, sleep, positions and blocks. Behaviour left to chance is
 * looped up to a cap until the outcome shows, with the odds stated in comments, and asserted once
 * after the loop. The private helpers add to and read the shared world() that every test acts on.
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

import java.util.List;
import java.util.Map;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.Eagle.NestedFreeFlyGoal;
import net.jalmero.ufauna.entity.custom.AntilopeEntity;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;
import net.jalmero.ufauna.entity.custom.BlackBearEntity;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.entity.custom.EagleEntity;
import net.jalmero.ufauna.entity.custom.FennecEntity;
import net.jalmero.ufauna.entity.custom.KomodoDragonEntity;
import net.jalmero.ufauna.entity.custom.MarmotEntity;
import net.jalmero.ufauna.entity.custom.RattleSnakeEntity;
import net.jalmero.ufauna.entity.custom.RoeDeerEntity;
import net.jalmero.ufauna.entity.custom.SnailEntity;
import net.jalmero.ufauna.entity.custom.TigerEntity;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1355;
import net.minecraft.class_1429;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3715;
import net.minecraft.class_3730;
import net.minecraft.class_3830;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import org.junit.jupiter.api.Test;

class CreatureBehaviourTest {
    private static class_1542 drop(class_1935 item, double x, double z) {
        // The item is a one-count stack at y 64, added with method_8649 and returned to the
        // caller.
        class_1542 stack = new class_1542(world(), x, 64, z, new class_1799(item, 1));
        world().method_8649(stack);
        return stack;
    }

    private static long itemsNear(double x, double z) {
        // Counts item entities less than 4 blocks away on x and on z, a square with y ignored: an
        // item at x + 3.9 counts, one at x + 4 does not.
        return world().entities.stream().filter(e -> e instanceof class_1542 && Math.abs(e.method_23317() - x) < 4 && Math.abs(e.method_23321() - z) < 4).count();
    }

    private static boolean poisoned(class_1309 living) {
        // True when any active effect has the type class_1294.field_5899.
        return living.effects.stream().map(class_1293::effectType).anyMatch(t -> t == class_1294.field_5899);
    }

    @Test
    void theBlackBearHarvestsAndEatsBerriesEatsHoneycombAndGuardsItsCubs() {
        BlackBearEntity bear = spawn(ModEntities.BLACKBEAR, 8000, 0);
        class_2338 bush = new class_2338(8006, 64, 0);
        // The bush starts with class_3830.field_17000 at 3; the loop ticks for up to 200 ticks
        // until that value changes, and it must then be exactly 1 with the bear holding berries.
        world().setBlockState(bush, class_2246.field_16999.method_9564().method_11657(class_3830.field_17000, 3));
        for (int i = 0; i < 200 && world().method_8320(bush).method_11654(class_3830.field_17000) == 3; i++) {
            ticks(1);
        }
        assertEquals(1, world().method_8320(bush).method_11654(class_3830.field_17000));
        assertTrue(bear.isHoldingBerries());
        // 81 more ticks must empty the bear's method_6047 stack.
        ticks(81);
        assertTrue(bear.method_6047().method_7960());

        // Honeycomb dropped at the bear's feet must be taken within one tick and eaten within 81.
        drop(class_1802.field_20414, bear.method_23317(), bear.method_23321());
        ticks(1);
        assertTrue(bear.isHoldingHoney());
        ticks(81);
        assertTrue(bear.method_6047().method_7960() && !bear.isHoldingHoney());

        // A cub made a baby stands 2 blocks away; a player joined 4 blocks off on the other side
        // must become the adult's method_5968 within 2 ticks.
        BlackBearEntity cub = spawn(ModEntities.BLACKBEAR, bear.method_23317() + 2, bear.method_23321());
        cub.method_7217(true);
        class_3222 player = Creatures.GAME.join(0);
        player.method_5814(bear.method_23317() - 4, 64, bear.method_23321());
        ticks(2);
        assertSame(player, bear.method_5968());
        // The player is moved back so it does not stay near other tests' creatures.
        player.method_5814(0, 64, 0);
    }

    @Test
    void theMarmotEatsACookieAndHardtackAndHardtackMayGiveAReward() {
        MarmotEntity marmot = spawn(ModEntities.MARMOT, 8500, 0);
        // The cookie must be taken within one tick, then eaten within 101, leaving no item nearby.
        drop(class_1802.field_8423, 8500, 0);
        ticks(1);
        assertTrue(marmot.isHoldingCookie());
        ticks(101);
        assertTrue(marmot.method_6047().method_7960());
        assertEquals(0, itemsNear(marmot.method_23317(), marmot.method_23321()));
        // One hardtack in five brings nothing back.
        for (int meal = 0; meal < 10 && itemsNear(marmot.method_23317(), marmot.method_23321()) == 0; meal++) {
            drop(ModItems.HARDTACK, marmot.method_23317(), marmot.method_23321());
            ticks(102);
            assertTrue(marmot.method_6047().method_7960());
        }
        // Exactly one item must lie there: the reward, with the hardtack itself eaten.
        assertEquals(1, itemsNear(marmot.method_23317(), marmot.method_23321()));
    }

    @Test
    void aSnailChangesVariantWithItsItemsAndASpawnEggClonesIt() {
        class_3222 player = Creatures.GAME.join(0);
        SnailEntity snail = spawn(ModEntities.SNAIL, 9000, 0);
        snail.method_7217(true);
        // Clicking a baby snail with class_1802.field_8477 sets variant 3 and makes method_6109
        // false.
        click(player, snail, class_1802.field_8477);
        assertEquals(3, snail.getVariant());
        assertFalse(snail.method_6109());
        click(player, snail, ModItems.SNAIL_SPAWN_EGG);
        // The spawn egg adds a second snail at the same spot, and both report variant 3.
        assertEquals(List.of(3, 3), world().entities.stream().filter(e -> e instanceof SnailEntity s && s.method_5858(snail) < 1)
                .map(e -> ((SnailEntity) e).getVariant()).toList());
    }

    @Test
    void theRattlesnakeCoilsRattlesAndBitesAPlayerAndBothVenomousCreaturesPoison() {
        RattleSnakeEntity snake = spawn(ModEntities.RATTLESNAKE, 9500, 0);
        class_3222 player = Creatures.GAME.join(0);
        // With the player 1.5 blocks away, 3 ticks must be enough for the snake to coil, rattle at
        // its own x, target the player and hurt them.
        player.method_5814(9501.5, 64, 0);
        float health = player.method_6032();
        ticks(3);
        assertTrue(snake.isCoiledUp());
        assertTrue(world().sounds.stream().anyMatch(s -> s.sound() == ModSounds.RATTLESNAKE_RATTLE && s.x() == snake.method_23317()));
        assertSame(player, snake.method_5968());
        assertTrue(player.method_6032() < health);
        player.method_5814(0, 64, 0);

        KomodoDragonEntity komodo = spawn(ModEntities.KOMODODRAGON, 9520, 0);
        for (class_1309 biter : List.of(snake, komodo)) {
            class_1309 victim = spawn(ModEntities.BISON, 9540, 0);
            // Each biter gets a fresh bison, set to method_6033(1000) so it lasts up to ten bites;
            // ten bites without venom have odds of (1/5)^10.
            victim.method_6033(1000);
            // One bite in five carries no venom; each bite waits out the victim's hurt time from the last.
            for (int bite = 0; bite < 10 && !poisoned(victim); bite++) {
                ticks(10);
                assertTrue(((net.minecraft.class_1308) biter).method_6121(world(), victim));
            }
            assertTrue(poisoned(victim), biter.getClass().getSimpleName());
        }
    }

    @Test
    void aStrayFollowsItsHerdAndAWolfPanicsTheWholeHerd() {
        RoeDeerEntity lead = spawn(ModEntities.ROEDEER, 10000, 0);
        RoeDeerEntity second = spawn(ModEntities.ROEDEER, 10002, 0);
        RoeDeerEntity stray = spawn(ModEntities.ROEDEER, 10016, 0);
        // The stray starts 16 blocks from the lead and 14 from the second; distances are compared
        // squared, so 64 means 8 blocks.
        for (int i = 0; i < 200 && Math.min(stray.method_5858(lead), stray.method_5858(second)) >= 8 * 8; i++) {
            ticks(1);
        }
        assertTrue(Math.min(stray.method_5858(lead), stray.method_5858(second)) < 8 * 8, "stray at " + stray.method_23317());

        // A wolf near the first of a herd (the others are out of its sight) sends them all to the first one's escape point
        // (within the 3 blocks at which the goal counts it reached).
        List<AntilopeEntity> herd = List.of(spawn(ModEntities.ANTILOPE, 10100, 0), spawn(ModEntities.ANTILOPE, 10108, 2),
                spawn(ModEntities.ANTILOPE, 10114, -2));
        // The wolf stands 15 blocks from the first antilope and 23 and 29 from the others.
        class_1493 wolf = class_1299.field_6055.method_5883(world(), class_3730.field_16465);
        wolf.method_5814(10085, 64, 0);
        world().method_8649(wolf);
        ticks(40);
        // After 40 ticks every antilope must be within 3 blocks (squared 9) of the point 10112.5,
        // 0.5, measured at its own y.
        assertTrue(herd.stream().allMatch(a -> a.method_5649(10112.5, a.method_23318(), 0.5) < 3 * 3),
                "herd at " + herd.stream().map(a -> a.method_23317() + "," + a.method_23321()).toList());
    }

    @Test
    void theFennecSleepsByDayAndASleepArrowPutsItToSleepWhereItStands() {
        FennecEntity wild = spawn(ModEntities.FENNEC, 11000, 0);
        TigerEntity tiger = spawn(ModEntities.TIGER, 11030, 0);
        // A tiger may doze off (one time in four) each time its sleep cooldown runs out.
        for (int i = 0; i < 40 && !tiger.method_6113(); i++) {
            tiger.setSleepingCooldown(0);
            ticks(1);
        }
        assertTrue(wild.method_6113());
        assertTrue(tiger.method_6113());

        // A sleep arrow shot from a bow puts a fennec to sleep even with its shooter close by; asleep, it stays where it is.
        class_3222 owner = Creatures.GAME.join(0);
        FennecEntity shot = spawn(ModEntities.FENNEC, 11100, 0);
        // The fennec at 11100 is shot by a freshly joined owner with a sleep arrow and must be
        // asleep within 3 ticks.
        Creatures.shoot(owner, shot, new class_1799(ModItems.SLEEP_ARROW));
        ticks(3);
        assertTrue(shot.method_6113());
        ticks(10); // what speed it had when it fell asleep runs out
        List<Double> at = List.of(shot.method_23317(), shot.method_23321());
        ticks(100);
        assertTrue(shot.method_6113());
        // 100 ticks asleep must leave x and z exactly where they were.
        assertEquals(at, List.of(shot.method_23317(), shot.method_23321()));
    }

    @Test
    void aTamedFennecTakesOnWhatItsOwnerAttacks() {
        class_3222 owner = Creatures.GAME.join(0);
        owner.method_5814(11500, 64, 0);
        FennecEntity pet = spawn(ModEntities.FENNEC, 11502, 0);
        pet.setTamed(true);
        pet.setOwner(owner.method_5667());
        TigerEntity foe = spawn(ModEntities.TIGER, 11506, 0);
        // Two ticks let the pet settle before the owner's method_6114 on the tiger; one tick later
        // the pet must target that tiger.
        ticks(2);
        owner.method_6114(foe);
        ticks(1);
        assertSame(foe, pet.method_5968());
    }

    @Test
    void crocodilesAndKomodoDragonsEatVenisonAPlayerDropsComeIntoLoveAndAPairLaysAnEgg() {
        class_3222 player = Creatures.GAME.join(0);
        player.setCreative(true); // no prey to them
        for (var type : List.of(ModEntities.CROCODILE, ModEntities.KOMODODRAGON)) {
            // Crocodiles pair at 13500 and komodo dragons at 13600, one block apart.
            int x = type == ModEntities.CROCODILE ? 13500 : 13600;
            List<? extends class_1429> pair = List.of(spawn(type, x, 0), spawn(type, x + 1, 0));
            ticks(1); // an adult's first tick may lay an egg
            class_2248 egg = type == ModEntities.CROCODILE ? ModBlocks.CROCODILE_EGG : ModBlocks.KOMODODRAGON_EGG;
            // the eggs around the pair (an egg laid elsewhere in an earlier test may hatch meanwhile)
            java.util.function.IntSupplier eggsHere = () -> (int) world().findBlocks(s -> s.method_26204() == egg).stream()
                    .filter(pos -> Math.abs(pos.method_10263() - x) < 100).count();
            // The count is taken before feeding, so only an egg laid after this point raises it.
            int eggs = eggsHere.getAsInt();
            for (class_1429 reptile : pair) {
                player.method_5814(reptile.method_23317(), 64, reptile.method_23321());
                player.method_6122(class_1268.field_5808, new class_1799(ModItems.RAW_VENISON));
                // The player steps onto each reptile and drops raw venison from its hand, and the
                // drop must report true from method_6977.
                assertTrue(Creatures.GAME.drop(player).method_6977());
            }
            // For up to 100 ticks, until both of the pair report method_6479.
            for (int i = 0; i < 100 && !pair.stream().allMatch(class_1429::method_6479); i++) {
                ticks(1);
            }
            assertTrue(pair.stream().allMatch(class_1429::method_6479), type.toString());
            // For up to 200 more ticks, until the egg count rises; it must rise by exactly one.
            for (int i = 0; i < 200 && eggsHere.getAsInt() == eggs; i++) {
                ticks(1);
            }
            assertEquals(eggs + 1, eggsHere.getAsInt());
        }
        Creatures.GAME.leave(player);
    }

    @Test
    void tamedOwlsSatOnLecternsTurnTheirBooksIntoEnchantedBooksAndOneOnABareLecternDoesNothing() {
        class_3222 owner = Creatures.GAME.join(0);
        owner.method_5814(14020, 64, 20);
        // The six enchantments an owl draws from, each with the highest level it gives.
        Map<class_5321<class_1887>, Integer> caps = Map.of(class_1893.field_9129, 4, class_1893.field_9101, 1, class_1893.field_9111, 4,
                class_1893.field_9099, 1, class_1893.field_9131, 5, class_1893.field_9118, 5);
        // An owl tries one time in three, then waits out a long cooldown: one owl on a bare lectern, twelve on lecterns
        // with a book, all within 30 blocks of their owner and, as fed owls are in love, over 12 blocks from each other.
        List<BarnOwlEntity> owls = new java.util.ArrayList<>();
        for (int i = 0; i < 13; i++) {
            // The lecterns form a grid 4 wide with 13-block spacing: x = 14000 + 13 * (i % 4), z =
            // 13 * (i / 4), so owl 12 stands at 14000, 39, about 28 blocks from the owner at
            // 14020, 20.
            class_2338 lectern = new class_2338(14000 + 13 * (i % 4), 64, 13 * (i / 4));
            // Only lectern 0 has field_17366 false, so its owl sits on a bare lectern.
            world().setBlockState(lectern, class_2246.field_16330.method_9564().method_11657(class_3715.field_17366, i > 0));
            BarnOwlEntity owl = spawn(ModEntities.BARNOWL, lectern.method_10263() + 0.5, lectern.method_10260() + 0.5);
            owl.method_5814(owl.method_23317(), 65, owl.method_23321());
            owl.method_7217(true);
            // The owl is clicked with class_1802.field_8073 until tamed, then clicked once more
            // with an empty hand.
            while (!owl.isTamed()) {
                click(owner, owl, class_1802.field_8073);
            }
            click(owner, owl, null);
            owls.add(owl);
        }
        List<BarnOwlEntity> onBooks = owls.subList(1, owls.size());
        // For up to 6002 ticks, until any owl on a book-holding lectern has lost its book.
        for (int i = 0; i < 6002 && onBooks.stream().allMatch(CreatureBehaviourTest::hasBook); i++) {
            ticks(1);
        }
        assertFalse(hasBook(owls.getFirst()) || enchantedBookAt(owls.getFirst()).isPresent());
        assertFalse(onBooks.stream().allMatch(CreatureBehaviourTest::hasBook));
        for (BarnOwlEntity owl : onBooks) {
            if (!hasBook(owl)) {
                // The dropped book must hold exactly one enchantment, one of the six in caps, at
                // no more than its listed level; an enchantment not in caps makes orElseThrow fail
                // the test.
                class_9304 enchantments = class_1890.method_57532(enchantedBookAt(owl).orElseThrow().method_6983());
                class_6880<class_1887> enchantment = enchantments.method_57534().iterator().next();
                int cap = caps.entrySet().stream().filter(c -> enchantment.method_40225(c.getKey())).findFirst().orElseThrow().getValue();
                assertTrue(enchantments.method_57534().size() == 1 && enchantments.method_57536(enchantment) <= cap, enchantments.toString());
            }
        }
    }

    /** Whether the lectern the owl sits on holds a book. */
    private static boolean hasBook(BarnOwlEntity owl) {
        // Reads field_17366 on the block below the owl's block position.
        return world().method_8320(owl.method_24515().method_10074()).method_11654(class_3715.field_17366);
    }

    /** The enchanted book lying at the owl, if any. */
    private static java.util.Optional<class_1542> enchantedBookAt(BarnOwlEntity owl) {
        // Returns the first class_1802.field_8598 item entity whose method_5858 to the owl is
        // under 1.
        return world().entities.stream().filter(e -> e instanceof class_1542 item && item.method_6983().method_31574(class_1802.field_8598)
                && e.method_5858(owl) < 1).map(e -> (class_1542) e).findFirst();
    }

    @Test
    void aNestedEaglesFreeFlightGoesOnPastTheTickAfterItStarts() {
        // Adult eagles over a floor build a nest on it on their first tick two times in three: twelve that did.
        List<class_1355.Entry> freeFlights = new java.util.ArrayList<>();
        // Each try, at 14500, 14540 and so on, lays an 11-by-11 floor at y 63 around the spawn;
        // eagles with a nest after one tick keep their NestedFreeFlyGoal entry, the others are
        // removed, until 12 entries are collected.
        for (int x = 14500; freeFlights.size() < 12; x += 40) {
            for (int dx = -5; dx <= 5; dx++) {
                for (int dz = -5; dz <= 5; dz++) {
                    world().setBlockState(new class_2338(x + dx, 63, dz), class_2246.field_10340.method_9564());
                }
            }
            EagleEntity eagle = spawn(ModEntities.EAGLE, x + 0.5, 0.5);
            ticks(1);
            if (eagle.hasNest) {
                freeFlights.add(eagle.field_6201.goals.stream().filter(e -> e.goal instanceof NestedFreeFlyGoal).findFirst().orElseThrow());
            } else {
                eagle.method_31472();
            }
        }
        // Back by its nest, an eagle rolls (one time in three, at each look) to fly free instead of circling it: of twenty
        // free flights that start, one at least is still on at the next tick.
        int starts = 0;
        boolean wentOn = false;
        // Entries not running are noted before each tick, and those running after it count as
        // starts; one further tick then checks whether any is still on. The loop ends after 20
        // starts, a flight that went on, or 6000 ticks.
        for (int i = 0; i < 6000 && starts < 20 && !wentOn; i++) {
            List<class_1355.Entry> idle = freeFlights.stream().filter(e -> !e.running).toList();
            ticks(1);
            List<class_1355.Entry> started = idle.stream().filter(e -> e.running).toList();
            starts += started.size();
            if (!started.isEmpty()) {
                ticks(1);
                wentOn = started.stream().anyMatch(e -> e.running);
            }
        }
        assertTrue(wentOn, starts + " free flights, none went on");
    }
}
