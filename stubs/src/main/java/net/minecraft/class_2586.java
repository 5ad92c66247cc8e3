/** Stand-in for Minecraft's block entity (class_2586): its position, block state and the data it was loaded with. */
package net.minecraft;

public class class_2586 {
    protected final class_2338 field_11867;
    private final class_2680 state;
    private final class_2487 data = new class_2487();

    public class_2586(class_2338 pos, class_2680 state) {
        this.field_11867 = pos;
        this.state = state;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    /** Keeps the data the server sent for this block entity (the game reads it into the entity). */
    public void load(class_2487 nbt) {
        data.putAll(nbt);
    }

    /** The block entity's data as a new compound: what it was loaded with. */
    public class_2487 method_38244(class_5455 registries) {
        class_2487 nbt = new class_2487();
        nbt.putAll(data);
        return nbt;
    }

    /** Takes the server's block entity's data, as chunk data brings it to the client: what it saves (read back here) and, in place of its own, what it was loaded with. */
    void takeData(class_2586 from) {
        class_11372 view = new class_11372();
        from.method_11007(view);
        method_11014(view.toReadView());
        java.util.List.copyOf(data.entries().keySet()).forEach(data::method_10551);
        data.putAll(from.data);
    }

    // ---- added for 009: the type, dirty marks, saving and reading ----
    private class_2591<?> type;
    /** How many times the block entity was marked as changed. */
    public int dirtyMarks;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this(pos, state);
        this.type = type;
    }

    public void method_5431() {
        dirtyMarks++;
    }

    protected void method_11014(class_11368 view) {
    }

    protected void method_11007(class_11372 view) {
    }

    protected void method_57568(class_9473 components) {
    }
}
