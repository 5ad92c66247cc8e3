/** Stand-in for Minecraft's animation bound to a model (class_11509): plays its definition on the parts by time or by walk cycle. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.joml.Vector3f;

public class class_11509 {
    private final class_7184 definition;
    /** Each channel with the part it moves. */
    private final List<Map.Entry<class_630, class_7179>> channels = new ArrayList<>();

    public class_11509(class_7184 definition, class_630 root) {
        this.definition = definition;
        definition.boneAnimations().forEach((bone, transformations) -> {
            class_630 part = find(root, bone);
            if (part == null) {
                throw new IllegalArgumentException("Cannot animate " + bone + ", which does not exist in model");
            }
            for (class_7179 transformation : transformations) {
                channels.add(Map.entry(part, transformation));
            }
        });
    }

    /** The first part with the name, searching the tree under the root depth first. */
    private static class_630 find(class_630 root, String name) {
        for (Map.Entry<String, class_630> child : root.children().entrySet()) {
            if (child.getKey().equals(name)) {
                return child.getValue();
            }
            class_630 found = find(child.getValue(), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Poses the parts as the animation is this many milliseconds in (wrapped when it loops), the moves scaled. */
    public void method_71984(long runningTime, float scale) {
        float seconds = definition.looping() && definition.lengthInSeconds() > 0
                ? (runningTime % (long) (definition.lengthInSeconds() * 1000.0F)) / 1000.0F
                : runningTime / 1000.0F;
        Vector3f vector = new Vector3f();
        for (Map.Entry<class_630, class_7179> channel : channels) {
            class_7186[] keyframes = channel.getValue().keyframes();
            int start = 0;
            while (start + 1 < keyframes.length && keyframes[start + 1].timestamp() < seconds) {
                start++;
            }
            int end = Math.min(keyframes.length - 1, start + 1);
            float delta = end != start
                    ? Math.clamp((seconds - keyframes[start].timestamp()) / (keyframes[end].timestamp() - keyframes[start].timestamp()), 0.0F, 1.0F)
                    : 0.0F;
            keyframes[end].interpolation().apply(vector, delta, keyframes, start, end, scale);
            channel.getValue().target().apply(channel.getKey(), vector);
        }
    }

    /** Poses the parts by the walk cycle: the limbs' swing as time, their swing width as the scale (up to 1). */
    public void method_71981(float limbAngle, float limbDistance, float speed, float amplitude) {
        method_71984((long) (limbAngle * 50.0F * speed), Math.min(limbDistance * amplitude, 1.0F));
    }
}
