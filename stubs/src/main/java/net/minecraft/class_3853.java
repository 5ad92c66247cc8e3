/** Stand-in for Minecraft's trade offers (class_3853): the trades of each profession, by level. */
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.HashMap;
import java.util.Map;

public final class class_3853 {
    public static final Map<class_5321<class_3852>, Int2ObjectMap<class_1652[]>> field_17067 = new HashMap<>();

    private class_3853() {
    }

    /** Makes one trade offer for a villager. */
    public interface class_1652 {
        class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random);
    }
}
