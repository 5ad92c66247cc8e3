/** Stand-in for Minecraft's tooltip display component (class_10712): which parts of a tooltip are hidden. */
package net.minecraft;

import java.util.Set;

public record class_10712(boolean comp_3593, Set<class_9331<?>> comp_3594) {
    public static final class_10712 field_56318 = new class_10712(false, Set.of());
}
