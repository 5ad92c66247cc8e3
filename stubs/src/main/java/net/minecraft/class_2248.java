/** Stand-in for Minecraft's block (class_2248): its default state. */
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState = new class_2680(this);
    /** The block's state manager: its properties and their first values (the game's protected field). */
    public final class_2689<class_2248, class_2680> field_10647;
    /** The block tags this block is in (the game keeps them on the block's registry entry). */
    public final java.util.Set<class_6862<class_2248>> tags = new java.util.HashSet<>();

    public class_2248() {
        this(class_4970.class_2251.method_9637());
    }

    /** A block made with these settings; its properties come from method_9515. */
    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668();
        if (!field_10647.properties().isEmpty()) {
            this.defaultState = field_10647.method_11664();
        }
    }

    /** Adds the block's state properties (the constructor calls it). */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    /** Told that a player broke the block. */
    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
    }

    /** A state's number (the game keeps one list of every state). */
    public static int method_9507(class_2680 state) {
        return state == null ? 0 : System.identityHashCode(state);
    }

    /** A shape of one box, given in sixteenths of a block. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(java.util.List.of(new class_238(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0)));
    }
    /** The light a state of the block gives (the game sets it in the block's settings); none by default. */
    public java.util.function.ToIntFunction<class_2680> luminance = state -> 0;
    /** Whether placing a block may replace this one (as tall grass); the game sets it in the block's settings. */
    public boolean replaceable;
    /** Whether the block stops entities moving into it (not so plants); the game sets it in the block's settings. */
    public boolean collidable = true;

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    /**
     * The block's drops, worked out with the tool that broke it, fall as item entities at the block's centre (the
     * game does this when a player breaks a block).
     */
    public static void dropStacks(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool) {
        class_8567.class_8568 builder = new class_8567.class_8568(world).method_51874(class_181.field_1229, tool);
        for (class_1799 stack : state.method_26204().method_9560(state, builder)) {
            world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        }
    }

    /** The block's item, or air when it has none. */
    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
    }
}
