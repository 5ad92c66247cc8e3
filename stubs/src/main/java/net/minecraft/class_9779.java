/** Stand-in for Minecraft's render tick counter (class_9779): handed to HUD renderers each frame. */
package net.minecraft;

public interface class_9779 {
    /** How far the frame is into the next tick (0 to 1); the stand-in client draws right after its ticks: 0. */
    default float method_60637(boolean ignoreFreeze) {
        return 0.0F;
    }
}
