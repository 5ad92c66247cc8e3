/** Stand-in for Minecraft's jump control (class_1330): whether the mob jumps on its next tick. */
package net.minecraft;

public class class_1330 {
    private final class_1308 entity;
    public boolean active;

    public class_1330(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6233() {
        this.active = true;
    }

    public void method_6234() {
        entity.method_6100(active);
        active = false;
    }
}
