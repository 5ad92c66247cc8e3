/*
 * Defines a tameable climbing animal entity with a four-slot inventory that can be worn as a
 * bundle backpack. Tamed state, owner, sitting, backpack, climbing flags and a numeric tree state
 * all live in tracked data keys. The per-tick method drives the animation timer, the server-side
 * item pickup and the tree-sitting countdown. The interaction handler changes that state, and the
 * save and load methods carry it across reloads. Block probes such as getClimbingLogSide, isAtTop
 * and the head-clearance checks answer questions for the imported climbing goals, which move the
 * entity between the TREE_* states through setTreeState.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_3908;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5537;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.jalmero.ufauna.client.screen.CapuchinScreenHandler;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.AnimalFollowOwnerGoal;
import net.jalmero.ufauna.entity.ai.AnimalSitGoal;
import net.jalmero.ufauna.entity.ai.CapuchinPickupMatchingItemGoal;
import net.jalmero.ufauna.entity.ai.capuchin.ClimbDownGoal;
import net.jalmero.ufauna.entity.ai.capuchin.ClimbUpGoal;
import net.jalmero.ufauna.entity.ai.capuchin.GoToTreeGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

/**
 * Implements TameableAnimal and SittableAnimal by keeping the owner, tamed and sitting values in
 * tracked data instead of plain fields. The tracked values are defaulted in method_5693 and stored
 * by method_5652 and method_5749.
 */
public class CapuchinEntity extends class_1429 implements TameableAnimal, SittableAnimal {

    /**
     * Restarted by setupAnimationStates on the client side only.
     */
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Counts down from 40 between restarts of idleAnimationState.
     */
    public int idleAnimationTimeout = 0;
    /**
     * Starts at 0, so the first backpack pickup scan runs on the first eligible tick.
     */
    public int pickupCooldown = 0;


    public CapuchinEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Shared with CapuchinScreenHandler, the pickup logic, the shearing code and the drops in
     * method_16078. Pickup only tops up slots that already hold items.
     */
    public final class_1277 inventory = new class_1277(4);

    public class_1263 getInventory() {
        return inventory;
    }


    /**
     * Sixteen bundle items. bundleColor stores an index into this array, and getBundle turns that
     * index back into an item.
     */
    public static final class_1792[] BUNDLES = {
            class_1802.field_54302,
            class_1802.field_54303,
            class_1802.field_54304,
            class_1802.field_54305,
            class_1802.field_54306,
            class_1802.field_54307,
            class_1802.field_54308,
            class_1802.field_54309,
            class_1802.field_54310,
            class_1802.field_54311,
            class_1802.field_54312,
            class_1802.field_54313,
            class_1802.field_54314,
            class_1802.field_54315,
            class_1802.field_54316,
            class_1802.field_54317,
    };
    /**
     * Index into BUNDLES, saved as "BundleColor". It may be -1 when getBundleInt found no match,
     * and getBundle handles that case.
     */
    public int bundleColor;

    /**
     * Counted down once per tick while the tree state is TREE_SITTING. The starting value of 200
     * gives a 200-tick wait, and setTreeSitCooldown can reset it.
     */
    public int treeSitCooldown = 200;
    /**
     * One-shot latch, so the switch from sitting to TREE_CLIMBING_DOWN is requested only once.
     */
    public boolean climbingDownSet = false;

    /**
     * Registers one goal at each priority from 0 to 13. The tree goals sit at 8 to 10, after the
     * sit, pickup and follow-owner goals. The goal at 4 is built with field_8116 and field_8597,
     * the same items used below for feeding and taming.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new AnimalSitGoal<>(this));
        this.field_6201.method_6277(2, new class_1374(this, 1.4));
        this.field_6201.method_6277(3, new class_1341(this, 1.3));
        this.field_6201.method_6277(4, new class_1391(this, 1.1, class_1856.method_8091(class_1802.field_8116, class_1802.field_8597), false));
        this.field_6201.method_6277(5, new CapuchinPickupMatchingItemGoal(this, 1.0, 10.0));
        this.field_6201.method_6277(6, new AnimalFollowOwnerGoal<>(this, 1.2, 4.0f, 16.0f));
        this.field_6201.method_6277(7, new class_1353(this, 1.2));
        this.field_6201.method_6277(8, new GoToTreeGoal(this));
        this.field_6201.method_6277(9, new ClimbUpGoal(this));
        this.field_6201.method_6277(10, new ClimbDownGoal(this));
        this.field_6201.method_6277(11, new class_1394(this, 1));
        this.field_6201.method_6277(12, new class_1361(this, class_1657.class, 5));
        this.field_6201.method_6277(13, new class_1376(this));
    }

    /**
     * May be null. It is read and written only through the two accessors below.
     */
    private @Nullable class_2350 treeSide;

    public void setTreeSide(@Nullable class_2350 side) {
        this.treeSide = side;
    }

