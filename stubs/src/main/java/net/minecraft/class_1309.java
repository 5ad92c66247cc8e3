/** Stand-in for Minecraft's living entity (class_1309): health and attributes. */
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_5131 attributes = new class_5131();
    private float health;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes.add(class_5134.field_23716);
        health = (float) method_45325(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    public class_5131 method_6127() {
        return attributes;
    }

    public double method_45325(class_6880<class_1320> attribute) {
        return attributes.method_45329(attribute).method_6194();
    }
}
