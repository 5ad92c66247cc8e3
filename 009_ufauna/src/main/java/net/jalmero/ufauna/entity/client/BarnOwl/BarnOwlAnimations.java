/*
 * Defines five fixed keyframe tracks for named parts, each built once as a static constant by
 * chaining calls on class_7184.class_7185: method_41818 with a length, optionally method_41817,
 * then one method_41820 per channel, and finally method_41821, whose result is the stored
 * class_7184. A channel pairs a part name such as "Head" or "WingL" with a class_7179. Its
 * class_7183 target always matches its vector helper: field_37887 channels are filled with
 * class_7187.method_41829, and field_37886 channels with class_7187.method_41823. Each class_7186
 * keyframe takes a time, one such vector and a class_7181 value.
 */
package net.jalmero.ufauna.entity.client.BarnOwl;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds only public static final fields, with no methods or instance state. The five constants are
 * built in declaration order when the class is initialized, then shared by reference, and nothing
 * here rebuilds or edits them afterwards. The three constants that call method_41817 (FLY, FLY2
 * and WALK) end every track on the vector it starts with. For example, Tail in FLY is -32.5 at
 * both 0 and 0.7778, so the final keyframe repeats the first. Keep that rule when adding or
 * editing keyframes in any of those three, and give each new channel a time-0 keyframe as they all
 * do.
 */
public class BarnOwlAnimations {

