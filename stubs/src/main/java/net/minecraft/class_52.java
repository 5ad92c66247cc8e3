/** Stand-in for Minecraft's loot table (class_52): its pools. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only pools; the game's table also carries functions and a type.
 */
public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = List.copyOf(pools);
    }

    public List<class_55> pools() {
        return pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    /** Builds a loot table. */
    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.method_355());
            return this;
        }

        public class_52 method_338() {
            return new class_52(pools);
        }
    }
}
