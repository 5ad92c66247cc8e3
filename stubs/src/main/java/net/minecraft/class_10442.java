/** Stand-in for Minecraft's item model manager (class_10442): fills item render states from stacks. */
package net.minecraft;

public class class_10442 {
    /** Sets the state to draw the stack, as held or shown by the entity. */
    public void method_65597(class_10444 state, class_1799 stack, class_811 displayContext, class_1309 entity) {
        state.update(stack, displayContext);
    }

    /** Clears the state, then sets it to draw the stack, as shown in the world by whoever holds it (both may be null). */
    public void method_65598(class_10444 state, class_1799 stack, class_811 displayContext, class_1937 world, class_1309 holder, int seed) {
        state.update(stack, displayContext);
    }
}
