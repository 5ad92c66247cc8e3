package net.jalmero.ufauna.entity.client.Shark;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Keyframes for SharkModel. The bone names are part names from its getTexturedModelData.
 */
public class SharkAnimations {

    /**
     * A 2 second looping swim, played by the walk cycle: the Tail sweeps 15 degrees to each side,
     * TailFin1 follows it 20 degrees, and the Head turns a little against them. Standing still
     * (no limb swing) scales it to nothing.
     */
    public static final class_7184 ANIM_SHARK_SWIM = class_7184.class_7185.method_41818(2.0f)
            .method_41817()
            .method_41820("Tail", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0f, 15f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.5f, class_7187.method_41829(0f, -15f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(2.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)))
            .method_41820("TailFin1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0f, 20f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.5f, class_7187.method_41829(0f, -20f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(2.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)))
            .method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0f, -5f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.5f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(2.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37885)))
            .method_41821();

    /**
     * A half second bite, not looping: the Mouth drops open 30 degrees and the Head lifts 10 degrees
     * at 0.25 seconds (where SharkModel samples it), then both close again.
     */
    public static final class_7184 ANIM_SHARK_ATTACK = class_7184.class_7185.method_41818(0.5f)
            .method_41820("Mouth", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41829(30f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.25f, class_7187.method_41829(-10f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41821();
}
