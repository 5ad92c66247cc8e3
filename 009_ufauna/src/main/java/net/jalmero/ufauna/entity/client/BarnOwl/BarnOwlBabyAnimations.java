/*
 * Holds two clips for the baby barn owl model: a looping half-second walk that swings the two
 * legs, and a very short sit clip whose first keyframes carry a lowered, tilted pose. The model
 * binds both clips to its part tree, so the bone names here must equal part names there.
 */
package net.jalmero.ufauna.entity.client.BarnOwl;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class BarnOwlBabyAnimations {

    /**
     * Leg1 goes -20 → 20 → -20 degrees about X over 0.5 seconds and Leg2 runs the mirror, so the
     * legs step in opposite phase. Matching end keys let the loop wrap. These keys use a different
     * interpolation from the antilope walk.
     */
    public static final class_7184 ANIMATION_BABY_BARNOWL_WALK = class_7184.class_7185.method_41818(0.5F)
            .method_41817()
            .method_41820("Leg1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0F, class_7187.method_41829(-20.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
                    new class_7186(0.25F, class_7187.method_41829(20.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
                    new class_7186(0.5F, class_7187.method_41829(-20.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885)))

            .method_41820("Leg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0F, class_7187.method_41829(20.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
                    new class_7186(0.25F, class_7187.method_41829(-20.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
                    new class_7186(0.5F, class_7187.method_41829(20.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885)))
            .method_41821();

    /**
     * Not set to loop. At time 0 the BabyOwl root is offset -0.75 on Y while both legs, its
     * children, are offset +0.75. The legs thus cancel their parent's move and keep their place as
     * the rest shifts, and Body also tilts -7.5 degrees. Every value returns to zero by the 0.0417
     * key.
     */
    public static final class_7184 ANIMATION_BABY_BARNOWL_SIT = class_7184.class_7185.method_41818(0.0417F)
            .method_41820("BabyOwl", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0.0F, class_7187.method_41823(0.0F, -0.75F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(0.0417F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
            .method_41820("Leg1", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0.0F, class_7187.method_41823(0.0F, 0.75F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(0.0417F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
            .method_41820("Body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0.0F, class_7187.method_41829(-7.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(0.0417F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
            .method_41820("Leg2", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186(0.0F, class_7187.method_41823(0.0F, 0.75F, 0.0F), class_7179.class_7181.field_37884),
                    new class_7186(0.0417F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
            .method_41821();
}
