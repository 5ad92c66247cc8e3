/** Stand-in for Minecraft's text style (class_2583): an unchangeable style; withColor answers a copy with the colour. */
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);

    /** The colour as 0xRRGGBB, or null for none. */
    public final Integer color;
    /** The formattings (bold, underlined, colours by name) added, in order. */
    public final java.util.List<class_124> formattings;
    public final class_2558 clickEvent;
    public final class_2568 hoverEvent;

    private class_2583(Integer color) {
        this(color, java.util.List.of(), null, null);
    }

    private class_2583(Integer color, java.util.List<class_124> formattings, class_2558 clickEvent, class_2568 hoverEvent) {
        this.color = color;
        this.formattings = formattings;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb, formattings, clickEvent, hoverEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, formattings, clickEvent, hoverEvent);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(color, formattings, clickEvent, hoverEvent);
    }

    /** A copy with the formatting added. */
    public class_2583 withFormatting(class_124 formatting) {
        java.util.List<class_124> added = new java.util.ArrayList<>(formattings);
        added.add(formatting);
        return new class_2583(color, java.util.List.copyOf(added), clickEvent, hoverEvent);
    }

    /** Equal when colour, formattings, click and hover events are, as in the game. */
    @Override
    public boolean equals(Object o) {
        return o instanceof class_2583 other && java.util.Objects.equals(color, other.color) && formattings.equals(other.formattings)
                && java.util.Objects.equals(clickEvent, other.clickEvent) && java.util.Objects.equals(hoverEvent, other.hoverEvent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, formattings, clickEvent, hoverEvent);
    }
}
