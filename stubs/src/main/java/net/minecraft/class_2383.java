/** Stand-in for Minecraft's horizontal facing block (class_2383): a block turned to one of the four sides. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_2383 extends class_2248 {
    public static final class_2754<class_2350> field_11177 = new class_2754<>("facing", class_2350.class) {
        @Override
        public java.util.List<class_2350> method_11898() {
            return java.util.List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
        }
    };

    protected class_2383(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_2383> method_53969();

    /** The codec of a block made from settings alone. */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        return MapCodec.of(factory);
    }
}
