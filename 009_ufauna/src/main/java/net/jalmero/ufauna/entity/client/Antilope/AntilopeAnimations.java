/*
 * Defines a looping 1.2-second walk clip that swings the four leg bones of the antilope model,
 * built once through a builder chain and kept as a constant. Each bone gets three rotation
 * keyframes. The model binds the clip to its part tree by bone name, so every string here must
 * stay equal to a part name created in AntilopeModel.getTexturedModelData.
 */
package net.jalmero.ufauna.entity.client.Antilope;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class AntilopeAnimations {


    /**
     * All four legs rotate about Z only, because the model's root part is turned -1.5708 rad about
     * Y, which makes local Z the fore-and-aft swing axis. backleg2 and frontleg go 20 → -40 → 20
     * degrees, while frontleg2 and backleg run the mirror, -20 → 40 → -20. Each diagonal pair
     * therefore moves together and against the other pair. The swing spans 60 degrees, centred 10
     * degrees off rest. First and last keys match, so the loop wraps without a jump, and every
     * keyframe uses the same interpolation.
     */
    public static final class_7184 ANIM_ANTILOPE_WALK = class_7184.class_7185.method_41818(1.2f)
            .method_41817()
            .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(0f, 0f, 20f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.6f,
                            class_7187.method_41829(0f, 0f, -40f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2f,
                            class_7187.method_41829(0f, 0f, 20f),
                            class_7179.class_7181.field_37884)))
            .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(0f, 0f, 20f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.6f,
                            class_7187.method_41829(0f, 0f, -40f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2f,
                            class_7187.method_41829(0f, 0f, 20f),
                            class_7179.class_7181.field_37884)))
            .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(0f, 0f, -20f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.6f,
                            class_7187.method_41829(0f, 0f, 40f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2f,
                            class_7187.method_41829(0f, 0f, -20f),
                            class_7179.class_7181.field_37884)))
            .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f,
                            class_7187.method_41829(0f, 0f, -20f),
                            class_7179.class_7181.field_37884),
                    new class_7186(0.6f,
                            class_7187.method_41829(0f, 0f, 40f),
                            class_7179.class_7181.field_37884),
                    new class_7186(1.2f,
                            class_7187.method_41829(0f, 0f, -20f),
                            class_7179.class_7181.field_37884)))

            .method_41821();
}
