/** Stand-in for Minecraft's handled screens (class_3929): the screen provider registered for each menu type; opens the client's screen for a menu. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    // the game's own screens: the chest's
    static {
        method_17542(class_3917.field_17327, class_476::new);
    }

    private class_3929() {
    }

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The screen provider registered for the menu type, or null. */
    public static class_3930<?, ?> provider(class_3917<?> type) {
        return PROVIDERS.get(type);
    }

    /**
     * The client gets word that the server opened a menu: it makes its own copy of the menu (with the data sent
     * along), the screen the type's provider makes for it, and opens that screen. A type with no provider opens nothing.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void open(class_3917<?> type, class_310 client, int syncId, class_2561 title, Object openingData) {
        class_3930 provider = PROVIDERS.get(type);
        if (provider == null) {
            return;
        }
        class_1661 inventory = client.field_1724.method_31548();
        class_1703 handler = type.createClientHandler(syncId, inventory, openingData);
        client.field_1724.field_7512 = handler;
        client.method_1507(provider.create(handler, inventory, title));
    }

    /** Stand-in for the screen provider (class_3929.class_3930): makes the screen for a menu. */
    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
