/*
 * Builds two looping keyframe walk cycles, one for the adult bison model and one for the baby, as
 * shared static definitions. Each cycle rotates named model parts through three linear keyframes,
 * and the first and last keyframes hold the same pose, so the loop joins without a jump. The
 * models bind these definitions to their own part trees when they are constructed and drive them
 * from limb-swing values every frame. For that reason every part name used here has to exist in
 * the matching model's layout.
 */
package net.jalmero.ufauna.entity.client.Bison;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds only constants. The definitions are built once when the class loads and are shared by
 * every model instance, and each model binds them to its own part tree.
 */
public class BisonAnimations {

    /**
     * The adult cycle lasts 1.0 second. Every track reaches its opposite extreme at 0.5 and
     * returns to its start at 1.0. Rotation values are in degrees. The legs swing ±20 degrees
     * about z because the adult model's root is turned a quarter turn about y, so its length runs
     * along x. Diagonal pairs move together, frontleg with backleg2 and backleg with frontleg2.
     * The body rocks ±3.5 degrees about x, a 7 degree sweep every half cycle.
     */
    public static final class_7184 ANIM_BISON_WALK = class_7184.class_7185.method_41818(1.0F)
            .method_41817()
            .method_41820("Body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(-3.5f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(3.5f, 0.0f, 0.0f),   class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(-3.5f, 0.0f, 0.0f),  class_7179.class_7181.field_37885)
            ))
            .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 20.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, -20.0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 20.0f), class_7179.class_7181.field_37885)
            ))
            .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -20.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 20.0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, -20.0f), class_7179.class_7181.field_37885)
            ))
            .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -20.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, 20.0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, -20.0f), class_7179.class_7181.field_37885)
            ))
            .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, 20.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0.0f, 0.0f, -20.0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0.0f, 0.0f, 20.0f), class_7179.class_7181.field_37885)
            ))

            .method_41821();

    /**
     * The baby cycle is shorter: it lasts 0.7 seconds and turns around at 0.35. At the same
     * playback speed its steps therefore come about 1.4 times as often. The baby model is not
     * turned about y, so its legs swing ±20 degrees about x. FrontLegL pairs with BackLegR and
     * FrontLegR pairs with BackLegL, again diagonally. The tail wags ±10 degrees about z in the
     * same rhythm as the legs.
     */
    public static final class_7184 ANIM_BISON_BABY_WALK = class_7184.class_7185.method_41818(0.7f)
            .method_41817()
            .method_41820("Tail", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(0.0f, 0.0f, -10.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.35f, class_7187.method_41829(0.0f, 0.0f, 10.0f),   class_7179.class_7181.field_37885),
                    new class_7186(0.7f, class_7187.method_41829(0.0f, 0.0f, -10.0f),  class_7179.class_7181.field_37885)
            ))
            .method_41820("BackLegL", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(-20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.35f, class_7187.method_41829(20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.7f, class_7187.method_41829(-20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
            ))
            .method_41820("FrontLegL", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.35f, class_7187.method_41829(-20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.7f, class_7187.method_41829(20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885)
            ))
            .method_41820("FrontLegR", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(-20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.35f, class_7187.method_41829(20.0f, 0.0f, 0.0f),   class_7179.class_7181.field_37885),
                    new class_7186(0.7f, class_7187.method_41829(-20.0f, 0.0f, 0.0f),  class_7179.class_7181.field_37885)
            ))
            .method_41820("BackLegR", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0f, class_7187.method_41829(20.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                    new class_7186(0.35f, class_7187.method_41829(-20.0f, 0.0f, 0.0f),   class_7179.class_7181.field_37885),
                    new class_7186(0.7f, class_7187.method_41829(20.0f, 0.0f, 0.0f),  class_7179.class_7181.field_37885)
            ))

            .method_41821();
}
