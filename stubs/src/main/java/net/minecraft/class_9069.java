/** Stand-in for Minecraft's armadillo (class_9069): a mob the mod's animals hunt; nothing of its own is called. */
package net.minecraft;

public class class_9069 extends class_1314 {
    public class_9069(class_1299<? extends class_9069> type, class_1937 world) {
        super(type, world);
    }
}
