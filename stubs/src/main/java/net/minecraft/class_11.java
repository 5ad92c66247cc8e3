/** Stand-in for Minecraft's path (class_11): the way a navigation takes, and whether it reaches its point. */
package net.minecraft;

public class class_11 {
    private final boolean reachesTarget;

    public class_11(boolean reachesTarget) {
        this.reachesTarget = reachesTarget;
    }

    public boolean method_21655() {
        return reachesTarget;
    }
}
