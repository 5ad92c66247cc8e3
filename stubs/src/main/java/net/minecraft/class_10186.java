/** Stand-in for Minecraft's equipment model (class_10186): only its layer types. */
package net.minecraft;

public final class class_10186 {
    private class_10186() {
    }

    /** The layers of an equipment model. */
    public enum class_10190 {
        /** Elytra wings. */
        field_54127("wings");

        /** The folder of the layer's textures. */
        public final String folder;

        class_10190(String folder) {
            this.folder = folder;
        }
    }
}
