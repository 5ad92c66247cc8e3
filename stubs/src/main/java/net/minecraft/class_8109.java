/** Stand-in for Minecraft's damage sources (class_8109): makes the damage source of a mob's or a player's attack. */
package net.minecraft;

public class class_8109 {
    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282(attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282(attacker);
    }
}
