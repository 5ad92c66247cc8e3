/** Stand-in for Minecraft's map colour (class_3620): an id and a colour. */
package net.minecraft;

public record class_3620(int id, int color) {
    public static final class_3620 field_15977 = new class_3620(13, 0x8F7748);
    public static final class_3620 field_15979 = new class_3620(2, 0xF7E9A3);
}
