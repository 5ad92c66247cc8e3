/** Stand-in for Minecraft's entity type (class_1299). */
package net.minecraft;

public class class_1299<T extends class_1297> {
    /** The wolf's type, registered as minecraft:wolf. */
    public static final class_1299<class_1493> field_6055 = register("wolf", class_1493::new, class_1311.field_6294, 0.6F, 0.85F);
    /** The arrow's type, registered as minecraft:arrow. */
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1667::new, class_1311.field_17715, 0.5F, 0.5F);
    /** The villager's type, registered as minecraft:villager. */
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new, class_1311.field_17715, 0.6F, 1.95F);
    /** The oak boat's type, registered as minecraft:oak_boat. */
    public static final class_1299<class_1690> field_6121 = register("oak_boat", class_1690::new, class_1311.field_17715, 1.375F, 0.5625F);

    /** Registers the game's entity type under minecraft:name, with this size. */
    private static <T extends class_1297> class_1299<T> register(String name, class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        return class_2378.method_10230(class_7923.field_41177, id, class_1300.method_5903(factory, spawnGroup).method_17687(width, height)
                .method_5905(class_5321.method_29179(class_7924.field_41266, id)));
    }

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final class_5321<class_1299<?>> key;

    /** A type built from a builder (the game's constructor takes the builder's values). */
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, class_5321<class_1299<?>> key) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.key = key;
    }

    /** A type with nothing known about it (as the host's own entities use). */
    public class_1299() {
        this(null, class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F), null);
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    /** The spawn group the type was built with. */
    public class_1311 spawnGroup() {
        return spawnGroup;
    }

    /** A new entity of this type in the world, or null when the type has no factory. */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory == null ? null : factory.create(this, world);
    }

    /** Makes an entity of a type in a world. */
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Builds an entity type. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.method_18385(0.6F, 1.8F);
        private int maxTrackingRange = 5;
        private int trackingTickInterval = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = class_4048.method_18385(width, height);
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.maxTrackingRange = maxTrackingRange;
            return this;
        }

        public class_1300<T> method_27300(int trackingTickInterval) {
            this.trackingTickInterval = trackingTickInterval;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, spawnGroup, dimensions, key);
        }
    }
}
