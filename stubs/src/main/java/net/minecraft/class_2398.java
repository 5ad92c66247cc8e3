/** Stand-in for Minecraft's particle types (class_2398). */
package net.minecraft;

public final class class_2398 {
    /**
     * These types are plain instances, told apart only by identity, whereas the game registers
     * each particle type under an id.
     */
    public static final class_2396<class_2392> field_11218 = new class_2396<>();
    public static final class_2396<class_2388> field_11217 = new class_2396<>();
    public static final class_2400 field_46911 = new class_2400();
    public static final class_2400 field_11201 = new class_2400();
    public static final class_2400 field_11211 = new class_2400();
    public static final class_2400 field_46763 = new class_2400();

    private class_2398() {
    }
}
