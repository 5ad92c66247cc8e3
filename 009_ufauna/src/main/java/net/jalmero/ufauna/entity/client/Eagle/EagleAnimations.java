/*
 * Defines two looping keyframe animations for the eagle model: a 0.8958-second flight cycle and a
 * 0.75-second walk cycle. Each is built by one builder chain. The chain sets the length, calls
 * method_41817, and then adds one track per method_41820 call. A track gives a part name string, a
 * target and timed keyframes. Rotation tracks use field_37887 with method_41829 vectors, and
 * offset tracks use field_37886 with method_41823 vectors. The chain ends with method_41821.
 */
package net.jalmero.ufauna.entity.client.Eagle;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds only static constants, so each animation is built once when the class loads and then
 * shared. Nothing in this class plays the animations; it only describes them.
 */
public class EagleAnimations {
    /**
     * In the flight loop, every track with several keyframes ends on its starting value, so
     * wrapping from 0.8958 back to 0 has no jump. For example, Wing1 rotates 140° at 0, 88.39° at
     * 0.3125, 140° at 0.5, 191.61° at 0.625 and back to 140°, which is one full flap. Wing2 keeps
     * roughly the same X with Y and Z negated. Wing1_2 and Wing2_2 flip the signs of Y and Z
     * between 0.3125 and 0.4167. Both wing offset tracks repeat one value at every keyframe, so
     * they stay fixed. Single-keyframe tracks (Head, Eagle, EagleBody) hold a constant pose.
     */
    public static final class_7184 ANIM_EAGLE_FLY = class_7184.class_7185.method_41818(0.8958f)
            .method_41817()

