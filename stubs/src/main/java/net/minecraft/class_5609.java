/** Stand-in for Minecraft's model data (class_5609): the root part's data of a model. */
package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610(new class_5606(), class_5603.field_27701);

    public class_5610 method_32111() {
        return root;
    }
}
