/** Stand-in for Minecraft's game rules (class_1928): each rule's value in one world, its default until set. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    /** Players keep their inventory on death. */
    public static final Rule<Boolean> field_19389 = new Rule<>("keepInventory", false);

    private final Map<Rule<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_76185(Rule<T> rule) {
        return (T) values.getOrDefault(rule, rule.defaultValue());
    }

    /** Sets the rule's value (the game's /gamerule command does this). */
    public <T> void set(Rule<T> rule, T value) {
        values.put(rule, value);
    }

    /** One game rule: its name and default value. */
    public record Rule<T>(String name, T defaultValue) {
    }
}
