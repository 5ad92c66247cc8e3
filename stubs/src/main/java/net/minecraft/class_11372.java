/** Stand-in for Minecraft's write view (class_11372): where an object saves its data, as named values and nested views. */
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    /** What was saved, by key: values as given, nested views as their own maps. */
    public final Map<String, Object> values;

    /** An empty view to save into. */
    public class_11372() {
        this(new LinkedHashMap<>());
    }

    private class_11372(Map<String, Object> values) {
        this.values = values;
    }

    /** Saves the value under the key. */
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        values.put(key, value);
    }

    /** The nested view under the key, made when it is not there yet. */
    @SuppressWarnings("unchecked")
    public class_11372 method_71461(String key) {
        return new class_11372((Map<String, Object>) values.computeIfAbsent(key, k -> new LinkedHashMap<String, Object>()));
    }

    /** Reads back what was saved here. */
    public class_11368 toReadView() {
        return new class_11368(values);
    }

    // ---- added for 009: plain values ----
    public void method_71472(String key, boolean value) {
        values.put(key, value);
    }

    public void method_71465(String key, int value) {
        values.put(key, value);
    }

    public void method_71466(String key, long value) {
        values.put(key, value);
    }

    public void method_71464(String key, float value) {
        values.put(key, value);
    }

    public void method_71463(String key, double value) {
        values.put(key, value);
    }

    public void method_71469(String key, String value) {
        values.put(key, value);
    }
}
