/** Stand-in for Minecraft's spawn egg item (class_1826): spawns the entity type its settings name. */
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(class_1792.class_1793 settings) {
        super(settings);
    }
}
