/** Stand-in for Minecraft's click (class_11909): the mouse position of one click, as screens receive it. */
package net.minecraft;

/**
 * @param comp_4798 the mouse x in GUI units
 * @param comp_4799 the mouse y in GUI units
 */
public record class_11909(double comp_4798, double comp_4799) {
}
