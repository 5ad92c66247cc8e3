/** Stand-in for Minecraft's lectern (class_3715): its facing and whether it holds a book. */
package net.minecraft;

public class class_3715 extends class_2248 {
    public static final class_2754<class_2350> field_16404 = class_2383.field_11177;
    public static final class_2746 field_17366 = class_2746.method_11825("has_book");

    public class_3715(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_16404, field_17366);
    }
}
