/** Stand-in for Minecraft's item placement context (class_1750): a usage that places a block. */
package net.minecraft;

public class class_1750 extends class_1838 {
    /** Where the block goes: the block used when it can be replaced (air, grass), else the one beside it on the face used. */
    private final class_2338 placePos;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), new class_3965(null, context.method_8038(), context.method_8037(), false));
        this.placePos = placePos();
    }

    private class_2338 placePos() {
        class_2338 used = super.method_8037();
        class_2680 state = method_8045().method_8320(used);
        return state.method_26215() || state.method_45474() ? used : used.method_10093(method_8038());
    }

    @Override
    public class_2338 method_8037() {
        return placePos;
    }
}
