/** Stand-in for Minecraft's render layers (class_12249): the layers entity models draw with. */
package net.minecraft;

public final class class_12249 {
    private class_12249() {
    }

    /** Cut-out entity faces with this texture, both sides drawn. */
    public static class_1921 method_75994(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", texture);
    }
}
