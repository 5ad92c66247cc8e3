/** Stand-in for Minecraft's chest block entity (class_2595): its 27 stacks, shown by a chest menu of 3 rows. */
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263, class_3908 {
    private final class_2371<class_1799> stacks = class_2371.method_10213(27, class_1799.field_8037);

    public class_2595(class_2338 pos, class_2680 state) {
        // Leaves the block entity's type unset in this stub, unlike the game, which gives it the
        // chest type.
        super(pos, state);
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.chest");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new class_1707(class_3917.field_17327, syncId, playerInventory, this, 3);
    }
}
