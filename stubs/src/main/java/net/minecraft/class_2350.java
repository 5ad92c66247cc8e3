/** Stand-in for Minecraft's direction (class_2350): the six faces of a block. */
package net.minecraft;

public enum class_2350 {
    field_11033,
    field_11036,
    field_11043,
    field_11035,
    field_11039,
    field_11034;

    // ---- added for 009: offsets, the opposite face, the horizontal faces ----
    public int method_10148() {
        return this == field_11039 ? -1 : this == field_11034 ? 1 : 0;
    }

    public int method_10164() {
        return this == field_11033 ? -1 : this == field_11036 ? 1 : 0;
    }

    public int method_10165() {
        return this == field_11043 ? -1 : this == field_11035 ? 1 : 0;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    /** A vector of the face's offsets. */
    public class_2338 method_62675() {
        return new class_2338(method_10148(), method_10164(), method_10165());
    }

    /** Kinds of direction. */
    public enum class_2353 implements Iterable<class_2350> {
        /**
         * Only the horizontal kind exists here, in the game's order: north, east, south, west. The
         * game also has a vertical kind.
         */
        field_11062(field_11043, field_11034, field_11035, field_11039);

        private final java.util.List<class_2350> faces;

        class_2353(class_2350... faces) {
            this.faces = java.util.List.of(faces);
        }

        @Override
        public java.util.Iterator<class_2350> iterator() {
            return faces.iterator();
        }
    }
}
