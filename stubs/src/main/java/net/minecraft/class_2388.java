/** Stand-in for Minecraft's block state particle effect (class_2388): a particle type and the block state it shows. */
package net.minecraft;

public class class_2388 implements class_2394 {
    public final class_2396<class_2388> type;
    public final class_2680 state;

    public class_2388(class_2396<class_2388> type, class_2680 state) {
        this.type = type;
        this.state = state;
    }
}
