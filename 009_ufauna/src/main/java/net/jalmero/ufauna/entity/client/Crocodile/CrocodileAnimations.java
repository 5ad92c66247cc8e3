/*
 * Holds six shared constants. Each one is built once, when the class initializes, by a single
 * fluent chain. The chain starts at class_7184.class_7185.method_41818 with a float, adds
 * string-keyed tracks through method_41820, and ends with method_41821. Each track is a class_7179
 * made from a kind and an array of class_7186 entries. The field_37887 kind is always given
 * method_41829 vectors, and the field_37886 kind is always given method_41823 vectors. Each entry
 * holds a time, a three-component vector and a mode, either field_37884 or field_37885. In every
 * chain, entry times run from 0 up to the float passed to method_41818. No constant refers to
 * another, so their textual order does not matter.
 */
package net.jalmero.ufauna.entity.client.Crocodile;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Placed on the class, so the unused-member warning is silenced for all six constants at once.
 * Removing it changes only what tools report; it does not change what any chain builds.
 */
@SuppressWarnings("unused")
public class CrocodileAnimations {

    /**
     * method_41818 gets 0, and every entry sits at time 0 with mode field_37884, so each of the
     * ten tracks carries one fixed vector. Only this constant gives "Crocodile" a field_37886
     * track, with the vector (0, -4, 0). FrontLeg1 (-75, -22, -5) and FrontLeg2 (-75, 22, 5)
     * differ only in the signs of their last two components. BackLeg1 and BackLeg2 differ only in
     * the sign of the third component (-70 against 70). Tail4 and Tail3 each get two tracks under
     * one key, one of each kind. Their field_37886 vectors, (0, -0.113, 0) and (0, 0.05, 0), recur
     * unchanged in SWIM_STAND, SWIM and SWIM_ATTACK, so editing them here leaves those three
     * constants with the old values.
     */
    public static final class_7184 ANIM_CROCODILE_STAND = class_7184.class_7185.method_41818(0f)
            .method_41817()
            .method_41820("Crocodile", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, -4f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("FrontLeg1",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-75f, -22f, -5f), class_7179.class_7181.field_37884) }))
            .method_41820("FrontLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-75f, 22f, 5f), class_7179.class_7181.field_37884) }))
            .method_41820("BackLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 70f), class_7179.class_7181.field_37884) }))
            .method_41820("BackLeg1",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(20f, 0f, -70f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(15f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail4",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-9f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail4", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, -0.113f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-7f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 0.05f, 0f), class_7179.class_7181.field_37884) }))

            .method_41821();

    /**
     * Like STAND, the span is 0 and every track has one entry at time 0. Unlike the other five
     * chains, this one goes straight from method_41818 to method_41820 with no method_41817 call.
     * The back-leg vectors, (65, -40, -7) for BackLeg2 and (65, 40, -7) for BackLeg1, are the same
     * ones SWIM and SWIM_ATTACK hold at every entry. The front legs differ: here they are (65,
     * ±40, ∓7), while there they are (67, ±7, ∓33). The Tail, Tail4 and Tail3 first components
     * (16, -9, -7) also match SWIM, as do the Head and Head5 field_37886 vectors. Switching to
     * SWIM therefore mostly adds alternating second components and changes the front legs.
     */
    public static final class_7184 ANIM_CROCODILE_SWIM_STAND = class_7184.class_7185.method_41818(0f)
            .method_41820("FrontLeg1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(65f, 40f, -7f), class_7179.class_7181.field_37884) }))
            .method_41820("FrontLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(65f, -40f, 7f), class_7179.class_7181.field_37884) }))
            .method_41820("BackLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(65f, -40f, -7f), class_7179.class_7181.field_37884) }))
            .method_41820("BackLeg1",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(65f, 40f, -7f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(16f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail4",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-9f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail4", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, -0.113f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-7f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 0.05f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Head",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-5f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Head",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Head5",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-5f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Head5",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 1f, 0.5f), class_7179.class_7181.field_37884) }))
            .method_41821();

    /**
     * The span is 1 (method_41818(1f)), with entries at 0, 0.5 and 1, all in mode field_37885. The
     * leg tracks and all field_37886 tracks repeat one vector three times, so they stay fixed.
     * Only the second component of the field_37887 tracks changes: ±15 on Tail, Tail4 and Tail3,
     * and ±5 on Head and Head5. Every one of these starts positive, turns negative at 0.5 and
     * returns at 1, so they all change in step. For example, Tail goes (16, 15, 0), then (16, -15,
     * 0), then (16, 15, 0). Because the first and last entries match, the state at time 1 equals
     * the state at time 0.
     */
    public static final class_7184 ANIM_CROCODILE_SWIM = class_7184.class_7185.method_41818(1f)
            .method_41817()
            .method_41820("FrontLeg1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(67f, 7f, -33f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(67f, 7f, -33f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(67f, 7f, -33f), class_7179.class_7181.field_37885) }))
            .method_41820("FrontLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(67f, -7f, 33f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(67f, -7f, 33f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(67f, -7f, 33f), class_7179.class_7181.field_37885) }))
            .method_41820("BackLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(65f, -40f, -7f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(65f, -40f, -7f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(65f, -40f, -7f), class_7179.class_7181.field_37885) }))
            .method_41820("BackLeg1",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(65f, 40f, -7f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(65f, 40f, -7f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(65f, 40f, -7f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(16f, 15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(16f, -15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(16f, 15f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail4",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-9f, 15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(-9f, -15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(-9f, 15f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail4", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, -0.113f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41823(0f, -0.113f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41823(0f, -0.113f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-7f, 15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(-7f, -15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(-7f, 15f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 0.05f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41823(0f, 0.05f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41823(0f, 0.05f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(0f, -5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head5",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-5f, 5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41829(-5f, -5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41829(-5f, 5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head5",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 1f, 0.5f), class_7179.class_7181.field_37885),
                            new class_7186(0.5f, class_7187.method_41823(0f, 1f, 0.5f), class_7179.class_7181.field_37885),
                            new class_7186(1f, class_7187.method_41823(0f, 1f, 0.5f), class_7179.class_7181.field_37885) }))
            .method_41821();

    /**
     * These are SWIM's tracks with the same vectors, but the times are stretched from 0/0.5/1 to
     * 0/0.75/1.5 to fit method_41818(1.5f). Three tracks are added. "Crocodile" gets a field_37887
     * track whose second component goes 5, then -5, then 5. Head2 and Head4 use field_37884 and
     * five entries spaced 0.375 apart, so they complete two cycles within the span. Head2's first
     * component runs -35, 0, -35, 0, -35, while Head4's runs 20, 0, 20, 0, 20, so both reach 0
     * together at 0.375 and 1.125. Changing SWIM does not change this copy.
     */
    public static final class_7184 ANIM_CROCODILE_SWIM_ATTACK = class_7184.class_7185.method_41818(1.5f)
            .method_41817()
            .method_41820("Crocodile", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(0f, -5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("FrontLeg1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(67f, 7f, -33f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(67f, 7f, -33f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(67f, 7f, -33f), class_7179.class_7181.field_37885) }))
            .method_41820("FrontLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(67f, -7f, 33f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(67f, -7f, 33f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(67f, -7f, 33f), class_7179.class_7181.field_37885) }))
            .method_41820("BackLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(65f, -40f, -7f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(65f, -40f, -7f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(65f, -40f, -7f), class_7179.class_7181.field_37885) }))
            .method_41820("BackLeg1",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(65f, 40f, -7f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(65f, 40f, -7f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(65f, 40f, -7f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(16f, 15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(16f, -15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(16f, 15f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail4",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-9f, 15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-9f, -15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(-9f, 15f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail4", new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, -0.113f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41823(0f, -0.113f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41823(0f, -0.113f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-7f, 15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-7f, -15f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(-7f, 15f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 0.05f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41823(0f, 0.05f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41823(0f, 0.05f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(0f, -5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41823(0f, 0.5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-35f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(0.75f, class_7187.method_41829(-35f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(1.125f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(1.5f, class_7187.method_41829(-35f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Head4",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(0.75f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(1.125f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(1.5f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Head5",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-5f, 5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-5f, -5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(-5f, 5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head5",new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41823(0f, 1f, 0.5f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41823(0f, 1f, 0.5f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41823(0f, 1f, 0.5f), class_7179.class_7181.field_37885) }))
            .method_41821();


    /**
     * The span is 1.5, with entries at 0, 0.75 and 1.5, all in mode field_37885. On the legs, only
     * the first component changes, swinging between 20 and -20. FrontLeg1 and BackLeg2 share one
     * phase (20, -20, 20), and FrontLeg2 and BackLeg1 take the opposite phase. At 0.75, for
     * instance, FrontLeg1 and BackLeg2 are at -20 while FrontLeg2 and BackLeg1 are at 20. Tail4
     * and Tail3 change only their second component, by ±5 and ±10 respectively, and both start
     * positive. Tail3 therefore swings twice as far as Tail4 at each entry. This chain has no
     * field_37886 tracks and no Head or Crocodile tracks.
     */
    public static final class_7184 ANIM_CROCODILE_WALK = class_7184.class_7185.method_41818(1.5f)
            .method_41817()
            .method_41820("FrontLeg1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("FrontLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("BackLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("BackLeg1",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail4",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(0f, -5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(0f, 10f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(0f, -10f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(0f, 10f, 0f), class_7179.class_7181.field_37885) }))
            .method_41821();

    /**
     * Repeats WALK's six tracks entry for entry, then adds the same Head2 and Head4 tracks as
     * SWIM_ATTACK: mode field_37884, five entries 0.375 apart. Both spans are 1.5, so the Head2
     * and Head4 tracks complete two cycles against one leg cycle. Head2 is at -35 and Head4 at 20
     * at 0, 0.75 and 1.5, exactly where the leg entries sit. Both are at 0 at 0.375 and 1.125,
     * midway between leg entries. Nothing links this constant to WALK or SWIM_ATTACK. Any change
     * to those leg, tail or head entries has to be copied here by hand to keep the constants
     * matching.
     */
    public static final class_7184 ANIM_CROCODILE_WALK_ATTACK = class_7184.class_7185.method_41818(1.5f)
            .method_41817()
            .method_41820("FrontLeg1", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("FrontLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("BackLeg2",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("BackLeg1",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(-20f, 0f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail4",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(0f, -5f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(0f, 5f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Tail3",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(0f, 10f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(0.75f, class_7187.method_41829(0f, -10f, 0f), class_7179.class_7181.field_37885),
                            new class_7186(1.5f, class_7187.method_41829(0f, 10f, 0f), class_7179.class_7181.field_37885) }))
            .method_41820("Head2", new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(-35f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(0.75f, class_7187.method_41829(-35f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(1.125f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(1.5f, class_7187.method_41829(-35f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41820("Head4",new class_7179(class_7179.class_7183.field_37887,
                    new class_7186[] {
                            new class_7186(0f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(0.375f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(0.75f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(1.125f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
                            new class_7186(1.5f, class_7187.method_41829(20f, 0f, 0f), class_7179.class_7181.field_37884) }))
            .method_41821();

}
