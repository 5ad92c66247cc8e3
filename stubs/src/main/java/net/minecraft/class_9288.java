/** Stand-in for Minecraft's container component (class_9288): the stacks a container item (a shulker box) holds. */
package net.minecraft;

import java.util.List;

public final class class_9288 {
    /** No stacks. */
    public static final class_9288 field_49334 = new class_9288(List.of());

    private final List<class_1799> stacks;

    public class_9288(List<class_1799> stacks) {
        this.stacks = List.copyOf(stacks);
    }

    /** The stacks that are not empty, in order. */
    public Iterable<class_1799> method_59714() {
        return stacks.stream().filter(stack -> !stack.method_7960()).toList();
    }
}
