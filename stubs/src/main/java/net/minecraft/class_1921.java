/** Stand-in for Minecraft's render layer (class_1921): a named way of drawing, with its texture. */
package net.minecraft;

public class class_1921 {
    public final String name;
    public final class_2960 texture;

    public class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    @Override
    public String toString() {
        return name + "(" + texture + ")";
    }

    /** The layer with the name, drawn with the setup's first texture. */
    public static class_1921 method_75940(String name, class_12247 setup) {
        return new class_1921(name, setup.textures.values().stream().findFirst().orElse(null));
    }
}
