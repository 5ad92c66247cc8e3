/** Stand-in for Minecraft's action result (class_1269): what an interaction answered. */
package net.minecraft;

public final class class_1269 {
    /** Succeeded (on the client, with the hand swung). */
    public static final class_1269 field_5812 = new class_1269("SUCCESS");
    /** Succeeded on the server. */
    public static final class_1269 field_52422 = new class_1269("SUCCESS_SERVER");
    /** Did nothing; the interaction passes on. */
    public static final class_1269 field_5811 = new class_1269("PASS");
    /** Failed; the interaction stops here. */
    public static final class_1269 field_5814 = new class_1269("FAIL");
    public static final class_1269 field_21466 = new class_1269("CONSUME");
    /** The block has no use with the item: the game goes on to the block's use without one. */
    public static final class_1269 PASS_TO_DEFAULT_BLOCK_ACTION = new class_1269("PASS_TO_DEFAULT_BLOCK_ACTION");

    private final String name;

    private class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
