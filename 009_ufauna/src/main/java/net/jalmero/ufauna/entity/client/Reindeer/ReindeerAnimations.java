package net.jalmero.ufauna.entity.client.Reindeer;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Keyframes for ReindeerModel and ReindeerBabyModel. The bone names are part names from their
 * getTexturedModelData; the two models name their legs differently, so each has its own walk.
 */
public class ReindeerAnimations {

    /**
     * A 1.2 second looping walk. frontleg and backleg2 swing 25 degrees forward while frontleg2 and
     * backleg swing back, so diagonal legs move together; the Tail sways with the step.
     */
    public static final class_7184 ANIM_REINDEER_WALK = class_7184.class_7185.method_41818(1.2f)
            .method_41817()
            .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("Tail", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 10f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.6f, class_7187.method_41829(0f, -10f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.2f, class_7187.method_41829(0f, 10f, 0f), class_7179.class_7181.field_37885)))
            .method_41821();

    /**
     * The calf's 1 second looping walk: FrontLegL and BackLegR swing 30 degrees against FrontLegR
     * and BackLegL.
     */
    public static final class_7184 ANIM_REINDEER_WALK_BABY = class_7184.class_7185.method_41818(1.0f)
            .method_41817()
            .method_41820("FrontLegL", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("BackLegR", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("FrontLegR", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("BackLegL", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41821();
}
