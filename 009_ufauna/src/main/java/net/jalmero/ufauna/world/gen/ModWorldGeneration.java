/*
 * Starts world-generation setup by running ModEntitySpawns.addSpawns, and holds a resource key
 * with the id cubeanimals:savanna_coast.
 */
package net.jalmero.ufauna.world.gen;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModWorldGeneration {

    public static void generateModWorldGen() {
        ModEntitySpawns.addSpawns();
    }

    public static final class_5321<class_1959> SAVANNA_COAST = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("cubeanimals", "savanna_coast"));


}
