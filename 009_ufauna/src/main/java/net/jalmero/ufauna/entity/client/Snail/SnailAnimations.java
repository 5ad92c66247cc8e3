/*
 * Defines the two keyframed animations that both snail models use. The climb animation holds one
 * fixed pose on the "Snail" part. The walk animation is a looping half-second cycle on "Body" and
 * "Eyes". The models bind each one to their root part and apply the climb pose only while
 * climbing, so these part names must match the ones built in getTexturedModelData.
 */
package net.jalmero.ufauna.entity.client.Snail;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class SnailAnimations {
    /**
     * The length is 0 and there is a single keyframe at 0, so the pose is the same at any time. It
     * turns the whole snail -90 degrees about X and shifts it 6 on Y, which is why the models
     * apply it at time 0.
     */
    public static final class_7184 ANIM_SNAIL_CLIMB = class_7184.class_7185.method_41818(0.0f)
            .method_41820("Snail", new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41829(-90.0f, 0.0f, 0.0f), class_7179.class_7181.field_37884)})
            )
            .method_41820("Snail", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41823(0.0f, 6.0f, 0.0f), class_7179.class_7181.field_37884)})
            )
            .method_41821();
    /**
     * Loops every 0.5. Both tracks end on their starting value (Body Z scale 1.1, Eyes Z -0.1) and
     * reach their midpoint values at 0.25 (1.05 and 0), so the loop has no jump.
     */
    public static final class_7184 ANIM_SNAIL_WALK = class_7184.class_7185.method_41818(0.5F).method_41817()
            .method_41820("Body", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0.0f, class_7187.method_41822(1.0D, 1.0D, 1.100000023841858D), class_7179.class_7181.field_37885),
                    new class_7186(0.25F, class_7187.method_41822(1.0D, 1.0D, 1.0499999523162842D), class_7179.class_7181.field_37885),
                    new class_7186(0.5F, class_7187.method_41822(1.0D, 1.0D, 1.100000023841858D),class_7179.class_7181.field_37885)}))
            .method_41820("Eyes", new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0.0f, class_7187.method_41823(0.0f, 0.0f, -0.1f), class_7179.class_7181.field_37885),
                            new class_7186(0.25F, class_7187.method_41823(0.0f, 0.0f, 0.0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5F, class_7187.method_41823(0.0f, 0.0f, -0.1f), class_7179.class_7181.field_37885)}))
            .method_41821();
}
