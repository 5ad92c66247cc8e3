/** Stand-in for Minecraft's NBT write view (class_11362): a write view whose values become an NBT compound. */
package net.minecraft;

import java.util.Map;

public class class_11362 extends class_11372 {
    private class_11362() {
        super();
    }

    public static class_11362 method_71459(class_8942 reporter, class_5455 registries) {
        return new class_11362();
    }

    /** What was written, as a compound (nested views as nested compounds). */
    public class_2487 method_71475() {
        return toNbt(values);
    }

    @SuppressWarnings("unchecked")
    private static class_2487 toNbt(Map<String, Object> map) {
        class_2487 nbt = new class_2487();
        map.forEach((k, v) -> nbt.putValue(k, v instanceof Map<?, ?> nested ? toNbt((Map<String, Object>) nested) : v));
        return nbt;
    }
}
