/*
 * On every client tick, watches the player's accessory elytra slot and plays an equip sound once,
 * when it goes from holding no elytra-like item to holding one.
 */
package com.milelor.elytraslot.fabric;

import com.milelor.elytraslot.ElytraSlotUtil;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_3417;

public class ElytraSlotFabricClient implements ClientModInitializer {
    /**
     * Last observed state, kept across ticks. It is static, so it is shared by the whole client
     * rather than kept per player.
     */
    private static boolean hadElytra = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_1657 player = client.field_1724;
            if (player == null) return;
            for (class_1735 s : player.field_7498.field_7761) {
                if (s.method_7679() == null) continue;
                // Slots are found by the namespace of their method_7679 id, which matches the id
                // set in InventoryMenuMixin. Only the first match is checked.
                if (!"elytraslot".equals(s.method_7679().method_12836())) continue;
                boolean hasElytra = ElytraSlotUtil.isElytraLike(s.method_7677());
                if (hasElytra && !hadElytra) {
                    player.method_5783(class_3417.field_14966.comp_349(), 1.0F, 1.0F);
                }
                hadElytra = hasElytra;
                break;
            }
        });

    }
}
