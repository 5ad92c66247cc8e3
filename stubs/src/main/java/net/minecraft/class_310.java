/** Stand-in for Minecraft's client (class_310): world, player, options, window, screen, crosshair target; ticks and draws frames into a recorder. */
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public class_746 field_1724;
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

    public void method_1574() {
        if (field_1755 != null) {
            field_1755.method_25393();
        }
        if (field_1724 != null) {
            field_1724.method_5773();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Draws one frame into a new recorder: the HUD while in a world, then the open screen over it. */
    public class_332 renderFrame() {
        class_332 context = new class_332();
        if (field_1687 != null) {
            HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
        }
        if (field_1755 != null) {
            field_1755.method_25394(context, 0, 0, 0);
        }
        return context;
    }
}
