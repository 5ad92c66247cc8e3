/** Stand-in for Minecraft's loot pool (class_55): its entries. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only entries; the game's pool also has rolls, conditions and functions.
 */
public class class_55 {
    private final List<class_77> entries;

    private class_55(List<class_77> entries) {
        this.entries = List.copyOf(entries);
    }

    public List<class_77> entries() {
        return entries;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    /** Builds a loot pool. */
    public static class class_56 {
        private final List<class_77> entries = new ArrayList<>();

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        public class_55 method_355() {
            return new class_55(entries);
        }
    }
}
