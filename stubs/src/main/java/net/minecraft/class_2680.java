/** Stand-in for Minecraft's block state (class_2680): a state of one block. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    public final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block) {
        this(block, Map.of());
    }

    /** A state of the block with these property values. */
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return block.tags.contains(tag);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    /** Whether the block is solid: any block but air, water and replaceable ones. */
    public boolean method_26212(class_1922 world, class_2338 pos) {
        return !method_26215() && !method_45474() && !method_27852(class_2246.field_10382);
    }

    /** Whether the block stops an entity's movement (by its shape): a solid block that has collision. */
    public boolean blocksMovement() {
        return method_26212(null, null) && block.collidable;
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        return method_26212(world, pos);
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public boolean method_45474() {
        return block.replaceable;
    }

    public int method_26213() {
        return block.luminance.applyAsInt(this);
    }

    /** The value of the property; a property the state does not have throws, as in the game. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) value;
    }

    /** The player uses the block with the stack in the hand (the game's block state hands this to its block). */
    public class_1269 useWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_55765(stack, this, world, hit.method_17777(), player, hand, hit);
    }

    /** The player uses the block without an item. */
    public class_1269 use(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }

    /** A state of the same block with the property set to the value. */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
