/*
 * Runs the saddlebag mod on a started Game that has both a server and a client. It checks
 * registration of the item, menu type, commands and screen, and the help text. It also checks the
 * owner opening a tamed wolf's screen and moving stacks into it, and lights that follow a wolf
 * carrying a torch in its mouth. It covers the wolf's slots being saved, read and dropped on
 * death, the parts the world frame draws, and the hearts drawn while aiming at a wolf. Wolves come
 * from Wolves.tamedWolf at x positions far apart, and the drop count filters on x.
 */
package com.cyleto.dogsaddlebag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyleto.dogsaddlebag.client.render.WolfSaddlebagWearModel;
import com.cyleto.dogsaddlebag.client.screen.DogSaddlebagScreen;
import com.cyleto.dogsaddlebag.inventory.WolfSaddlebagInventory;
import com.cyleto.dogsaddlebag.screen.DogSaddlebagScreenHandler;
import com.cyleto.dogsaddlebag.screen.DogSaddlebagScreenHandlers;
import host.Game;
import java.util.List;
import net.minecraft.class_11659;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_3966;
import net.minecraft.class_624;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class JobsTest {
    private final Game game = Game.start();

    @Test
    void startRegistersTheItemBeforeTheSaddleTheMenuTheCommandsAndTheScreen() {
        assertEquals(class_2960.method_60655("dogsaddlebag", "dog_saddlebag"), class_7923.field_41178.method_10221(DogSaddlebagItems.DOG_SADDLEBAG));
        List<class_1799> tools = class_7706.TOOLS.displayStacks();
        // The saddle's position is found in the TOOLS tab, and the saddlebag must sit directly
        // before it.
        int saddle = tools.indexOf(tools.stream().filter(s -> s.method_31574(class_1802.field_8175)).findFirst().orElseThrow());
        assertTrue(tools.get(saddle - 1).method_31574(DogSaddlebagItems.DOG_SADDLEBAG));
        assertEquals(1, DogSaddlebagItems.DOG_SADDLEBAG.method_7854().method_7914());
        assertEquals(class_2960.method_60655("dogsaddlebag", "dog_saddlebag"), class_7923.field_41187.method_10221(DogSaddlebagScreenHandlers.DOG_SADDLEBAG));
        List<String> roots = game.server.method_3734().method_9235().getRoot().getChildren().stream().map(n -> n.getName()).toList();
        // Both spellings are separate root nodes, since Brigadier matches literal names by exact
        // case.
        assertTrue(roots.containsAll(List.of("saddlebag", "SaddleBag")), roots.toString());
        assertNotNull(class_3929.provider(DogSaddlebagScreenHandlers.DOG_SADDLEBAG));
    }

    @Test
    void theCommandsPrintTheHelp() {
        game.messages();
        for (String command : List.of("saddlebag", "saddlebag help", "SaddleBag")) {
            game.command(game.player, command);
            List<String> lines = game.messages();
            // Each of the three forms prints the same nine lines, with the version at index 3 and
            // the usage at 4.
            assertEquals(9, lines.size(), lines.toString());
            assertEquals("==== Wolf Saddle-Bag Help ====", lines.get(0));
            assertEquals("  Version: 1.0.0", lines.get(3));
            assertEquals("  Usage: /saddlebag help", lines.get(4));
        }
    }

    @Test
    void theSneakingOwnerOpensTheWolfsScreenWhichShowsTheServersMenuTheWolfStaysPutUntilEscClosesIt() {
        class_3222 owner = game.player;
        owner.method_5814(0.5, 64, 0.5);
        class_1493 wolf = Wolves.tamedWolf(owner, 0.5, 2.5);
        owner.method_5660(true);
        // Sneaking is on only around the interaction and is switched off again before the checks.
        assertSame(class_1269.field_52422, game.interact(owner, class_1268.field_5808, wolf));
        owner.method_5660(false);
        DogSaddlebagScreenHandler menu = assertInstanceOf(DogSaddlebagScreenHandler.class, owner.field_7512);
        // The menu has 14 slots of its own followed by the player's 36, so menu slot 14 is player
        // inventory index 9 and slot 41 is index 0.
        assertEquals(14 + 36, menu.field_7761.size());
        DogSaddlebagScreen screen = assertInstanceOf(DogSaddlebagScreen.class, game.client.field_1755);
        assertEquals(wolf.method_5628(), screen.method_17577().getWolfEntityId());
        // Before a bag is placed, the screen's texts include "Needs a bag".
        List<String> texts = game.render().drawn.stream().filter(d -> d.kind().equals("text")).map(class_332.Drawn::text).toList();
        assertTrue(texts.containsAll(List.of("Storage", "Bag", "Needs a bag")), texts.toString());

        class_1799 bag = new class_1799(DogSaddlebagItems.DOG_SADDLEBAG);
        owner.method_31548().method_5447(0, bag);
        owner.method_31548().method_5447(1, new class_1799(class_1802.field_8107, 5));
        game.tick();
        // Slots 41 and 42 are the player's inventory indices 0 and 1, holding the bag and the five
        // arrows; after the clicks, menu slot 2 holds 4 arrows and the "Needs a bag" label is
        // gone.
        game.clickSlot(41, true);
        game.clickSlot(42, true);
        game.tick();
        assertEquals(4, screen.method_17577().field_7761.get(2).method_7677().method_7947());
        List<String> drawn = game.render().drawn.stream().map(d -> d.kind() + " " + d.text()).toList();
        assertTrue(drawn.containsAll(List.of("item " + bag.method_7964().getString(), "item " + new class_1799(class_1802.field_8107).method_7964().getString(),
                "entity class_1493")), drawn.toString());
        assertFalse(drawn.contains("text Needs a bag"));
        assertTrue(drawn.contains("item item.minecraft.arrow"), drawn.toString());

        // A destination, a target and a velocity are set before the tick; with the screen open,
        // the tick must clear all three and set the state method_24345 reports.
        wolf.method_5942().destination = new class_2338(9, 64, 9);
        wolf.method_5980(game.player);
        wolf.method_18800(0.5, 0, 0);
        game.tick();
        assertTrue(wolf.method_24345());
        assertNull(wolf.method_5942().destination);
        assertNull(wolf.method_5968());
        assertEquals(0.0, wolf.method_18798().method_1027());
        // Key 256 closes the screen, and the following tick clears that state and puts the owner
        // back on field_7498.
        game.pressKey(256);
        assertNull(game.client.field_1755);
        game.tick();
        assertFalse(wolf.method_24345());
        assertSame(owner.field_7498, owner.field_7512);
    }

    @Test
    void aTorchInTheMouthLightsTheWolfsWayUntilItIsTakenOut() {
        class_1493 wolf = Wolves.tamedWolf(game.player, 100.5, 0.5);
        ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$setMouthStack(new class_1799(class_1802.field_8810, 3));
        game.tick();
        // After one tick, Wolves.lightsAround counts 17 around the wolf and a
        // class_2246.field_31037 block stands at 100, 65, 0.
        assertEquals(17, Wolves.lightsAround(wolf));
        assertTrue(wolf.method_73183().method_8320(new class_2338(100, 65, 0)).method_27852(net.minecraft.class_2246.field_31037));
        // After moving 30 blocks along x and one tick, the count is 17 again while the block at
        // the old spot is gone, so the lights follow the wolf.
        wolf.method_5814(130.5, 64, 0.5);
        game.tick();
        assertEquals(17, Wolves.lightsAround(wolf));
        assertFalse(wolf.method_73183().method_8320(new class_2338(100, 65, 0)).method_27852(net.minecraft.class_2246.field_31037));
        // method_5441(0) on a WolfSaddlebagInventory built for the wolf returns the torch, and no
        // lights remain after the next tick, so that call takes it out of the mouth.
        assertTrue(new WolfSaddlebagInventory(wolf).method_5441(0).method_31574(class_1802.field_8810));
        game.tick();
        assertEquals(0, Wolves.lightsAround(wolf));
    }

    @Test
    void aTorchClickedIntoTheMouthLightsAndTheScreenClosesWhenTheOwnerWalksOffOrTheWolfDies() {
        class_3222 owner = game.player;
        owner.method_5814(1300.5, 64, 0.5);
        class_1493 wolf = Wolves.tamedWolf(owner, 1300.5, 2.5);
        // Inventory index 9 appears as menu slot 14, the first player slot after the wolf's 14.
        owner.method_31548().method_5447(9, new class_1799(class_1802.field_8810, 3));
        openSaddlebag(wolf);
        // Picking up the three torches and clicking menu slot 0, the mouth, leaves one there and
        // two on the cursor.
        game.clickSlot(14, false);
        game.clickSlot(0, false);
        game.tick();
        assertEquals(1, ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$getMouthStack().method_7947());
        assertEquals(17, Wolves.lightsAround(wolf));

        // Nine blocks along x from the wolf, the next tick closes both the screen and the menu.
        owner.method_5814(1309.5, 64, 2.5);
        game.tick();
        assertNull(game.client.field_1755);
        assertSame(owner.field_7498, owner.field_7512);
        // the torches still on the cursor go back to the inventory
        assertEquals(2, java.util.stream.IntStream.range(0, 36).mapToObj(owner.method_31548()::method_5438)
                .filter(s -> s.method_31574(class_1802.field_8810)).mapToInt(class_1799::method_7947).sum());

        owner.method_5814(1300.5, 64, 0.5);
        openSaddlebag(wolf);
        wolf.method_6033(1.0F);
        game.attack(owner, wolf);
        // The attack after method_6033(1.0F) ends the wolf, and this tick closes the screen again.
        game.tick();
        assertNull(game.client.field_1755);
        assertSame(owner.field_7498, owner.field_7512);
    }

    /** The sneaking owner right-clicks the wolf, and the client's copies are sent. */
    private void openSaddlebag(class_1493 wolf) {
        game.player.method_5660(true);
        game.interact(game.player, class_1268.field_5808, wolf);
        game.player.method_5660(false);
        game.tick();
        assertInstanceOf(DogSaddlebagScreen.class, game.client.field_1755);
    }

    @Test
    void theWolfsSlotsAreSavedReadAndDroppedOnDeath() {
        class_1493 wolf = Wolves.tamedWolf(game.player, 200.5, 0.5);
        DogSaddlebagWolfAccess access = (DogSaddlebagWolfAccess) wolf;
        access.dogsaddlebag$setMouthStack(new class_1799(class_1802.field_8810));
        access.dogsaddlebag$setSaddlebagStack(new class_1799(DogSaddlebagItems.DOG_SADDLEBAG));
        // Index 4 with 20 arrows, a slot past the first, checks that storage positions survive the
        // round trip.
        access.dogsaddlebag$getStorage().set(4, new class_1799(class_1802.field_8107, 20));
        class_11372 saved = new class_11372();
        // writeData into a fresh class_11372 and readData from its read view copy the mouth, bag
        // and storage to a second wolf at x 300.5.
        wolf.writeData(saved);
        class_1493 read = Wolves.tamedWolf(game.player, 300.5, 0.5);
        read.readData(saved.toReadView());
        DogSaddlebagWolfAccess readAccess = (DogSaddlebagWolfAccess) read;
        assertTrue(readAccess.dogsaddlebag$getMouthStack().method_31574(class_1802.field_8810));
        assertTrue(readAccess.dogsaddlebag$hasSaddlebag());
        assertEquals(20, readAccess.dogsaddlebag$getStorage().get(4).method_7947());

        game.tick();
        assertEquals(17, Wolves.lightsAround(read));
        read.method_64397(game.server.method_30002(), new class_1282(null), 100);
        // Only item entities at x 300.5 are kept, which leaves out drops from other wolves; the
        // three are the mouth item, the bag and the 20 arrows, with the arrows third.
        List<class_1799> dropped = read.method_73183().entities.stream()
                .filter(e -> e instanceof class_1542 && e.method_23317() == 300.5).map(e -> ((class_1542) e).method_6983()).toList();
        assertEquals(3, dropped.size());
        assertEquals(20, dropped.get(2).method_7947());
        // Death also removes the lights and empties the mouth and storage.
        assertEquals(0, Wolves.lightsAround(read));
        assertTrue(readAccess.dogsaddlebag$getMouthStack().method_7960() && readAccess.dogsaddlebag$isStorageEmpty());
    }

    /** What the frame drew at x (where the entity is from the camera, give or take a block). */
    private List<class_11659.Submitted> drawnAt(double x) {
        game.render();
        double camera = game.client.field_1724.method_23317();
        // Compares m30 of each submitted matrix with the target x minus the camera's x, allowing
        // up to one block either way.
        return game.client.worldQueue.submitted.stream().filter(s -> Math.abs(s.matrix().m30() - (x - camera)) < 1).toList();
    }

    @Test
    void theFrameDrawsAWolfWithItsMouthItemAndSaddlebag() {
        class_1493 wolf = Wolves.tamedWolf(game.player, 400.5, 0.5);
        game.tick();
        // A plain wolf submits one part. With a mouth item and a bag there are three, in order: a
        // class_624, the torch stack, then the WolfSaddlebagWearModel at order 1.
        assertEquals(1, drawnAt(400.5).size());

        ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$setMouthStack(new class_1799(class_1802.field_8810));
        ((DogSaddlebagWolfAccess) wolf).dogsaddlebag$setSaddlebagStack(new class_1799(DogSaddlebagItems.DOG_SADDLEBAG));
        game.tick();
        List<class_11659.Submitted> drawn = drawnAt(400.5);
        assertEquals(3, drawn.size());
        assertInstanceOf(class_624.class, drawn.get(0).what());
        assertTrue(((class_1799) drawn.get(1).what()).method_31574(class_1802.field_8810));
        assertInstanceOf(WolfSaddlebagWearModel.class, drawn.get(2).what());
        assertEquals(1, drawn.get(2).order());
        wolf.method_31472();
    }

    @Test
    void sneakingAndAimingAtAWolfDrawsItsHeartsAndAtAnotherPlayerNothing() {
        class_1493 wolf = Wolves.tamedWolf(game.player, 0.5, 3.5);
        wolf.method_5814(0.5, 0, 3.5);
        wolf.method_6033(7.0F);
        game.client.method_1507(null);
        game.tick();
        // the player aims at the wolf the client shows
        game.client.field_1765 = new class_3966(game.client.field_1687.method_8469(wolf.method_5628()));
        // field_1832 is pressed only for this test and released at the end, and field_1765 is
        // cleared last so later frames aim at nothing.
        game.client.field_1690.field_1832.setPressed(true);
        List<class_332.Drawn> drawn = game.render().drawn;
        assertTrue(drawn.stream().anyMatch(d -> d.text().equals("Wolf Health")));
        // The 7.0 from method_6033 shows as 3 full hearts and 1 half at two points each, out of 10
        // containers.
        assertEquals(3, drawn.stream().filter(d -> d.text().equals("minecraft:hud/heart/full")).count());
        assertEquals(1, drawn.stream().filter(d -> d.text().equals("minecraft:hud/heart/half")).count());
        assertEquals(10, drawn.stream().filter(d -> d.text().equals("minecraft:hud/heart/container")).count());

        // aimed at another player of the world, as the client shows it, nothing
        class_3222 other = game.join(0);
        other.method_5814(0.5, 0, 2.5);
        game.tick();
        // The client's copy of the other player is checked to be a class_1657, and aiming at it
        // draws no health row.
        game.client.field_1765 = new class_3966(assertInstanceOf(class_1657.class, game.client.field_1687.method_8469(other.method_5628())));
        assertTrue(game.render().drawn.stream().noneMatch(d -> d.text().equals("Wolf Health")));
        game.leave(other);

        game.client.field_1690.field_1832.setPressed(false);
        assertTrue(game.render().drawn.stream().noneMatch(d -> d.text().equals("Wolf Health")));
        game.client.field_1765 = null;
    }
}
