/** Stand-in for Minecraft's tracked data (class_2940): the key of one value an entity's data tracker holds. */
package net.minecraft;

public final class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    @Override
    public String toString() {
        return "<entity data: " + id + ">";
    }
}
