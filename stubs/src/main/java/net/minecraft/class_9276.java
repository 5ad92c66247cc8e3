/** Stand-in for Minecraft's bundle contents component (class_9276): the stacks a bundle holds. */
package net.minecraft;

import java.util.List;

public final class class_9276 {
    /** No stacks. */
    public static final class_9276 field_49289 = new class_9276(List.of());

    private final List<class_1799> stacks;

    public class_9276(List<class_1799> stacks) {
        this.stacks = List.copyOf(stacks);
    }

    public Iterable<class_1799> method_57421() {
        return stacks;
    }
}
