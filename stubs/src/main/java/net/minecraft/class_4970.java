/** Stand-in for Minecraft's abstract block (class_4970): the settings a block is made with, and the hooks blocks override. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;

public abstract class class_4970 {
    /** The settings the block was made with. */
    public final class_2251 settings;

    /**
     * Accepts settings without a registry key, where the game's block constructor throws when the
     * id is not set.
     */
    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /**
     * Returns null here, where the game declares this method abstract so that each block must give
     * its codec.
     */
    protected MapCodec<? extends class_2248> method_53969() {
        return null;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /** The stacks the block drops (the game reads them from its loot table). */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        return List.of();
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.PASS_TO_DEFAULT_BLOCK_ACTION;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** Block settings. */
    public static class class_2251 {
        public class_5321<class_2248> registryKey;
        public float hardness;
        public float resistance;
        public class_2498 soundGroup;
        public class_3620 mapColor;
        public boolean opaque = true;
        public boolean solid;
        public boolean randomTicks;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.registryKey = key;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_50013() {
            this.solid = true;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_31710(class_3620 mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }
    }
}
