/*
 * Defines two animation clips for the Komodo dragon as static builder chains, one repeating walk
 * and one held sleep pose. KomodoDragonModel binds both to its part tree once, in its constructor.
 * Each method_41820 call adds a track for one part named by a string. Each track is an array of
 * class_7186 entries, and each entry pairs a time with a three-component value. The strings must
 * match the part names created in KomodoDragonModel.getTexturedModelData, such as "Tail4" and
 * "Head3". Both fields are built when the class is first initialised.
 */
package net.jalmero.ufauna.entity.client.KomodoDragon;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Each field starts from the builder returned by method_41818, adds tracks with method_41820 and
 * finishes with method_41821. The float given to method_41818 matches the time of the clip's last
 * entry: 1.5 for the walk and 0.0 for the sleep pose. Only the walk chain also calls method_41817.
 */
public class KomodoDragonAnimations {
    /**
     * Every walk track ends on the value it starts with. Tail, Tail3 and Tail4 share the values
     * -15, 15, -15 at 0, 0.75 and 1.5, so they make one swing per clip. Head runs 10, -10, 10 on
     * the same beat, with the opposite sign to the tail. The legs use five entries 0.375 apart, so
     * each leg makes two swings per clip; FrontLeg1, for example, goes 25, -25, 25, -25, 25.
     * FrontLeg1 and BackLeg2 share one sequence and FrontLeg2 and BackLeg1 share the negated one,
     * which pairs diagonal legs at x 4.5 and -4.5. Changing 1.5 means rescaling every entry time.
     */
    public static final class_7184 ANIM_KOMODODRAGON_WALK = class_7184.class_7185.method_41818(1.5F)
            .method_41817()
            .method_41820("Tail",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F, class_7187.method_41829(0F, -15F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.75F, class_7187.method_41829(0F, 15F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.5F, class_7187.method_41829(0F, -15F, 0F), class_7179.class_7181.field_37884)}))
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F, class_7187.method_41829(0F, 10F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.75F, class_7187.method_41829(0F, -10F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.5F, class_7187.method_41829(0F, 10F, 0F), class_7179.class_7181.field_37884)
                    }))
            .method_41820("FrontLeg1",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.375F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.75F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.125F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.5F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884)
                    }))
            .method_41820("FrontLeg2",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.375F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.75F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.125F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.5F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884)
                    }))
            .method_41820("BackLeg2",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.375F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.75F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.125F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.5F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884)
                    }))
            .method_41820("BackLeg1",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.375F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.75F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.125F, class_7187.method_41829(25F, 0F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.5F, class_7187.method_41829(-25F, 0F, 0F), class_7179.class_7181.field_37884)
                    }))
            .method_41820("Tail3",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F, class_7187.method_41829(0F, -15F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.75F, class_7187.method_41829(0F, 15F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.5F, class_7187.method_41829(0F, -15F, 0F), class_7179.class_7181.field_37884)}))
            .method_41820("Tail4",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F, class_7187.method_41829(0F, -15F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(0.75F, class_7187.method_41829(0F, 15F, 0F), class_7179.class_7181.field_37884),
                            new class_7186(1.5F, class_7187.method_41829(0F, -15F, 0F), class_7179.class_7181.field_37884)}))
            .method_41821();



    /**
     * A length of 0.0 with a single entry at time 0 in every track gives one fixed pose. Most
     * parts get two tracks: a field_37887 track with method_41829 values and a field_37886 track
     * with method_41823 values. Tail2 gets only the field_37887 track, and "KomodoDragon" gets
     * only the field_37886 track, set to (0, -4.5, 0). The legs mirror across x. FrontLeg1 uses
     * (-14.5108, 3.8411, -75.4891) with -1.5, and FrontLeg2 flips the last two signs and uses 1.5.
     * BackLeg2 and BackLeg1 use (30, 0, ±90) with (±1, -2, 0), so an edit on one side needs its
     * mirror.
     */
    public static final class_7184 ANIM_KOMODODRAGON_SLEEP = class_7184.class_7185.method_41818(0.0F)
            .method_41820("KomodoDragon",
                    new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41823(0F, -4.5F, 0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41829(0F, 0F, 0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("Head",
                    new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41823(0F, -0.8F, 0.0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("FrontLeg1",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41829(-14.5108F, 3.8411F, -75.4891F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("FrontLeg1",
                    new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41823(-1.5F, 0.0F, 0.0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("FrontLeg2",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41829(-14.5108F, -3.8411F, 75.4891F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("FrontLeg2",
                    new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41823(1.5F, 0.0F, 0.0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("BackLeg2",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41829(30, 0F, 90F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("BackLeg2",
                    new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41823(1.0F, -2.0F, 0.0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("BackLeg1",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41829(30F, 0F, -90F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("BackLeg1",
                    new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41823(-1.0F, -2.0F, 0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("Tail2",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F,  class_7187.method_41829(20F, 0F, 0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("Tail3",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41829(7.5F, 0F, 0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("Tail3",
                    new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41823(0F, 3.1F, 0.5F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("Head3",
                    new class_7179(class_7179.class_7183.field_37887, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41829(-5F, 0F, 0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41820("Head3",
                    new class_7179(class_7179.class_7183.field_37886, new class_7186[]{
                            new class_7186(0F,
                                    class_7187.method_41823(0F, -1F, 0F),
                                    class_7179.class_7181.field_37884)}))
            .method_41821();
}
