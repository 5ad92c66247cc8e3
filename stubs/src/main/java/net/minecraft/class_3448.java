/** Stand-in for Minecraft's stat type (class_3448): makes one stat for each value, once. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3448<T> {
    private final Map<T, class_3445<T>> stats = new HashMap<>();

    public class_3445<T> method_14956(T value) {
        return stats.computeIfAbsent(value, v -> new class_3445<>(this, v));
    }
}
