/** Stand-in for Minecraft's goat (class_6053): a mob the mod's animals hunt or fear; nothing of its own is called. */
package net.minecraft;

public class class_6053 extends class_1314 {
    public class_6053(class_1299<? extends class_6053> type, class_1937 world) {
        super(type, world);
    }
}
