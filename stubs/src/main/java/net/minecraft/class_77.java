/** Stand-in for Minecraft's item loot entry (class_77): a pool entry that gives one item. */
package net.minecraft;

public class class_77 {
    private final class_1792 item;

    private class_77(class_1792 item) {
        this.item = item;
    }

    public class_1792 item() {
        return item;
    }

    public static class_77 method_411(class_1935 item) {
        return new class_77(item.method_8389());
    }
}
