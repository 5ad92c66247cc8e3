/*
 * Defines the roe deer's walk cycle as a static animation definition, which RoeDeerModel binds to
 * its part tree and drives each frame. Each channel targets a part by name, so these strings must
 * match the child names built in RoeDeerModel.getTexturedModelData.
 */
package net.jalmero.ufauna.entity.client.RoeDeer;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds only constants. Its single field is read when a RoeDeerModel is constructed.
 */
public class RoeDeerAnimations {
    /**
     * The cycle is 1.2 long. Every channel sets three rotation keyframes at 0, 0.6 and 1.2, with
     * the first and last equal so the cycle ends where it began, and only the third axis changes.
     * backleg2 and frontleg swing from 20 to -40, while frontleg2 and backleg swing from -20 to
     * 40. Diagonal legs therefore move together and opposite the other pair, each spanning 60.
     * tail_r1 sways between 4 and -8 in step with the first pair.
     */
    public static final class_7184 ANIM_ROEDEER_WALK = class_7184.class_7185.method_41818(1.2F).method_41817()
            .method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884),
                            new class_7186(0.6F, class_7187.method_41829(0.0F, 0.0F, -40.0F), class_7179.class_7181.field_37884),
                            new class_7186(1.2F, class_7187.method_41829(0.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884)}))
            .method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884),
                            new class_7186(0.6F, class_7187.method_41829(0.0F, 0.0F, -40.0F), class_7179.class_7181.field_37884),
                            new class_7186(1.2F, class_7187.method_41829(0.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884)}))
            .method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884),
                            new class_7186(0.6F, class_7187.method_41829(0.0F, 0.0F, 40.0F), class_7179.class_7181.field_37884),
                            new class_7186(1.2F, class_7187.method_41829(0.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884)}))
            .method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884),
                            new class_7186(0.6F, class_7187.method_41829(0.0F, 0.0F, 40.0F), class_7179.class_7181.field_37884),
                            new class_7186(1.2F, class_7187.method_41829(0.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884)}))
            .method_41820("tail_r1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 4.0F), class_7179.class_7181.field_37884),
                            new class_7186(0.6F, class_7187.method_41829(0.0F, 0.0F, -8.0F), class_7179.class_7181.field_37884),
                            new class_7186(1.2F, class_7187.method_41829(0.0F, 0.0F, 4.0F), class_7179.class_7181.field_37884)}))
            .method_41821();
}
