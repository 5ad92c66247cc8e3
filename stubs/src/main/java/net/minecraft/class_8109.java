/** Stand-in for Minecraft's damage sources (class_8109): makes the damage source of an attack. */
package net.minecraft;

public class class_8109 {
    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282(attacker);
    }
}
