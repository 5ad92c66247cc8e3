/** Stand-in for Minecraft's arrow (class_1667): the plain arrow. */
package net.minecraft;

public class class_1667 extends class_1665 {
    /** An arrow made from its type alone: it carries its default stack. */
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    /** An arrow shot by the owner: of the minecraft:arrow type, at the owner's eyes (less 0.1), carrying the stack. */
    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        super(class_1299.field_6122, world, stack);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8107);
    }

    /** Hits the entity: damage from the arrow and its owner. */
    protected void method_7454(class_3966 entityHitResult) {
        if (entityHitResult.method_17782() instanceof class_1309 living && method_73183() instanceof class_3218 world) {
            living.method_64397(world, new class_1282(this, method_24921()), 2.0F);
        }
    }
}
