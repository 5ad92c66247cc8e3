/** Stand-in for Minecraft's elytra model (class_563): the wings' model (the stand-in's has no parts). */
package net.minecraft;

public class class_563 extends class_583<class_10034> {
    public class_563() {
        super(new class_630(java.util.List.of(), java.util.Map.of(), class_5603.field_27701));
    }
}
