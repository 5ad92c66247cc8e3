/** Stand-in for Fabric API's packet sender: sends packets to one connection. */
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2596;

public interface PacketSender {
    void sendPacket(class_2596<?> packet);
}
