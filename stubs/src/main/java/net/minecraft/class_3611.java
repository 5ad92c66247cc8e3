/** Stand-in for Minecraft's fluid (class_3611): the fluid tags it is in and its default state. */
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3611 {
    /** The fluid tags this fluid is in. */
    public final Set<class_6862<class_3611>> tags = new HashSet<>();
    private final class_3610 defaultState = new class_3610(this);

    public final class_3610 method_15785() {
        return defaultState;
    }
}
