/** Stand-in for Minecraft's entity model (class_583): a model of parts under its root, posed from a render state. */
package net.minecraft;

public abstract class class_583<S> {
    protected final class_630 root;

    protected class_583(class_630 root) {
        this.root = root;
    }

    /** The root part (its tree holds every part of the model). */
    public class_630 rootPart() {
        return root;
    }

    /** Poses the parts for the state. */
    public void method_2819(S state) {
        method_63514();
    }

    /** Every part back at its default pose. */
    public final void method_63514() {
        root.resetTransform();
    }
}
