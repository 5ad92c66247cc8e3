/** Stand-in for Minecraft's enchantment (class_1887): its description, the name shown for it, and the kinds of effect it has. */
package net.minecraft;

import java.util.Set;

/**
 * @param comp_2686 the enchantment's description (its name)
 * @param effects the kinds of effect it has (the game keeps them in its effects component map)
 */
public record class_1887(class_2561 comp_2686, Set<class_9331<?>> effects) {
    /** An enchantment with no effects. */
    public class_1887(class_2561 comp_2686) {
        this(comp_2686, Set.of());
    }
}
