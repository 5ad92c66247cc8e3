/** Stand-in for Minecraft's tracked data handler registry (class_2943): the handlers of the value kinds entities track. */
package net.minecraft;

public final class class_2943 {
    public static final class_2941<class_1799> field_13322 = new class_2941<>("item_stack");
    public static final class_2941<Boolean> field_13323 = new class_2941<>("boolean");
    public static final class_2941<Integer> field_13327 = new class_2941<>("integer");
    public static final class_2941<Long> field_39965 = new class_2941<>("long");
    public static final class_2941<Float> field_13320 = new class_2941<>("float");

    private class_2943() {
    }
}
