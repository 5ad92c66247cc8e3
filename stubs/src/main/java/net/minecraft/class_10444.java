/** Stand-in for Minecraft's item render state (class_10444): the item one frame draws, as the item model manager set it. */
package net.minecraft;

public class class_10444 {
    private class_1799 stack = class_1799.field_8037;
    private class_811 displayContext;

    /** Sets what the state draws (the item model manager does). */
    public void update(class_1799 stack, class_811 displayContext) {
        this.stack = stack;
        this.displayContext = displayContext;
    }

    public boolean method_65606() {
        return stack.method_7960();
    }

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
        queue.submitItem(stack, matrices, light, overlay, outlineColor);
    }
}
