/** Stand-in for Minecraft's items (class_1802); the arrow items are in the arrows tag, as the game's data has them. */
package net.minecraft;

/**
 * Holds one shared instance per item, mostly plain class_1792 objects with the default 64 per
 * stack; unlike the game, which registers every item under its id, only the two fields passed
 * through class_2378.method_10230 get a registry entry here, so the others have no id to look up.
 */
public final class class_1802 {
    /**
     * Air is a bare, unregistered item here, unlike the game's registered one; class_1799 treats a
     * stack of it as empty by identity.
     */
    public static final class_1792 field_8162 = new class_1792();
    public static final class_1792 field_8107 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "arrow"), arrow());
    public static final class_1792 field_8087 = arrow();
    public static final class_1792 field_8600 = new class_1792();
    public static final class_1792 field_8175 = new class_1792(new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8810 = blockItem(14);
    public static final class_1792 field_22001 = blockItem(10);
    public static final class_1792 field_8530 = blockItem(7);
    public static final class_1792 field_8598 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", "enchanted_book"), new class_1792());
    public static final class_1792 field_16998 = new class_1792();
    public static final class_1792 field_17516 = new class_1792();
    public static final class_1792 field_17517 = new class_1792();
    public static final class_1792 field_17525 = new class_1792();
    public static final class_1792 field_17536 = new class_1792();
    public static final class_1792 field_19045 = new class_1792();
    public static final class_1792 field_19059 = new class_1792();
    public static final class_1792 field_20414 = new class_1792();
    public static final class_1792 field_22021 = new class_1792();
    public static final class_1792 field_27023 = new class_1792();
    public static final class_1792 field_28659 = new class_1792();
    public static final class_1792 field_46250 = new class_1792();
    public static final class_1792 field_54302 = new class_1792();
    public static final class_1792 field_54303 = new class_1792();
    public static final class_1792 field_54304 = new class_1792();
    public static final class_1792 field_54305 = new class_1792();
    public static final class_1792 field_54306 = new class_1792();
    public static final class_1792 field_54307 = new class_1792();
    public static final class_1792 field_54308 = new class_1792();
    public static final class_1792 field_54309 = new class_1792();
    public static final class_1792 field_54310 = new class_1792();
    public static final class_1792 field_54311 = new class_1792();
    public static final class_1792 field_54312 = new class_1792();
    public static final class_1792 field_54313 = new class_1792();
    public static final class_1792 field_54314 = new class_1792();
    public static final class_1792 field_54315 = new class_1792();
    public static final class_1792 field_54316 = new class_1792();
    public static final class_1792 field_54317 = new class_1792();
    public static final class_1792 field_55711 = new class_1792();
    public static final class_1792 field_61349 = new class_1792();
    public static final class_1792 field_8046 = new class_1792();
    public static final class_1792 field_8073 = new class_1792();
    public static final class_1792 field_8103 = new class_1792();
    public static final class_1792 field_8116 = new class_1792();
    public static final class_1792 field_8145 = new class_1792();
    public static final class_1792 field_8153 = new class_1792();
    public static final class_1792 field_8176 = new class_1792();
    public static final class_1792 field_8186 = new class_1792();
    public static final class_1792 field_8209 = new class_1792();
    public static final class_1792 field_8245 = new class_1792();
    public static final class_1792 field_8261 = new class_1792();
    public static final class_1792 field_8317 = new class_1792();
    public static final class_1792 field_8324 = new class_1792();
    public static final class_1792 field_8347 = new class_1792();
    public static final class_1792 field_8389 = new class_1792();
    public static final class_1792 field_8397 = new class_1792();
    public static final class_1792 field_8423 = new class_1792();
    public static final class_1792 field_8429 = new class_1792();
    public static final class_1792 field_8469 = new class_1792();
    public static final class_1792 field_8477 = new class_1792();
    public static final class_1792 field_8497 = new class_1792();
    public static final class_1792 field_8504 = new class_1792();
    public static final class_1792 field_8511 = new class_1792();
    public static final class_1792 field_8544 = new class_1792();
    /**
     * This bucket holds 64 per stack, where the game's holds 16.
     */
    public static final class_1792 field_8550 = new class_1792();
    public static final class_1792 field_8597 = new class_1792();
    public static final class_1792 field_8606 = new class_1792();
    public static final class_1792 field_8662 = new class_1792();
    public static final class_1792 field_8675 = new class_1792();
    public static final class_1792 field_8680 = new class_1792();
    public static final class_1792 field_8687 = new class_1792();
    public static final class_1792 field_8726 = new class_1792();
    public static final class_1792 field_8745 = new class_1792();
    public static final class_1792 field_8748 = new class_1792();
    public static final class_1792 field_8777 = new class_1792();
    public static final class_1792 field_8861 = new class_1792();
    public static final class_1792 field_8868 = new class_1792();
    public static final class_1792 field_8705 = new class_1792();
    public static final class_1792 field_8102 = new class_1753(new class_1792.class_1793().method_7889(1));

    private class_1802() {
    }

    /** The item of a block that gives this much light (the torches). */
    private static class_1792 blockItem(int luminance) {
        class_2248 block = new class_2248();
        block.luminance = state -> luminance;
        return new class_1747(block, new class_1792.class_1793());
    }

    // ---- added for 009: the bundle and the sixteen dyed bundles are in the bundles tag ----
    static {
        // These bundles keep the default 64 per stack, while the game's each hold one.
        for (class_1792 bundle : new class_1792[] {field_27023, field_54302, field_54303, field_54304, field_54305, field_54306, field_54307,
                field_54308, field_54309, field_54310, field_54311, field_54312, field_54313, field_54314, field_54315, field_54316, field_54317}) {
            bundle.tags.add(class_3489.field_54294);
        }
    }

    private static class_1792 arrow() {
        class_1792 item = new class_1744(new class_1792.class_1793());
        item.tags.add(class_3489.field_18317);
        return item;
    }
}
