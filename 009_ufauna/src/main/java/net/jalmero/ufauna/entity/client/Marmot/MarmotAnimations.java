/*
 * Holds three fixed keyframe animations for a marmot model, built once as static constants: an
 * upright stand pose, a half-second looping walk, and a quarter-second looping eat cycle. Each
 * constant comes from one builder chain that names a model bone by string, adds rotation, offset
 * or scale keyframes for it, and ends with a build call. None of them reads game state. The eat
 * cycle repeats the stand pose's values for the whole body, back legs, tail, chest and neck, so
 * only the head and the front legs differ between the two.
 */
package net.jalmero.ufauna.entity.client.Marmot;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Bone names such as "Marmot", "Head" or "frontleg2" are plain strings, so renaming a model part
 * means renaming every matching track here. Rotations are given in degrees per axis. STAND has
 * length 0, is not looped, and has one keyframe at time 0 per track, so it holds a static pose:
 * for example, the whole body is turned -90 degrees on X and lifted 4.75 on Y. WALK puts keyframes
 * every 0.125 s over 0.5 s. Its frontleg track goes -25, -55, -50, 0 and back to -25, and the
 * leg's Y offset drops from 1.5 to 0 only at 0.375, when the leg reaches 0 degrees. EAT loops over
 * 0.25 s: the head tilts from 102.5 to 90 degrees and back while its Y offset rises from -0.5 to
 * 0, which gives one bob per loop.
 */
public class MarmotAnimations
{
    // ──── STAND: single-keyframe upright pose ────

