package net.jalmero.ufauna.entity.client.Walrus;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Keyframes for WalrusModel. The bone names are part names from its getTexturedModelData. The
 * rolls turn the whole "Walrus" part about z: ROLL from belly-down to back-down, SWIMMINGROOLBACK
 * from back-down to belly-down, each over the 2 seconds WalrusEntity keeps a roll flag (its 40
 * roll ticks, which WalrusModel plays at 50 ms a tick).
 */
public class WalrusAnimations {

    /**
     * A 1.2 second looping crawl on land: the front fins push back in turn and the Tail lifts and
     * drops with them.
     */
    public static final class_7184 ANIM_WALRUS_WALK = class_7184.class_7185.method_41818(1.2f)
            .method_41817()
            .method_41820("FrontFin1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("FrontFin2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(0.6f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(1.2f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37884)))
            .method_41820("Tail", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-10f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.6f, class_7187.method_41829(10f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.2f, class_7187.method_41829(-10f, 0f, 0f), class_7179.class_7181.field_37885)))
            .method_41821();

    /** Rolls onto the back: the Walrus turns from 0 to 180 degrees about z over 2 seconds, then stays. */
    public static final class_7184 ANIM_WALRUS_ROLL = class_7184.class_7185.method_41818(2.0f)
            .method_41820("Walrus", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                    new class_7186(2.0f, class_7187.method_41829(0f, 0f, 180f), class_7179.class_7181.field_37884)))
            .method_41821();

    /**
     * A 1 second looping swim, belly down: the front fins sweep together and the Tail beats up and
     * down.
     */
    public static final class_7184 ANIM_WALRUS_SWIM = class_7184.class_7185.method_41818(1.0f)
            .method_41817()
            .method_41820("FrontFin1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 30f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0f, -10f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0f, 30f, 0f), class_7179.class_7181.field_37885)))
            .method_41820("FrontFin2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, -30f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0f, 10f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0f, -30f, 0f), class_7179.class_7181.field_37885)))
            .method_41820("Tail", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(-15f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(15f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(-15f, 0f, 0f), class_7179.class_7181.field_37885)))
            .method_41821();

    /** The same 1 second swim on the back: the Walrus held at 180 degrees about z, fins and Tail beating. */
    public static final class_7184 ANIM_WALRUS_BACKSWIM = class_7184.class_7185.method_41818(1.0f)
            .method_41817()
            .method_41820("Walrus", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 180f), class_7179.class_7181.field_37884)))
            .method_41820("FrontFin1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 30f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0f, -10f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0f, 30f, 0f), class_7179.class_7181.field_37885)))
            .method_41820("FrontFin2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, -30f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(0f, 10f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(0f, -30f, 0f), class_7179.class_7181.field_37885)))
            .method_41820("Tail", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(15f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(0.5f, class_7187.method_41829(-15f, 0f, 0f), class_7179.class_7181.field_37885),
                    new class_7186(1.0f, class_7187.method_41829(15f, 0f, 0f), class_7179.class_7181.field_37885)))
            .method_41821();

    /** Rolls back onto the belly: the Walrus turns from 180 to 360 degrees about z over 2 seconds, then stays. */
    public static final class_7184 ANIM_WALRUS_SWIMMINGROOLBACK = class_7184.class_7185.method_41818(2.0f)
            .method_41820("Walrus", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186(0f, class_7187.method_41829(0f, 0f, 180f), class_7179.class_7181.field_37884),
                    new class_7186(2.0f, class_7187.method_41829(0f, 0f, 360f), class_7179.class_7181.field_37884)))
            .method_41821();
}
