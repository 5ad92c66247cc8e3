/** Stand-in for Minecraft's equippable component (class_10192): the slot an item is worn in, its equip sound and its model asset. */
package net.minecraft;

import java.util.Optional;

public record class_10192(class_1304 comp_3174, class_6880<class_3414> comp_3175, Optional<class_5321<?>> comp_3176) {
    /** Puts one of the stack in the player's slot; what was worn there goes to the inventory. */
    public class_1269 method_64018(class_1799 stack, class_1657 player) {
        class_1799 worn = player.method_6118(comp_3174);
        player.equipStack(comp_3174, stack.method_7971(1));
        if (!worn.method_7960()) {
            player.method_31548().method_7394(worn);
        }
        return class_1269.field_5812;
    }
}
