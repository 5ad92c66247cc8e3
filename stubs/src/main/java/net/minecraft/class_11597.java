/** Stand-in for Minecraft's shelf block entity (class_11597): the three stacks on the shelf. */
package net.minecraft;

public class class_11597 extends class_2586 {
    private final class_1799[] stacks = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};

    public class_11597(class_2338 pos, class_2680 state) {
        super(pos, state);
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
