/*
 * Drives the mod's client side through the shared GAME harness and the Creatures helpers. It
 * checks that every entity type in ModEntities gets a renderer, a model layer and a screen where
 * one is needed. It then spawns creatures on the server, ticks and renders, and inspects what the
 * renderers submit to their queues. Most tests follow one pattern: capture a render state, draw
 * it, change one field (limb values, the baby flag, a state flag, head yaw) and draw again,
 * comparing models, textures and part poses through the pose and look helpers. Entity types are
 * found by reflection over ModEntities, so the fixed counts (24, 21, 19) follow that registry. All
 * tests act on the one GAME world, so each spawns at its own x range.
 */
package net.jalmero.ufauna;

import static net.jalmero.ufauna.Creatures.GAME;
import static net.jalmero.ufauna.Creatures.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.jalmero.ufauna.client.screen.CapuchinScreen;
import net.jalmero.ufauna.client.screen.GuideBookScreen;
import net.jalmero.ufauna.client.screen.ModScreenHandlers;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.client.Crocodile.CrocodileRenderState;
import net.jalmero.ufauna.entity.client.Fennec.FennecRenderState;
import net.jalmero.ufauna.entity.client.Piranha.PiranhaRendererState;
import net.jalmero.ufauna.entity.client.Toucan.ToucanModel;
import net.jalmero.ufauna.entity.client.Toucan.ToucanOnShoulderFeatureRenderer;
import net.jalmero.ufauna.entity.client.Walrus.WalrusRenderState;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.entity.custom.FennecEntity;
import net.jalmero.ufauna.entity.custom.SnailEntity;
import net.jalmero.ufauna.entity.custom.TigerEntity;
import net.jalmero.ufauna.entity.custom.ToucanEntity;
import net.jalmero.ufauna.entity.custom.ToucanHolder;
import net.jalmero.ufauna.item.ModItems;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_11909;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_12075;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3929;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_897;
import net.minecraft.class_922;
import net.minecraft.class_927;
import net.minecraft.class_954;
import org.junit.jupiter.api.Test;

class ClientTest {
    /** The species whose renderer swaps in a baby model. */
    private static final Set<class_1299<?>> BABY_MODELS = Set.of(ModEntities.SNAIL, ModEntities.BARNOWL, ModEntities.EAGLE,
            ModEntities.TIGER, ModEntities.BISON, ModEntities.MOOSE, ModEntities.REINDEER);

    /** The render-state flags that make each model play a state animation (sleep, sit, attack, roll …). */
    private static final Map<class_1299<?>, String> STATES = Map.ofEntries(Map.entry(ModEntities.SHARK, "attacking"),
            Map.entry(ModEntities.WALRUS, "isInWater roll"), Map.entry(ModEntities.TIGER, "sleeping"), Map.entry(ModEntities.FENNEC, "sleeping"),
            Map.entry(ModEntities.KOMODODRAGON, "sleeping"), Map.entry(ModEntities.CROCODILE, "isInWater"), Map.entry(ModEntities.BARNOWL, "sitting"),
            Map.entry(ModEntities.TOUCAN, "sitting"), Map.entry(ModEntities.SNOWLEOPARD, "sitting"),
            Map.entry(ModEntities.CAPUCHIN, "sitting"), Map.entry(ModEntities.BLACKBEAR, "holdingBerries"), Map.entry(ModEntities.MARMOT, "holdingCookie"),
            Map.entry(ModEntities.MOOSE, "charging"), Map.entry(ModEntities.RATTLESNAKE, "coiledUp"), Map.entry(ModEntities.SNAIL, "climbing"));

