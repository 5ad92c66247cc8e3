/** Stand-in for Minecraft's block tags (class_3481). */
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = tag("logs");
    public static final class_6862<class_2248> field_15503 = tag("leaves");
    public static final class_6862<class_2248> field_15487 = tag("wooden_fences");
    public static final class_6862<class_2248> field_15467 = tag("saplings");

    private class_3481() {
    }

    /**
     * Keys carry no registry here, unlike Minecraft's block tags.
     */
    private static class_6862<class_2248> tag(String path) {
        return new class_6862<>(class_2960.method_60655("minecraft", path));
    }
}
