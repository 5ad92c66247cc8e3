/** Stand-in for Minecraft's player-like entity (class_11890): the living entity kind players (and their mannequins) are. */
package net.minecraft;

public abstract class class_11890 extends class_1309 {
    protected class_11890(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    /** The skin's textures, as the profile gives them (no cape nor elytra texture unless set). */
    public class_8685 skin = new class_8685(null, null);
}
