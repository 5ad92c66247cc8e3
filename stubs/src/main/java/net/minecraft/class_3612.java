/** Stand-in for Minecraft's fluids (class_3612): water is in the water tag. */
package net.minecraft;

public final class class_3612 {
    public static final class_3611 field_15910 = water();

    private class_3612() {
    }

    private static class_3611 water() {
        class_3611 water = new class_3611();
        water.tags.add(class_3486.field_15517);
        return water;
    }
}
