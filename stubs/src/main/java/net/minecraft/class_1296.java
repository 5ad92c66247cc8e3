/** Stand-in for Minecraft's passive entity (class_1296): its breeding age (below 0 a baby, tracked) and the child it makes. */
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    /** Whether it is a baby, tracked (so that a client's copy of a baby is a baby). */
    private static final class_2940<Boolean> CHILD = class_2945.method_12791(class_1296.class, class_2943.field_13323);
    private int breedingAge;

    public class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(CHILD, false);
    }

    public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

    public int method_5618() {
        return breedingAge;
    }

    public void method_5614(int age) {
        this.breedingAge = age;
        field_6011.method_12778(CHILD, age < 0);
    }

    /** A change of the baby flag works the size out again. */
    @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        if (data == CHILD) {
            method_18382();
        }
    }

    @Override
    public boolean method_6109() {
        return field_6011.method_12789(CHILD);
    }

    /** Saves the age. */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("Age", breedingAge);
    }

    /** Reads the age back. */
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        method_5614(view.method_71424("Age", 0));
    }

    @Override
    public void method_7217(boolean baby) {
        method_5614(baby ? -24000 : 0);
    }

    /** One tick: a baby grows a tick older, an adult's breeding wait counts down. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (breedingAge < 0) {
            method_5614(breedingAge + 1);
        } else if (breedingAge > 0) {
            method_5614(breedingAge - 1);
        }
    }
}
