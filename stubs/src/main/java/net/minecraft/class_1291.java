/** Stand-in for Minecraft's status effect (class_1291). */
package net.minecraft;

public class class_1291 {
    /** The effect's translation key (the game's is "effect.<namespace>.<path>" of its id); null for one made without. */
    private final String translationKey;

    public class_1291() {
        this(null);
    }

    public class_1291(String translationKey) {
        this.translationKey = translationKey;
    }

    public String translationKey() {
        return translationKey;
    }
}
