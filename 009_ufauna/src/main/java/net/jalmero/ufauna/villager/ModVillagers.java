/*
 * Registers a villager profession whose two predicates accept only the point of interest keyed by
 * ModPOI.HUNTER_POI_KEY. The class exposes both the profession key and the registered instance.
 */
package net.jalmero.ufauna.villager;

import com.google.common.collect.ImmutableSet;

import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

//hunter villager
public class ModVillagers {

    public static final class_5321<class_3852> HUNTER_KEY = class_5321.method_29179(class_7924.field_41234,
            class_2960.method_60655("cubeanimals", "hunter"));
    /**
     * Stays null until registerVillagers runs; it then holds the value returned by the registry
     * call.
     */
    public static class_3852 HUNTER;

    public static void registerVillagers() {
        // The id comes from HUNTER_KEY, so the registry entry and the key that ModTrades files its
        // table under name the same profession. Both predicates match a holder only when it is the
        // ModPOI key.
        HUNTER = class_2378.method_10230(class_7923.field_41195, HUNTER_KEY.method_29177(),
                new class_3852(class_2561.method_43471("villagerProfession.cubeanimals.hunter"), poi -> poi.method_40225(ModPOI.HUNTER_POI_KEY),
                        poi -> poi.method_40225(ModPOI.HUNTER_POI_KEY), ImmutableSet.of(), ImmutableSet.of(),
                        class_3417.field_20670));
    }
}
