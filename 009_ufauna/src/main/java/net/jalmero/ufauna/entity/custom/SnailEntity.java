/*
 * Defines a snail mob whose look and loot come from a synced integer VARIANT (0 to 5 in the shown
 * code) and whose wall climbing comes from a synced CLIMBING flag. The variant is picked in
 * method_5943 from the spawn reason and dimension, copied to children in method_5613 and to
 * spawn-egg copies in method_5992, changed by feeding a baby certain items, and saved under the
 * "Variant" key. Each tick, method_5773 counts ticks, drives the idle animation on the client and
 * sets CLIMBING from field_5976 or getClimbingSide. method_6101 then reads that flag together with
 * upward velocity. canSSpawn is a separate static placement test.
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.item.ModItems;

import org.jspecify.annotations.Nullable;

public class SnailEntity extends class_1429 {
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Countdown in ticks between idle animation restarts; starting at 0 makes the first client
     * tick start the animation at once.
     */
    private int idleAnimationTimeout = 0;
    /**
     * Incremented on both sides every tick and exposed by getTicks; this class never saves it, so
     * it restarts at 0 with each new instance.
     */
    private int ticks = 0;

    public SnailEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Entries are added at priorities 0 through 6; the one at 3 is built from an ingredient of
        // class_1802.field_55711, the same item method_6481 accepts.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 1.4));
        this.field_6201.method_6277(2, new class_1341(this, 1.5));
        this.field_6201.method_6277(3, new class_1391(this, 1.0, class_1856.method_8091(class_1802.field_55711), false));
        this.field_6201.method_6277(4, new class_1394(this, 1.0));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 5.0f));
        this.field_6201.method_6277(6, new class_1376(this));
    }

    /**
     * Starts from method_26828's builder and overrides five attributes with the listed values.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 2.0)
                .method_26868(class_5134.field_23719, 0.08)
                .method_26868(class_5134.field_23721, 0.0)
                .method_26868(class_5134.field_23717, 10.0)
                .method_26868(class_5134.field_52450, 8.0);
    }

    /**
     * Restarts the animation once every 41 calls: a call at 0 sets 40 and starts it at the current
     * field_6012, and the next 40 calls only count down to 0.
     */
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(world, damageSource, causedByPlayer);
        // One roll r is shared by the variant branches, so each variant gets at most one
        // chance-based extra; variant 2 always drops RAW_GOLDEN_SNAIL_MEAT and adds
        // class_1802.field_8397 when r is below 0.66, while variants 1, 3 and 5 drop no snail meat
        // at all.
        float r = this.field_5974.method_43057();
        switch (this.field_6011.method_12789(VARIANT)) {
            case 1 -> { if (r<0.75) {this.method_5775(world, new class_1799(class_1802.field_8675, 1));} }
            case 2 -> { this.method_5775(world, new class_1799(ModItems.RAW_GOLDEN_SNAIL_MEAT, 1));
                      if (r<0.66) {this.method_5775(world, new class_1799(class_1802.field_8397, 1));} }
            case 3 -> { if (r<0.1) {this.method_5775(world, new class_1799(class_1802.field_8477, 1));} }
            case 4 -> { this.method_5775(world, new class_1799(ModItems.RAW_NETHER_SNAIL_MEAT, 1));
                      if (r<0.66) {this.method_5775(world, new class_1799(class_1802.field_8397, 1));} }
            case 5 -> { if (r<0.1) {this.method_5775(world, new class_1799(class_1802.field_22021, 1));} }
            // Covers variant 0 and any value outside 1 to 5, such as one read from an edited save.
            default -> {this.method_5775(world, new class_1799(ModItems.RAW_SNAIL_MEAT, 1));}
        }
        // A fresh roll independent of r, so every variant has a separate 10% chance of this item.
        if (this.field_5974.method_43057() < 0.1F) {this.method_5775(world, new class_1799(class_1802.field_8777, 1));}
    }

    // Snails never jump
    @Override
    public void method_6043() {}

    @Override
    public void method_5773() {
        super.method_5773();
        // Counted before the side check, so client and server both advance ticks.
        this.ticks += 1;
        if(this.method_73183().method_8608()) {
            setupAnimationStates();
        }
        //Rare spontaneous drop
        if (!this.method_73183().method_8608() && this.field_5974.method_43057() < 0.00001f) {
            // At 0.00001 per server tick the expected wait is about 100,000 ticks; the pattern
            // match gives the class_3218 that method_5775 needs.
            if (this.method_73183() instanceof class_3218 serverWorld) {this.method_5775(serverWorld, new class_1799(class_1802.field_8777, 1));}
        }
        //Wall climbing
        if (this.field_5976) {
            // The x and z velocity are kept and only the vertical part is replaced with a steady
            // 0.02 while field_5976 is set.
            this.method_18800(this.method_18798().field_1352, 0.02, this.method_18798().field_1350);   // upward movement
            this.setClimbing(true);
        }
        else if (this.getClimbingSide() == null) {
            this.setClimbing(false);
        }
    }

    public int getTicks() {
        return this.ticks;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Only field_55711 items qualify, matching the ingredient of the priority 3 goal.
        return stack.method_31574(class_1802.field_55711);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The child may be null, and then null is returned; if the partner is not a SnailEntity,
        // the child keeps the default variant 0.
        SnailEntity child = ModEntities.SNAIL.method_5883(world, class_3730.field_16466);
        if (child != null && entity instanceof SnailEntity otherParent) {
            float r = this.field_5974.method_43057();
            // Each parent's variant has an even chance, drawn from this entity's random; -6000 is
            // the negative of the 6000 passed when a baby is fed a variant item.
            if (r < 0.5) {
                child.setVariant(this.getVariant());
            } else {child.setVariant(otherParent.getVariant());}
            child.method_5614(-6000);
        }
        return child;
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Accepts every world and reason, so all placement limits live in canSSpawn.
        return true;
    }

    @Override
    public @Nullable class_1315 method_5943(class_5425 world, class_1266 difficulty,
                                           class_3730 spawnReason, @Nullable class_1315 entityData) {
        // For field_16465 the variant is random; method_5992 sets the variant of its copy directly
        // after creating it.
        if (spawnReason == class_3730.field_16465) {
            setVariant(this.field_5974.method_39332(0, 5));
        } else {class_3218 serverWorld = world.method_8410();
            if (serverWorld.method_27983() == class_1937.field_25179) {
                setVariant(0);
            } else if (serverWorld.method_27983() == class_1937.field_25180) {
                // The field_25180 dimension gives 4 or 5 with equal chance.
                setVariant(this.field_5974.method_43056() ? 4 : 5);
            }
        }

        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    public static boolean canSSpawn(class_1299<SnailEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // The block under pos must pass method_26212 before anything else is checked.
        boolean solidGround = world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());

        // Must spawn on floor to begin with
        if (!solidGround) {
            return false;
        }

        boolean isNether = world.method_8410().method_27983() == class_1937.field_25180;

        if (isNether) {
            return solidGround && random.method_43057() < 1f;
        }

        // Rain allows every attempt on solid ground; otherwise only about one attempt in five
        // passes, as the roll must be below 0.2.
        boolean raining = world.method_8410().method_8419();
        if (raining) {
            return true;
        }

        return random.method_43057() < 0.2f;
    }

    /*
      CLIMBING & VARIANT VARIABLES AND METHODS
     */

    private static final class_2940<Boolean> CLIMBING =
            class_2945.method_12791(SnailEntity.class, class_2943.field_13323);

    /**
     * Both keys live in field_6011 rather than plain fields; getVariant and setVariant are the
     * only shown access to VARIANT.
     */
    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(SnailEntity.class, class_2943.field_13327);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Both keys get their defaults here, false and 0, before any get or set can run.
        builder.method_56912(CLIMBING, false);
        builder.method_56912(VARIANT, 0);
    }

    @Override
    public boolean method_6101() {
        // The flag alone is not enough: a snail with CLIMBING set that is still or moving down
        // returns false.
        return this.field_6011.method_12789(CLIMBING) && this.method_18798().field_1351 > 0;
    }

    public void setClimbing(boolean input) {
        this.field_6011.method_12778(CLIMBING, input);
    }

    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(int input) {
        this.field_6011.method_12778(VARIANT, input);
    }

    /**
     * Checks the block columns 0.15 outside each side face over the rows and columns the box
     * spans, in the order west, east, north, south, and returns the first side with a block
     * passing method_26212, or null when none do.
     */
    public @Nullable class_2350 getClimbingSide() {
        class_238 box = this.method_5829();
        class_1937 world = this.method_73183();

        // The inset keeps a face lying exactly on a block edge from reaching the next block: a box
        // top at 65.0 gives maxY floor(64.999) = 64, not 65.
        double inset = 0.001;

        int minY = class_3532.method_15357(box.field_1322 + inset);
        int maxY = class_3532.method_15357(box.field_1325 - inset);
        int minZ = class_3532.method_15357(box.field_1321 + inset);
        int maxZ = class_3532.method_15357(box.field_1324 - inset);
        int minX = class_3532.method_15357(box.field_1323 + inset);
        int maxX = class_3532.method_15357(box.field_1320 - inset);

        // With minX 10.1, xWest is floor(9.95) = 9, the neighbour column; with minX 10.3 it is
        // floor(10.15) = 10, the snail's own column, so only walls within 0.15 count.
        int xWest  = class_3532.method_15357(box.field_1323 - 0.15);
        int xEast  = class_3532.method_15357(box.field_1320 + 0.15);
        int zNorth = class_3532.method_15357(box.field_1321 - 0.15);
        int zSouth = class_3532.method_15357(box.field_1324 + 0.15);

        // One mutable position is reused for every lookup; because of the scan order, west wins
        // when walls are on several sides.
        class_2338.class_2339 pos = new class_2338.class_2339();

        // West — reuse ONE pos
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                pos.method_10103(xWest, y, z);
                if (world.method_8320(pos).method_26212(world, pos)) {
                    return class_2350.field_11039;
                }
            }
        }

        // East
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                pos.method_10103(xEast, y, z);
                if (world.method_8320(pos).method_26212(world, pos)) {
                    return class_2350.field_11034;
                }
            }
        }

        // North
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                pos.method_10103(x, y, zNorth);
                if (world.method_8320(pos).method_26212(world, pos)) {
                    return class_2350.field_11043;
                }
            }
        }

        // South
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                pos.method_10103(x, y, zSouth);
                if (world.method_8320(pos).method_26212(world, pos)) {
                    return class_2350.field_11035;
                }
            }
        }

        return null;
    }



    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Only the variant is written by this class; CLIMBING is rebuilt by the tick logic.
        view.method_71465("Variant", this.getVariant());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // Data without a "Variant" entry loads as variant 0.
        setVariant(view.method_71424("Variant", 0));
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The copy is spawned only on the server, at this snail's position with zero rotation and
        // the same variant; field_5812 is returned on both sides and super is not called.
        if (stack.method_31574(ModItems.SNAIL_SPAWN_EGG)) {
            if (!this.method_73183().method_8608()) {
                SnailEntity child = ModEntities.SNAIL.method_5883(this.method_73183(), class_3730.field_16465);

                if (child != null) {
                    child.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), 0.0F, 0.0F);
                    child.setVariant(this.getVariant());
                    this.method_73183().method_8649(child);
                    // One egg is used up unless the player's method_31549 has field_7477 set.
                    if (!player.method_31549().field_7477) {stack.method_7934(1);}
                }
            }

            return class_1269.field_5812;
        }
        // Only when method_6109 is true: variants 0 to 3 can become 1, 2 or 3, and variants 4 and
        // 5 can become 4 or 5, so field_8397 gives 2 or 4 depending on the current group and
        // feeding never crosses groups. For example, a variant 5 baby given field_8397 becomes 4.
        // The stack is not consumed here, and control still falls through to super.
        if (this.method_6109()) {
            if (this.getVariant() < 4) {
                if (stack.method_31574(class_1802.field_8675)) {
                    this.setVariant(1);
                    this.method_7217(false);
                    this.variantChangeParticles();
                    this.method_5614(6000);
                } else if (stack.method_31574(class_1802.field_8397)) {
                    this.setVariant(2);
                    this.method_7217(false);
                    this.variantChangeParticles();
                    this.method_5614(6000);
                } else if (stack.method_31574(class_1802.field_8477)) {
                    this.setVariant(3);
                    this.method_7217(false);
                    this.variantChangeParticles();
                    this.method_5614(6000);
                }
            } else {
                if (stack.method_31574(class_1802.field_8397)) {
                    this.setVariant(4);
                    this.method_7217(false);
                    this.variantChangeParticles();
                    this.method_5614(6000);
                } else if (stack.method_31574(class_1802.field_22021)) {
                    this.setVariant(5);
                    this.method_7217(false);
                    this.variantChangeParticles();
                    this.method_5614(6000);
                }
            }
        }
        return super.method_5992(player, hand);
    }

    private void variantChangeParticles() {
        // Runs only off the client, where the cast assumes the world is a class_3218; it spawns 12
        // particles at half height with a 0.3 spread on each axis and speed 0.
        if (!this.method_73183().method_8608()) {
            ((class_3218) this.method_73183()).method_65096(
                    class_2398.field_11211,
                    this.method_23317(), this.method_23323(0.5), this.method_23321(),
                    12,
                    0.3, 0.3, 0.3,
                    0.0
            );
        }
    }
}
