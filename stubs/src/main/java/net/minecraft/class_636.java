/** Stand-in for Minecraft's client interaction manager (class_636): a slot click runs on the client's menu and is sent to the server. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    /** The slot clicks sent to the server and not yet taken by it (the host hands them on at the next tick). */
    public final List<Click> sent = new ArrayList<>();

    /** A click in the menu with this sync id: ignored unless it is the player's open menu; else clicked there and sent. */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        if (syncId != player.field_7512.syncId) {
            return;
        }
        player.field_7512.method_7593(slotId, button, actionType, player);
        sent.add(new Click(syncId, slotId, button, actionType));
    }

    /** One slot click as the client sends it. */
    public record Click(int syncId, int slotId, int button, class_1713 actionType) {
    }
}