            // Head tilt
            .method_41820("Head",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(12.5f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )
            .method_41820("Head",
                    new class_7179(
                            class_7179.class_7183.field_37886,
                            new class_7186(0.0f, class_7187.method_41823(0f, -0.5f, 0.5f), class_7179.class_7181.field_37885)
                    )
            )

            // Wings fly motion
            .method_41820("Wing1",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(140f, -52.5f, -90f), class_7179.class_7181.field_37885),
                            new class_7186(0.1458F, class_7187.method_41829(98.7499f, -37.0054f, -36.4719f), class_7179.class_7181.field_37885),
                            new class_7186(0.3125f, class_7187.method_41829(88.3862f, -18.7137f, -17.0626f), class_7179.class_7181.field_37885),
                            new class_7186(0.4167f, class_7187.method_41829(98.7499f, -37.0054f, -36.4719f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(140f, -52.5f, -90f), class_7179.class_7181.field_37885),
                            new class_7186(0.5625f, class_7187.method_41829(184.0723f, -33.6183f, -148.0294f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41829(191.6138f, -18.7137f, -162.9374f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(184.0723f, -33.6183f, -148.0294f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41829(140f, -52.5f, -90f), class_7179.class_7181.field_37885)
                    )
            )

            .method_41820("Wing1",
                    new class_7179(
                            class_7179.class_7183.field_37886,
                            new class_7186(0.0F, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.1458F, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.3125F, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.4167F, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.5F, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.5625f, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41823(1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885)
                    )
            )

            .method_41820("Wing2",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(140f, 52.2f, 90f), class_7179.class_7181.field_37885),
                            new class_7186(0.1458f, class_7187.method_41829(98.8981f, 36.7796f, 36.7189f), class_7179.class_7181.field_37885),
                            new class_7186(0.3125f, class_7187.method_41829(88.4654f, 18.5273f, 17.3106f), class_7179.class_7181.field_37885),
                            new class_7186(0.4167f, class_7187.method_41829(98.8981f, 36.7796f, 36.7189f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(140f, 52.2f, 90f), class_7179.class_7181.field_37885),
                            new class_7186(0.5625f, class_7187.method_41829(183.9343f, 33.4025f, 147.7795f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41829(191.5346f, 18.5273f, 162.6894f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(183.9343f, 33.4025f, 147.7795f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41829(140f, 52.2f, 90f), class_7179.class_7181.field_37885)
                    )
            )

            .method_41820("Wing2",
                    new class_7179(
                            class_7179.class_7183.field_37886,
                            new class_7186(0.0F, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.1458F, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.3125F, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.4167F, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.5F, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.5625f, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41823(-1f, -1.4142f, 1.4142f), class_7179.class_7181.field_37885)
                    )
            )

            // Body lowered
            .method_41820("Eagle",
                    new class_7179(
                            class_7179.class_7183.field_37886,
                            new class_7186(0.0f, class_7187.method_41823(0f, -7f, 0f), class_7179.class_7181.field_37884)
                    )
            )

            // Legs follow the loop
            .method_41820("Leg1",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.3125f, class_7187.method_41829(5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41829(35f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )

            .method_41820("Leg2",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.3125f, class_7187.method_41829(5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41829(35f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )

            // Tail slight movement
            .method_41820("Tail2",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.3333f, class_7187.method_41829(-10f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41829(10f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )

            .method_41820("Tail",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(-7.5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.3333f, class_7187.method_41829(-27.5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41829(-2.5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41829(-7.5f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )


            // Outer wing segments
            .method_41820("Wing2_2",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(-7.8810f, 25.2015f, -44.6552f), class_7179.class_7181.field_37885),
                            new class_7186(0.1458f, class_7187.method_41829(-2.1536f, 15.8930f, -25.7395f), class_7179.class_7181.field_37885),
                            new class_7186(0.3125f, class_7187.method_41829(-0.1598f, 8.0652f, -12.6680f), class_7179.class_7181.field_37885),
                            new class_7186(0.4167f, class_7187.method_41829(-2.5625f, -10.4319f, 17.1313f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(-8.1404f, -19.5959f, 35.5535f), class_7179.class_7181.field_37885),
                            new class_7186(0.5625f, class_7187.method_41829(-4.8211f, -15.2413f, 26.1289f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41829(-0.3770f, 10.7161f, -16.9421f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-1.9138f, 15.8883f, -25.7261f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41829(-7.8810f, 25.2015f, -44.6552f), class_7179.class_7181.field_37885)
                    )
            )

            .method_41820("Wing1_2",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(-7.2078f, -24.0595f, 42.2222f), class_7179.class_7181.field_37885),
                            new class_7186(0.1458f, class_7187.method_41829(-2.3109f, -15.8618f, 25.7668f), class_7179.class_7181.field_37885),
                            new class_7186(0.3125f, class_7187.method_41829(-0.2372f, -8.0585f, 12.6526f), class_7179.class_7181.field_37885),
                            new class_7186(0.4167f, class_7187.method_41829(-2.4591f, 10.4499f, -17.1263f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(-9.1198f, 20.6705f, -37.9508f), class_7179.class_7181.field_37885),
                            new class_7186(0.5625f, class_7187.method_41829(-5.6400f, 16.4190f, -28.4109f), class_7179.class_7181.field_37885),
                            new class_7186(0.625f, class_7187.method_41829(-0.4540f, -9.3878f, 14.8158f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-1.8335f, -14.5967f, 23.5348f), class_7179.class_7181.field_37885),
                            new class_7186(0.8958f, class_7187.method_41829(-7.2078f, -24.0595f, 42.2222f), class_7179.class_7181.field_37885)
                    )
            )
            .method_41820("EagleBody",
                    new class_7179(
                            class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(55f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )

            .method_41820("EagleBody",
                    new class_7179(
                            class_7179.class_7183.field_37886,
                            new class_7186(0.0f, class_7187.method_41823(0f, 2f, 2.5f), class_7179.class_7181.field_37885)
                    )
            )
            .method_41821();

    /**
     * In the walk loop, every track has keyframes only at 0, 0.375 and 0.75, with the first and
     * last values equal so the loop closes. Leg1 rotates -20°, 20°, -20° on X while Leg2 does the
     * reverse, so at each keyframe the legs are 40° apart. The wings likewise rock ±2.5° in
     * opposite directions. Tail reaches 10° on X at mid-cycle, and Body turns ±2.5° on its second
     * (Y) axis. Only rotation tracks appear here. The body track is named "Body", while the flight
     * loop uses "EagleBody" and "Eagle".
     */
    public static final class_7184 ANIM_EAGLE_WALK = class_7184.class_7185.method_41818(0.75f)
            .method_41817()

            // --- Wing flaps ---
            .method_41820("Wing1",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(2.5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.375f, class_7187.method_41829(-2.5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(2.5f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )
            .method_41820("Wing2",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(-2.5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.375f, class_7187.method_41829(2.5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-2.5f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )

            // --- Legs moving feet ---
            .method_41820("Leg1",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.375f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )
            .method_41820("Leg2",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.375f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )

            // --- Tail wag ---
            .method_41820("Tail",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.375f, class_7187.method_41829(10f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)
                    )
            )

            // --- Body walk sway ---
            .method_41820("Body",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186(0.0f, class_7187.method_41829(0f, 2.5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.375f, class_7187.method_41829(0f, -2.5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(0f, 2.5f, 0f), class_7179.class_7181.field_37885)
                    )
            )

            .method_41821();
}
