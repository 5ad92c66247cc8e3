/** Stand-in for Minecraft's silverfish (class_1614): a mob the mod's animals hunt or fear; nothing of its own is called. */
package net.minecraft;

public class class_1614 extends class_1314 {
    public class_1614(class_1299<? extends class_1614> type, class_1937 world) {
        super(type, world);
    }
}
