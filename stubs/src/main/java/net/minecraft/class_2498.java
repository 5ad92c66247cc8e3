/** Stand-in for Minecraft's block sound group (class_2498): by name. */
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_42771 = new class_2498("sniffer_egg");
    public static final class_2498 field_56574 = new class_2498("leaf_litter");
}
