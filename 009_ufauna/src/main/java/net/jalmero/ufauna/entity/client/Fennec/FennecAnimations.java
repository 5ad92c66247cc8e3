/*
 * Holds four fennec animation definitions that FennecModel binds to its part tree. Each channel
 * names a part, which must match a part name built in FennecModel.getTexturedModelData, and pairs
 * a target with keyframes. In every channel here field_37887 goes with method_41829 values,
 * field_37886 with method_41823 values and field_37888 with method_41822 values, and every
 * keyframe uses field_37884. WALK and STAND have a nonzero length and call method_41817. SLEEP and
 * SITTING have length 0 and only single keyframes at time 0, so each holds one fixed pose.
 */
package net.jalmero.ufauna.entity.client.Fennec;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class FennecAnimations {
        /**
         * Walk cycle of 1 second whose first and last keyframes match, so the loop has no jump.
         * The tail's first method_41829 component goes 40, 30, 40 at 0, 0.5 and 1 s. Each leg
         * alternates +30 and -30 every 0.25 s, which gives two full swings per second. frontleg
         * and backleg2 start at +30 while frontleg2 and backleg start at -30, so diagonal legs
         * move together and the two pairs stay opposite. EarR2 and EarL2 hold mirrored values
         * (7.5, ±70, 0), and Ears holds -45 for the whole cycle.
         */
        public static final class_7184 ANIM_FENNEC_WALK = class_7184.class_7185.method_41818(1f).method_41817()
                .method_41820("tail", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(40f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.5f, class_7187.method_41829(30, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(1f, class_7187.method_41829(40f, 0f, 0f), class_7179.class_7181.field_37884)
                           ))
                .method_41820("EarR2", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(7.5f, 70f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("EarL2", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(7.5f, -70f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.25f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.5f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.75f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(1f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.25f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.5f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.75f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(1f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.25f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.5f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.75f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(1f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.25f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.5f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.75f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(1f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("Ears", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(-45f, 0f, 0f), class_7179.class_7181.field_37884)
                )).method_41821();

        /**
         * Fixed sleeping pose. Head, tail and Legs each get two channels, one per target, so one
         * part can carry a method_41829 and a method_41823 value, or a method_41823 and a
         * method_41822 value, at once. Legs gets method_41822 values (0.85, 0.35, 1) and an
         * all-zero method_41823 value. Head gets -97.5 in its second component and an offset of
         * (1, -7.5, 0). The ears are mirrored at -35 and 35 in the third component, and Body moves
         * by -5 on the second axis.
         */
        public static final class_7184 ANIM_FENNEC_SLEEP = class_7184.class_7185.method_41818(0)
                .method_41820("Body", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0f, class_7187.method_41823(0f, -5f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(0f, -97.5f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("Head", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0f, class_7187.method_41823(1f, -7.5f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("Legs", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("Legs", new class_7179(class_7179.class_7183.field_37888,
                        new class_7186(0f, class_7187.method_41822(0.85f, 0.35f, 1f), class_7179.class_7181.field_37884)
                ))
                .method_41820("tail", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(215, 50f, -180f), class_7179.class_7181.field_37884)
                ))
                .method_41820("tail", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0f, class_7187.method_41823(1.5f, -7.5f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("EarR2", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(0f, 0f, -35f), class_7179.class_7181.field_37884)
                ))
                .method_41820("EarL2", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(0f, 0f, 35f), class_7179.class_7181.field_37884)
                )).method_41821();

        /**
         * Idle loop of 1.25 s that moves only the tail. Its second method_41829 component sweeps
         * from -20 to 20 at 0.625 s, the midpoint, and back to -20 at 1.25 s, so the end matches
         * the start.
         */
        public static final class_7184 ANIM_FENNEC_STAND = class_7184.class_7185.method_41818(1.25f).method_41817()
                .method_41820("tail", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(0f, -20f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(0.625f, class_7187.method_41829(0f, 20f, 0f), class_7179.class_7181.field_37884),
                        new class_7186(1.25f, class_7187.method_41829(0f, -20f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41821();

        /**
         * Fixed sitting pose. Body gets -33 in the first method_41829 component and -1 on the
         * third method_41823 axis. Both back legs get -90 and an offset of (±0.1, -4, -2.5), while
         * the front legs only shift by (±0.1, 0, -2.5). frontleg and backleg sit at -0.1 on the
         * first axis and the two "2" legs sit at +0.1. The tail gets 35 and an offset of (0, -7,
         * -3).
         */
        public static final class_7184 ANIM_FENNEC_SITTING = class_7184.class_7185.method_41818(0)
                .method_41820("Body", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(-33f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("Body", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0.0F, class_7187.method_41823(0f, 0f, -1f), class_7179.class_7181.field_37884)
                ))
                .method_41820("tail", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(35f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("tail", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0f, class_7187.method_41823(0f, -7f, -3f), class_7179.class_7181.field_37884)
                ))
                .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0f, class_7187.method_41823(-0.1f, 0f, -2.5f), class_7179.class_7181.field_37884)
                ))
                .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0f, class_7187.method_41823(0.1f, 0f, -2.5f), class_7179.class_7181.field_37884)
                ))
                .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(-90f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("backleg", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0.0F, class_7187.method_41823(-0.1f, -4f, -2.5f), class_7179.class_7181.field_37884)
                ))
                .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
                        new class_7186(0f, class_7187.method_41829(-90f, 0f, 0f), class_7179.class_7181.field_37884)
                ))
                .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37886,
                        new class_7186(0.0F, class_7187.method_41823(0.1f, -4f, -2.5f), class_7179.class_7181.field_37884)
                )).method_41821();
}
