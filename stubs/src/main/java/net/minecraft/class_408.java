/** Stand-in for Minecraft's chat screen (class_408): the chat input, opened with its starting text. */
package net.minecraft;

public class class_408 extends class_437 {
    private final String originalChatText;

    public class_408(String originalChatText) {
        super(class_2561.method_43471("chat_screen.title"));
        this.originalChatText = originalChatText;
    }
}
