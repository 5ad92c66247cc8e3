/** Stand-in for Minecraft's lore component (class_9290): the lore lines shown in an item's tooltip. */
package net.minecraft;

import java.util.List;

public record class_9290(List<class_2561> comp_2400) {
}
