/** Stand-in for Minecraft's NBT read view (class_11352): a read view over an NBT compound. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_11352 {
    private class_11352() {
    }

    public static class_11368 method_71417(class_8942 reporter, class_5455 registries, class_2487 nbt) {
        return new class_11368(toMap(nbt));
    }

    private static Map<String, Object> toMap(class_2487 nbt) {
        Map<String, Object> map = new LinkedHashMap<>();
        nbt.entries().forEach((k, v) -> map.put(k, v instanceof class_2487 nested ? toMap(nested) : v));
        return map;
    }
}
