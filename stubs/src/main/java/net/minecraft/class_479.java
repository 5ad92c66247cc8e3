/** Stand-in for Minecraft's crafting screen (class_479): the crafting table's screen on its menu. */
package net.minecraft;

public class class_479 extends class_465<class_1703> {
    public class_479(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
