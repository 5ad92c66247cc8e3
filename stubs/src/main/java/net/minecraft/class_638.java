/** Stand-in for Minecraft's client world (class_638): the world the client shows, with its copies of the server's entities. */
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }
}
