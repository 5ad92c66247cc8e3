/** Stand-in for Fabric API's biome selection context: the biome a selector is asked about, its key and tags. */
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public final class BiomeSelectionContext {
    private final class_5321<class_1959> key;
    private final Set<class_6862<class_1959>> tags;

    /** A biome under this key, in these tags. */
    public BiomeSelectionContext(class_5321<class_1959> key, Set<class_6862<class_1959>> tags) {
        this.key = key;
        this.tags = tags;
    }

    public class_5321<class_1959> getBiomeKey() {
        return key;
    }

    public boolean hasTag(class_6862<class_1959> tag) {
        return tags.contains(tag);
    }
}
