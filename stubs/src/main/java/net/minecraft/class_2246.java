/** Stand-in for Minecraft's blocks (class_2246). */
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10161 = new class_2248();
    public static final class_2248 field_31037 = new class_6089();
    public static final class_2248 field_10010 = new class_2248();
    public static final class_2248 field_10166 = new class_2248();
    public static final class_2248 field_10219 = new class_2248();
    public static final class_2248 field_10255 = new class_2248();
    public static final class_2248 field_10306 = new class_2248();
    public static final class_2248 field_10340 = new class_2248();
    public static final class_2248 field_10382 = new class_2248();
    public static final class_2248 field_10445 = new class_2248();
    public static final class_2248 field_10477 = new class_2248();
    public static final class_2248 field_10491 = new class_2248();
    public static final class_2248 field_10504 = new class_2248();
    public static final class_2248 field_10566 = new class_2248();
    public static final class_2248 field_10588 = new class_2248();
    public static final class_2248 field_10597 = new class_2248();
    public static final class_2248 field_16330 = new class_3715(class_4970.class_2251.method_9637());
    public static final class_2248 field_16999 = new class_3830(class_4970.class_2251.method_9637());
    public static final class_2248 field_10293 = new class_2302(class_4970.class_2251.method_9637(), class_1802.field_8861, class_1802.field_8317);
    public static final class_2248 field_22123 = new class_2248();
    public static final class_2248 field_23078 = new class_2248();
    public static final class_2248 field_27879 = new class_2248();
    public static final class_2248 field_28675 = new class_2248();
    public static final class_2248 field_28676 = new class_2248();
    public static final class_2248 field_37576 = new class_2248();
    public static final class_2248 field_54715 = new class_2248();

    public static final class_2248 field_10503 = new class_2248();

    // ---- added for 002: the chest, whose screen the search bar is on ----
    public static final class_2248 field_10034 = new class_2281(class_4970.class_2251.method_9637());

    // ---- added for 009: air can be replaced, the logs named are in the logs tag and the oak leaves in the leaves tag, as in the game ----
    static {
        // Only these blocks get tags here; in the game, tags come from data packs and hold many
        // more blocks.
        field_10124.replaceable = true;
        field_10306.tags.add(class_3481.field_15475);
        field_10010.tags.add(class_3481.field_15475);
        field_54715.tags.add(class_3481.field_15475);
        field_10503.tags.add(class_3481.field_15503);
    }

    private class_2246() {
    }
}
