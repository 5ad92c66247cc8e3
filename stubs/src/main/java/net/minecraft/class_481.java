/** Stand-in for Minecraft's creative inventory screen (class_481): the creative mode's item screen on its menu. */
package net.minecraft;

public class class_481 extends class_465<class_1703> {
    public class_481(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /** The selected tab. */
    private static class_1761 field_2896 = class_7706.TOOLS;

    /** The creative screen of the player, on a creative menu. */
    public class_481(class_1657 player) {
        this(new class_483(), player.method_31548(), class_2561.method_43473());
    }

    /** Selects the tab; the inventory tab shows the client player's inventory menu slots, each wrapped at its place in the tab. */
    public void method_2466(class_1761 group) {
        field_2896 = group;
        field_2797.field_7761.clear();
        if (group.method_47312() != class_1761.class_7916.field_41053) {
            return;
        }
        java.util.List<class_1735> slots = field_22787.field_1724.field_7498.field_7761;
        for (int i = 0; i < slots.size(); i++) {
            int x;
            int y;
            if (i < 5) {
                x = -2000;
                y = -2000;
            } else if (i < 9) {
                x = 54 + (i - 5) / 2 * 54;
                y = 6 + (i - 5) % 2 * 27;
            } else if (i == 45) {
                x = 35;
                y = 20;
            } else {
                x = 9 + (i - 9) % 9 * 18;
                y = i >= 36 ? 112 : 54 + (i - 9) / 9 * 18;
            }
            field_2797.field_7761.add(new class_484(slots.get(i), i, x, y));
        }
    }

    /** Draws the selected tab's background texture. */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(class_10799.field_56883, field_2896.method_7742(), field_2776, field_2800, 0.0F, 0.0F, field_2792, field_2779, 256, 256);
    }

    /** Stand-in for the creative menu (class_481.class_483): the slots the selected tab shows. */
    public static class class_483 extends class_1703 {
        public class_483() {
            super(null, 0);
        }
    }

    /** Stand-in for the creative slot (class_481.class_484): a slot of the player's menu shown at another place. */
    public static class class_484 extends class_1735 {
        private final class_1735 slot;

        public class_484(class_1735 slot, int index, int x, int y) {
            super(slot.field_7871, index, x, y);
            this.slot = slot;
        }

        @Override
        public class_1799 method_7677() {
            return slot.method_7677();
        }
    }
}
