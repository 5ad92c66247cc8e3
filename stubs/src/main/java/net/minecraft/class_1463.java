/** Stand-in for Minecraft's rabbit (class_1463): a mob the mod's animals hunt or fear; nothing of its own is called. */
package net.minecraft;

public class class_1463 extends class_1314 {
    public class_1463(class_1299<? extends class_1463> type, class_1937 world) {
        super(type, world);
    }
}
