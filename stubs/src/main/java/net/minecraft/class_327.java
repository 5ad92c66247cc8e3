/** Stand-in for Minecraft's text renderer (class_327): measures text, 6 units a character as the default font's most. */
package net.minecraft;

public class class_327 {
    public int method_1727(String string) {
        return width(string);
    }

    /** The width of the string in GUI units; formatting codes (a section sign and the next character) take none. */
    public int width(String string) {
        int width = 0;
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }
}
