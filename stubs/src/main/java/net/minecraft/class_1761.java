/** Stand-in for Minecraft's item group (class_1761): a creative-inventory tab, its key and the items the game puts in it. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_5321<class_1761> key;
    private final List<class_1935> vanillaItems;

    private final class_7916 type;
    private final class_2960 texture;

    public class_1761(class_5321<class_1761> key, List<class_1935> vanillaItems) {
        this(key, vanillaItems, class_7916.CATEGORY, class_2960.method_60655("minecraft", "textures/gui/container/creative_inventory/tab_items.png"));
    }

    /** A tab of this type, drawn with this background texture. */
    public class_1761(class_5321<class_1761> key, List<class_1935> vanillaItems, class_7916 type, class_2960 texture) {
        this.key = key;
        this.vanillaItems = vanillaItems;
        this.type = type;
        this.texture = texture;
    }

    public class_7916 method_47312() {
        return type;
    }

    /** The tab's background texture. */
    public class_2960 method_7742() {
        return texture;
    }

    /** The stacks the tab shows: the game's items, then what Fabric's modify-entries listeners changed. */
    public List<class_1799> displayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        vanillaItems.forEach(item -> stacks.add(new class_1799(item)));
        if (entryCollector != null) {
            entryCollector.method_47318(null, item -> stacks.add(new class_1799(item)));
        }
        FabricItemGroupEntries entries = new FabricItemGroupEntries(stacks);
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries.stacks;
    }

    /** The kinds of tab. */
    public enum class_7916 {
        /** A tab of items. */
        CATEGORY,
        /** The player's inventory. */
        field_41053
    }

    // ---- added for 009: tabs built with a builder (Fabric's item groups) ----
    private class_2561 displayName;
    private java.util.function.Supplier<class_1799> iconSupplier;
    private class_7914 entryCollector;

    /** Builds a tab. */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private java.util.function.Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> {
        };

        public class_7913 method_47320(java.util.function.Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            class_1761 group = new class_1761(null, List.of());
            group.displayName = displayName;
            group.iconSupplier = iconSupplier;
            group.entryCollector = entryCollector;
            return group;
        }
    }

    /** Puts a tab's items in. */
    @FunctionalInterface
    public interface class_7914 {
        void method_47318(class_8128 displayContext, class_7704 entries);
    }

    /** Where a tab's items are put. */
    @FunctionalInterface
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    /** What a tab's items are shown for. */
    public interface class_8128 {
    }
}
