/** Stand-in for Minecraft's screen (class_437): its title, size and widgets; drawn over the HUD when open. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_339> widgets = new ArrayList<>();
    /** The elements that take input (added with method_25429 or method_37063), and the one focused. */
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;
    /** Whether the mouse button went down on the focused element and is still held. */
    private boolean dragging;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Opens the screen on the client at this size: clears its widgets and builds them again. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        widgets.clear();
        children.clear();
        focused = null;
        dragging = false;
        method_25426();
    }

    protected void method_25426() {
    }

    /** Draws the background, then every widget. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_339 widget : widgets) {
            widget.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** Closes the screen: no screen is open afterwards. */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    /** Adds a widget that is drawn and takes input. */
    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        children.add(widget);
        return widget;
    }

    /** The widgets added, in order. */
    public List<class_339> widgets() {
        return widgets;
    }

    protected <T extends class_364> T method_25429(T child) {
        children.add(child);
        return child;
    }

    public class_364 method_25399() {
        return focused;
    }

    /** Focuses the element (null for none); the one focused before loses its focus. */
    public void method_25395(class_364 focused) {
        if (this.focused != null) {
            this.focused.method_25365(false);
        }
        if (focused != null) {
            focused.method_25365(true);
        }
        this.focused = focused;
    }

    /**
     * A click goes to the first element under the mouse, which is focused when it takes the click; the button is then
     * held on it until released.
     */
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_364 child : children) {
            if (child.method_25405(click.comp_4798(), click.comp_4799())) {
                if (child.method_25402(click, doubled)) {
                    method_25395(child);
                    dragging = true;
                }
                return true;
            }
        }
        return false;
    }

    /** Letting go of the mouse button ends the drag on the focused element. */
    public boolean method_25406(class_11909 click) {
        dragging = false;
        return false;
    }

    /** A drag with the button held on the focused element goes to that element. */
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        return focused != null && dragging && focused.method_25403(click, offsetX, offsetY);
    }

    /** Esc (256) closes the screen; any other key goes to the focused element. */
    public boolean method_25404(class_11908 input) {
        if (input.comp_4795() == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(input);
    }

    /** A typed character goes to the focused element. */
    public boolean charTyped(char chr) {
        return focused != null && focused.charTyped(chr);
    }

    public void method_25393() {
    }
}
