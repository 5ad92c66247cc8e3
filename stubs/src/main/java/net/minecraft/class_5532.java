/** Stand-in for Minecraft's fuzzy targeting helpers (class_5532): a random point around a mob. */
package net.minecraft;

public final class class_5532 {
    private class_5532() {
    }

    public static class_243 method_31510(class_1314 entity, int horizontalRange, int verticalRange) {
        class_5819 random = entity.field_5974;
        double x = entity.method_23317() + random.method_43048(2 * horizontalRange + 1) - horizontalRange;
        double y = entity.method_23318() + random.method_43048(2 * verticalRange + 1) - verticalRange;
        double z = entity.method_23321() + random.method_43048(2 * horizontalRange + 1) - horizontalRange;
        return new class_243(x, y, z);
    }
}
