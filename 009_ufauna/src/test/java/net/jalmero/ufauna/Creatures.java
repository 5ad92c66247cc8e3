package net.jalmero.ufauna;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

/** What the creature tests share: the started game, a creature put into the world or the water, a right-click with an item, a shot, blocks filled. */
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

    /** The player, standing 5 blocks before the creature, aims at its middle and shoots it with the arrow. */
    static void shoot(class_3222 player, class_1309 target, class_1799 arrow) {
        player.method_5808(target.method_23317(), 64, target.method_23321() - 5, 0, 0);
        player.method_36457((float) Math.toDegrees(Math.atan2(player.method_23320() - 0.1 - target.method_23318() - target.method_17682() / 2, 5)));
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8102));
        player.method_6122(class_1268.field_5810, arrow);
        assertTrue(GAME.shootBow(player, class_1268.field_5808, 20));
    }

    /** Fills the box from the first corner to the second (both included) with the block. */
    static void fill(int x1, int y1, int z1, int x2, int y2, int z2, class_2248 block) {
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    world().setBlockState(new class_2338(x, y, z), block.method_9564());
                }
            }
        }
    }

    /** Digs a pool: water from y 63 down this deep, over the square of this radius around x, z. */
    static void pool(int x, int z, int radius, int depth) {
        fill(x - radius, 64 - depth, z - radius, x + radius, 63, z + radius, class_2246.field_10382);
    }

    /** A creature of this type put into the water at x, y, z. */
    static <T extends class_1297> T swimming(class_1299<T> type, double x, double y, double z) {
        T creature = spawn(type, x, z);
        creature.method_5814(x, y, z);
        return creature;
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            GAME.tick();
        }
    }
}
