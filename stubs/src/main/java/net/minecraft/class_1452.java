/** Stand-in for Minecraft's pig (class_1452): a mob the mod's animals hunt or fear; nothing of its own is called. */
package net.minecraft;

public class class_1452 extends class_1314 {
    public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
        super(type, world);
    }
}
