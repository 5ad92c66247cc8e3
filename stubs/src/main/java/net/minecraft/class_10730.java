/** Stand-in for Minecraft's cow (class_10730): a mob the mod's animals hunt or fear; nothing of its own is called. */
package net.minecraft;

public class class_10730 extends class_1314 {
    public class_10730(class_1299<? extends class_10730> type, class_1937 world) {
        super(type, world);
    }
}
