/** Stand-in for Minecraft's slider (class_357): a widget holding a value from 0 to 1, set from the mouse's x by a click or drag. */
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    /** A click in the shown slider's box sets its value from the mouse's x. */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (!super.method_25402(click, doubled)) {
            return false;
        }
        setValueFromMouse(click.comp_4798());
        return true;
    }

    /** A drag (the button held since a click on the slider) sets its value from the mouse's x. */
    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        setValueFromMouse(click.comp_4798());
        return true;
    }

    /** The value at the mouse's x along the track (4 units in from each end), clamped to 0..1: applied when it
     * changed, then the message updated. */
    private void setValueFromMouse(double mouseX) {
        double old = field_22753;
        field_22753 = Math.max(0.0, Math.min(1.0, (mouseX - (method_46426() + 4)) / (field_22758 - 8)));
        if (old != field_22753) {
            method_25344();
        }
        method_25346();
    }
}