    public static final class_7184 ANIM_MARMOT_STAND = class_7184.class_7185.method_41818(0)
        .method_41820("Marmot", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(-90f, 0f, 0f),  class_7179.class_7181.field_37884)))
        .method_41820("Marmot", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0f, 4.75f, 0f), class_7179.class_7181.field_37884)))
        .method_41820("Body", new class_7179(class_7179.class_7183.field_37888,
            new class_7186(0f, class_7187.method_41822(1, 1, 1), class_7179.class_7181.field_37884)))

        .method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(90f, 0f, 0f),  class_7179.class_7181.field_37884)))
        .method_41820("Head", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0f, 0f, -2f),  class_7179.class_7181.field_37884)))

        .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(62.5f, 0f, 0f), class_7179.class_7181.field_37884)))
        .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(-0.5f, -0.4217f, 0.2686f), class_7179.class_7181.field_37884)))

        .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(62.5f, 0f, 0f), class_7179.class_7181.field_37884)))
        .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0.5f, -0.4217f, 0.2686f), class_7179.class_7181.field_37884)))

        .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(90f, 0f, 0f), class_7179.class_7181.field_37884)))
        .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(90f, 0f, 0f), class_7179.class_7181.field_37884)))

        .method_41820("tail", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(92.5f, 0f, 0f), class_7179.class_7181.field_37884)))

        .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(10f, 0f, 0f), class_7179.class_7181.field_37884)))

        .method_41820("Neck", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(-47.5f, 0f, 0f), class_7179.class_7181.field_37884)))
        .method_41820("Neck", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0f, 1.1683f, 0.6927f), class_7179.class_7181.field_37884)))
    .method_41821();


    // ──── WALK: looping half-second cycle ────

    public static final class_7184 ANIM_MARMOT_WALK = class_7184.class_7185.method_41818(0.5f).method_41817()
        .method_41820("Marmot", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0000f, class_7187.method_41829(0f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(5f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41829(20f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(0f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41829(0f, 0, 0f), class_7179.class_7181.field_37885)))
        .method_41820("Marmot", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0000f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41823(0f, 0.0019f, 0.0436f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37885)))
        .method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(-7.5f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41829(-7.5f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41829(-7.5f, 0f, 0f), class_7179.class_7181.field_37885)))

        // Front legs swing
        .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(-55f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41829(-50f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37885)))
        .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0f, 1.5f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41823(0f, 1.5f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41823(0f, 1.5f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41823(0f, 1.5f, 0f), class_7179.class_7181.field_37885)))

        .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(-55f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41829(-50f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37885)))
        .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0f, 1.5f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41823(0f, 1.5f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41823(0f, 1.5f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41823(0f, 1.5f, 0f), class_7179.class_7181.field_37885)))

        // Back legs swing
        .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(15f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41829(65f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41829(15f, 0f, 0f), class_7179.class_7181.field_37885)))
        .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(15f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f, class_7187.method_41829(65f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f, class_7187.method_41829(15f, 0f, 0f), class_7179.class_7181.field_37885)))

        // Tail swing
        .method_41820("tail", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f,    class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f,  class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(5f, 0f, 0f),  class_7179.class_7181.field_37885),
            new class_7186(0.5f,   class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)))

        // BodyHead tilt along the walk cycle
        .method_41820("BodyHead", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f,     class_7187.method_41829(-2.5f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(-5.0f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f,  class_7187.method_41829(-12.5f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(0f,   0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f,   class_7187.method_41829(-2.5f, 0, 0f), class_7179.class_7181.field_37885)))

        // Tail2 swing
        .method_41820("Tail2", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f,     class_7187.method_41829(-10f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(-10f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.25f,  class_7187.method_41829(0.3f,  0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.375f, class_7187.method_41829(30f,   0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.5f,   class_7187.method_41829(-12.5f, 0, 0f), class_7179.class_7181.field_37885)))
    .method_41821();

    // ──── EAT: sitting, head bobbing down and back up ────

    public static final class_7184 ANIM_MARMOT_EAT = class_7184.class_7185.method_41818(0.25f).method_41817()
        .method_41820("Marmot", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f,    class_7187.method_41829(-90f, 0, 0f), class_7179.class_7181.field_37885)))
        .method_41820("Marmot", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0f, 4.75f, 0f), class_7179.class_7181.field_37885)))
        .method_41820("Body", new class_7179(class_7179.class_7183.field_37888,
            new class_7186(0f,    class_7187.method_41822(1, 1, 1), class_7179.class_7181.field_37885)))

        .method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f,     class_7187.method_41829(102.5f, 0, 0f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41829(90f, 0, 0f),  class_7179.class_7181.field_37885),
            new class_7186(0.25f,  class_7187.method_41829(102.5f, 0, 0f), class_7179.class_7181.field_37885)))

        .method_41820("Head", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f,     class_7187.method_41823(0f, -0.5f, -2f), class_7179.class_7181.field_37885),
            new class_7186(0.125f, class_7187.method_41823(0f, 0f, -2f),   class_7179.class_7181.field_37885),
            new class_7186(0.25f,  class_7187.method_41823(0f, -0.5f, -2f), class_7179.class_7181.field_37885)))

        // Legs at rest
        .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(47.5f, 0f, 0f),   class_7179.class_7181.field_37885)))
        .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(-0.5f, -0.4217f, 0.2686f), class_7179.class_7181.field_37885)))
        .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(47.5f, 0f, 0f),   class_7179.class_7181.field_37885)))
        .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0.5f, -0.4217f, 0.2686f), class_7179.class_7181.field_37885)))
        .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(90f, 0f, 0f),   class_7179.class_7181.field_37885)))
        .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(90f, 0f, 0f),   class_7179.class_7181.field_37885)))
        .method_41820("tail", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(92.5f, 0f, 0f),   class_7179.class_7181.field_37885)))
        .method_41820("Chest", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(10f, 0f, 0f),   class_7179.class_7181.field_37885)))
        .method_41820("Neck", new class_7179(class_7179.class_7183.field_37887,
            new class_7186(0f, class_7187.method_41829(-47.5f, 0f, 0f),   class_7179.class_7181.field_37885)))
        .method_41820("Neck", new class_7179(class_7179.class_7183.field_37886,
            new class_7186(0f, class_7187.method_41823(0f, 1.1683f, 0.6927f), class_7179.class_7181.field_37885)))
    .method_41821();
}
