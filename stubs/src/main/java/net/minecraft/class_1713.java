/** Stand-in for Minecraft's slot action type (class_1713): the kind of a click on a menu's slot. */
package net.minecraft;

public enum class_1713 {
    /** A plain click: picks the slot's stack up, or puts the cursor's stack down. */
    field_7790,
    /** A shift-click: moves the slot's stack elsewhere in the menu. */
    field_7794
}
