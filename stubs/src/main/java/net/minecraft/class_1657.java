/** Stand-in for Minecraft's player (class_1657). */
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) {
        super(null, world);
    }

    /** Sends the player a chat line, or an action-bar line when overlay is true. */
    public void method_7353(class_2561 message, boolean overlay) {
    }
}
