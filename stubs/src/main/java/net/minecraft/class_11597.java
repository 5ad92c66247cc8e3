/** Stand-in for Minecraft's shelf block entity (class_11597): the three stacks on the shelf, saved and read back as its items. */
package net.minecraft;

public class class_11597 extends class_2586 {
    private final class_2371<class_1799> stacks = class_2371.method_10213(3, class_1799.field_8037);

    public class_11597(class_2338 pos, class_2680 state) {
        super(pos, state);
    }

    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    @Override
    protected void method_11014(class_11368 view) {
        java.util.Collections.fill(stacks, class_1799.field_8037);
        class_1262.method_5429(view, stacks);
    }

    @Override
    protected void method_11007(class_11372 view) {
        class_1262.method_5426(view, stacks);
    }
}
