/** Stand-in for Minecraft's generic container screen (class_476): a chest's screen, as tall as its rows need. */
package net.minecraft;

public class class_476 extends class_465<class_1707> {
    public class_476(class_1707 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2779 = 114 + handler.rows * 18;
    }
}
