/** Stand-in for Minecraft's fuzzy targeting helpers (class_5532): a random spot around a mob that its navigation can take. */
package net.minecraft;

public final class class_5532 {
    private class_5532() {
    }

    /**
     * Up to 10 random points within the ranges, each moved up out of the blocks that stop movement: the first whose
     * block the mob's navigation can take (method_6333), at that block's bottom centre; null when none is.
     */
    public static class_243 method_31510(class_1314 entity, int horizontalRange, int verticalRange) {
        class_5819 random = entity.field_5974;
        class_1937 world = entity.method_73183();
        for (int i = 0; i < 10; i++) {
            class_2338 pos = class_2338.method_49637(entity.method_23317() + random.method_43048(2 * horizontalRange + 1) - horizontalRange,
                    entity.method_23318() + random.method_43048(2 * verticalRange + 1) - verticalRange,
                    entity.method_23321() + random.method_43048(2 * horizontalRange + 1) - horizontalRange);
            while (world.method_8320(pos).blocksMovement() && pos.method_10264() < world.method_31605()) {
                pos = pos.method_10084();
            }
            if (entity.method_5942().method_6333(pos)) {
                return class_243.method_24955(pos);
            }
        }
        return null;
    }
}
