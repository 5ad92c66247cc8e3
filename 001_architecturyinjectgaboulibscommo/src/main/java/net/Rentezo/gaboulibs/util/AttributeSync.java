package net.Rentezo.gaboulibs.util;

import java.util.List;

import net.minecraft.class_1324;
import net.minecraft.class_2781;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class AttributeSync {

    public static void syncMaxHealth(class_3222 player) {
        if (player == null) return;

        // Clamp current health to the max health attribute
        double max = player.method_45325(class_5134.field_23716);
        // Only ever lowers health: with health 20 and max 10 it becomes 10, while health at or
        // below max is set back unchanged.
        player.method_6033(Math.min(player.method_6032(), (float) max));

        class_1324 attr = player.method_6127().method_45329(class_5134.field_23716);
        // If the attribute is absent, the clamp still applies but no packet is sent.
        if (attr == null) return;

        // Send the max health attribute to the client
        class_2781 packet = new class_2781(player.method_5628(), List.of(attr));
        player.field_13987.method_14364(packet);
    }
}
