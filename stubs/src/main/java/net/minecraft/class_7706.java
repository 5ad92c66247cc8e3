/** Stand-in for Minecraft's item groups (class_7706): the keys of the creative-inventory tabs, and the tabs. */
package net.minecraft;

import java.util.List;

public final class class_7706 {
    /** The tools and utilities tab. */
    public static final class_5321<class_1761> field_41060 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "tools_and_utilities"));
    /** The tools tab, with the game's items the stand-in has (the saddle among them). */
    public static final class_1761 TOOLS = new class_1761(field_41060, List.of(class_1802.field_8175));

    /** The survival inventory tab. */
    public static final class_1761 INVENTORY = new class_1761(new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "inventory")),
            List.of(), class_1761.class_7916.field_41053, class_2960.method_60655("minecraft", "textures/gui/container/creative_inventory/tab_inventory.png"));

    private class_7706() {
    }
}
