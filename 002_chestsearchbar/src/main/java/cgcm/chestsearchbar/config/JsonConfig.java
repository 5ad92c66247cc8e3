/*
 * Entries are added to one list in declaration order, and load walks that list. For each entry it
 * resets the default, overrides it from the value stored under its key, and writes its description
 * and current value into a new object that replaces the file. Because every entry is reset first,
 * a second load forgets values from an earlier one rather than layering on them. A read or parse
 * failure propagates out of load, while a failed write is only logged.
 */
package cgcm.chestsearchbar.config;

import cgcm.chestsearchbar.ChestSearchBar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON settings file. Entries are declared with the builders, then load reads the file and
 * writes it back with every entry, so a missing key gets its default. A description is written
 * as a "// key" line just before its key.
 */
public class JsonConfig {
    /**
     * Pretty printing puts each property on its own line, so the "// key" description properties
     * sit like comment lines above their keys.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * This order is the key order of the written file, because load adds to the output in list
     * order and Gson's JsonObject keeps insertion order.
     */
    private final List<Entry> entries = new ArrayList<>();

    public BooleanConfig booleanBuilder(String key, boolean defaultValue) {
        return add(new BooleanConfig(key, defaultValue));
    }

    public IntConfig intBuilder(String key, int defaultValue, int min, int max) {
        return add(new IntConfig(key, defaultValue, min, max));
    }

    public HashMapConfig HashMapConfigBuilder(String key, Map<String, Integer> defaultValue, int min, int max) {
        return add(new HashMapConfig(key, defaultValue, min, max));
    }

    /**
     * Generic so each builder hands back its own subtype, letting callers chain calls such as
     * intBuilder(...).description(...).
     */
    private <E extends Entry> E add(E entry) {
        entries.add(entry);
        return entry;
    }

    /**
     * Reads the file when it exists (an entry whose key is missing keeps its default), then writes
     * every entry back, creating the file when absent.
     */
    public void load(File file) {
        JsonObject json = new JsonObject();
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                JsonElement read = JsonParser.parseReader(reader);
                // A top-level value that is not an object, such as an array, is ignored, and every
                // entry then keeps its default.
                if (read.isJsonObject()) {
                    json = read.getAsJsonObject();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        JsonObject out = new JsonObject();
        for (Entry entry : entries) {
            // Reset comes before the lookup so that a key removed from the file since an earlier
            // load brings the entry back to its default instead of keeping the old value.
            entry.reset();
            JsonElement value = json.get(entry.key);
            if (value != null) {
                entry.read(value);
            }
            // Added before the key so it comes first in the output; on the next load this property
            // is never looked up, because entries are fetched by the bare key.
            if (entry.description != null) {
                out.addProperty("// " + entry.key, entry.description);
            }
            out.add(entry.key, entry.write());
        }
        try {
            // The file must have a parent directory, since getParentFile is null for a bare name;
            // missing directories are created here.
            Files.createDirectories(file.getParentFile().toPath());
            try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                GSON.toJson(out, writer);
            }
        } catch (IOException e) {
            // Values read above stay in effect even when this write fails.
            ChestSearchBar.LOGGER.warn("Could not write {}", file, e);
        }
    }

    private abstract static class Entry {
        final String key;
        String description;

        Entry(String key) {
            this.key = key;
        }

        abstract void reset();

        abstract void read(JsonElement json);

        abstract JsonElement write();
    }

    public static class BooleanConfig extends Entry {
        private final boolean defaultValue;
        private boolean value;

        BooleanConfig(String key, boolean defaultValue) {
            super(key);
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public boolean get() {
            return value;
        }

        @Override
        void reset() {
            value = defaultValue;
        }

        @Override
        void read(JsonElement json) {
            value = json.getAsBoolean();
        }

        @Override
        JsonElement write() {
            return GSON.toJsonTree(value);
        }
    }

    /** A whole number kept within min..max: a value outside is moved to the nearer bound. */
    public static class IntConfig extends Entry {
        private final int defaultValue;
        private final int min;
        private final int max;
        private int value;

        IntConfig(String key, int defaultValue, int min, int max) {
            super(key);
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.value = defaultValue;
        }

        public IntConfig description(String description) {
            this.description = description;
            return this;
        }

        public int get() {
            return value;
        }

        @Override
        void reset() {
            value = defaultValue;
        }

        @Override
        void read(JsonElement json) {
            // intValue drops any fraction before the clamp, so with a range of 0..2 a stored 7.9
            // becomes 7 and then 2, and -3 becomes 0; a min greater than max makes Math.clamp
            // throw.
            value = Math.clamp(json.getAsJsonPrimitive().getAsNumber().intValue(), min, max);
        }

        @Override
        JsonElement write() {
            return GSON.toJsonTree(value);
        }
    }

    /** A map of names to whole numbers, each kept within min..max like IntConfig. */
    public static class HashMapConfig extends Entry {
        private final Map<String, Integer> defaultValue;
        private final int min;
        private final int max;
        private Map<String, Integer> value;

        HashMapConfig(String key, Map<String, Integer> defaultValue, int min, int max) {
            super(key);
            // Both maps are copies, so changing the caller's map or the map returned by get leaves
            // the default intact, and reset copies it again.
            this.defaultValue = new LinkedHashMap<>(defaultValue);
            this.min = min;
            this.max = max;
            this.value = new LinkedHashMap<>(defaultValue);
        }

        public HashMapConfig description(String description) {
            this.description = description;
            return this;
        }

        public Map<String, Integer> get() {
            return value;
        }

        @Override
        void reset() {
            value = new LinkedHashMap<>(defaultValue);
        }

        @Override
        void read(JsonElement json) {
            // The file's map replaces the default rather than merging with it: {"a.Screen": 9}
            // read with max 2 leaves exactly {"a.Screen": 2}, and no default names are kept.
            Map<String, Integer> read = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                read.put(e.getKey(), Math.clamp(e.getValue().getAsJsonPrimitive().getAsNumber().intValue(), min, max));
            }
            value = read;
        }

        @Override
        JsonElement write() {
            return GSON.toJsonTree(value);
        }
    }
}
