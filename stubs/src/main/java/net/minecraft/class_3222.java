/** Stand-in for Minecraft's server-side player (class_3222): its connection, command output and open menu. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 implements class_2165 {
    public class_3244 field_13987;
    /** The operator level the server gives this player (4 for an operator, 0 for others). */
    public int permissionLevel;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.field_13987 = new class_3244(server, this);
    }

    /**
     * Opens the factory's menu for this player (closing the one open) and, since the host runs the client in the same
     * process, the screen for it on the client when this is the client's player (with the data an extended factory
     * sends along); answers the menu's sync id.
     */
    public java.util.OptionalInt method_17355(class_3908 factory) {
        if (field_7512 != field_7498) {
            method_14247();
        }
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        int syncId = screenHandlerSyncId;
        class_1703 handler = factory.createMenu(syncId, method_31548(), this);
        if (handler == null) {
            return java.util.OptionalInt.empty();
        }
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null && client.field_1724.method_5667().equals(method_5667())) {
            Object data = factory instanceof net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory<?> extended
                    ? extended.getScreenOpeningData(this) : null;
            class_3929.open(handler.type, client, syncId, factory.method_5476(), data);
        }
        return java.util.OptionalInt.of(syncId);
    }

    private int screenHandlerSyncId;

    /** The player's client closed the menu's screen: the menu closes, and the player's menu is its inventory menu again. */
    public void method_14247() {
        field_7512.method_7595(this);
        super.method_7346();
    }

    /** The server closes the open menu: the client is told to close its screen (the host's copy does), and the menu closes. */
    @Override
    public void method_7346() {
        method_14247();
    }

    /** A menu the player may no longer use is closed, as the game checks each tick; then the player ticks. */
    @Override
    public void method_5773() {
        if (!field_7512.method_7597(this)) {
            method_7346();
        }
        super.method_5773();
    }

    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        field_13987.method_14364(new class_7439(message, overlay));
    }

    @Override
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }
}