    public @Nullable class_2350 getTreeSide() {
        return this.treeSide;
    }


    /**
     * Builds on class_1308.method_26828 and overrides five attribute values.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 8)
                .method_26868(class_5134.field_23719, 0.24)
                .method_26868(class_5134.field_23721, 0)
                .method_26868(class_5134.field_23717, 10)
                .method_26868(class_5134.field_52450, 8);
    }

    /**
     * Restarts the idle animation, then waits out 40 decrements. The cycle is 41 ticks: restart at
     * timeout 0, then 40 ticks counting 40 down to 0, then restart again.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    /**
     * Adds drops after the superclass drops: a 50/50 choice between one field_8116 and one
     * field_46250. It also drops the bundle item matching bundleColor when a backpack is worn.
     */
    @Override
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(world, damageSource, causedByPlayer);

        if (this.field_5974.method_43057() < .5f) {
            this.method_5775(world, new class_1799(class_1802.field_8116, 1));
        } else {
            this.method_5775(world, new class_1799(class_1802.field_46250, 1));
        }

        if (hasBackpack()) {
            method_7329(getBundle(this.bundleColor), true, false);
        }
    }


    /**
     * Returns a fixed 2.05 whenever method_6109 is false, and the superclass value otherwise.
     */
    @Override
    public float method_49476() {
        if (!this.method_6109()) {
            return 2.05F;
        }
        return super.method_49476();
    }

    /**
     * Every key below is registered against CapuchinEntity.class. Each one must also get a
     * starting value in method_5693 before the accessors read or write it through field_6011.
     */
    public static final class_2940<Boolean> climbingUp =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_13323);

    public static final class_2940<Boolean> climbingDown =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_13323);

    public static final class_2940<Boolean> noTrees =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_13323);

    public static final class_2940<Boolean> TAMED =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_13323);

    public static final class_2940<Boolean> BACKPACK =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_13323);

    public static final class_2940<Boolean> SITTING =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_13323);

    /**
     * The owner UUID is split into two long halves. With both defaulting to 0, getOwnerUuid yields
     * the UUID made of two zero halves until setOwner runs.
     */
    private static final class_2940<Long> OWNER_MOST =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_39965);

    private static final class_2940<Long> OWNER_LEAST =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_39965);

    /**
     * Holds one of the TREE_* constants declared further down. It starts at TREE_GROUND.
     */
    public static final class_2940<Integer> TREE_STATE =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_13327);

    public static final class_2940<Boolean> CLIMBING_UPSIDE_DOWN =
            class_2945.method_12791(CapuchinEntity.class, class_2943.field_13323);


    /**
     * Supplies the starting value for every tracked key declared above. A key added there needs a
     * matching line here.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);

        builder.method_56912(climbingUp, false);
        builder.method_56912(climbingDown, false);
        builder.method_56912(noTrees, false);
        builder.method_56912(TAMED, false);
        builder.method_56912(BACKPACK, false);
        builder.method_56912(SITTING, false);
        builder.method_56912(OWNER_MOST, 0L);
        builder.method_56912(OWNER_LEAST, 0L);
        builder.method_56912(TREE_STATE, TREE_GROUND);
        builder.method_56912(CLIMBING_UPSIDE_DOWN, false);
    }

    /**
     * Consecutive ticks spent climbing up or down, reset to 0 as soon as neither flag is set.
     */
    public int climbAnimTicks = 0;

    public int decisionCooldown = 0;

    /**
     * Runs the superclass tick first, then applies the climbing state on both sides. The animation
     * timer runs only on the client and the item pickup only on the server.
     */
    @Override
    public void method_5773() {
        super.method_5773();

        // Upside-down climbing counts here too. This per-tick call therefore overrides whatever
        // value setTreeState last passed to method_5875.
        boolean climbing = isClimbingUp() || isClimbingDown() || isClimbingUpsideDown();
        this.method_5875(climbing);


        // Only up and down climbing advance the counter. Upside-down climbing alone resets it to
        // 0.
        if ((isClimbingUp() || isClimbingDown())) {
            climbAnimTicks++;
        } else {
            climbAnimTicks = 0;
        }

        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }

        if (!this.method_73183().method_8608()) {
            tickPickupMatchingItems();
        }

        // After treeSitCooldown reaches 0, the state moves to TREE_CLIMBING_DOWN once.
        // climbingDownSet stops later ticks from calling setTreeState again.
        if (isTreeState(TREE_SITTING)) {
            if (treeSitCooldown > 0) {
                treeSitCooldown--;
            } else {
                if (!climbingDownSet) {
                    setTreeState(TREE_CLIMBING_DOWN);
                    climbingDownSet = true;
                }
            }
        }
    }

    public void setTreeSitCooldown(int in) {
        treeSitCooldown = in;
    }


    /**
     * Turns the entity toward a movement vector. It writes the same yaw to method_36456,
     * field_6283 and field_6241 so all three agree.
     */
    public void faceMovement(class_243 dir) {
        // When the method_1027 value of dir is below 1.0E-4, the heading is left unchanged instead
        // of being taken from a near-zero vector.
        if (dir.method_1027() < 1.0E-4) return;

        // The angle from method_15349, built from the z and x components, is converted from
        // radians to degrees and then shifted by -90.
        float yaw = (float) (class_3532.method_15349(dir.field_1350, dir.field_1352) * 180.0 / Math.PI) - 90.0f;

        this.method_36456(yaw);
        this.field_6283 = yaw;
        this.field_6241 = yaw;
    }



    /**
     * Sets a velocity of 0.5 up plus 0.3 along the given side's horizontal axis. field_11043 maps
     * to -z, field_11035 to +z, field_11039 to -x and field_11034 to +x. Any other side gets the
     * upward part only.
     */
    public void stepOntoTopBlock(class_2350 side) {
        double forward = 0.3; // small push onto the ledge
        class_243 vel = new class_243(0, 0.5, 0); // upward first

        switch (side) {
            case field_11043 -> vel = vel.method_1031(0, 0, -forward);
            case field_11035 -> vel = vel.method_1031(0, 0, forward);
            case field_11039 -> vel = vel.method_1031(-forward, 0, 0);
            case field_11034 -> vel = vel.method_1031(forward, 0, 0);
        }

        this.method_18799(vel);
        this.field_64356 = true; // tell MC this velocity should be applied
    }






    /**
     * Returns true only when all three hold: a climbable block is directly in front, nothing
     * climbable is above it, and the two blocks above the entity's own block are passable. It
     * returns false when getClimbingLogSide finds no side.
     */
    public boolean isAtTop() {
        class_2350 side = getClimbingLogSide();
        if (side == null) return false;

        class_1937 world = this.method_73183();

        // Probes 0.1 beyond the box face on the climbing side, at feet height. Other directions
        // fall back to the entity's own block position.
        class_2338 front = switch (side) {
            case field_11043 -> class_2338.method_49637(this.method_23317(), this.method_23318(), this.method_5829().field_1321 - 0.1);
            case field_11035 -> class_2338.method_49637(this.method_23317(), this.method_23318(), this.method_5829().field_1324 + 0.1);
            case field_11039 -> class_2338.method_49637(this.method_5829().field_1323 - 0.1, this.method_23318(), this.method_23321());
            case field_11034 -> class_2338.method_49637(this.method_5829().field_1320 + 0.1, this.method_23318(), this.method_23321());
            default          -> this.method_24515();
        };

        class_2338 frontUp = front.method_10084();
        // The two blocks stacked above the entity's own block must both pass isPassableClimbSpace,
        // so there is room to step up.
        class_2338 topStep = this.method_24515().method_10084();
        class_2338 topStepHead = topStep.method_10084();

        class_2680 frontState = world.method_8320(front);
        class_2680 frontUpState = world.method_8320(frontUp);
        class_2680 topStepState = world.method_8320(topStep);
        class_2680 topStepHeadState = world.method_8320(topStepHead);

        // Beyond isCapuchinClimbableBlock's two tags, this check also accepts the block
        // field_10597.
        boolean touchingLog =
                frontState.method_26164(class_3481.field_15475) ||
                        frontState.method_26164(class_3481.field_15503) ||
                        frontState.method_27852(class_2246.field_10597);

        boolean noMoreLogAboveFront =
                !frontUpState.method_26164(class_3481.field_15475) &&
                        !frontUpState.method_26164(class_3481.field_15503) &&
                        !frontUpState.method_27852(class_2246.field_10597);

        boolean canStepUp =
                isPassableClimbSpace(topStepState) &&
                        isPassableClimbSpace(topStepHeadState);

        return touchingLog && noMoreLogAboveFront && canStepUp;
    }



    public int getClimbingTicks() {
        return climbAnimTicks;
    }

    /**
     * The climbing flags live in tracked data, so values set on the server reach the client too.
     * setTreeState normally sets them together with TREE_STATE.
     */
    public boolean isClimbingUp() {
        return this.field_6011.method_12789(climbingUp);
    }

    public void setClimbingUp(boolean in) {
        this.field_6011.method_12778(climbingUp, in);
    }
    public boolean isClimbingDown() {
        return this.field_6011.method_12789(climbingDown);
    }

    public void setClimbingDown(boolean in) {
        this.field_6011.method_12778(climbingDown, in);
    }

    public boolean getNoTrees() {
        return this.field_6011.method_12789(noTrees);
    }

    public void setNoTrees(boolean in) {
        this.field_6011.method_12778(noTrees, in);
    }

    /**
     * Only field_8116 stacks count here. The feeding branch in method_5992 and the breeding call
     * use this result.
     */
    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8116);
    }

    /**
     * Drops a stack for every non-empty inventory slot after the superclass drops. The slots
     * themselves are not cleared here.
     */
    @Override
    protected void method_16078(class_3218 world) {
        super.method_16078(world);

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                method_5775(world, stack);
            }
        }
    }

    /**
     * The partner entity is ignored. The offspring is a new instance from ModEntities.CAPUCHIN
     * with a null second argument.
     */
    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return ModEntities.CAPUCHIN.method_5883(world, null);
    }

    /**
     * Returns true for two specific spawn reasons whatever the superclass says, and defers to the
     * superclass for every other reason.
     */
    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469 || super.method_5979(world, spawnReason);
    }

    /**
     * Replaces the superclass behaviour completely. It only zeroes field_6017 and never calls
     * super.
     */
    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        this.field_6017 = 0.0;
    }

    /**
     * Snaps the yaw to face a wall side: 180, 0, 90 or -90 degrees. Any other side keeps the
     * current method_36454 value, and the result is written to the same three fields as in
     * faceMovement.
     */
    public void faceClimbingWall(class_2350 side) {
        float yaw = switch (side) {
            case field_11043 -> 180.0F;
            case field_11035 -> 0.0F;
            case field_11039 -> 90.0F;
            case field_11034 -> -90.0F;
            default -> this.method_36454();
        };

        this.method_36456(yaw);
        this.field_6283 = yaw;
        this.field_6241 = yaw;
    }


    /**
     * Scans thin block columns just outside each face of the box, in the order west, east, north,
     * south. It returns the side of the first climbable block found, or null when none is found.
     */
    public @Nullable class_2350 getClimbingLogSide() {
        class_238 box = this.method_5829();
        class_1937 world = this.method_73183();

        double inset = 0.001; // prevents edge false positives

        // The inset keeps a box edge that lies exactly on a block boundary from counting the next
        // block. For example, a box from y 64.0 to 65.0 gives minY 64 and maxY 64, not 65.
        int minY = class_3532.method_15357(box.field_1322 + inset);
        int maxY = class_3532.method_15357(box.field_1325 - inset);
        int minZ = class_3532.method_15357(box.field_1321 + inset);
        int maxZ = class_3532.method_15357(box.field_1324 - inset);
        int minX = class_3532.method_15357(box.field_1323 + inset);
        int maxX = class_3532.method_15357(box.field_1320 - inset);

        // Slightly outside the AABB to catch sticking-out patterns
        int xWest  = class_3532.method_15357(box.field_1323 - 0.3);
        // Each probe column sits 0.3 beyond the face. With a box max x of 10.7, xEast is
        // floor(11.0) = 11.
        int xEast  = class_3532.method_15357(box.field_1320 + 0.3);
        int zNorth = class_3532.method_15357(box.field_1321 - 0.3);
        int zSouth = class_3532.method_15357(box.field_1324 + 0.3);

        // One mutable position is reused for every probe so the loops don't allocate.
        class_2338.class_2339 pos = new class_2338.class_2339();

        // West
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                pos.method_10103(xWest, y, z);
                if (isCapuchinClimbableBlock(world.method_8320(pos))) return class_2350.field_11039;
            }
        }

        // East
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                pos.method_10103(xEast, y, z);
                if (isCapuchinClimbableBlock(world.method_8320(pos))) return class_2350.field_11034;
            }
        }

        // North
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                pos.method_10103(x, y, zNorth);
                if (isCapuchinClimbableBlock(world.method_8320(pos))) return class_2350.field_11043;
            }
        }

        // South
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                pos.method_10103(x, y, zSouth);
                if (isCapuchinClimbableBlock(world.method_8320(pos))) return class_2350.field_11035;
            }
        }

        // Reached only when none of the four sides has a climbable block within the box's vertical
        // range.
        return null;
    }



    /**
     * Tests the block 0.5 above the box top at the entity's x and z. It is true when that block is
     * neither method_26215 nor one of the same five blocks that isPassableClimbSpace accepts.
     */
    public boolean isUnderBlock() {
        class_2338 above = class_2338.method_49637(
                this.method_23317(),
                this.method_5829().field_1325 + 0.5,
                this.method_23321()
        );
        class_2680 state = this.method_73183().method_8320(above);

        return !state.method_26215()
                && !state.method_27852(class_2246.field_10597)
                && !state.method_27852(class_2246.field_28675)
                && !state.method_27852(class_2246.field_28676)
                && !state.method_27852(class_2246.field_23078)
                && !state.method_27852(class_2246.field_22123);
    }

    /**
     * Space counts as passable for climbing if method_26215 is true or the state is one of five
     * listed blocks. The head-clearance checks and isAtTop rely on this list.
     */
    public boolean isPassableClimbSpace(class_2680 state) {
        return state.method_26215()
                || state.method_27852(class_2246.field_10597)
                || state.method_27852(class_2246.field_28675)
                || state.method_27852(class_2246.field_28676)
                || state.method_27852(class_2246.field_23078)
                || state.method_27852(class_2246.field_22123);
    }



    @Override
    public boolean isSitting() {
        return this.field_6011.method_12789(SITTING);
    }

    @Override
    public void setSitting(boolean sit) {
        this.field_6011.method_12778(SITTING, sit);
    }

    @Override
    public boolean isTamed() {
        return this.field_6011.method_12789(TAMED);
    }

    @Override
    public void setTamed(boolean tamed) {
        this.field_6011.method_12778(TAMED, tamed);
    }

    /**
     * Always builds a new UUID from the two tracked halves, so it never returns null. Before
     * setOwner runs, both halves are 0.
     */
    @Override
    public UUID getOwnerUuid() {
        return new UUID(
                this.field_6011.method_12789(OWNER_MOST),
                this.field_6011.method_12789(OWNER_LEAST)
        );
    }

    @Override
    public void setOwner(UUID uuid) {
        this.field_6011.method_12778(OWNER_MOST, uuid.getMostSignificantBits());
        this.field_6011.method_12778(OWNER_LEAST, uuid.getLeastSignificantBits());
    }

    public boolean hasBackpack() {
        return this.field_6011.method_12789(BACKPACK);
    }

    public void setBackpack(boolean backpack) {
        this.field_6011.method_12778(BACKPACK, backpack);
    }

    /**
     * Saves the tamed, sitting and backpack flags, the owner halves, the inventory slots and the
     * bundle index. The keys used here must match the ones method_5749 reads.
     */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);

        view.method_71472("Tamed", isTamed());
        if (getOwnerUuid() != null) {
            view.method_71466("OwnerMost", getOwnerUuid().getMostSignificantBits());
            view.method_71466("OwnerLeast", getOwnerUuid().getLeastSignificantBits());
        }
        view.method_71472("Sitting", isSitting());
        view.method_71472("Backpack", hasBackpack());
        class_1262.method_5426(view, inventory.method_54454());

        view.method_71465("BundleColor", this.bundleColor);
    }

    /**
     * Restores everything method_5652 wrote. Missing booleans default to false and a missing
     * bundle index defaults to 0.
     */
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);

        setTamed(view.method_71433("Tamed", false));
        // Reading each owner half with two different defaults only gives equal results when the
        // key is actually present. The owner is restored only if both halves exist, so data
        // without them keeps the zero owner.
        if (view.method_71425("OwnerMost", 0L) == view.method_71425("OwnerMost", 1L)
                && view.method_71425("OwnerLeast", 0L) == view.method_71425("OwnerLeast", 1L)) {
            setOwner(new UUID(
                    view.method_71425("OwnerMost", 0L),
                    view.method_71425("OwnerLeast", 0L)
            ));
        }
        setSitting(view.method_71433("Sitting", false));
        setBackpack(view.method_71433("Backpack", false));
        class_1262.method_5429(view, inventory.method_54454());

        this.bundleColor = view.method_71424("BundleColor", 0);
    }


    /**
     * Tree state values stored in TREE_STATE. setTreeState derives the climbing flags from them.
     */
    public static final int TREE_GROUND = 0;
    public static final int TREE_SEARCHING = 1;
    public static final int TREE_CLIMBING_UP = 2;
    public static final int TREE_SITTING = 3;
    public static final int TREE_CLIMBING_DOWN = 4;



    /**
     * Handles, in order: the owner holding ANIMAL_TRANSPORTER, taming, feeding, owner actions and
     * shearing by someone else, then the superclass. An earlier branch that returns stops the
     * later ones.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // The owner holding ANIMAL_TRANSPORTER gets field_5811 at once, so none of the branches
        // below act on that item.
        if (player.method_5667().equals(this.getOwnerUuid()) && stack.method_31574(ModItems.ANIMAL_TRANSPORTER)) {
            return class_1269.field_5811;
        }

        // ---- TAMING ----
        if (!isTamed() && stack.method_31574(class_1802.field_8597)) {

            // State changes only on the server. Both sides still return field_5812, so the client
            // treats the interaction as handled.
            if (!this.method_73183().method_8608()) {
                this.method_6475(player, hand, stack);
                this.method_61458();

                // A 50% roll. Success sets the tamed flag and the owner and sends status 7.
                // Failure sends status 6, and method_5711 shows a different particle for each.
                if (this.field_5974.method_43057() < 0.5f) {
                    this.setTamed(true);
                    this.setOwner(player.method_5667());
                    this.method_73183().method_8421(this, (byte) 7);
                } else {
                    this.method_73183().method_8421(this, (byte) 6);
                }
            }

            return class_1269.field_5812;
        }

        // ---- NORMAL FEEDING ----
        if (this.method_6481(stack)) {
            // Breeding needs a server player, method_5618 equal to 0 and method_6482 true.
            // Otherwise, while method_6032 is below method_6063, the item is used to call
            // method_6025 with 1.0F.
            int breedingAge = this.method_5618();

            if (player instanceof class_3222 serverPlayer) {
                if (breedingAge == 0 && this.method_6482()) {
                    this.method_6475(player, hand, stack);
                    this.method_6480(serverPlayer);
                    this.method_61458();
                    return class_1269.field_52422;
                }
            }

            if (this.method_6032() < this.method_6063()) {
                this.method_6475(player, hand, stack);
                this.method_61458();
                this.method_6025(1.0F);
                return class_1269.field_5812;
            }

            // On the server, a food stack that did neither falls through to the owner actions,
            // where the owner then toggles sitting.
            if (this.method_73183().method_8608()) {
                return class_1269.field_21466;
            }
        }

        // ---- TAMED ACTIONS ----
        if (isTamed() && player.method_5667().equals(this.getOwnerUuid())) {

            // ------------------------
            //     BUNDLE → EQUIP
            // ------------------------
            if (stack.method_31573(class_3489.field_54294) && class_5537.method_31561(stack) == 0.0f) {
                // An empty stack tagged field_54294 is worn as the backpack. The stack in hand is
                // consumed.
                if (!this.method_73183().method_8608()) {
                    // An existing backpack's bundle is dropped before bundleColor is overwritten.
                    // Otherwise that bundle item would be lost.
                    if (hasBackpack()) {
                        method_7329(getBundle(this.bundleColor), true, false);
                    }
                    setBackpack(true);
                    // A tagged stack not found in BUNDLES stores -1. getBundle later turns that
                    // into field_27023 instead of a coloured bundle.
                    this.bundleColor = getBundleInt(stack);
                    this.method_6475(player, hand, stack);
                }
            }

            // ------------------------
            //       SHEARS → REMOVE
            // ------------------------
            else if (stack.method_31574(class_1802.field_8868)) {
                // Order matters here. The flag is cleared, the bundle is dropped, then each slot
                // is dropped as a copy and emptied, and method_5431 runs once at the end.
                if (!this.method_73183().method_8608() && hasBackpack()) {

                    setBackpack(false);

                    // Drop the bundle
                    class_1799 bundle = getBundle(bundleColor);
                    method_7329(bundle, true, false);

                    // Drop inventory contents
                    for (int i = 0; i < inventory.method_5439(); i++) {
                        class_1799 slotStack = inventory.method_5438(i);
                        if (!slotStack.method_7960()) {
                            method_5775((class_3218) this.method_73183(), slotStack.method_7972());
                            inventory.method_5447(i, class_1799.field_8037);
                        }
                    }

                    inventory.method_5431();
                }
            }

            // ------------------------
            //       OPEN INVENTORY
            // ------------------------
            else if (player.method_5715() && hasBackpack()) {
                // Only a sneaking owner with a backpack opens the menu. It shares the live
                // inventory with CapuchinScreenHandler and takes its title from the entity's
                // method_5476.
                if (!this.method_73183().method_8608()) {
                    player.method_17355(new class_3908() {
                        @Override
                        public class_2561 method_5476() {
                            return CapuchinEntity.this.method_5476();
                        }

                        @Override
                        public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                            return new CapuchinScreenHandler(syncId, playerInventory, CapuchinEntity.this.inventory);
                        }
                    });
                }
            }

            // ------------------------
            //       NORMAL SIT
            // ------------------------
            else {
                // Any other owner interaction toggles sitting, including an empty hand or food
                // that neither bred nor healed on the server.
                if (!this.method_73183().method_8608()) {
                    setSitting(!isSitting());
                }
            }

            // Every owner action returns field_5812 on both sides, even when the server-only work
            // was skipped.
            return class_1269.field_5812;
        }

        // ---- SAFETY: REMOVE BUNDLE IF SOMEONE ELSE SHEARS ----
        if (isTamed() && stack.method_31574(class_1802.field_8868) && !this.method_73183().method_8608() && hasBackpack()) {
            // A non-owner holding field_8868 removes the backpack the same way the owner's
            // shearing does. It then still falls through to the superclass handler.
            setBackpack(false);
            method_7329(getBundle(bundleColor), true, false);

            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 slotStack = inventory.method_5438(i);
                if (!slotStack.method_7960()) {
                    method_5775((class_3218) this.method_73183(), slotStack.method_7972());
                    inventory.method_5447(i, class_1799.field_8037);
                }
            }

            inventory.method_5431();
        }

        return super.method_5992(player, hand);
    }

    /**
     * Maps an index to a new bundle stack. An index outside 0 to 15, such as the -1 from
     * getBundleInt, yields field_27023 instead.
     */
    public static class_1799 getBundle(int color) {
        if (color >= 0 && color < BUNDLES.length) {
            return new class_1799(BUNDLES[color]);
        }
        return new class_1799(class_1802.field_27023);
    }

    /**
     * Linear search over BUNDLES. It returns the first matching index, or -1 when the stack
     * matches none of the sixteen items.
     */
    public static int getBundleInt(class_1799 stack) {
        for (int i = 0; i < BUNDLES.length; i++) {
            if (stack.method_31574(BUNDLES[i])) return i;
        }
        return -1;
    }


    /**
     * Each call that passes the gates scans for nearby items to add to the backpack. It does
     * nothing unless the entity is tamed, wears a backpack and is not sitting.
     */
    public void tickPickupMatchingItems() {
        if (!isTamed()) return;
        if (!hasBackpack()) return;
        if (isSitting()) return;

        // Decrement comes before the test. From 0 it goes to -1 and a scan runs, then it resets to
        // 20. The next 19 calls count 19 down to 1 and return, and the 20th reaches 0 and scans.
        if (--pickupCooldown > 0) return;
        pickupCooldown = 20; // once per second

        // The search box is the entity's box grown by 1.5 on each side.
        class_238 pickupBox = this.method_5829().method_1014(1.5);

        // Only item entities that pass method_5805, hold a non-empty stack and fail method_6977
        // are considered.
        List<class_1542> nearbyItems = this.method_73183().method_8390(
                class_1542.class,
                pickupBox,
                item -> item.method_5805()
                        && !item.method_6983().method_7960()
                        && !item.method_6977()
        );

        for (class_1542 itemEntity : nearbyItems) {
            class_1799 groundStack = itemEntity.method_6983();

            // tryInsertMatchingItem shrinks groundStack in place. An emptied stack leads to
            // method_31472 on the item entity, and a partly taken stack is written back with
            // method_6979.
            if (tryInsertMatchingItem(groundStack)) {
                if (groundStack.method_7960()) {
                    itemEntity.method_31472();
                } else {
                    itemEntity.method_6979(groundStack);
                }

                inventory.method_5431();
            }
        }
    }

    /**
     * Merges into existing slots only. Empty slots are skipped, so the inventory never gains a new
     * item type this way. It moves as much as fits and shrinks the ground stack in place.
     */
    public boolean tryInsertMatchingItem(class_1799 groundStack) {
        if (groundStack.method_7960()) return false;

        boolean insertedAnything = false;

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 slotStack = inventory.method_5438(i);

            if (slotStack.method_7960()) continue;

            if (!class_1799.method_31577(slotStack, groundStack)) {
                continue;
            }

            // The slot limit is the smaller of the stack's own maximum and the inventory's limit
            // for that stack.
            int maxCount = Math.min(
                    slotStack.method_7914(),
                    inventory.method_58350(slotStack)
            );

            int freeSpace = maxCount - slotStack.method_7947();
            if (freeSpace <= 0) continue;

            // Example: a slot holding 60 with a limit of 64 and a ground stack of 10 moves 4,
            // leaving 6 on the ground for the next matching slot.
            int amountToMove = Math.min(freeSpace, groundStack.method_7947());

            slotStack.method_7933(amountToMove);
            groundStack.method_7934(amountToMove);

            insertedAnything = true;

            if (groundStack.method_7960()) {
                break;
            }
        }

        // method_5431 runs once after all slots instead of once per slot.
        if (insertedAnything) {
            inventory.method_5431();
        }

        return insertedAnything;
    }

    /**
     * Read-only version of tryInsertMatchingItem's test. It returns true at the first matching
     * non-empty slot that is below its limit, and changes nothing.
     */
    public boolean canInsertMatchingItem(class_1799 groundStack) {
        if (groundStack.method_7960()) return false;

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 slotStack = inventory.method_5438(i);

            if (slotStack.method_7960()) continue;
            if (!class_1799.method_31577(slotStack, groundStack)) continue;

            int maxCount = Math.min(
                    slotStack.method_7914(),
                    inventory.method_58350(slotStack)
            );

            if (slotStack.method_7947() < maxCount) {
                return true;
            }
        }

        return false;
    }



    public int getTreeState() {
        return this.field_6011.method_12789(TREE_STATE);
    }

    /**
     * Sets TREE_STATE and keeps the derived flags in step: climbingUp and climbingDown follow the
     * state, and the upside-down flag is cleared unless climbing up.
     */
    public void setTreeState(int state) {
        this.field_6011.method_12778(TREE_STATE, state);

        this.setClimbingUp(state == TREE_CLIMBING_UP);
        this.setClimbingDown(state == TREE_CLIMBING_DOWN);

        if (state != TREE_CLIMBING_UP) {
            setUpsideDownClimbing(false);
        }

        // Climbing states pass true to method_5875. TREE_SEARCHING gets false from this line, and
        // the next check repeats false for ground and sitting.
        this.method_5875(state == TREE_CLIMBING_UP || state == TREE_CLIMBING_DOWN);

        if (state == TREE_GROUND || state == TREE_SITTING) {
            this.method_5875(false);
        }
    }


    public boolean isTreeState(int state) {
        return this.getTreeState() == state;
    }

    /**
     * Clears every climbing flag, field_6017 and the climb tick counter without touching
     * TREE_STATE. Callers set the state separately.
     */
    public void resetTreeMovement() {
        this.method_5875(false);
        this.setClimbingUp(false);
        this.setClimbingDown(false);
        this.setUpsideDownClimbing(false);

        this.field_6017 = 0.0;
        this.climbAnimTicks = 0;
    }

    /**
     * Same test as hasCeilingAboveHead, but it probes 0.15 above the box top instead of 0.05, so
     * it notices a block slightly higher up.
     */
    public boolean hasBlockingBlockAboveHead() {
        // Check 0.15 blocks above the top of the Capuchin's hitbox
        class_2338 above = class_2338.method_49637(
                this.method_23317(),
                this.method_5829().field_1325 + 0.15,
                this.method_23321()
        );

        class_2680 state = this.method_73183().method_8320(above);
        return !isPassableClimbSpace(state);
    }

    /**
     * The 0.05 offset probes the block right at the box top. Both probes use only the entity's
     * centre x and z.
     */
    public boolean hasCeilingAboveHead() {
        // VERY small lift for super low ceilings
        class_2338 above = class_2338.method_49637(
                this.method_23317(),
                this.method_5829().field_1325 + 0.05,
                this.method_23321()
        );

        class_2680 state = this.method_73183().method_8320(above);
        return !isPassableClimbSpace(state);
    }











    public void setUpsideDownClimbing(boolean b) {
        this.field_6011.method_12778(CLIMBING_UPSIDE_DOWN, b);
    }

    public boolean isClimbingUpsideDown() {
        return this.field_6011.method_12789(CLIMBING_UPSIDE_DOWN);
    }

    /**
     * Only the two tags count. isAtTop additionally accepts the block field_10597 in front of the
     * entity.
     */
    public boolean isCapuchinClimbableBlock(class_2680 state) {
        return state.method_26164(class_3481.field_15475)
                || state.method_26164(class_3481.field_15503);
    }


    /**
     * One random roll picks the sound: below 0.1 gives CAPUCHIN_SOUND, 0.1 up to 0.2 gives
     * CAPUCHIN_SOUND2, and the remaining 80% gives null.
     */
    @Nullable
    @Override
    protected class_3414 method_5994() {

        float r = this.field_5974.method_43057();

        if (r < 0.1f) {
            return ModSounds.CAPUCHIN_SOUND;
        } else if (r < 0.2) {
            return ModSounds.CAPUCHIN_SOUND2;
        }

        return null;
    }

    /**
     * Allows a spawn when the block below pos satisfies method_26212 or carries the tag
     * field_15503. The type, reason and random arguments are unused.
     */
    public static boolean canCSpawn(class_1299<CapuchinEntity> type,
                                           class_5425 world,
                                           class_3730 reason,
                                           class_2338 pos,
                                           class_5819 random) {
        return world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074())
                || world.method_8320(pos.method_10074()).method_26164(class_3481.field_15503);
    }



    /**
     * Spawns a cloud of ten particles for statuses 10, 7 and 6, then always passes the status to
     * the superclass.
     */
    @Override
    public void method_5711(byte status) {
        // The cloud is centred one unit along method_5828(1.0F) from the entity's position and 1.0
        // above it.
        class_243 forward = this.method_5828(1.0F);

        double baseX = this.method_23317() + forward.field_1352;
        double baseY = this.method_23318() + 1.0;   // feels like at mouth level
        double baseZ = this.method_23321() + forward.field_1350;

        // Spawn a cloud of particles for better readability
        for (int i = 0; i < 10; i++) {
            // Horizontal offsets fall within ±0.3 and vertical offsets within 0 to 0.4. They are
            // drawn on every loop, even for statuses that spawn nothing.
            double offsetX = (this.field_5974.method_43058() - 0.5) * 0.6;
            double offsetY = this.field_5974.method_43058() * 0.4;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 0.6;

            if (status == 10) {
                this.method_73183().method_8406(
                        class_2398.field_11211,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5) * 0.05,
                        this.field_5974.method_43058() * 0.08,
                        (this.field_5974.method_43058() - 0.5) * 0.05
                );
            }

            if (status == 7) { // happy taming
                this.method_73183().method_8406(
                        class_2398.field_11201,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5) * 0.05,
                        this.field_5974.method_43058() * 0.08,
                        (this.field_5974.method_43058() - 0.5) * 0.05
                );
            }

            // The sad-taming particles rise more slowly: their upward speed is scaled by 0.05
            // instead of 0.08.
            if (status == 6) { // sad taming
                this.method_73183().method_8406(
                        class_2398.field_46763,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5) * 0.05,
                        this.field_5974.method_43058() * 0.05,
                        (this.field_5974.method_43058() - 0.5) * 0.05
                );
            }
        }

        super.method_5711(status);
    }

}
