/** Stand-in for Minecraft's click (class_11909): the mouse position of one click, as screens receive it. */
package net.minecraft;

/**
 * @param comp_4798 the mouse x in GUI units
 * @param comp_4799 the mouse y in GUI units
 * @param shift whether shift was held (the game reads it from the click's modifiers)
 */
public record class_11909(double comp_4798, double comp_4799, boolean shift) {
    /** A click with no key held. */
    public class_11909(double comp_4798, double comp_4799) {
        this(comp_4798, comp_4799, false);
    }
}
