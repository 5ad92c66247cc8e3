/** Stand-in for Minecraft's revenge goal (class_1399): targets whoever attacked the mob last. */
package net.minecraft;

public class class_1399 extends class_1405 {
    private final Class<?>[] noRevengeTypes;
    private Class<?>[] noHelpTypes;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob, true);
        this.noRevengeTypes = noRevengeTypes;
    }

    /**
     * Unlike the game's revenge goal, nearby allies are never called to help, because noHelpTypes
     * is stored but never read.
     */
    public class_1399 method_6318(Class<?>... noHelpTypes) {
        this.noHelpTypes = noHelpTypes;
        return this;
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = field_6660.method_6065();
        if (attacker == null) {
            return false;
        }
        for (Class<?> type : noRevengeTypes) {
            if (type.isInstance(attacker)) {
                return false;
            }
        }
        return method_6328(attacker, class_4051.field_18092);
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6660.method_6065());
        field_6664 = field_6660.method_5968();
        super.method_6269();
    }
}
