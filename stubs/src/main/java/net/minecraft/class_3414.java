/** Stand-in for Minecraft's sound event (class_3414). */
package net.minecraft;

public class class_3414 {
    private final class_2960 id;

    public class_3414() {
        this(null);
    }

    /** A sound event under this id. */
    public class_3414(class_2960 id) {
        this.id = id;
    }

    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }
}
