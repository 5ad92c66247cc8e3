/*
 * Defines two looping rotation animations as keyframe sets that PiranhaModel binds by bone name to
 * the parts built in its getTexturedModelData. Every track starts and ends on the same value, so
 * each loop wraps around without a jump.
 */
package net.jalmero.ufauna.entity.client.Piranha;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class PiranhaAnimations {

    /**
     * A 0.75-second loop: "Piranha" swings about y from -15 to 15 degrees at 0.375 and back, while
     * "Tail2" sweeps twice as far, -30 to 30, in step.
     */
    public static final class_7184 ANIM_PIRANHA_SWIM = class_7184.class_7185.method_41818(0.75f)
            .method_41817()
            .method_41820("Piranha", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.0F, class_7187.method_41829(0.0F, -15.0F, 0.0F), class_7179.class_7181.field_37884), new class_7186(0.375F, class_7187.method_41829(0.0F, 15.0F, 0.0F), class_7179.class_7181.field_37884), new class_7186(0.75F, class_7187.method_41829(0.0F, -15.0F, 0.0F), class_7179.class_7181.field_37884)}))
            .method_41820("Tail2", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.0F, class_7187.method_41829(0.0F, -30.0F, 0.0F), class_7179.class_7181.field_37884), new class_7186(0.375F, class_7187.method_41829(0.0F, 30.0F, 0.0F), class_7179.class_7181.field_37884), new class_7186(0.75F, class_7187.method_41829(0.0F, -30.0F, 0.0F), class_7179.class_7181.field_37884)}))
            .method_41821();

	/**
	 * A 0.5-second loop that pitches "Head1" from 17.5 degrees to -34 at 0.25 and back.
	 */
	public static final class_7184 ANIM_PIRANHA_ATTACK = class_7184.class_7185.method_41818(0.5f)
			.method_41817()
			.method_41820("Head1", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{new class_7186(0.0F, class_7187.method_41829(17.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884), new class_7186(0.25F, class_7187.method_41829(-34.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884), new class_7186(0.5F, class_7187.method_41829(17.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884)}))
			.method_41821();
}
