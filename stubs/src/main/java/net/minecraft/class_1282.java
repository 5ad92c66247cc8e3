/** Stand-in for Minecraft's damage source (class_1282): the entity that dealt the damage directly and its attacker. */
package net.minecraft;

public class class_1282 {
    private final class_1297 source;
    private final class_1297 attacker;

    /** Damage dealt directly by this entity (a mob, a player), or by none. */
    public class_1282(class_1297 source) {
        this(source, source);
    }

    /** Damage dealt directly by the source (an arrow) for the attacker (who shot it). */
    public class_1282(class_1297 source, class_1297 attacker) {
        this.source = source;
        this.attacker = attacker;
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    /** Whether the damage is of the type under the key. */
    public boolean method_49708(class_5321<class_8110> typeKey) {
        return typeKey.equals(this.typeKey);
    }

    /** The key of the damage's type, or null for plain damage. */
    public class_5321<class_8110> typeKey;
}
