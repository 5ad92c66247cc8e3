/** Stand-in for Fabric API's biome selectors: predicates over the biome a modification is asked about. */
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public final class BiomeSelectors {
    /** The tag of the Nether's biomes (the Fabric convention the selector reads). */
    public static final class_6862<class_1959> NETHER = new class_6862<>(class_2960.method_60655("minecraft", "is_nether"));

    private BiomeSelectors() {
    }

    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(class_5321<class_1959>... keys) {
        Set<class_5321<class_1959>> set = Set.of(keys);
        return context -> set.contains(context.getBiomeKey());
    }

    public static Predicate<BiomeSelectionContext> foundInTheNether() {
        return context -> context.hasTag(NETHER);
    }
}
