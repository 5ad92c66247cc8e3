package net.jalmero.ufauna;

import static net.jalmero.ufauna.Creatures.GAME;
import static net.jalmero.ufauna.Creatures.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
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
import net.jalmero.ufauna.entity.client.Toucan.ToucanModel;
import net.jalmero.ufauna.entity.client.Toucan.ToucanOnShoulderFeatureRenderer;
import net.jalmero.ufauna.entity.custom.CapuchinEntity;
import net.jalmero.ufauna.entity.custom.CrocodileEntity;
import net.jalmero.ufauna.entity.custom.SnailEntity;
import net.jalmero.ufauna.entity.custom.TigerEntity;
import net.jalmero.ufauna.entity.custom.ToucanHolder;
import net.jalmero.ufauna.entity.custom.ToucanRenderStateAccess;
import net.jalmero.ufauna.item.ModItems;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_11908;
import net.minecraft.class_1268;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_12075;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_630;
import net.minecraft.class_746;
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
        for (Field field : ModEntities.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == class_1299.class) {
                types.add((class_1299<?>) field.get(null));
            }
        }
        return types;
    }

    /** Each part's transform, in tree order. */
    private static List<String> pose(class_630 root) {
        return root.method_32088().map(p -> p.pivotX + "," + p.pivotY + "," + p.pivotZ + "," + p.field_3654 + "," + p.field_3675 + ","
                + p.roll + "," + p.xScale + "," + p.yScale + "," + p.zScale).toList();
    }

    /** The creature's state from its renderer, walking (limbs well into their swing), drawn into the queue. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_10042 draw(class_922 renderer, class_1308 creature, class_11659 queue) {
        class_10042 state = (class_10042) renderer.renderState(creature, 0.5F);
        state.field_53450 = 7.3F;
        state.field_53451 = 1.0F;
        renderer.method_4054(state, new class_4587(), queue, new class_12075());
        return state;
    }

    /** The model's pose after the renderer draws the state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> posed(class_922 renderer, class_10042 state) {
        renderer.method_4054(state, new class_4587(), new class_11659(), new class_12075());
        return pose(renderer.method_4038().rootPart());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_2960 texture(class_1308 creature) {
        class_922 renderer = (class_922) GAME.client.entityRenderers.get(creature.method_5864());
        return renderer.method_3885((class_10042) renderer.renderState(creature, 0.0F));
    }

    @Test
    void clientStartRegistersLayersRenderersScreenAndShoulderFeature() throws IllegalAccessException {
        List<class_1299<?>> types = types();
        assertEquals(24, types.size());
        for (class_1299<?> type : types) {
            class_897<?, ?> renderer = GAME.client.entityRenderers.get(type);
            assertTrue(renderer instanceof class_927 || renderer instanceof class_954, String.valueOf(renderer));
        }
        assertEquals(3, GAME.client.entityRenderers.values().stream().filter(r -> r instanceof class_954).count());
        // 28 registrations; the snail's baby model shares the adult's layer.
        assertEquals(27, EntityModelLayerRegistry.layers().size());
        assertNotNull(class_3929.provider(ModScreenHandlers.CAPUCHIN_INVENTORY));
        assertTrue(GAME.client.playerRenderer.features.stream().anyMatch(f -> f instanceof ToucanOnShoulderFeatureRenderer));
    }

    @Test
    @SuppressWarnings("rawtypes")
    void everyRendererDrawsItsCreatureWithItsModelPosedByItsAnimations() throws ReflectiveOperationException {
        int x = 6000;
        int drawn = 0;
        for (class_1299<?> type : types()) {
            if (!(GAME.client.entityRenderers.get(type) instanceof class_927 renderer)) {
                continue;
            }
            class_1308 creature = (class_1308) spawn(type, x += 50, 0);
            String name = creature.getClass().getSimpleName();
            drawn++;
            class_11659 queue = new class_11659();
            class_10042 state = draw(renderer, creature, queue);
            assertFalse(state.field_53457, name);
            assertEquals(1, queue.submitted.size(), name);
            assertEquals(renderer.method_4038(), queue.submitted.getFirst().what(), name);
            assertEquals(renderer.method_3885(state), queue.submitted.getFirst().layer().texture, name);
            assertTrue(renderer.method_3885(state).toString().startsWith("cubeanimals:textures/entity/"), name);
            // The animations moved the parts away from the layer's default pose.
            class_630 root = renderer.method_4038().rootPart();
            List<String> posed = pose(root);
            root.resetTransform();
            assertNotEquals(pose(root), posed, name);
            // Standing still, the state's flags pose the parts by its state animation.
            if (STATES.containsKey(type)) {
                state.field_53451 = 0.0F;
                List<String> still = posed(renderer, state);
                for (String flag : STATES.get(type).split(" ")) {
                    state.getClass().getField(flag).setBoolean(state, true);
                }
                assertNotEquals(still, posed(renderer, state), name);
            }

            if (creature instanceof class_1296 ageable) {
                ageable.method_7217(true);
                assertTrue(draw(renderer, creature, new class_11659()).field_53457, name);
                assertEquals(BABY_MODELS.contains(type), renderer.method_4038().getClass().getSimpleName().contains("Baby"), name);
            }
        }
        assertEquals(21, drawn);
    }

    @Test
    void texturesFollowVariantSleepTamingAndSitting() {
        SnailEntity snail = spawn(ModEntities.SNAIL, 7000, 0);
        snail.setVariant(2);
        assertEquals("snail_gold.png", name(texture(snail)));
        snail.method_7217(true);
        snail.setVariant(4);
        assertEquals("baby_nethersnail.png", name(texture(snail)));

        TigerEntity tiger = spawn(ModEntities.TIGER, 7050, 0);
        tiger.setTamed(true);
        tiger.setSleeping(true);
        assertEquals("collar_tiger_sleep.png", name(texture(tiger)));

        CapuchinEntity capuchin = spawn(ModEntities.CAPUCHIN, 7100, 0);
        capuchin.setTamed(true);
        assertEquals("capuchin_tamed.png", name(texture(capuchin)));
        capuchin.setSitting(true);
        assertEquals("capuchin_tamed_sitting.png", name(texture(capuchin)));

        CrocodileEntity crocodile = spawn(ModEntities.CROCODILE, 7150, 0);
        crocodile.setVariant(4);
        assertEquals("crocodile_albino.png", name(texture(crocodile)));
        crocodile.setSleeping(true);
        assertEquals("crocodile_albino_sleep.png", name(texture(crocodile)));
    }

    private static String name(class_2960 texture) {
        return texture.method_12832().substring(texture.method_12832().lastIndexOf('/') + 1);
    }

    /** The pages drawn in the frame (the guide book's textures). */
    private static List<String> pagesDrawn() {
        return GAME.render().drawn.stream().filter(d -> d.kind().equals("texture")).map(d -> d.text().substring(d.text().lastIndexOf('/') + 1)).toList();
    }

    private static class_4185 button(String message) {
        return (class_4185) GAME.client.field_1755.widgets().stream().filter(w -> w.method_25369().getString().equals(message)).findFirst().orElseThrow();
    }

    @Test
    void guideBookOpensOnItsFirstPageTurnsAndFlipsPages() {
        class_746 player = GAME.client.field_1724;
        ModItems.GUIDE_BOOK.method_7836(GAME.client.field_1687, player, class_1268.field_5808);
        GuideBookScreen screen = assertInstanceOf(GuideBookScreen.class, GAME.client.field_1755);
        assertEquals(List.of("page_snail.png"), pagesDrawn());
        class_4185 flip = button("\u27F2");
        assertFalse(flip.field_22764);
        flip.press();
        assertEquals(List.of("page_snail.png"), pagesDrawn());

        button(">").press();
        assertEquals(List.of("page_bison.png"), pagesDrawn());
        button("<").press();
        button("<").press();
        assertEquals(List.of("page_eaglenest.png"), pagesDrawn());

        for (int i = 0; i < 9; i++) {
            screen.method_25404(new class_11908(262));
        }
        assertEquals(List.of("page_barnowl.png"), pagesDrawn());
        assertTrue(flip.field_22764);
        flip.press();
        assertEquals(List.of("page_barnowl2.png"), pagesDrawn());
        screen.method_25404(new class_11908(263));
        assertEquals(List.of("page_blackbear.png"), pagesDrawn());
        assertFalse(flip.field_22764);
        button("X").press();
        assertEquals(null, GAME.client.field_1755);
    }

    @Test
    void capuchinScreenShowsFourBackpackSlotsOverThePlayersInventory() {
        class_3929.open(ModScreenHandlers.CAPUCHIN_INVENTORY, GAME.client, 3, class_2561.method_43470("Capuchin"), null);
        CapuchinScreen screen = assertInstanceOf(CapuchinScreen.class, GAME.client.field_1755);
        List<class_1735> slots = screen.method_17577().field_7761;
        assertEquals(40, slots.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(52 + i * 18, slots.get(i).field_7873);
            assertEquals(35, slots.get(i).field_7872);
        }
        assertTrue(slots.subList(4, 40).stream().allMatch(s -> s.field_7872 >= 84));
        List<String> drawn = GAME.render().drawn.stream().map(d -> d.kind() + " " + d.text()).toList();
        assertTrue(drawn.contains("texture cubeanimals:textures/gui/capuchin_inventory.png"));
        assertEquals(40, drawn.stream().filter(d -> d.startsWith("item")).count());
        GAME.client.method_1507(null);
    }

    @Test
    void aCarriedToucanIsCopiedIntoThePlayersStateAndDrawnOnItsShoulder() {
        class_746 player = GAME.client.field_1724;
        ToucanHolder holder = (ToucanHolder) player;
        holder.cubeanimals$setToucan(true);
        holder.cubeanimals$setBabyToucan(true);
        class_10055 state = GAME.client.playerRenderer.renderState(player, 0.0F);
        assertTrue(((ToucanRenderStateAccess) state).cubeanimals$hasToucan());
        assertTrue(((ToucanRenderStateAccess) state).cubeanimals$isToucanBaby());
        class_11659 queue = new class_11659();
        GAME.client.playerRenderer.method_4054(state, new class_4587(), queue, new class_12075());
        assertEquals(2, queue.submitted.size());
        assertInstanceOf(ToucanModel.class, queue.submitted.get(1).what());
        assertEquals("babytoucan.png", name(queue.submitted.get(1).layer().texture));

        holder.cubeanimals$setToucan(false);
        queue = new class_11659();
        GAME.client.playerRenderer.method_4054(GAME.client.playerRenderer.renderState(player, 0.0F), new class_4587(), queue, new class_12075());
        assertEquals(1, queue.submitted.size());
    }
}
