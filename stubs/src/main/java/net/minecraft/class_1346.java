/** Stand-in for Minecraft's breathe air goal (class_1346): a swimmer short of air goes up to breathe. */
package net.minecraft;

import java.util.EnumSet;

public class class_1346 extends class_1352 {
    private final class_1314 mob;

    public class_1346(class_1314 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return mob.method_5869() && !mob.method_6094();
    }

    @Override
    public void method_6268() {
        mob.method_5942().method_6337(mob.method_23317(), mob.method_23318() + 1.0, mob.method_23321(), 1.0);
    }
}
