/** Stand-in for Minecraft's biome keys (class_1972): the keys the mod names (ids as the game's where known, else by field). */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1972 {
    private static final Map<class_5321<class_1959>, class_6880.class_6883<class_1959>> ENTRIES = new HashMap<>();

    /**
     * Keys whose path is biome_ followed by a number do not carry the game's id for that biome,
     * unlike the game's keys.
     */
    public static final class_5321<class_1959> field_22077 = key("biome_22077");
    public static final class_5321<class_1959> field_34470 = key("meadow");
    public static final class_5321<class_1959> field_34471 = key("grove");
    public static final class_5321<class_1959> field_34472 = key("snowy_slopes");
    public static final class_5321<class_1959> field_34474 = key("biome_34474");
    public static final class_5321<class_1959> field_34475 = key("biome_34475");
    public static final class_5321<class_1959> field_35110 = key("biome_35110");
    public static final class_5321<class_1959> field_35111 = key("biome_35111");
    public static final class_5321<class_1959> field_35113 = key("biome_35113");
    public static final class_5321<class_1959> field_35116 = key("biome_35116");
    public static final class_5321<class_1959> field_35117 = key("biome_35117");
    public static final class_5321<class_1959> field_35118 = key("biome_35118");
    public static final class_5321<class_1959> field_35119 = key("biome_35119");
    public static final class_5321<class_1959> field_35120 = key("biome_35120");
    public static final class_5321<class_1959> field_38748 = key("mangrove_swamp");
    public static final class_5321<class_1959> field_42720 = key("cherry_grove");
    public static final class_5321<class_1959> field_55052 = key("pale_garden");
    public static final class_5321<class_1959> field_9408 = key("lukewarm_ocean");
    public static final class_5321<class_1959> field_9409 = key("forest");
    public static final class_5321<class_1959> field_9412 = key("birch_forest");
    public static final class_5321<class_1959> field_9414 = key("biome_9414");
    public static final class_5321<class_1959> field_9415 = key("badlands");
    public static final class_5321<class_1959> field_9417 = key("jungle");
    public static final class_5321<class_1959> field_9418 = key("biome_9418");
    public static final class_5321<class_1959> field_9419 = key("biome_9419");
    public static final class_5321<class_1959> field_9420 = key("taiga");
    public static final class_5321<class_1959> field_9423 = key("ocean");
    public static final class_5321<class_1959> field_9424 = key("desert");
    public static final class_5321<class_1959> field_9430 = key("savanna_plateau");
    public static final class_5321<class_1959> field_9434 = key("beach");
    public static final class_5321<class_1959> field_9435 = key("biome_9435");
    public static final class_5321<class_1959> field_9438 = key("river");
    public static final class_5321<class_1959> field_9440 = key("biome_9440");
    public static final class_5321<class_1959> field_9441 = key("warm_ocean");
    public static final class_5321<class_1959> field_9443 = key("biome_9443");
    public static final class_5321<class_1959> field_9449 = key("savanna");
    public static final class_5321<class_1959> field_9451 = key("plains");
    public static final class_5321<class_1959> field_9454 = key("biome_9454");
    public static final class_5321<class_1959> field_9455 = key("biome_9455");
    public static final class_5321<class_1959> field_9462 = key("biome_9462");
    public static final class_5321<class_1959> field_9463 = key("frozen_river");
    public static final class_5321<class_1959> field_9467 = key("cold_ocean");
    public static final class_5321<class_1959> field_9471 = key("swamp");
    public static final class_5321<class_1959> field_9475 = key("dark_forest");
    public static final class_5321<class_1959> field_9478 = key("biome_9478");

    static {
        // the game's data puts the savannas in the savanna tag
        for (class_5321<class_1959> savanna : java.util.List.of(field_9449, field_9430)) {
            ((class_6880.class_6883<class_1959>) entry(savanna)).tags.add(class_6908.field_37392);
        }
    }

    private class_1972() {
    }

    private static class_5321<class_1959> key(String path) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", path));
    }

    /** The registry entry of the biome under the key (one entry per key). */
    public static synchronized class_6880<class_1959> entry(class_5321<class_1959> key) {
        // Any key gets an entry here, made on its first call and kept, even a key the game
        // registers no biome for; in the game, only registered biomes have entries.
        return ENTRIES.computeIfAbsent(key, k -> new class_6880.class_6883<>(k, new class_1959()));
    }
}
