/** Stand-in for Minecraft's damage source (class_1282): the entity that dealt the damage directly. */
package net.minecraft;

public class class_1282 {
    private final class_1297 source;

    /** Damage dealt directly by this entity (an arrow, a mob), or by none. */
    public class_1282(class_1297 source) {
        this.source = source;
    }

    public class_1297 method_5526() {
        return source;
    }

    /** Whether the damage is of the type under the key. */
    public boolean method_49708(class_5321<class_8110> typeKey) {
        return typeKey.equals(this.typeKey);
    }

    /** The key of the damage's type, or null for plain damage. */
    public class_5321<class_8110> typeKey;
}
