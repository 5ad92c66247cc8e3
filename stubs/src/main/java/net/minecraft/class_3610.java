/** Stand-in for Minecraft's fluid state (class_3610): the fluid at a position and its tags. */
package net.minecraft;

public class class_3610 {
    /** No fluid. */
    public static final class_3610 EMPTY = new class_3610(null);

    private final class_3611 fluid;

    public class_3610(class_3611 fluid) {
        this.fluid = fluid;
    }

    public boolean method_15769() {
        return fluid == null;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return fluid != null && fluid.tags.contains(tag);
    }
}
