/** Stand-in for Minecraft's screen handler type (class_3917): makes the client's copy of a menu of its kind. */
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory) {
        this.factory = factory;
    }

    /** The client's menu for a menu the server opened (openingData is what the server sent with it, if any). */
    public T createClientHandler(int syncId, class_1661 playerInventory, Object openingData) {
        return factory.create(syncId, playerInventory);
    }

    /** Stand-in for the screen handler type's factory (class_3917.class_3918). */
    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }

    // ---- added for 002: the chest's menu of 3 rows, whose client copy has 27 empty stacks until the server's are copied ----
    public static final class_3917<class_1707> field_17327 = new class_3917<>(
            (syncId, playerInventory) -> new class_1707(class_3917.field_17327, syncId, playerInventory, new class_1277(27), 3));

    /** A type that needs these features. */
    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this(factory);
    }
}
