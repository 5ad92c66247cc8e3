/** Stand-in for Minecraft's living entity render state (class_10042): what one frame draws of a living entity. */
package net.minecraft;

public class class_10042 {
    /** Whether the entity is a baby (drawn smaller). */
    public boolean field_53457;
    /** The outline colour (0 for none). */
    public int field_61821;
}