    /**
     * Spans 0.7778 as passed to method_41818, and its wing tracks share nine keyframe times ending
     * there. WingL's field_37887 track moves from (-12.4999, -67.5002, -89.9997) to (56.2871,
     * -13.1832, -172.3612) at 0.2778, is back at the start by 0.3889, reaches (-81.8466, -8.5169,
     * -5.8219) at 0.5 and returns by 0.7778. WingR keeps the same x with y and z negated, to
     * within 0.0002. WingL2 and WingR2 hold separate values rather than negated copies, so edit
     * each on its own. Head and Barn_Owl have one keyframe per channel, and the WingL and WingR
     * field_37886 tracks repeat one vector, so these stay fixed.
     */
    public static final class_7184 ANIM_BARNOWL_FLY = class_7184.class_7185.method_41818(0.7778f)
            .method_41817()
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(-65.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, 1.3066F, 0.5412F), class_7179.class_7181.field_37885)}))
            .method_41820("WingL",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(-12.4999F, -67.5002F, -89.9997F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1389F, class_7187.method_41829(48.3451F, -40.4598F, -158.1967F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2778F, class_7187.method_41829(56.2871F, -13.1832F, -172.3612F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3333F, class_7187.method_41829(48.3451F, -40.4598F, -158.1967F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3889F, class_7187.method_41829(-12.4999F, -67.5002F, -89.9997F), class_7179.class_7181.field_37885),
                                    new class_7186(0.4444F, class_7187.method_41829(-73.3441F, -40.4596F, -21.8030F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(-81.8466F, -8.5169F, -5.8219F), class_7179.class_7181.field_37885),
                                    new class_7186(0.6389F, class_7187.method_41829(-73.3441F, -40.4596F, -21.8030F), class_7179.class_7181.field_37885),
                                    new class_7186(0.7778F, class_7187.method_41829(-12.4999F, -67.5002F, -89.9997F), class_7179.class_7181.field_37885)}))
            .method_41820("WingL",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1389F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2778F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3333F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3889F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.4444F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.6389F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.7778F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885)}))
            .method_41820("Tail",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(-32.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3056F, class_7187.method_41829(-52.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(-12.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.7778F, class_7187.method_41829(-32.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("WingR",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(-12.4999F, 67.5002F, 89.9998F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1389F, class_7187.method_41829(48.3450F, 40.4597F, 158.1966F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2778F, class_7187.method_41829(56.2871F, 13.1831F, 172.3611F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3333F, class_7187.method_41829(48.3450F, 40.4597F, 158.1966F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3889F, class_7187.method_41829(-12.4999F, 67.5002F, 89.9998F), class_7179.class_7181.field_37885),
                                    new class_7186(0.4444F, class_7187.method_41829(-73.3442F, 40.4596F, 21.8031F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(-81.8467F, 8.5169F, 5.8220F), class_7179.class_7181.field_37885),
                                    new class_7186(0.6389F, class_7187.method_41829(-73.3442F, 40.4596F, 21.8031F), class_7179.class_7181.field_37885),
                                    new class_7186(0.7778F, class_7187.method_41829(-12.4999F, 67.5002F, 89.9998F), class_7179.class_7181.field_37885)}))
            .method_41820("WingR",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1389F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2778F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3333F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3889F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.4444F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.6389F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.7778F, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885)}))
            .method_41820("Barn_Owl",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(70.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("Barn_Owl",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, -2.0000F, 3.5000F), class_7179.class_7181.field_37885)}))
            .method_41820("WingL2",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(-5.3672F, -8.0730F, 44.3775F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1389F, class_7187.method_41829(-9.4229F, -9.8694F, 64.5273F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2778F, class_7187.method_41829(-3.6457F, -6.6803F, 34.4015F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3333F, class_7187.method_41829(-0.3718F, 6.5351F, -29.3145F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3889F, class_7187.method_41829(-0.3718F, 6.5351F, -29.3145F), class_7179.class_7181.field_37885),
                                    new class_7186(0.4444F, class_7187.method_41829(-0.3718F, 6.5351F, -29.3145F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(-1.0600F, -3.1248F, 14.6635F), class_7179.class_7181.field_37885),
                                    new class_7186(0.6389F, class_7187.method_41829(-6.3150F, -8.6523F, 49.3924F), class_7179.class_7181.field_37885),
                                    new class_7186(0.7778F, class_7187.method_41829(-5.3672F, -8.0730F, 44.3775F), class_7179.class_7181.field_37885)}))
            .method_41820("WingR2",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(-4.4753F, 7.4138F, -39.3803F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1389F, class_7187.method_41829(-8.3510F, 9.5545F, -59.4694F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2778F, class_7187.method_41829(-2.8848F, 5.8782F, -29.4413F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3333F, class_7187.method_41829(-0.7585F, -7.5687F, 34.2390F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3889F, class_7187.method_41829(-0.7586F, -7.5688F, 34.2390F), class_7179.class_7181.field_37885),
                                    new class_7186(0.4444F, class_7187.method_41829(-0.7586F, -7.5688F, 34.2390F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(-0.6179F, 2.1146F, -9.7663F), class_7179.class_7181.field_37885),
                                    new class_7186(0.6389F, class_7187.method_41829(-5.3672F, 8.0728F, -44.3775F), class_7179.class_7181.field_37885),
                                    new class_7186(0.7778F, class_7187.method_41829(-4.4753F, 7.4138F, -39.3803F), class_7179.class_7181.field_37885)}))
            .method_41821();

    /**
     * Spans 2.0 with keyframes every 0.5 on all channels, yet only the two Barn_Owl channels
     * change; every other track repeats one vector five times. Barn_Owl's field_37887 z goes 0, 5,
     * 0, -5, 0. Its field_37886 vector goes from (0, -2, 3.5) to (-4.924, -1.1318, 3.5) at 0.5, is
     * back at 1.0, reaches (4.924, -1.1318, 3.5) at 1.5 and is back at 2.0, so x and that z are
     * nonzero at the same times with opposite signs. Head and the Barn_Owl base values match FLY,
     * WingL and WingR hold FLY's starting values, and Tail sits at -22.5 instead of -32.5.
     */
    public static final class_7184 ANIM_BARNOWL_FLY2 = class_7184.class_7185.method_41818(2.0f)
            .method_41817()
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41829(-65.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41829(-65.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41829(-65.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41829(-65.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41829(-65.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41823(0.0000F, 1.3066F, 0.5412F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41823(0.0000F, 1.3066F, 0.5412F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41823(0.0000F, 1.3066F, 0.5412F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41823(0.0000F, 1.3066F, 0.5412F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41823(0.0000F, 1.3066F, 0.5412F), class_7179.class_7181.field_37885)}))
            .method_41820("WingL",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41829(-12.4999F, -67.5002F, -89.9997F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41829(-12.4999F, -67.5002F, -89.9997F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41829(-12.4999F, -67.5002F, -89.9997F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41829(-12.4999F, -67.5002F, -89.9997F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41829(-12.4999F, -67.5002F, -89.9997F), class_7179.class_7181.field_37885)}))
            .method_41820("WingL",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885)}))
            .method_41820("Tail",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41829(-22.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41829(-22.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41829(-22.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41829(-22.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41829(-22.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("WingR",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41829(-12.4999F, 67.5002F, 89.9998F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41829(-12.4999F, 67.5002F, 89.9998F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41829(-12.4999F, 67.5002F, 89.9998F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41829(-12.4999F, 67.5002F, 89.9998F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41829(-12.4999F, 67.5002F, 89.9998F), class_7179.class_7181.field_37885)}))
            .method_41820("WingR",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41823(0.0000F, -2.3097F, 0.9567F), class_7179.class_7181.field_37885)}))
            .method_41820("Barn_Owl",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41829(70.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41829(70.0000F, 0.0000F, 5.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41829(70.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41829(70.0000F, 0.0000F, -5.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41829(70.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("Barn_Owl",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41823(0.0000F, -2.0000F, 3.5000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41823(-4.9240F, -1.1318F, 3.5000F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41823(0.0000F, -2.0000F, 3.5000F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41823(4.9240F, -1.1318F, 3.5000F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41823(0.0000F, -2.0000F, 3.5000F), class_7179.class_7181.field_37885)}))
            .method_41820("WingL2",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41829(0.1263F, 4.3885F, -19.5122F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41829(0.1263F, 4.3885F, -19.5122F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41829(0.1263F, 4.3885F, -19.5122F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41829(0.1263F, 4.3885F, -19.5122F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41829(0.1263F, 4.3885F, -19.5122F), class_7179.class_7181.field_37885)}))
            .method_41820("WingR2",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0f, class_7187.method_41829(0.1263F, -4.3886F, 19.5122F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5f, class_7187.method_41829(0.1263F, -4.3886F, 19.5122F), class_7179.class_7181.field_37885),
                                    new class_7186(1.0f, class_7187.method_41829(0.1263F, -4.3886F, 19.5122F), class_7179.class_7181.field_37885),
                                    new class_7186(1.5f, class_7187.method_41829(0.1263F, -4.3886F, 19.5122F), class_7179.class_7181.field_37885),
                                    new class_7186(2.0f, class_7187.method_41829(0.1263F, -4.3886F, 19.5122F), class_7179.class_7181.field_37885)}))
            .method_41821();

    /**
     * Spans 0.5, with the half point at 0.25. Leg1's field_37887 x goes -20, 25, -20 while Leg2's
     * goes 20, -20, 20, so the two legs always move in opposite directions. Leg1's field_37886
     * offset is nonzero only at 0.25, with y = 1, while Leg2's is (0, 0.9659, -0.2588) at 0 and
     * 0.5 and zero at 0.25, so the nonzero offset alternates between the legs. The Head and Body
     * field_37886 tracks are keyed every 0.125 and repeat with period 0.25, giving two cycles per
     * loop. Body's field_37887 flips the sign of y and z at 0.25. WingL holds Body's value at 0,
     * and WingR its value at 0.25.
     */
    public static final class_7184 ANIM_BARNOWL_WALK = class_7184.class_7185.method_41818(0.5f)
            .method_41817()
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(-40.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1250F, class_7187.method_41829(-40.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41829(-40.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3750F, class_7187.method_41829(-40.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(-40.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, 0.7086F, -0.0322F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1250F, class_7187.method_41823(0.0000F, 0.3400F, -0.3700F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41823(0.0000F, 0.7086F, -0.0322F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3750F, class_7187.method_41823(0.0000F, 0.3400F, -0.3700F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41823(0.0000F, 0.7086F, -0.0322F), class_7179.class_7181.field_37885)}))
            .method_41820("Body",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(0.4366F, -6.7371F, -7.4070F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41829(0.4366F, 6.7371F, 7.4070F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(0.4366F, -6.7371F, -7.4070F), class_7179.class_7181.field_37885)}))
            .method_41820("Body",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, 0.3686F, 0.3378F), class_7179.class_7181.field_37885),
                                    new class_7186(0.1250F, class_7187.method_41823(0.0000F, 0.0014F, 0.0022F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41823(0.0000F, 0.3686F, 0.3378F), class_7179.class_7181.field_37885),
                                    new class_7186(0.3750F, class_7187.method_41823(0.0000F, 0.0014F, 0.0022F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41823(0.0000F, 0.3686F, 0.3378F), class_7179.class_7181.field_37885)}))
            .method_41820("Leg1",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(-20.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41829(25.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(-20.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("Leg1",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41823(0.0000F, 1.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41823(0.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("Leg2",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(20.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41829(-20.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(20.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("Leg2",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, 0.9659F, -0.2588F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41823(0.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41823(0.0000F, 0.9659F, -0.2588F), class_7179.class_7181.field_37885)}))
            .method_41820("WingL",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(0.4366F, -6.7371F, -7.4070F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41829(0.4366F, -6.7371F, -7.4070F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(0.4366F, -6.7371F, -7.4070F), class_7179.class_7181.field_37885)}))
            .method_41820("WingR",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(0.4366F, 6.7371F, 7.4070F), class_7179.class_7181.field_37885),
                                    new class_7186(0.2500F, class_7187.method_41829(0.4366F, 6.7371F, 7.4070F), class_7179.class_7181.field_37885),
                                    new class_7186(0.5000F, class_7187.method_41829(0.4366F, 6.7371F, 7.4070F), class_7179.class_7181.field_37885)}))
            .method_41820("BodyHead",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(42.5000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37885)}))
            .method_41820("BodyHead",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41823(0.0000F, -0.5000F, 2.0000F), class_7179.class_7181.field_37885)}))

            .method_41821();

    /**
     * Passes 0 to method_41818, never calls method_41817, and keys each channel only at time 0
     * with class_7181.field_37884 rather than the field_37885 used by the three longer constants.
     * With one keyframe, each channel carries a single vector: (5, 0, 0) from method_41829 and (0,
     * -1, 0.25) from method_41823, both on BodyHead. These differ from WALK's BodyHead values of
     * 42.5 and (0, -0.5, 2), so a part shared between constants is keyed independently in each and
     * changing one leaves the others as they are. No part other than BodyHead gets a channel here.
     */
    public static final class_7184 ANIM_BARNOWL_SIT = class_7184.class_7185.method_41818(0f)
            .method_41820("BodyHead",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(5.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37884)}))
            .method_41820("BodyHead",
                    new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0f, -1f, 0.25f), class_7179.class_7181.field_37884)

                    }))
            .method_41821();

    /**
     * Repeats SIT's two BodyHead channels exactly and adds a field_37886 channel on Barn_Owl
     * holding the single vector (0, 2, 0), so the two zero-length constants differ only in that
     * offset. Unlike FLY and FLY2, which also set Barn_Owl's field_37887 to x 70 and its offset to
     * (0, -2, 3.5), this constant gives Barn_Owl no field_37887 channel at all. Each constant
     * builds its own class_7179 and class_7186 objects rather than sharing SIT's. Any change to
     * SIT's BodyHead values therefore has to be copied here by hand if the two are to stay
     * identical apart from the Barn_Owl offset.
     */
    public static final class_7184 ANIM_BARNOWL_SITBOOK = class_7184.class_7185.method_41818(0f)
            .method_41820("Barn_Owl",
                    new class_7179(class_7179.class_7183.field_37886,
                    new class_7186[]{
                            new class_7186(0f, class_7187.method_41823(0f, 2f, 0f), class_7179.class_7181.field_37884)

                        }))
            .method_41820("BodyHead",
                    new class_7179(class_7179.class_7183.field_37887,
                            new class_7186[]{
                                    new class_7186(0.0000F, class_7187.method_41829(5.0000F, 0.0000F, 0.0000F), class_7179.class_7181.field_37884)}))
            .method_41820("BodyHead",
                    new class_7179(class_7179.class_7183.field_37886,
                            new class_7186[]{
                                    new class_7186(0f, class_7187.method_41823(0f, -1f, 0.25f), class_7179.class_7181.field_37884)

                            }))
            .method_41821();



}
