/** Stand-in for Minecraft's tracked data handler (class_2941): the kind of value a tracked data entry holds. */
package net.minecraft;

public final class class_2941<T> {
    private final String name;

    /** A handler for values of this kind (the game registers one per kind). */
    public class_2941(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
