/*
 * Defines four moose keyframe animations as static constants. Each is built by a chain of
 * class_7184.class_7185 builder calls that ends in method_41821. Each method_41820 call adds one
 * channel, keyed by a part name string. That string is the only link to a model part, so it must
 * match a part name the consuming model builds. The three walks call method_41818(1f) and
 * method_41817, and put keyframes at 0, 0.5 and 1 whose first and last values are equal, so each
 * cycle ends where it started. Diagonal legs share a curve and the other diagonal mirrors it.
 */
package net.jalmero.ufauna.entity.client.Moose;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds only static final fields, all built once when the class initialises, so callers read the
 * constants directly and never create an instance.
 */
public class MooseAnimations {

    /**
     * Adult walk over a length of 1. "Ass" and "Chest" rock in phase on the first rotation
     * component, from -2.5 at 0 to +2.5 at 0.5 and back. The legs swing on the third component
     * across 40 in total. frontleg and backleg2 run -20 → 20 → -20, while backleg and frontleg2
     * run 20 → -20 → 20. At time 0 frontleg is at -20 and frontleg2 at +20, and by 0.5 they have
     * swapped. Every keyframe here uses field_37885. A channel whose name matches no part of the
     * model it is bound to cannot move anything, so renaming a part means renaming it here too.
     */
    public static final class_7184 ANIM_MOOSE_WALK = class_7184.class_7185.method_41818(1f).method_41817()
            .method_41820("Ass", new class_7179(
                    class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0f,
                                    class_7187.method_41829(-2.5f, 0f, 0f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(0.5f,
                                    class_7187.method_41829( 2.5f, 0f, 0f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(1f,
                                    class_7187.method_41829(-2.5f, 0f, 0f),
                                    class_7179.class_7181.field_37885)
                    }
            ))

            .method_41820("Chest", new class_7179(
                    class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0f,
                                    class_7187.method_41829(-2.5f, 0f, 0f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(0.5f,
                                    class_7187.method_41829( 2.5f, 0f, 0f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(1f,
                                    class_7187.method_41829(-2.5f, 0f, 0f),
                                    class_7179.class_7181.field_37885)
                    }
            ))

            // Front Left Leg
            .method_41820("frontleg", new class_7179(
                    class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0f,
                                    class_7187.method_41829(0f, 0f, -20f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(0.5f,
                                    class_7187.method_41829(0f, 0f, 20f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(1f,
                                    class_7187.method_41829(0f, 0f, -20f),
                                    class_7179.class_7181.field_37885)
                    }
            ))

            // Back Left Leg
            .method_41820("backleg", new class_7179(
                    class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0f,
                                    class_7187.method_41829(0f, 0f, 20f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(0.5f,
                                    class_7187.method_41829(0f, 0f, -20f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(1f,
                                    class_7187.method_41829(0f, 0f, 20f),
                                    class_7179.class_7181.field_37885)
                    }
            ))

            .method_41820("frontleg2", new class_7179(
                    class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0f,
                                    class_7187.method_41829(0f, 0f, 20f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(0.5f,
                                    class_7187.method_41829(0f, 0f, -20f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(1f,
                                    class_7187.method_41829(0f, 0f, 20f),
                                    class_7179.class_7181.field_37885)
                    }
            ))

            // Back Right Leg
            .method_41820("backleg2", new class_7179(
                    class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0f,
                                    class_7187.method_41829(0f, 0f, -20f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(0.5f,
                                    class_7187.method_41829(0f, 0f, 20f),
                                    class_7179.class_7181.field_37885),
                            new class_7186(1f,
                                    class_7187.method_41829(0f, 0f, -20f),
                                    class_7179.class_7181.field_37885)
                    }
            ))
            .method_41821();

  /**
   * Baby walk over a length of 1, with channel names that must match the children built in
   * MooseBabyModel.getTexturedModelData. The legs swing ±15 on the first component. BackLegL and
   * FrontLegR share -15 → 15 → -15, while FrontLegL and BackLegR run 15 → -15 → 15, so each
   * diagonal pair moves together. "Body" sways ±2.5 on the third component rather than the first.
   * There is no "Head" channel, so nothing in this animation writes the head pitch that
   * MooseBabyModel.method_2819 sets.
   */
  public static final class_7184 ANIM_BABY_MOOSE_WALK = class_7184.class_7185.method_41818(1f).method_41817()
          // Back Left Leg (0.0 -> -15°, 0.5 -> +15°, 1.0 -> -15°)
          .method_41820("BackLegL", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(-15f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(15f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(-15f, 0f, 0f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          // Front Left Leg (out of sync: 0.0 -> +15°, 0.5 -> -15°, 1.0 -> +15°)
          .method_41820("FrontLegL", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(15f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(-15f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(15f, 0f, 0f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          // Front Right Leg (0.0 -> -15°, 0.5 -> +15°, 1.0 -> -15°)
          .method_41820("FrontLegR", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(-15f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(15f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(-15f, 0f, 0f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          // Back Right Leg (out of sync: 0.0 -> +15°, 0.5 -> -15°, 1.0 -> +15°)
          .method_41820("BackLegR", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(15f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(-15f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(15f, 0f, 0f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          // Body: 0.0 -> -2.5°, 0.5 -> +2.5°, 1.0 -> -2.5°
          .method_41820("Body", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(0f, 0f, -2.5f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(0f, 0f, 2.5f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(0f, 0f, -2.5f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          .method_41821();

  /**
   * Unlike the walks, this calls method_41818 with 0 and skips method_41817. Each channel has a
   * single keyframe at time 0 using field_37884, so it holds a fixed pose rather than cycling.
   * "Head" gets two channels. The first uses field_37887 with method_41829, the same pairing the
   * walks use for rotations, and sets 12.5 on the third component. The second uses field_37886
   * with method_41823 and sets -5.5 on the second component. "Face7" is set to 57.5 on the third
   * component with field_37887.
   */
  public static final class_7184 ANIM_MOOSE_ATTACK = class_7184.class_7185.method_41818(0F)
          .method_41820("Head", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(0f, 0f, 12.5f),
                                  class_7179.class_7181.field_37884)

                  }
          ))
          .method_41820("Head", new class_7179(
                    class_7179.class_7183.field_37886,
                    new class_7186[]{
                            new class_7186(0f,
                                    class_7187.method_41823(0f, -5.5f, 0f),
                                    class_7179.class_7181.field_37884)

                    }
            ))
          .method_41820("Face7", new class_7179(
                    class_7179.class_7183.field_37887,
                    new class_7186[]{
                            new class_7186(0f,
                                    class_7187.method_41829(0f, 0f, 57.5f),
                                    class_7179.class_7181.field_37884)

                    }
            ))
          .method_41821();

  /**
   * Repeats ANIM_MOOSE_WALK keyframe for keyframe on "Ass", "Chest" and all four legs. It adds a
   * "Head" channel on the third component that runs 7.5 → -2.5 → 7.5. That is a nod of 10 centred
   * on 2.5, not on 0. Because the shared channels are copies and not references, any change to the
   * plain walk's body or legs has to be made here as well, or the two gaits will drift apart.
   */
  public static final class_7184 ANIM_MOOSE_WALK_SADDLE = class_7184.class_7185.method_41818(1f).method_41817()
          .method_41820("Ass", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(-2.5f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(2.5f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(-2.5f, 0f, 0f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          .method_41820("Chest", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(-2.5f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(2.5f, 0f, 0f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(-2.5f, 0f, 0f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          // Head
          .method_41820("Head", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(0f, 0f, 7.5f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(0f, 0f, -2.5f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(0f, 0f, 7.5f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          .method_41820("frontleg", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(0f, 0f, -20f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(0f, 0f, 20f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(0f, 0f, -20f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          .method_41820("backleg", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(0f, 0f, 20f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(0f, 0f, -20f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(0f, 0f, 20f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          .method_41820("frontleg2", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(0f, 0f, 20f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(0f, 0f, -20f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(0f, 0f, 20f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          // Back Right Leg
          .method_41820("backleg2", new class_7179(
                  class_7179.class_7183.field_37887,
                  new class_7186[]{
                          new class_7186(0f,
                                  class_7187.method_41829(0f, 0f, -20f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(0.5f,
                                  class_7187.method_41829(0f, 0f, 20f),
                                  class_7179.class_7181.field_37885),
                          new class_7186(1f,
                                  class_7187.method_41829(0f, 0f, -20f),
                                  class_7179.class_7181.field_37885)
                  }
          ))
          .method_41821();
}
