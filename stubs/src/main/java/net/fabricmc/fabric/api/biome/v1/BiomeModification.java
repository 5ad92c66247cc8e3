/** Stand-in for Fabric API's biome modification: the changes a mod makes, by phase, to the biomes its selectors pick. */
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.class_2960;

public final class BiomeModification {
    public final class_2960 id;
    /** The changes added, in order. */
    public final List<Change> changes = new ArrayList<>();

    BiomeModification(class_2960 id) {
        this.id = id;
    }

    public BiomeModification add(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, Consumer<BiomeModificationContext> modifier) {
        changes.add(new Change(phase, selector, modifier));
        return this;
    }

    /** Applies the changes whose selectors pick the biome to its context. */
    public void apply(BiomeSelectionContext biome, BiomeModificationContext context) {
        for (Change change : changes) {
            if (change.selector().test(biome)) {
                change.modifier().accept(context);
            }
        }
    }

    /** One change. */
    public record Change(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, Consumer<BiomeModificationContext> modifier) {
    }
}
