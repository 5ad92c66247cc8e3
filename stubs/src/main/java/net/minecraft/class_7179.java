/** Stand-in for Minecraft's transformation (class_7179): one channel of a bone's animation (what it changes, and its keyframes). */
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7179.class_7183 target, class_7186... keyframes) {

    /** Stand-in for the interpolation (class_7179.class_7181): the vector between two keyframes at a fraction, scaled. */
    @FunctionalInterface
    public interface class_7181 {
        /** Straight from one keyframe to the next. */
        class_7181 field_37884 = (dest, delta, keyframes, start, end, scale) -> {
            Vector3f from = keyframes[start].target();
            Vector3f to = keyframes[end].target();
            return from.lerp(to, delta, dest).mul(scale);
        };
        /** A Catmull-Rom curve through the keyframes around the two. */
        class_7181 field_37885 = (dest, delta, keyframes, start, end, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, start - 1)].target();
            Vector3f p1 = keyframes[start].target();
            Vector3f p2 = keyframes[end].target();
            Vector3f p3 = keyframes[Math.min(keyframes.length - 1, end + 1)].target();
            dest.set(catmullRom(delta, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
                    catmullRom(delta, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
                    catmullRom(delta, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
            return dest;
        };

        Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);

        private static float catmullRom(float delta, float p0, float p1, float p2, float p3) {
            return 0.5F * (2.0F * p1 + (p2 - p0) * delta + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * delta * delta
                    + (3.0F * p1 - p0 - 3.0F * p2 + p3) * delta * delta * delta);
        }
    }

    /** Stand-in for the transformation target (class_7179.class_7183): what a channel changes on its part. */
    @FunctionalInterface
    public interface class_7183 {
        /** Moves the part's pivot. */
        class_7183 field_37886 = class_630::method_41920;
        /** Turns the part. */
        class_7183 field_37887 = class_630::rotate;
        /** Scales the part. */
        class_7183 field_37888 = class_630::method_41924;

        void apply(class_630 part, Vector3f vector);
    }
}
