/** Stand-in for Minecraft's shelf block (class_11586): faces a horizontal direction, three slots across its front, held by its block entity. */
package net.minecraft;

import java.util.OptionalInt;

public class class_11586 extends class_2248 implements class_2343 {
    public static final class_2754<class_2350> field_61425 = new class_2754<>("facing", class_2350.class);

    public class_11586() {
        method_9590(method_9564().method_11657(field_61425, class_2350.field_11043));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_11597(pos, state);
    }

    /**
     * The slot under the hit point: none unless the front face (the facing side) was hit; else the third of the
     * face across, from the viewer's left (0) to right (2).
     */
    public OptionalInt method_72611(class_3965 hit, class_2350 facing) {
        if (hit.method_17780() != facing) {
            return OptionalInt.empty();
        }
        class_243 pos = hit.method_17784();
        double x = pos.field_1352 - hit.method_17777().method_10263();
        double z = pos.field_1350 - hit.method_17777().method_10260();
        double across = switch (facing) {
            case field_11035 -> x;
            case field_11043 -> 1 - x;
            case field_11034 -> 1 - z;
            case field_11039 -> z;
            default -> -1;
        };
        if (across < 0 || across > 1) {
            return OptionalInt.empty();
        }
        return OptionalInt.of(Math.min(2, (int) (across * 3)));
    }
}
