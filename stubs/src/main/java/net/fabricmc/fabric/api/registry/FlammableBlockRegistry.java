/** Stand-in for Fabric API's flammable block registry: how readily each block burns and spreads fire. */
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2248;

public final class FlammableBlockRegistry {
    private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();

    private final Map<class_2248, Entry> entries = new HashMap<>();

    public static FlammableBlockRegistry getDefaultInstance() {
        return DEFAULT;
    }

    public void add(class_2248 block, int burnChance, int spreadChance) {
        entries.put(block, new Entry(burnChance, spreadChance));
    }

    /** The block's entry, or null when it does not burn. */
    public Entry get(class_2248 block) {
        return entries.get(block);
    }

    /** A block's burn and spread chances. */
    public record Entry(int burn, int spread) {
    }
}
