/** Stand-in for Minecraft's wolf model (class_624): its head (with the real head inside it) and torso parts. */
package net.minecraft;

public class class_624 extends class_583<class_10085> {
    private final class_630 field_3621;
    private final class_630 field_20788;
    private final class_630 field_3623;

    public class_624(class_630 root) {
        super(root);
        this.field_3621 = root.child("head");
        this.field_20788 = field_3621.child("real_head");
        this.field_3623 = root.child("body");
    }

    /** The wolf's parts: the head with the real head in it, and the body (the game's wolf model layer). */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5610 head = root.method_32117("head", class_5606.method_32108(), new class_5603(-1.0F, 13.5F, -7.0F, 0, 0, 0));
        head.method_32117("real_head", class_5606.method_32108().method_32101(0, 0).method_32097(-2.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108().method_32101(18, 14).method_32097(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F),
                new class_5603(0.0F, 14.0F, 2.0F, (float) (Math.PI / 2), 0, 0));
        return class_5607.method_32110(data, 64, 32);
    }
}
