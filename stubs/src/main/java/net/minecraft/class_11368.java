/** Stand-in for Minecraft's read view (class_11368): the saved data an object reads back, as named values and nested views. */
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Optional;

public class class_11368 {
    private final Map<String, Object> values;

    /** A view over these saved values. */
    public class_11368(Map<String, Object> values) {
        this.values = values;
    }

    /** The value saved under the key, or empty when there is none. */
    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        return Optional.ofNullable((T) values.get(key));
    }

    /** The nested view saved under the key, or empty when there is none. */
    @SuppressWarnings("unchecked")
    public Optional<class_11368> method_71420(String key) {
        return values.get(key) instanceof Map<?, ?> nested ? Optional.of(new class_11368((Map<String, Object>) nested)) : Optional.empty();
    }

    /** The raw value under the key (for the inventory helpers), or null. */
    Object get(String key) {
        return values.get(key);
    }

    // ---- added for 009: plain values with fallbacks ----
    public boolean method_71433(String key, boolean fallback) {
        return values.get(key) instanceof Boolean b ? b : fallback;
    }

    public int method_71424(String key, int fallback) {
        return values.get(key) instanceof Number n ? n.intValue() : fallback;
    }

    public long method_71425(String key, long fallback) {
        return values.get(key) instanceof Number n ? n.longValue() : fallback;
    }

    public float method_71423(String key, float fallback) {
        return values.get(key) instanceof Number n ? n.floatValue() : fallback;
    }

    public double method_71422(String key, double fallback) {
        return values.get(key) instanceof Number n ? n.doubleValue() : fallback;
    }

    public String method_71428(String key, String fallback) {
        return values.get(key) instanceof String s ? s : fallback;
    }
}
