/** Stand-in for Minecraft's crop block (class_2302): its age, 0 to 7; no collision; grown, it drops its crop and seeds, else seeds. */
package net.minecraft;

import java.util.List;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);
    private final class_1792 crop;
    private final class_1792 seeds;

    /** A crop of this item, grown from these seeds (as the game's loot table of the crop gives them). */
    public class_2302(class_4970.class_2251 settings, class_1792 crop, class_1792 seeds) {
        super(settings);
        this.crop = crop;
        this.seeds = seeds;
        collidable = false;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    /** Grown (age 7): the crop and one to four seeds; else one seed. */
    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        if (state.method_11654(field_10835) < 7) {
            return List.of(new class_1799(seeds));
        }
        return List.of(new class_1799(crop), new class_1799(seeds, 1 + new class_5819().method_43048(4)));
    }
}
