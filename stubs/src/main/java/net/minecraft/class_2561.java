/** Stand-in for Minecraft's text (class_2561): literal or translatable content with appended siblings. */
package net.minecraft;

public interface class_2561 {
    /** The plain string: translatable keys resolved through the en_us.json files on the class path. */
    String getString();

    /** The text as an ordered text (the characters to draw). */
    default class_5481 method_30937() {
        String string = getString();
        return () -> string;
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }
}
