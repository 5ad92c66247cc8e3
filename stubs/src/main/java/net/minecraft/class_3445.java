/** Stand-in for Minecraft's stat (class_3445): one statistic, a stat type with the value it counts. */
package net.minecraft;

public final class class_3445<T> {
    public final class_3448<T> type;
    public final T value;

    class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }
}
