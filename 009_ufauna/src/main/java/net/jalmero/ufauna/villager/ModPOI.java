/*
 * Registers one point of interest with Fabric's PointOfInterestHelper: ticket count 1, search
 * distance 1, and the single block class_2246.field_10166. It also keeps a key built from the same
 * cubeanimals:hunter_poi id, which the profession predicates in ModVillagers test against.
 */
package net.jalmero.ufauna.villager;

import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

//hunter poi
public class ModPOI {

    public static final class_5321<class_4158> HUNTER_POI_KEY = class_5321.method_29179(class_7924.field_41212,
            class_2960.method_60655("cubeanimals", "hunter_poi"));
    public static final class_4158 HUNTER_POI = PointOfInterestHelper.register(class_2960.method_60655("cubeanimals", "hunter_poi"),
            1, 1, new class_2248[]{class_2246.field_10166});

    /**
     * Calling this method loads the class, and loading runs both static initializers above.
     */
    public static void register() {}
}
