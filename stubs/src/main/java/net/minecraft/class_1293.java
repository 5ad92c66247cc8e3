/** Stand-in for Minecraft's status effect instance (class_1293): an effect with its duration and amplifier (level - 1). */
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private final int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** The effect's translation key. */
    public String method_5586() {
        return type.comp_349().translationKey();
    }

    public int method_5578() {
        return amplifier;
    }

    /** The effect. */
    public class_6880<class_1291> effectType() {
        return type;
    }
}
