/** Stand-in for Minecraft's ordered-text tooltip component (class_5683): a text line 10 units high. */
package net.minecraft;

public class class_5683 implements class_5684 {
    private final class_5481 text;

    public class_5683(class_5481 text) {
        this.text = text;
    }

    @Override
    public int method_32661(class_327 textRenderer) {
        return 10;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        return textRenderer.width(text.text());
    }

    @Override
    public void method_32665(class_332 context, class_327 textRenderer, int x, int y) {
        context.text(text.text(), x, y, -1);
    }
}
