package net.jalmero.ufauna.entity.client.Eagle;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Keyframes for EagleBabyModel. The bone names are part names from its getTexturedModelData.
 */
public class EagleBabyAnimations {

    /**
     * A 1 second looping waddle: Leg1 and Leg2 swing 25 degrees forward and back in turn, and the
     * Body rocks 5 degrees side to side with them. First and last keyframes match, so the loop has
     * no jump.
     */
    public static final class_7184 ANIM_EAGLE_WALK = class_7184.class_7185.method_41818(1.0f)
            .method_41817()
            .method_41820("Leg1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("Leg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.5f, class_7187.method_41829(25f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.0f, class_7187.method_41829(-25f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("Body", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 5f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0f, 0f, -5f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0f, 0f, 5f), class_7179.class_7181.field_37885)))
            .method_41821();
}
