/** Stand-in for the tooltip library's plugin loader: loads wthit_plugins.json plugins, draws its block tooltip after the listeners, adds items' mod names. */
package mcp.mobius.waila.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_8002;

public final class WailaPlugins implements ICommonRegistrar, IClientRegistrar, IPluginConfig {
    private static final WailaPlugins INSTANCE = new WailaPlugins();

    private final Set<class_2248> blacklist = new HashSet<>();
    private final List<IEventListener> listeners = new ArrayList<>();
    private final List<Object> plugins = new ArrayList<>();
    private boolean loaded;

    private WailaPlugins() {
    }

    public static WailaPlugins get() {
        return INSTANCE;
    }

    /** Loads every plugin once, and hooks the HUD and item tooltips. */
    public synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            for (URL url : Collections.list(WailaPlugins.class.getClassLoader().getResources("wthit_plugins.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> plugin : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        // Every entry's entrypoints are created and registered without reading any
                        // other key of the entry, whereas WTHIT itself skips a plugin whose
                        // required mods are not loaded.
                        JsonObject entrypoints = plugin.getValue().getAsJsonObject().getAsJsonObject("entrypoints");
                        if (entrypoints.has("common")) {
                            IWailaCommonPlugin common = create(entrypoints.get("common").getAsString(), IWailaCommonPlugin.class);
                            common.register(this);
                        }
                        if (entrypoints.has("client")) {
                            IWailaClientPlugin client = create(entrypoints.get("client").getAsString(), IWailaClientPlugin.class);
                            client.register(this);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        HudRenderCallback.EVENT.register((context, tickCounter) -> drawBlockTooltip(context));
        ItemTooltipCallback.EVENT.register((stack, tooltipContext, type, lines) -> lines.add(class_2561.method_43470(modName(stack))));
    }

    @Override
    public void blacklist(class_2248 block) {
        blacklist.add(block);
    }

    @Override
    public void eventListener(IEventListener listener) {
        listeners.add(listener);
    }

    /** The plugins created and the listeners registered. */
    public List<Object> plugins() {
        return List.copyOf(plugins);
    }

    public List<IEventListener> listeners() {
        return List.copyOf(listeners);
    }

    /** The tooltip of the block aimed at, with no screen open: its name in a box at the top middle. */
    private void drawBlockTooltip(class_332 context) {
        class_310 client = class_310.method_1551();
        if (client.field_1755 != null || !(client.field_1765 instanceof class_3965 hit)
                || hit.method_17783() != class_239.class_240.field_1332) {
            return;
        }
        class_2248 block = client.field_1687.method_8320(hit.method_17777()).method_26204();
        if (blacklist.contains(block)) {
            return;
        }
        class_2960 id = class_7923.field_41175.method_10221(block);
        String name = class_2561.method_43471("block." + id.toString().replace(':', '.')).getString();
        int width = client.field_1772.width(name) + 8;
        Rectangle rect = new Rectangle(client.method_22683().scaledWidth() / 2 - width / 2, 5, width, 18);
        boolean[] cancelled = {false};
        for (IEventListener listener : listeners) {
            listener.onBeforeTooltipRender(context, rect, () -> block, this, () -> cancelled[0] = true);
            if (cancelled[0]) {
                return;
            }
        }
        // Only the block's translated name is drawn in this stub, while WTHIT's own tooltip also
        // shows more lines, such as the name of the block's mod.
        class_8002.method_47946(context, rect.x, rect.y, rect.width, rect.height, null);
        context.text(name, rect.x + 4, rect.y + 5, 0xFFFFFF);
    }

    /** The mod name shown for the item: the first a listener names, else the display name of the item's mod. */
    private String modName(class_1799 stack) {
        for (IEventListener listener : listeners) {
            String name = listener.getHoveredItemModName(stack, this);
            if (name != null) {
                return name;
            }
        }
        String namespace = class_7923.field_41178.method_10221(stack.method_7909()).method_12836();
        if (namespace.equals("minecraft")) {
            return "Minecraft";
        }
        return FabricLoader.getInstance().getModContainer(namespace).map(mod -> mod.getMetadata().getName()).orElse(namespace);
    }

    private <T> T create(String className, Class<T> type) {
        try {
            T plugin = type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
            plugins.add(plugin);
            return plugin;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create tooltip plugin " + className, e);
        }
    }
}
