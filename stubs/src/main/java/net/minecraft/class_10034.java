/** Stand-in for Minecraft's biped entity render state (class_10034): what a humanoid is drawn with, its chest stack among it. */
package net.minecraft;

public class class_10034 extends class_10042 {
    /** The stack worn in the chest slot. */
    public class_1799 field_53418 = class_1799.field_8037;
}
