/** Stand-in for Minecraft's hover event (class_2568): what hovering over a text shows. */
package net.minecraft;

public interface class_2568 {
    /** Shows this text. */
    record class_10613(class_2561 comp_3510) implements class_2568 {
    }
}