    /** Every entity type ModEntities registers. */
    private static List<class_1299<?>> types() throws IllegalAccessException {
        List<class_1299<?>> types = new ArrayList<>();
        // getFields returns only public fields, and only static fields declared exactly as
        // class_1299 are kept; field.get(null) works because a static field needs no instance.
        for (Field field : ModEntities.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == class_1299.class) {
                types.add((class_1299<?>) field.get(null));
            }
        }
        return types;
    }

    /** Each part's transform, in tree order. */
    private static List<String> pose(class_630 root) {
        // Each part becomes one comma-joined string of its pivot, the three field_ values and its
        // scale, so two lists are equal only if every part in the tree matches in every value.
        return root.method_32088().map(p -> p.pivotX + "," + p.pivotY + "," + p.pivotZ + "," + p.field_3654 + "," + p.field_3675 + ","
                + p.field_3674 + "," + p.xScale + "," + p.yScale + "," + p.zScale).toList();
    }

    /** The creature's state from its renderer, walking (limbs well into their swing), drawn into the queue. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_10042 draw(class_922 renderer, class_1308 creature, class_11659 queue) {
        // Whatever the creature actually did, field_53450 and field_53451 are overwritten below,
        // so every species is drawn with the same limb values, 7.3 and 1.0, which the doc comment
        // calls walking; later tests set field_53451 to 0 for standing still.
        class_10042 state = (class_10042) renderer.renderState(creature, 0.5F);
        state.field_53450 = 7.3F;
        state.field_53451 = 1.0F;
        // The caller's queue receives the submissions so it can count them and check the model and
        // texture; a new class_4587 and class_12075 keep each draw independent of the previous
        // one.
        renderer.method_4054(state, new class_4587(), queue, new class_12075());
        return state;
    }

    /** The model's pose after the renderer draws the state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> posed(class_922 renderer, class_10042 state) {
        // The queue is thrown away: only the pose that method_4054 leaves on the renderer's single
        // model matters, and it is read back through method_4038 afterwards.
        renderer.method_4054(state, new class_4587(), new class_11659(), new class_12075());
        return pose(renderer.method_4038().rootPart());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_2960 texture(class_1308 creature) {
        // Looks the renderer up by the creature's type and builds a fresh state, so the texture
        // follows whatever variant, age, tame, sleep or sit flags the caller has just set on the
        // entity.
        class_922 renderer = (class_922) GAME.client.entityRenderers.get(creature.method_5864());
        return renderer.method_3885((class_10042) renderer.renderState(creature, 0.0F));
    }

    @Test
    void clientStartRegistersLayersRenderersScreenAndShoulderFeature() throws IllegalAccessException {
        List<class_1299<?>> types = types();
        // ModEntities must declare 24 entity types, and each one's renderer must be a class_927 or
        // a class_954.
        assertEquals(24, types.size());
        for (class_1299<?> type : types) {
            class_897<?, ?> renderer = GAME.client.entityRenderers.get(type);
            assertTrue(renderer instanceof class_927 || renderer instanceof class_954, String.valueOf(renderer));
        }
        // This counts class_954 renderers across the whole renderer map, not only the mod's types.
        assertEquals(3, GAME.client.entityRenderers.values().stream().filter(r -> r instanceof class_954).count());
        // 28 registrations; the snail's baby model shares the adult's layer.
        assertEquals(27, EntityModelLayerRegistry.layers().size());
        // The capuchin inventory handler type must have a screen provider registered.
        assertNotNull(class_3929.provider(ModScreenHandlers.CAPUCHIN_INVENTORY));
        // The toucan shoulder renderer is found only by its class in the player renderer's
        // features list.
        assertTrue(GAME.client.playerRenderer.features.stream().anyMatch(f -> f instanceof ToucanOnShoulderFeatureRenderer));
    }

    @Test
    @SuppressWarnings("rawtypes")
    void everyRendererDrawsItsCreatureWithItsModelPosedByItsAnimations() throws ReflectiveOperationException {
        // x is raised by 50 before each spawn, so creatures stand at 6050, 6100, 6150 and so on
        // and never share a spot.
        int x = 6000;
        int drawn = 0;
        for (class_1299<?> type : types()) {
            // Only class_927 renderers are drawn; the pattern binding also gives draw its typed
            // argument.
            if (!(GAME.client.entityRenderers.get(type) instanceof class_927 renderer)) {
                continue;
            }
            class_1308 creature = (class_1308) spawn(type, x += 50, 0);
            String name = creature.getClass().getSimpleName();
            drawn++;
            class_11659 queue = new class_11659();
            class_10042 state = draw(renderer, creature, queue);
            // field_53457 starts false for a freshly spawned creature and must turn true at the
            // draw after method_7217(true) further down.
            assertFalse(state.field_53457, name);
            // A plain creature gives exactly one submission: the renderer's own model, drawn with
            // the texture the renderer picks for this state.
            assertEquals(1, queue.submitted.size(), name);
            assertEquals(renderer.method_4038(), queue.submitted.getFirst().what(), name);
            assertEquals(renderer.method_3885(state), queue.submitted.getFirst().layer().texture, name);
            assertTrue(renderer.method_3885(state).toString().startsWith("cubeanimals:textures/entity/"), name);
            // The animations moved the parts away from the layer's default pose.
            class_630 root = renderer.method_4038().rootPart();
            List<String> posed = pose(root);
            // The renderer keeps one model instance, so this reset also clears the walking pose
            // before the state checks below draw it again.
            root.resetTransform();
            assertNotEquals(pose(root), posed, name);
            // Standing still, the state's flags pose the parts by its state animation.
            if (STATES.containsKey(type)) {
                // Setting field_53451 to zero gives a still baseline, so a difference after the
                // flags are set comes from the state animation and not from the walk cycle.
                state.field_53451 = 0.0F;
                List<String> still = posed(renderer, state);
                for (String flag : STATES.get(type).split(" ")) {
                    // Several names separated by spaces, such as the walrus's "isInWater roll",
                    // set several public boolean fields at once; a name the state class lacks
                    // makes getField throw, which fails the test.
                    state.getClass().getField(flag).setBoolean(state, true);
                }
                assertNotEquals(still, posed(renderer, state), name);
            }

            if (creature instanceof class_1296 ageable) {
                ageable.method_7217(true);
                assertTrue(draw(renderer, creature, new class_11659()).field_53457, name);
                // Only the species in BABY_MODELS must switch to a model class whose simple name
                // contains "Baby"; every other ageable type must keep a class without it.
                assertEquals(BABY_MODELS.contains(type), renderer.method_4038().getClass().getSimpleName().contains("Baby"), name);
            }
        }
        // All 21 class_927 renderers must have been reached; adding a species or changing a
        // renderer's base class changes this number.
        assertEquals(21, drawn);
    }

    @Test
    @SuppressWarnings("rawtypes")
    void theAntilopeWalksByItsOwnStrideWhichSwingsTheLegsAndLeavesTheTailAsBuilt() {
        class_922 renderer = (class_922) GAME.client.entityRenderers.get(ModEntities.ANTILOPE);
        class_1308 antilope = spawn(ModEntities.ANTILOPE, 14700, 0);
        draw(renderer, antilope, new class_11659());
        // The part names are the model's own, looked up from the root child by child.
        class_630 body = renderer.method_4038().rootPart().method_32086("Antylope");
        // The walking draw must rotate the front leg, while the tail part keeps its built value of
        // -0.2182F.
        assertNotEquals(0.0F, body.method_32086("legs").method_32086("frontleg").field_3674);
        assertEquals(-0.2182F, body.method_32086("tail").method_32086("tail_r1").field_3674);
        // As the fennec test shows, after method_31472 and a tick the entity is gone from the
        // client world.
        antilope.method_31472();
    }

    @Test
    void texturesFollowVariantSleepTamingAndSitting() {
        SnailEntity snail = spawn(ModEntities.SNAIL, 7000, 0);
        // Variant 2 on an adult snail gives snail_gold; below, baby plus variant 4 gives
        // baby_nethersnail, so the age prefix and the variant combine in one file name.
        snail.setVariant(2);
        assertEquals("snail_gold.png", name(texture(snail)));
        snail.method_7217(true);
        snail.setVariant(4);
        assertEquals("baby_nethersnail.png", name(texture(snail)));

        TigerEntity tiger = spawn(ModEntities.TIGER, 7050, 0);
        // For a tiger, being tamed adds collar_ and sleeping adds _sleep to the same name.
        tiger.setTamed(true);
        tiger.setSleeping(true);
        assertEquals("collar_tiger_sleep.png", name(texture(tiger)));

        CapuchinEntity capuchin = spawn(ModEntities.CAPUCHIN, 7100, 0);
        capuchin.setTamed(true);
        // Tamed and then tamed_sitting are separate textures for the capuchin.
        assertEquals("capuchin_tamed.png", name(texture(capuchin)));
        capuchin.setSitting(true);
        assertEquals("capuchin_tamed_sitting.png", name(texture(capuchin)));

        CrocodileEntity crocodile = spawn(ModEntities.CROCODILE, 7150, 0);
        // Crocodile variant 4 is the albino texture, and sleeping appends _sleep to it.
        crocodile.setVariant(4);
        assertEquals("crocodile_albino.png", name(texture(crocodile)));
        crocodile.setSleeping(true);
        assertEquals("crocodile_albino_sleep.png", name(texture(crocodile)));
    }

    private static String name(class_2960 texture) {
        // Keeps the text after the last slash of the path, so "a/b/snail_gold.png" gives
        // "snail_gold.png"; with no slash, lastIndexOf returns -1 and the whole path is kept.
        return texture.method_12832().substring(texture.method_12832().lastIndexOf('/') + 1);
    }

    /** The pages drawn in the frame (the guide book's textures). */
    private static List<String> pagesDrawn() {
        // Each call renders a fresh frame and keeps only its texture draws, trimmed to file names;
        // the guide tests expect exactly one such draw per frame, the page.
        return GAME.render().drawn.stream().filter(d -> d.kind().equals("texture")).map(d -> d.text().substring(d.text().lastIndexOf('/') + 1)).toList();
    }

    private static class_4185 button(String message) {
        // The search matches the label only and ignores field_22764, so the flip button is found
        // even while that flag is false; a missing label makes orElseThrow fail the test.
        return (class_4185) GAME.client.field_1755.widgets().stream().filter(w -> w.method_25369().getString().equals(message)).findFirst().orElseThrow();
    }

    /** The mouse button pressed and let go over the middle of the widget on the open screen. */
    private static void click(class_4185 widget) {
        class_437 screen = GAME.client.field_1755;
        // The point is the widget's centre: its x plus half its width and its y plus half its
        // height; the screen gets a press (method_25402 with false) and then a release at that
        // same point.
        class_11909 click = new class_11909(widget.method_46426() + widget.method_25368() / 2.0, widget.method_46427() + widget.method_25364() / 2.0);
        screen.method_25402(click, false);
        screen.method_25406(click);
    }

    @Test
    void theGuideBookGivenOnJoinOpensOnItsFirstPageFromAUseAndItsPagesTurnWithKeysAndButtons() {
        // The joined player must already hold the guide book in inventory slot 0.
        class_1799 book = GAME.player.method_31548().method_5438(0);
        assertTrue(book.method_31574(ModItems.GUIDE_BOOK));
        // A copy goes to the hand so slot 0 keeps its stack; after the use the hand is set to
        // field_8037 so later tests start with an empty hand.
        GAME.player.method_6122(class_1268.field_5808, book.method_7972());
        GAME.tick();
        assertSame(class_1269.field_5812, GAME.useItem(GAME.player, class_1268.field_5808));
        GAME.player.method_6122(class_1268.field_5808, class_1799.field_8037);
        assertInstanceOf(GuideBookScreen.class, GAME.client.field_1755);
        assertEquals(List.of("page_snail.png"), pagesDrawn());
        class_4185 flip = button("\u27F2");
        // On the snail page the flip button exists with field_22764 false, and clicking it leaves
        // the page unchanged.
        assertFalse(flip.field_22764);
        click(flip);
        assertEquals(List.of("page_snail.png"), pagesDrawn());

        // ">" goes from snail to bison, and two "<" from bison land on eaglenest, so the pages run
        // eaglenest, snail, bison.
        click(button(">"));
        assertEquals(List.of("page_bison.png"), pagesDrawn());
        click(button("<"));
        click(button("<"));
        assertEquals(List.of("page_eaglenest.png"), pagesDrawn());

        // Nine presses of key 262 step from eaglenest to barnowl, where field_22764 turns true and
        // flipping shows page_barnowl2 in place of page_barnowl.
        for (int i = 0; i < 9; i++) {
            GAME.pressKey(262);
        }
        assertEquals(List.of("page_barnowl.png"), pagesDrawn());
        assertTrue(flip.field_22764);
        click(flip);
        assertEquals(List.of("page_barnowl2.png"), pagesDrawn());
        // Key 263 from the flipped page lands on blackbear, whose flip button has field_22764
        // false again.
        GAME.pressKey(263);
        assertEquals(List.of("page_blackbear.png"), pagesDrawn());
        assertFalse(flip.field_22764);
        // The "X" button closes the screen, leaving field_1755 null.
        click(button("X"));
        assertEquals(null, GAME.client.field_1755);
    }

    @Test
    void capuchinScreenShowsTheFourBackpackSlotsItemsOverThePlayersInventory() {
        CapuchinEntity capuchin = spawn(ModEntities.CAPUCHIN, 7600, 0);
        capuchin.setTamed(true);
        capuchin.setOwner(GAME.player.method_5667());
        // Clicking with class_1802.field_54302 comes first; then a crouched click with an empty
        // hand opens the screen asserted below, and crouching is switched off again so later
        // clicks are not crouched.
        Creatures.click(GAME.player, capuchin, class_1802.field_54302);
        GAME.player.method_5660(true);
        Creatures.click(GAME.player, capuchin, null);
        GAME.player.method_5660(false);
        // The stack of 3 goes in before the tick so the opened menu already shows it in slot 0.
        capuchin.inventory.method_5447(0, new class_1799(class_1802.field_8116, 3));
        GAME.tick();
        CapuchinScreen screen = assertInstanceOf(CapuchinScreen.class, GAME.client.field_1755);
        List<class_1735> slots = screen.method_17577().field_7761;
        assertEquals(3, slots.get(0).method_7677().method_7947());
        // 40 slots: the first 4 sit in one row at y 35 and x 52, 70, 88, 106 (52 plus 18 per
        // slot), and the other 36 all sit at y 84 or lower.
        assertEquals(40, slots.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(52 + i * 18, slots.get(i).field_7873);
            assertEquals(35, slots.get(i).field_7872);
        }
        assertTrue(slots.subList(4, 40).stream().allMatch(s -> s.field_7872 >= 84));
        List<String> drawn = GAME.render().drawn.stream().map(d -> d.kind() + " " + d.text()).toList();
        assertTrue(drawn.contains("texture cubeanimals:textures/gui/capuchin_inventory.png"));
        // The frame draws exactly 40 items, as many as there are slots, and one of them is slot
        // 0's stack by its name.
        assertEquals(40, drawn.stream().filter(d -> d.startsWith("item")).count());
        assertTrue(drawn.contains("item " + slots.get(0).method_7677().method_7964().getString()));
        GAME.pressKey(256);
        GAME.tick();
        capuchin.method_31472();
    }

    @Test
    void theClientsCopiesFollowTheServersEntitiesAndASleepingFennecIsDrawnAsleep() {
        FennecEntity fennec = spawn(ModEntities.FENNEC, 7700, 0);
        fennec.setTamed(true);
        GAME.tick();
        // After one tick the client world holds a FennecEntity under the server entity's
        // method_5628 id with the same method_5667 value.
        FennecEntity copy = assertInstanceOf(FennecEntity.class, GAME.client.field_1687.method_8469(fennec.method_5628()));
        assertEquals(fennec.method_5667(), copy.method_5667());
        assertFalse(copy.method_6113());

        // The move and the sleep flag are set on the server only; a single tick must carry both to
        // the copy.
        fennec.method_5814(7705, 64, 3);
        fennec.setSleeping(true);
        GAME.tick();
        assertEquals(fennec.method_23317(), copy.method_23317()); // where the server's fennec is (it may still slide a little)
        assertTrue(copy.method_6113());
        GAME.render();
        double camera = GAME.client.field_1724.method_23317();
        // Submissions are relative to the camera: with the camera at x c, the fennec's model sits
        // at m30 near 7705 minus c, and the one-block tolerance absorbs the slide noted above.
        assertTrue(GAME.client.worldQueue.submitted.stream().anyMatch(d -> Math.abs(d.matrix().m30() - (7705 - camera)) < 1
                && d.state() instanceof FennecRenderState state && state.sleeping));
        fennec.method_31472();
        GAME.tick();
        // After method_31472 and one tick the client copy is gone.
        assertNull(GAME.client.field_1687.method_8469(fennec.method_5628()));
    }

    @Test
    void aWalrusACrocodileAndAPiranhaInAPoolBuiltOnTheServerAreDrawnSwimming() {
        Creatures.pool(7900, 0, 10, 4);
        // The three swimmers stand 8 blocks apart at y 61 in the pool Creatures.pool builds, and
        // 20 ticks pass before the frame so the server state reaches the client.
        List<class_1297> swimmers = List.of(Creatures.swimming(ModEntities.WALRUS, 7892, 61, 0), Creatures.swimming(ModEntities.CROCODILE, 7900, 61, 0),
                Creatures.swimming(ModEntities.PIRANHA, 7908, 61, 0));
        Creatures.ticks(20);
        GAME.render();
        List<Object> states = GAME.client.worldQueue.submitted.stream().map(class_11659.Submitted::state).toList();
        assertTrue(states.stream().anyMatch(s -> s instanceof WalrusRenderState walrus && walrus.isInWater));
        assertTrue(states.stream().anyMatch(s -> s instanceof CrocodileRenderState crocodile && crocodile.isInWater));
        // The piranha state has no water flag; a positive swimTicks stands for swimming.
        assertTrue(states.stream().anyMatch(s -> s instanceof PiranhaRendererState piranha && piranha.swimTicks > 0));
        swimmers.forEach(class_1297::method_31472);
    }

    /** The models the client's player adds to a frame when seen in third person (drawn after the world's other entities). */
    private static List<Object> playerDrawn() {
        // The first frame counts the world's submissions without the player; the second, in third
        // person, adds the player's models after them, so the sublist past that count is the
        // player's, provided both frames submit the same other entities.
        GAME.render();
        int others = GAME.client.worldQueue.submitted.size();
        GAME.client.field_1690.thirdPerson = true;
        GAME.render();
        // Third person is switched off again so other tests render in the default view.
        GAME.client.field_1690.thirdPerson = false;
        List<class_11659.Submitted> drawn = GAME.client.worldQueue.submitted;
        return drawn.subList(others, drawn.size()).stream().map(class_11659.Submitted::what).toList();
    }

    @Test
    void aToucanThePlayerCarriesOnTheServerIsDrawnOnItsShoulder() {
        ToucanEntity toucan = spawn(ModEntities.TOUCAN, GAME.player.method_23317() + 1, GAME.player.method_23321());
        toucan.setTamed(true);
        toucan.setOwner(GAME.player.method_5667());
        // A crouched click with an empty hand by the tamed toucan's owner puts it on the player's
        // shoulder on the server.
        GAME.player.method_5660(true);
        Creatures.click(GAME.player, toucan, null);
        GAME.player.method_5660(false);
        GAME.tick();
        List<Object> drawn = playerDrawn();
        // Two models are drawn for the player: its own and then the toucan's.
        assertEquals(2, drawn.size());
        assertInstanceOf(ToucanModel.class, drawn.get(1));

        // crouching on the ground after the pick-up cooldown sets it down
        Creatures.ticks(61);
        GAME.player.method_5660(true);
        // Crouching is held for one tick with method_24830 set to true, and only after 61 ticks,
        // past the pick-up cooldown.
        GAME.player.method_24830(true);
        GAME.tick();
        GAME.player.method_5660(false);
        // The client's player, seen as a ToucanHolder, must no longer carry it.
        assertFalse(((ToucanHolder) GAME.client.field_1724).cubeanimals$hasToucan());
        // Every toucan the player owns is removed on the server; toList comes first so removing
        // them does not change the list being streamed.
        Creatures.world().entities.stream().filter(e -> e instanceof ToucanEntity t && GAME.player.method_5667().equals(t.getOwnerUuid()))
                .toList().forEach(e -> e.method_31472());
        GAME.tick();
        // With the toucan gone, only the player's own model remains.
        assertEquals(1, playerDrawn().size());
    }

    /** What the last frame drew first where the entity stands (its model, before any feature). */
    private static class_11659.Submitted drawnAt(class_1297 entity) {
        class_243 camera = GAME.client.field_1724.method_73189();
        // Entities are matched by x and z against the camera-relative m30 and m32 within one
        // block, with y ignored; the first match is the model, since features come after it, so
        // two entities within a block of each other could be confused.
        return GAME.client.worldQueue.submitted.stream().filter(s -> Math.abs(s.matrix().m30() - (entity.method_23317() - camera.field_1352)) < 1
                && Math.abs(s.matrix().m32() - (entity.method_23321() - camera.field_1350)) < 1).findFirst().orElseThrow();
    }

    /** What the renderer draws of the state: its model, texture and the model's pose. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Object> look(class_922 renderer, class_10042 state) {
        // Only the first submission, the model, is kept; its pose is read right after this draw so
        // it reflects the given state.
        class_11659 queue = new class_11659();
        renderer.method_4054(state, new class_4587(), queue, new class_12075());
        class_11659.Submitted model = queue.submitted.getFirst();
        return List.of(model.what(), model.layer().texture, pose(((class_583<?>) model.what()).rootPart()));
    }

    @Test
    void babiesSpawnedOnTheServerAreDrawnWithTheirBabyModelsAndTextures() throws IllegalAccessException {
        List<class_1296> babies = new ArrayList<>();
        int x = 13000;
        for (class_1299<?> type : types()) {
            // Every class_927 type is spawned 50 blocks apart from 13050, and only class_1296
            // instances are made babies and kept.
            if (GAME.client.entityRenderers.get(type) instanceof class_927 && spawn(type, x += 50, 0) instanceof class_1296 baby) {
                baby.method_7217(true);
                babies.add(baby);
            }
        }
        // A baby nether snail (variant 4) is added 50 blocks past the last one.
        SnailEntity snail = spawn(ModEntities.SNAIL, x += 50, 0);
        snail.method_7217(true);
        snail.setVariant(4);
        GAME.tick();
        GAME.render();
        int babyLooks = 0;
        for (class_1296 baby : babies) {
            class_11659.Submitted drawn = drawnAt(baby);
            class_922<?, ?, ?> renderer = (class_922<?, ?, ?>) GAME.client.entityRenderers.get(baby.method_5864());
            class_10042 state = (class_10042) drawn.state();
            List<Object> look = look(renderer, state);
            // Redrawing the frame's own state must give the same model and texture as the frame
            // did, so the captured state is complete.
            assertEquals(List.of(drawn.what(), drawn.layer().texture), look.subList(0, 2));
            // drawn otherwise (model, texture or pose) than the same state as an adult's
            state.field_53457 = false;
            babyLooks += look.equals(look(renderer, state)) ? 0 : 1;
            baby.method_31472();
        }
        // Exactly 19 of the babies must look different from their adult state.
        assertEquals(19, babyLooks);
        assertEquals("baby_nethersnail.png", name(drawnAt(snail).layer().texture));
        snail.method_31472();
    }

    @Test
    void aCrocodileTurningItsHeadTowardThePlayerIsDrawnWithItsHeadTurned() {
        class_243 was = GAME.player.method_73189();
        CrocodileEntity crocodile = spawn(ModEntities.CROCODILE, 14500, 0);
        // a creative player (whom it does not hunt) keeps beside it
        GAME.player.setCreative(true);
        // For up to 2000 ticks the player is put back 3 blocks along x from the crocodile each
        // tick, until the server crocodile has its head on the player and turned from its body.
        for (int i = 0; i < 2000 && !looksAtThePlayer(crocodile); i++) {
            GAME.player.method_5814(crocodile.method_23317() + 3, 64, crocodile.method_23321());
            GAME.tick();
        }
        GAME.render();
        class_10042 state = (class_10042) drawnAt(crocodile).state();
        // The frame's field_53447 must equal the server's head yaw minus body yaw, wrapped by
        // method_15393, within 0.01.
        assertEquals(class_3532.method_15393(crocodile.field_6241 - crocodile.field_6283), state.field_53447, 0.01F);
        class_922<?, ?, ?> renderer = (class_922<?, ?, ?>) GAME.client.entityRenderers.get(ModEntities.CROCODILE);
        List<Object> turned = look(renderer, state);
        // Zeroing field_53447 on the same state must change the model's look, so head yaw reaches
        // the pose.
        state.field_53447 = 0.0F;
        assertNotEquals(turned, look(renderer, state));
        // Creative mode and the player's position are restored for later tests.
        GAME.player.setCreative(false);
        GAME.player.method_5814(was.field_1352, was.field_1351, was.field_1350);
        crocodile.method_31472();
    }

    /** Whether the server's crocodile has its head, turned from its body, on the player. */
    private static boolean looksAtThePlayer(CrocodileEntity crocodile) {
        // atan2 of the z and x offsets, in degrees, minus 90 gives the yaw toward the player; with
        // the player 3 blocks along x and at the same z, atan2(0, 3) is 0, so toPlayer is -90.
        float toPlayer = (float) Math.toDegrees(Math.atan2(GAME.player.method_23321() - crocodile.method_23321(),
                GAME.player.method_23317() - crocodile.method_23317())) - 90.0F;
        // The head must be within 1 degree of the player and more than 1 degree off the body, so a
        // crocodile that turned its whole body does not count.
        return Math.abs(class_3532.method_15393(crocodile.field_6241 - toPlayer)) < 1.0F
                && Math.abs(class_3532.method_15393(crocodile.field_6241 - crocodile.field_6283)) > 1.0F;
    }

    @Test
    void byDayAFennecBesideThePlayerIsDrawnAwakeAndMidStrideWhenItWalks() {
        class_243 was = GAME.player.method_73189();
        FennecEntity fennec = spawn(ModEntities.FENNEC, 14600, 0);
        // the player stands a few blocks off holding what tempts it, so it walks up
        GAME.player.method_5814(14607, 64, 0);
        GAME.player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8680));
        Creatures.ticks(10);
        GAME.render();
        FennecRenderState state = (FennecRenderState) drawnAt(fennec).state();
        assertFalse(state.sleeping);
        // A field_53451 above 0.2 counts as mid-stride, the same threshold the walker test uses.
        assertTrue(state.field_53451 > 0.2F);
        GAME.player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // The hand and the position are restored for later tests.
        GAME.player.method_5814(was.field_1352, was.field_1351, was.field_1350);
        fennec.method_31472();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void theFrameDrawsCreaturesThatWalkedMidStride() {
        List<class_1308> walkers = List.of(spawn(ModEntities.ROEDEER, 12000, 0), spawn(ModEntities.MOOSE, 12100, 0), spawn(ModEntities.ANTILOPE, 12200, 0));
        // Each walker is sent through method_5942().method_6337 toward a point 30 blocks further
        // along x, and 10 ticks pass before the frame.
        walkers.forEach(w -> w.method_5942().method_6337(w.method_23317() + 30, 64, 0.5, 1.0));
        Creatures.ticks(10);
        GAME.render();
        for (class_1308 walker : walkers) {
            String name = walker.getClass().getSimpleName();
            class_922 renderer = (class_922) GAME.client.entityRenderers.get(walker.method_5864());
            class_11659.Submitted drawn = drawnAt(walker);
            class_10042 state = (class_10042) drawn.state();
            assertEquals(renderer.method_4038(), drawn.what(), name);
            assertEquals(renderer.method_3885(state), drawn.layer().texture, name);
            assertTrue(state.field_53451 > 0.2F, name);
            // Posed for its stride, the model stands otherwise than posed for standing still.
            List<Object> stride = look(renderer, state);
            // Zeroing field_53451 on the captured state must change the look, so the stride, not
            // only the state flags, poses the model.
            state.field_53451 = 0.0F;
            assertNotEquals(look(renderer, state), stride, name);
            walker.method_31472();
        }
    }
}
