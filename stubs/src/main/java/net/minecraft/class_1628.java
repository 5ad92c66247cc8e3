/** Stand-in for Minecraft's spider (class_1628): a mob the mod's animals hunt or fear; nothing of its own is called. */
package net.minecraft;

public class class_1628 extends class_1314 {
    public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
        super(type, world);
    }
}
