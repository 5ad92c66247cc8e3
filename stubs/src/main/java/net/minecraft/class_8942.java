/** Stand-in for Minecraft's error reporter (class_8942): where problems met while saving or reading go; the stand-in's drops them. */
package net.minecraft;

public interface class_8942 {
    class_8942 field_60348 = new class_8942() {
    };
}
