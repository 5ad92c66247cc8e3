/** Stand-in for Minecraft's game options (class_315): whether the HUD is hidden (F1), the camera's perspective (F5), the sneak and inventory keys. */
package net.minecraft;

public class class_315 {
    public boolean field_1842;
    /** Whether the camera views the player from behind it (third person) rather than through its eyes (first person, the default). */
    public boolean thirdPerson;
    /** The sneak key (left shift). */
    public final class_304 field_1832 = new class_304("key.sneak", class_3675.class_307.field_1668, 340, class_304.class_11900.method_74698(class_2960.method_60655("minecraft", "movement")));
    /** The inventory key (E). */
    public final class_304 field_1822 = new class_304("key.inventory", class_3675.class_307.field_1668, 69, class_304.class_11900.method_74698(class_2960.method_60655("minecraft", "inventory")));
}
