/** Stand-in for Minecraft's random source (class_5819), over java.util.Random. */
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    public float method_43057() {
        return random.nextFloat();
    }

    // ---- added for 009 ----
    public double method_43058() {
        return random.nextDouble();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }

    /** Starts the sequence again from this seed (as the game's random can be), so what follows is repeatable. */
    public void setSeed(long seed) {
        random.setSeed(seed);
    }

    /** A whole number from min to max, both included (as the game's nextBetween). */
    public int method_39332(int min, int max) {
        return min >= max ? min : min + random.nextInt(max - min + 1);
    }
}
