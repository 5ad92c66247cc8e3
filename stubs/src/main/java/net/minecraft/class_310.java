/** Stand-in for Minecraft's client (class_310): world, player, interaction manager, options, window, screen, crosshair target; ticks and draws frames into a recorder. */
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public class_746 field_1724;
    /** The client's interaction manager: slot clicks go through it. */
    public final class_636 field_1761 = new class_636();
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757(this);
    private final class_10442 itemModelManager = new class_10442();
    private final class_1041 window = new class_1041(854, 480, 2);
    private final class_9779 tickCounter = new class_9779() {
    };

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** The renderer of each entity type and the player renderer, made when the client's resources load. */
    public java.util.Map<class_1299<?>, class_897<?, ?>> entityRenderers = java.util.Map.of();
    public class_1007<class_1657> playerRenderer;

    /** Makes the entity renderers from the factories registered so far (the game does so as its resources load, after the mods start). */
    public void reloadEntityRenderers() {
        class_5617.class_5618 context = new class_5617.class_5618();
        entityRenderers = class_5619.createRenderers(context);
        playerRenderer = class_5619.createPlayerRenderer(context);
    }

    public class_10442 method_65386() {
        return itemModelManager;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Opens the screen (null for none), sized to the window in GUI units. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.scaledWidth(), window.scaledHeight());
        }
    }

    /**
     * One client tick: the open screen, else the keys pressed (the inventory key opens the player's inventory screen),
     * the world's entities (the client player among them), then the END_CLIENT_TICK listeners.
     */
    public void method_1574() {
        if (field_1755 != null) {
            field_1755.method_25393();
        } else if (field_1724 != null) {
            while (field_1690.field_1822.method_1436()) {
                method_1507(new class_490(field_1724));
            }
        }
        if (field_1687 != null) {
            field_1687.tickEntities();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** What the last frame drew of the world: the frame's render queue (a recorder), its entities' models in order. */
    public class_11659 worldQueue = new class_11659();

    /**
     * Draws one frame: while in a world, the world (each of its entities through its renderer, a player through the
     * player renderer, into a new {@link #worldQueue}; the client player only when viewed in third person) and the HUD;
     * then the open screen over it. Answers the recorder of the HUD and screen.
     */
    public class_332 renderFrame() {
        class_332 context = new class_332();
        worldQueue = new class_11659();
        if (field_1687 != null) {
            float tickDelta = tickCounter.method_60637(false);
            for (class_1297 entity : field_1687.entities) {
                if (entity != field_1724) {
                    renderEntity(entity, tickDelta);
                }
            }
            if (field_1724 != null && field_1690.thirdPerson) {
                renderEntity(field_1724, tickDelta);
            }
            HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
        }
        if (field_1755 != null) {
            field_1755.method_25394(context, 0, 0, 0);
        }
        return context;
    }

    /** Draws the entity through its renderer (none for a type without one): its state filled for the frame, drawn where it is from the camera. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderEntity(class_1297 entity, float tickDelta) {
        class_897 renderer = entity instanceof class_1657 ? playerRenderer : entityRenderers.get(entity.method_5864());
        if (renderer == null) {
            return;
        }
        class_10017 state = renderer.renderState(entity, tickDelta);
        class_243 camera = field_1724 == null ? class_243.field_1353 : field_1724.method_73189();
        class_4587 matrices = new class_4587();
        matrices.method_22904(entity.method_23317() - camera.field_1352, entity.method_23318() - camera.field_1351, entity.method_23321() - camera.field_1350);
        renderer.method_3936(state, matrices, worldQueue, new class_12075());
    }
}
