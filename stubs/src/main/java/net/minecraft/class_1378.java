/** Stand-in for Minecraft's swim around goal (class_1378): wandering for swimmers, at its own chance. */
package net.minecraft;

public class class_1378 extends class_1379 {
    public class_1378(class_1314 mob, double speed, int chance) {
        super(mob, speed, chance);
    }
}
