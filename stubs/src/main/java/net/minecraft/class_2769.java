/** Stand-in for Minecraft's block state property (class_2769): a named property whose values are of one type. */
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name + " (" + type.getSimpleName() + ")";
    }

    /** The values the property can take, in order (the first is the default state's). */
    public java.util.List<T> method_11898() {
        return type.isEnum() ? java.util.List.of(type.getEnumConstants()) : java.util.List.of();
    }
}
