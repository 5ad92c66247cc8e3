/** Stand-in for Minecraft's living entity render state (class_10042): what one frame draws of a living entity. */
package net.minecraft;

public class class_10042 extends class_10017 {
    /** Whether the entity is a baby (drawn smaller). */
    public boolean field_53457;
    /** The outline colour (0 for none). */
    public int field_61821;
    /** The head's yaw relative to the body, and its pitch, in degrees. */
    public float field_53447;
    public float field_53448;
    /** How far the limbs have swung (their animation's progress), and how widely they swing now. */
    public float field_53450;
    public float field_53451;
}
