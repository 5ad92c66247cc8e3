/** Stand-in for Minecraft's server-side player (class_3222): its connection and command output. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 implements class_2165 {
    public class_3244 field_13987;
    /** The operator level the server gives this player (4 for an operator, 0 for others). */
    public int permissionLevel;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.field_13987 = new class_3244(server, this);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        field_13987.method_14364(new class_7439(message, overlay));
    }

    @Override
    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }
}
