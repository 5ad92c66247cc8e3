/** Stand-in for Minecraft's boolean property (class_2746): a block state property that is true or false. */
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
    private class_2746(String name) {
        super(name, Boolean.class);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }

    @Override
    public java.util.List<Boolean> method_11898() {
        return java.util.List.of(false, true);
    }
}
