/*
 * Holds two constant keyframe definitions. Each is built once at class initialisation by a chain
 * of builder calls, and each chain attaches per-part channels keyed by part-name strings such as
 * "frontleg" and "Tail4". The first constant is a cycle with keyframes at times 0, 0.5 and 1, in
 * which the legs and tail swing back and forth on the first vector component. The second gives
 * each part a single keyframe at time 0, so it holds one fixed pose.
 */
package net.jalmero.ufauna.entity.client.SnowLeopard;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Each field is built by a chain that starts with method_41818, adds channels with method_41820
 * and ends with method_41821, and the field stores what that last call returns. A channel pairs a
 * target constant from class_7179.class_7183 with an array of class_7186 keyframes, and each
 * keyframe is a time, a vector and an interpolation constant.
 */
public class SnowLeopardAnimations {
    /**
     * The argument 1f matches the last keyframe time, and only this chain calls method_41817.
     * Every channel starts and ends on the same vector, so wrapping from time 1 back to 0 has no
     * jump. The legs pair diagonally: frontleg and backleg2 go 20, -20, 20, while frontleg2 and
     * backleg go -20, 20, -20, so at 0.5 each diagonal pair has swapped sign. All three tail parts
     * peak at 0.5, with Tail4 reaching 10 against 5 for tail and Tail3.
     */
    public static final class_7184 ANIM_SNOWLEOPARD_WALK = class_7184.class_7185.method_41818(1f)
            .method_41817()
            .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(.5f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885)
                    }
            ))
            .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(.5f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885)
                    }
            ))
            .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(.5f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885)
                    }
            ))
            .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(.5f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885)
                    }
            ))
            .method_41820("tail", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(.5f, class_7187.method_41829(5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)
                    }
            ))
            .method_41820("Tail3", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(.5f, class_7187.method_41829(5f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)
                    }
            ))
            .method_41820("Tail4", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(.5f, class_7187.method_41829(10f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)
                    }
            ))
            .method_41821();

    /**
     * The argument 0f matches the single keyframe time 0 that every channel here uses, and
     * method_41817 is not called. Several parts get two channels: one targets field_37887 with a
     * method_41829 vector, and the other targets field_37886 with a method_41823 vector. This
     * pairing of target and vector factory holds across both fields. For example, backleg and
     * backleg2 each take -90 on the first component in one channel and -7 on the second component
     * in the other. Every keyframe here uses field_37884 interpolation, while the walk chain uses
     * field_37885.
     */
    public static final class_7184 ANIM_SNOWLEOPARD_SITTING = class_7184.class_7185.method_41818(0f)
            .method_41820("Body", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(-30f, 0f, 0f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0f, 0f, -.5f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0f, 0f, -.5f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(-90f, 0f, 0f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("backleg", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0f, -7f, 0f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(-90f, 0f, 0f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0f, -7f, 0f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("tail", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(32.5f, -42.5f, 0f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("tail", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0f, -8f, -1f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("Tail3", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(44.5752f, -63.1940f, -67.3527f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("Tail3", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0.7064f, 0.3130f, -0.1834f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("Tail4", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0f, class_7187.method_41829(0.8540f, -56.7743f, -61.8133f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41820("Tail4", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0f, 0.1500f, 0f), class_7179.class_7181.field_37884)
                    }
            ))
            .method_41821();
}
