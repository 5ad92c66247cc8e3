/** Stand-in for Minecraft's model part (class_630): its boxes, named children, pivot and rotation (starting at its default transform). */
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_630 {
    public final List<float[]> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 defaultTransform;
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float pitch;
    public float yaw;
    public float roll;

    public class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 defaultTransform) {
        this.cuboids = cuboids;
        this.children = children;
        this.defaultTransform = defaultTransform;
        resetTransform();
    }

    /** The named child part; a missing one throws, as in the game. */
    public class_630 child(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new java.util.NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Moves the matrices to this part: to its pivot (in 1/16 blocks), then turned by its roll, yaw and pitch. */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
        if (pitch != 0 || yaw != 0 || roll != 0) {
            matrices.method_22907(new org.joml.Quaternionf().rotationZYX(roll, yaw, pitch));
        }
    }

    /** This part and its children back at their default transform. */
    public void resetTransform() {
        pivotX = defaultTransform.pivotX;
        pivotY = defaultTransform.pivotY;
        pivotZ = defaultTransform.pivotZ;
        pitch = defaultTransform.pitch;
        yaw = defaultTransform.yaw;
        roll = defaultTransform.roll;
        children.values().forEach(class_630::resetTransform);
    }
}
