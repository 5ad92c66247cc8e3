/** Stand-in for Fabric Loader: knows the mods from every fabric.mod.json on the class path. */
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.fabricmc.loader.api.metadata.ModMetadata;

/**
 * Unlike Fabric Loader, mods come only from reading each fabric.mod.json on the class path, with
 * no built-in entries such as minecraft or java.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private Map<String, Mod> mods;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    public boolean isModLoaded(String id) {
        return mods().containsKey(id);
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods().get(id));
    }

    /** The mods found on the class path, in class-path order (the host reads their entrypoints). */
    public synchronized List<Mod> getMods() {
        return new ArrayList<>(mods().values());
    }

    private synchronized Map<String, Mod> mods() {
        if (mods == null) {
            Map<String, Mod> found = new LinkedHashMap<>();
            try {
                Enumeration<URL> urls = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
                for (URL url : Collections.list(urls)) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        Mod mod = new Mod(json);
                        // A later file with the same id replaces the earlier one here, where
                        // Fabric Loader rejects duplicates.
                        found.put(mod.getMetadata().getId(), mod);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            mods = found;
        }
        return mods;
    }

    /** One fabric.mod.json. */
    public static final class Mod implements ModContainer, ModMetadata, Version {
        public final JsonObject json;

        Mod(JsonObject json) {
            this.json = json;
        }

        @Override
        public ModMetadata getMetadata() {
            return this;
        }

        @Override
        public String getId() {
            return json.get("id").getAsString();
        }

        /** The "name" of fabric.mod.json, else the id. */
        @Override
        public String getName() {
            return json.has("name") ? json.get("name").getAsString() : getId();
        }

        @Override
        public Version getVersion() {
            return this;
        }

        @Override
        public String getFriendlyString() {
            // A missing version gives "0" here; Fabric Loader refuses a fabric.mod.json without
            // one.
            return json.has("version") ? json.get("version").getAsString() : "0";
        }

        /** The class names listed under one entrypoint key ("main", "client", "fabric-datagen", ...). */
        public List<String> entrypoints(String key) {
            List<String> names = new ArrayList<>();
            JsonObject entrypoints = json.getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(key)) {
                entrypoints.getAsJsonArray(key).forEach(e -> names.add(e.isJsonObject()
                        ? e.getAsJsonObject().get("value").getAsString() : e.getAsString()));
            }
            return names;
        }
    }
}
