/** Stand-in for Minecraft's data component type (class_9331): the key of one kind of data on an item stack. */
package net.minecraft;

public final class class_9331<T> {
    private final String name;

    /** A component type under this name (the game registers them by id). */
    public class_9331(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
