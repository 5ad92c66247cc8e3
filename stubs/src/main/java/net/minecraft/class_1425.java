/** Stand-in for Minecraft's schooling fish (class_1425): a fish that swims in schools and flops on land. */
package net.minecraft;

public abstract class class_1425 extends class_1480 {
    public class_1425(class_1299<? extends class_1425> type, class_1937 world) {
        super(type, world);
    }

    /** The sound the fish makes flopping on land. */
    protected abstract class_3414 method_6457();
}
