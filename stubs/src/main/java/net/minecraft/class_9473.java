/** Stand-in for Minecraft's components access (class_9473): the data components a block entity reads from its item. */
package net.minecraft;

public interface class_9473 {
    <T> T method_58694(class_9331<? extends T> type);
}
