/** Stand-in for Minecraft's player render state (class_10055): a humanoid state with the player's skin textures and cape visibility. */
package net.minecraft;

public class class_10055 extends class_10034 {
    public class_8685 field_53520 = new class_8685(null, null);
    /** Whether the player shows its cape. */
    public boolean field_53532;
}
