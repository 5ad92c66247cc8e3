/** Stand-in for Minecraft's player model (class_591): a player's head and body parts, posed from the player's render state. */
package net.minecraft;

public class class_591 extends class_583<class_10055> {
    public class_591(class_630 root) {
        super(root);
    }

    /** The player's parts: head and body (the game's player model layer). */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32097(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), class_5603.field_27701);
        return class_5607.method_32110(data, 64, 64);
    }
}
