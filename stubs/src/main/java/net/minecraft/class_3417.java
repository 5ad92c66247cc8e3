/** Stand-in for Minecraft's sound events (class_3417). */
package net.minecraft;

public final class class_3417 {
    /**
     * Each sound event here is made with no id (null), unlike Minecraft, where every sound event
     * is registered under its own id.
     */
    public static final class_3414 field_15075 = new class_3414();
    public static final class_3414 field_14627 = new class_3414();
    public static final class_3414 field_14559 = new class_3414();
    public static final class_3414 field_14879 = new class_3414();
    public static final class_6880<class_3414> field_14622 = class_6880.method_40223(new class_3414());
    public static final class_6880<class_3414> field_14624 = class_6880.method_40223(new class_3414());

    /** A generic armour equipped. */
    public static final class_6880<class_3414> field_14966 = class_6880.method_40223(new class_3414());
    public static final class_3414 field_14687 = new class_3414();
    public static final class_3414 field_14912 = new class_3414();
    public static final class_3414 field_15038 = new class_3414();
    public static final class_3414 field_15106 = new class_3414();
    public static final class_3414 field_15197 = new class_3414();
    public static final class_3414 field_16437 = new class_3414();
    public static final class_3414 field_18054 = new class_3414();
    public static final class_3414 field_20670 = new class_3414();
    public static final class_3414 field_47711 = new class_3414();
    public static final class_6880<class_3414> field_60852 = class_6880.method_40223(new class_3414());
    public static final class_6880<class_3414> field_14704 = class_6880.method_40223(new class_3414());

    private class_3417() {
    }
}
