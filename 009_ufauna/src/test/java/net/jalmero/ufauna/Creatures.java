package net.jalmero.ufauna;

import host.Game;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

/** What the creature tests share: the started game, a creature put into the world, a right-click with an item. */
final class Creatures {
    static final Game GAME = Game.start();

    private Creatures() {
    }

    static class_3218 world() {
        return GAME.server.method_30002();
    }

    /** A creature of this type made as a spawn egg makes it, placed at x, 64, z in the overworld. */
    static <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T creature = type.method_5883(world(), class_3730.field_16465);
        creature.method_5808(x, 64, z, 0, 0);
        world().method_8649(creature);
        return creature;
    }

    /** The player right-clicks the creature holding this item (empty for null). */
    static class_1269 click(class_3222 player, class_1308 creature, class_1935 item) {
        player.method_6122(class_1268.field_5808, item == null ? class_1799.field_8037 : new class_1799(item, 16));
        return GAME.interact(player, class_1268.field_5808, creature);
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            GAME.tick();
        }
    }
}
