/** Stand-in for Minecraft's animation definition (class_7184): a length, whether it loops, and the channels of each bone; bound to a model's parts. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_7184(float lengthInSeconds, boolean looping, Map<String, List<class_7179>> boneAnimations) {

    /** The animation bound to the parts under the root (each bone found by its name; a missing one throws). */
    public class_11509 method_71979(class_630 root) {
        return new class_11509(this, root);
    }

    /** Stand-in for the animation builder (class_7184.class_7185). */
    public static class class_7185 {
        private final float length;
        private boolean looping;
        private final Map<String, List<class_7179>> transformations = new LinkedHashMap<>();

        private class_7185(float length) {
            this.length = length;
        }

        /** A builder of an animation this many seconds long. */
        public static class_7185 method_41818(float length) {
            return new class_7185(length);
        }

        /** The animation loops. */
        public class_7185 method_41817() {
            this.looping = true;
            return this;
        }

        /** Adds a channel to the bone (a bone may have several). */
        public class_7185 method_41820(String bone, class_7179 transformation) {
            transformations.computeIfAbsent(bone, name -> new ArrayList<>()).add(transformation);
            return this;
        }

        public class_7184 method_41821() {
            return new class_7184(length, looping, transformations);
        }
    }
}
