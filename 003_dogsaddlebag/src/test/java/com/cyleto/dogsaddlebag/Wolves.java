package com.cyleto.dogsaddlebag;

import host.Game;
import net.minecraft.class_1493;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

/** A tamed wolf of a player in the stand-in world, and the light blocks around a wolf. */
final class Wolves {
    private Wolves() {
    }

    static class_1493 tamedWolf(class_1657 owner, double x, double z) {
        class_3218 world = Game.start().server.method_30002();
        class_1493 wolf = class_1299.field_6055.method_5883(world, class_3730.field_16465);
        wolf.method_5814(x, 64, z);
        wolf.setTamedBy(owner);
        world.method_8649(wolf);
        return wolf;
    }

    /** How many light blocks are within 8 blocks of the wolf. */
    static int lightsAround(class_1493 wolf) {
        class_2338 center = class_2338.method_49637(wolf.method_23317(), wolf.method_23318(), wolf.method_23321());
        int count = 0;
        for (class_2338 pos : class_2338.method_25996(center, 8, 8, 8)) {
            if (wolf.method_73183().method_8320(pos).method_27852(class_2246.field_31037)) {
                count++;
            }
        }
        return count;
    }
}
