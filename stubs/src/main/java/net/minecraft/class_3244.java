/** Stand-in for Minecraft's server play network handler (class_3244): a recorder of the packets sent to its player. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3244 {
    /** Every packet sent to the player, in order. */
    public final List<class_2596<?>> sent = new ArrayList<>();
    public final class_3222 field_14140;
    private final MinecraftServer server;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
    }

    public void method_14364(class_2596<?> packet) {
        sent.add(packet);
    }

    /** A creative player sets a slot of its inventory menu: slots 1 to 45 are taken, others ignored. */
    public void method_12070(class_2873 packet) {
        if (field_14140.method_68878() && packet.slot() >= 1 && packet.slot() <= 45) {
            field_14140.field_7498.field_7761.get(packet.slot()).method_7673(packet.stack());
        }
    }

    public class_3222 method_32311() {
        return field_14140;
    }
}
