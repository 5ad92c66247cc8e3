/** Stand-in for Minecraft's item stack particle effect (class_2392): a particle type and the item stack it shows. */
package net.minecraft;

public class class_2392 implements class_2394 {
    public final class_2396<class_2392> type;
    public final class_1799 stack;

    public class_2392(class_2396<class_2392> type, class_1799 stack) {
        this.type = type;
        this.stack = stack;
    }
}
