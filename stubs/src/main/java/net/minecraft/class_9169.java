/** Stand-in for Minecraft's spawn location types (class_9169). */
package net.minecraft;

public final class class_9169 {
    /**
     * Names only, unlike the game's position-checking spawn locations.
     */
    public static final class_9168 field_48742 = new class_9168("no_restrictions");
    public static final class_9168 field_48743 = new class_9168("in_water");
    public static final class_9168 field_48745 = new class_9168("on_ground");

    private class_9169() {
    }
}
