/** Stand-in for Minecraft's block item (class_1747): an item that places a block, and that block. */
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    /** Places the block where the usage points, in the state the block answers for it; one item is used up (none in creative). */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_1937 world = placement.method_8045();
        class_2680 there = world.method_8320(placement.method_8037());
        if (!there.method_26215() && !there.method_45474()) {
            return class_1269.field_5814;
        }
        class_2680 state = block.method_9605(placement);
        if (state == null) {
            return class_1269.field_5814;
        }
        world.method_8652(placement.method_8037(), state, 11);
        if (placement.method_8036() == null || !placement.method_8036().method_68878()) {
            placement.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
