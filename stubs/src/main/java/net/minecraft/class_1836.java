/** Stand-in for Minecraft's tooltip type (class_1836): basic, or advanced (F3+H) which adds the item's id. */
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = () -> false;
    class_1836 field_41071 = () -> true;

    boolean method_8035();

    /** Stand-in for the default tooltip type (class_1836.class_1837): basic or advanced. */
    record class_1837(boolean advanced) implements class_1836 {
        @Override
        public boolean method_8035() {
            return advanced;
        }
    }
}
