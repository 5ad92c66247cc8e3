/** Stand-in for Minecraft's model part (class_630): its boxes, named children, pivot, rotation, scale and visibility (starting at its default transform). */
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.joml.Vector3f;

public class class_630 {
    public final List<float[]> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 defaultTransform;
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    /** Rotation about x (pitch), y (yaw) and z (roll), in radians. */
    public float field_3654;
    public float field_3675;
    public float field_3674;
    /** Scale on each axis (1 is unscaled). */
    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;
    /** Whether the part (and its children) is drawn. */
    public boolean field_3665 = true;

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

    /** The named child part; a missing one throws. */
    public class_630 method_32086(String name) {
        return child(name);
    }

    /** The named children. */
    public Map<String, class_630> children() {
        return children;
    }

    /** This part and every part under it. */
    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    /** Moves the matrices to this part: to its pivot (in 1/16 blocks), then turned by its roll, yaw and pitch, then scaled. */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) {
            matrices.method_22907(new org.joml.Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
        if (xScale != 1.0F || yScale != 1.0F || zScale != 1.0F) {
            matrices.method_22905(xScale, yScale, zScale);
        }
    }

    /** Draws the part's boxes and its children's (when visible) into the consumer. */
    public void method_22698(class_4587 matrices, class_4588 consumer, int light, int overlay) {
        if (!field_3665) {
            return;
        }
        matrices.method_22903();
        method_22703(matrices);
        for (float[] box : cuboids) {
            consumer.cuboid(matrices.position(), box, light, overlay);
        }
        for (class_630 child : children.values()) {
            child.method_22698(matrices, consumer, light, overlay);
        }
        matrices.method_22909();
    }

    /** This part (not its children) back at its default transform. */
    public void method_41923() {
        pivotX = defaultTransform.pivotX;
        pivotY = defaultTransform.pivotY;
        pivotZ = defaultTransform.pivotZ;
        field_3654 = defaultTransform.pitch;
        field_3675 = defaultTransform.yaw;
        field_3674 = defaultTransform.roll;
        xScale = 1.0F;
        yScale = 1.0F;
        zScale = 1.0F;
    }

    /** This part and its children back at their default transform. */
    public void resetTransform() {
        method_41923();
        children.values().forEach(class_630::resetTransform);
    }

    /** Moves the pivot by the offset. */
    public void method_41920(Vector3f offset) {
        pivotX += offset.x();
        pivotY += offset.y();
        pivotZ += offset.z();
    }

    /** Turns the part further by the angles (radians). */
    public void rotate(Vector3f angles) {
        field_3654 += angles.x();
        field_3675 += angles.y();
        field_3674 += angles.z();
    }

    /** Grows the scale by the amounts (0 leaves it). */
    public void method_41924(Vector3f amounts) {
        xScale += amounts.x();
        yScale += amounts.y();
        zScale += amounts.z();
    }
}
