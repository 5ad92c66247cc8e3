/** Stand-in for Minecraft's clickable widget (class_339): a box on a screen with a message drawn on it. */
package net.minecraft;

public abstract class class_339 implements class_364 {
    private final int x;
    private final int y;
    protected int field_22758;
    private final int height;
    private class_2561 message;
    /** Whether the widget is shown (and takes clicks). */
    public boolean field_22764 = true;
    private boolean focused;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    /** Draws the widget's message at its position. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.text(message.getString(), x, y, 0xFFFFFF);
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return height;
    }

    /** Whether the point is in the shown widget's box. */
    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22764 && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + height;
    }

    /** A click in the widget's box is taken (the screen then focuses the widget). */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        return method_25405(click.comp_4798(), click.comp_4799());
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean method_25370() {
        return focused;
    }
}
