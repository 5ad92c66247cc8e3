/** Stand-in for Minecraft's text field widget (class_342): keeps its text, visibility, focus (from class_339), text
 * colour and change listener; while shown and focused it takes typed characters and Backspace (each change calls
 * the listener, as setting the text does); it draws its border box, when it has one, and its text in its colour.
 */
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    /** The key code of Backspace. */
    private static final int BACKSPACE = 259;

    private String text = "";
    private boolean drawsBackground = true;
    private int editableColor = 0xFFE0E0E0;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    public void method_1852(String text) {
        this.text = text;
        onChanged();
    }

    public String method_1882() {
        return text;
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    public void method_1868(int color) {
        this.editableColor = color;
    }

    public void method_1858(boolean drawsBackground) {
        this.drawsBackground = drawsBackground;
    }

    public boolean method_1885() {
        return this.field_22764;
    }

    public void method_1862(boolean visible) {
        this.field_22764 = visible;
    }

    /** The width left for the text inside the border. */
    public int method_1859() {
        return drawsBackground ? this.field_22758 - 8 : this.field_22758;
    }

    /** Draws the field while it is shown. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.field_22764) {
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        int y = method_46427();
        if (drawsBackground) {
            context.sprite(class_2960.method_60655("minecraft", "widget/text_field"), x, y, method_25368(), method_25364());
            x += 4;
            y += (method_25364() - 8) / 2;
        }
        context.text(text, x, y, editableColor);
    }

    @Override
    public boolean method_25404(class_11908 input) {
        if (!isActive()) {
            return false;
        }
        if (input.comp_4795() == BACKSPACE && !text.isEmpty()) {
            text = text.substring(0, text.length() - 1);
            onChanged();
            return true;
        }
        return false;
    }

    @Override
    public boolean charTyped(char chr) {
        if (!isActive() || chr < ' ' || chr == 127) {
            return false;
        }
        text += chr;
        onChanged();
        return true;
    }

    private boolean isActive() {
        return this.field_22764 && method_25370();
    }

    private void onChanged() {
        if (changedListener != null) {
            changedListener.accept(text);
        }
    }
}
