/** Stand-in for Minecraft's NBT compound (class_2487): named values; the getters answer an Optional. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        Object previous = values.put(key, element);
        return previous instanceof class_2520 old ? old : null;
    }

    /** The number under the key as a long; empty when there is none or it is not a number. */
    public Optional<Long> method_10537(String key) {
        return values.get(key) instanceof Number number ? Optional.of(number.longValue()) : Optional.empty();
    }

    public Optional<class_2487> method_10562(String key) {
        return values.get(key) instanceof class_2487 compound ? Optional.of(compound) : Optional.empty();
    }

    /** Puts every value of the other compound into this one. */
    public void putAll(class_2487 other) {
        values.putAll(other.values);
    }

    // ---- added for 009: strings, ints, booleans, copies ----
    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public java.util.Optional<String> method_10558(String key) {
        return values.get(key) instanceof String s ? java.util.Optional.of(s) : java.util.Optional.empty();
    }

    public java.util.Optional<Integer> method_10550(String key) {
        return values.get(key) instanceof Number n ? java.util.Optional.of(n.intValue()) : java.util.Optional.empty();
    }

    public boolean method_68566(String key, boolean fallback) {
        return values.get(key) instanceof Boolean b ? b : fallback;
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    /** A copy (nested compounds copied too). */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }

    /** The values by key (nested compounds as they are). */
    public Map<String, Object> entries() {
        return java.util.Collections.unmodifiableMap(values);
    }

    /** Puts a plain value (a number, a string, a boolean or a compound) under the key. */
    public void putValue(String key, Object value) {
        values.put(key, value);
    }
}
