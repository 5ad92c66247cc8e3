/*
 * Defines a breedable eagle mob that uses flight movement as an adult and plain ground movement as
 * a baby, remembers a nest position, and carries salmon back to it. On the server, each tick it
 * scans for dropped salmon, paths to one and copies it into its main hand, marks HOLDING_SALMON
 * while it has a nest, and empties the hand once within 2 blocks of the nest. On its first tick,
 * an adult with no nest has a 66% chance to build one through placeNest, and the nest fields,
 * firstTick and placedByPlayer are saved with the entity. The goals registered in method_5959
 * share the public nest fields and cooldowns, which the tick loop counts down while keeping the
 * FLYING flag in step with whether the eagle is off the ground.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1331;
import net.minecraft.class_1335;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1429;
import net.minecraft.class_1463;
import net.minecraft.class_1542;
import net.minecraft.class_1614;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.EagleNest;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.Eagle.BackToNestGoal;
import net.jalmero.ufauna.entity.ai.Eagle.CircleAroundGoal;
import net.jalmero.ufauna.entity.ai.Eagle.DefendNestGoal;
import net.jalmero.ufauna.entity.ai.Eagle.EagleMateGoal;
import net.jalmero.ufauna.entity.ai.Eagle.EagleTemptGoal;
import net.jalmero.ufauna.entity.ai.Eagle.FreeFlyGoal;
import net.jalmero.ufauna.entity.ai.Eagle.NestedFreeFlyGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class EagleEntity extends class_1429 implements NeutralAnimal {
    /**
     * Started with the entity's age on each tick that an adult is airborne, and stopped on any
     * other tick.
     */
    public final class_7094 flyingAnimationState = new class_7094();
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Counts down from 40 and restarts the idle animation when it reaches zero, so the animation
     * restarts every 41 client ticks.
     */
    private int idleAnimationTimeout = 0;
    /**
     * The nest coordinates below only mean something while this is true, but isInNest reads them
     * either way, so with no nest it measures the distance to 0,0,0 or to stale values.
     */
    public boolean hasNest = false;
    public double nestX = 0, nestY = 0, nestZ = 0;
    // Whether this eagle came from a player-placed nest
    public boolean placedByPlayer = false;

    // Extra cooldowns
    public int backToNestCooldown = 0;
    /**
     * While circleAroundCooldown is above zero, backToNestCooldown is frozen, because the tick
     * loop lowers only one of the two per tick.
     */
    public int circleAroundCooldown = 0;
    /**
     * Counts down only while the eagle has no nest and is on the ground, and drops straight to
     * zero whenever damage is actually applied.
     */
    public int freeFlyCooldown = 0;

    /**
     * Cleared on the first tick whether or not a nest was built, so the nest attempt happens at
     * most once; it is saved so a reloaded eagle does not roll again.
     */
    private boolean firstTick = true;
    public boolean nestedFreeFly = false;

    public EagleEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        // Adults use the class_1331 move control; method_7217 swaps in a plain class_1335 for
        // babies, and the tick loop reinstalls class_1331 for any adult that lacks it.
        this.field_6207 = new class_1331(this, 45, false);

        this.method_5952(true);

    }
    @Override
    public boolean method_5939(class_1799 stack) {
        // The same salmon check is repeated in method_6481 and in the tick loop's pickup and nest
        // logic.
        return stack.method_31574(class_1802.field_8209);
    }
    @Override
    protected void method_5959() {
        // Highest priority: keep afloat in water
        this.field_6201.method_6277(0, new class_1347(this));
        // Lower numbers win when goals compete, so mating and tempting outrank nest defence,
        // attacking and the nest and flight goals.
        this.field_6201.method_6277(1, new EagleMateGoal(this));
        this.field_6201.method_6277(2, new EagleTemptGoal(this, 1.15, class_1856.method_8091(class_1802.field_8209), false));
        this.field_6201.method_6277(3, new DefendNestGoal(this, 6.0D));

        // Try to attack hostiles if not baby: method_6109() is read each time the goal tries to start
        this.field_6201.method_6277(4, new class_1366(this, 2.0, true) {
            @Override
            public boolean method_6264() {
                // Babies fail before the super call runs, so the parent's start check is skipped
                // for them entirely.
                return !EagleEntity.this.method_6109() && super.method_6264();
            }
        });

        // Back to nest behavior
        this.field_6201.method_6277(5, new BackToNestGoal(this));
        this.field_6201.method_6277(6, new CircleAroundGoal(this, 20, 10));
        this.field_6201.method_6277(7, new NestedFreeFlyGoal(this));
        this.field_6201.method_6277(8, new FreeFlyGoal(this));

        // Lowest priority: wander, look
        this.field_6201.method_6277(9, new class_1379(this, 1.0));
        this.field_6201.method_6277(10, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(11, new class_1376(this));

        // Target goals (aggro)
        this.field_6185.method_6277(0, new class_1400<>(this, class_1463.class, true));
        this.field_6185.method_6277(1, new class_1400<>(this, MarmotEntity.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1614.class, true));
    }
    public static class_5132.class_5133 createAttributes() {
        // The max-health value of 12 here matches what method_7217 restores for adults, while
        // babies are cut down to 6.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 12.0)
                .method_26868(class_5134.field_23719, 0.25) // ground
                .method_26868(class_5134.field_23721, 6.0)
                .method_26868(class_5134.field_23717, 24.0)
                .method_26868(class_5134.field_52450, 24.0)
                .method_26868(class_5134.field_23720, 1.5);
    }
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            // Runs only on the client, because the tick loop calls this method only when the world
            // reports itself as client-side.
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            this.idleAnimationTimeout--;
        }
    }
    @Override
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        // After the parent's drops, two independent coin flips add 2 or 3 of each item, so a kill
        // yields between 4 and 6 extra items.
        super.method_16077(world, damageSource, causedByPlayer);
        // 50/50 chance to drop 3 or 2 feathers and 3 or 2 bird legs
        if (this.field_5974.method_43057() < 0.5f) {
            this.method_5775(world, new class_1799(class_1802.field_8153, 3));
        } else {
            this.method_5775(world, new class_1799(class_1802.field_8153, 2));
        }
        if (this.field_5974.method_43057() < 0.5f) {
            this.method_5775(world, new class_1799(ModItems.RAW_BIRD_LEG, 3));
        } else {
            this.method_5775(world, new class_1799(ModItems.RAW_BIRD_LEG, 2));
        }
    }

    /**
     * Counts consecutive airborne ticks as an adult and resets to zero on any grounded tick or
     * while a baby.
     */
    private int flyAnimTicks = 0;
    public int getFlyAnimTicks() { return flyAnimTicks; }

    private static final class_2940<Boolean> FLYING =
            class_2945.method_12791(EagleEntity.class, class_2943.field_13323);
    /**
     * Both flags are tracked data, so server changes reach clients; method_5693 registers both
     * with a default of false.
     */
    private static final class_2940<Boolean> HOLDING_SALMON =
            class_2945.method_12791(EagleEntity.class, class_2943.field_13323);
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FLYING, false);
        builder.method_56912(HOLDING_SALMON, false);
    }
    @Override
    public void method_5773() {
        super.method_5773();

        // Only pick up dropped salmon if not holding already
        if (!this.method_73183().method_8608() && !this.isHoldingSalmon()) {
            // The search box is the eagle's bounding box grown by 12 blocks, and it keeps only
            // item entities whose stack matches salmon.
            List<class_1542> droppedSalmon = this.method_73183().method_8390(
                    class_1542.class,
                    this.method_5829().method_1014(12.0),
                    e -> e.method_6983().method_31574(class_1802.field_8209)
            );
            if (!droppedSalmon.isEmpty()) {
                // The first match in the list is chosen, not necessarily the nearest one, so the
                // target can change between ticks as the list order changes.
                class_1542 salmonItem = droppedSalmon.getFirst();
                this.method_5942().method_6335(salmonItem, 1.2);
                // The squared distance must be below 1, meaning within one block; the whole stack
                // is copied into the main hand, then the item entity is removed.
                if (this.method_5858(salmonItem) < 1.0) {
                    this.method_6122(class_1268.field_5808, salmonItem.method_6983().method_7972());
                    salmonItem.method_31472();
                }
            }
        }

        // Nest logic
        if (!this.method_73183().method_8608()) {
            // This reads the hand directly, so salmon handed over by any other path also triggers
            // the cooldown changes below.
            boolean salmonInHand = this.method_6047().method_31574(class_1802.field_8209);
            if (salmonInHand) {
                if (this.hasNest) {
                    this.setHoldingSalmon(true);
                }
                this.backToNestCooldown = 0;
                // Both values are rewritten on every tick that salmon is held, so
                // circleAroundCooldown stays at 400 (20 seconds at 20 ticks per second) until the
                // salmon is gone.
                this.circleAroundCooldown = 400;
            }
            // Clear the held item once back at the nest
            if (this.hasNest && this.isInNest(2)) {
                // The hand is emptied inside the 2-block radius whatever it holds, which is also
                // what ends the salmon cooldown refresh above.
                this.method_6122(class_1268.field_5808, class_1799.field_8037);
                this.setHoldingSalmon(false);
            }
        }
        // The random draw happens only after the world, firstTick and earlier checks pass; babies
        // and eagles that already have a nest never build one here.
        if (!method_73183().method_8608() && firstTick && this.field_5974.method_43057() < 0.66f && !this.hasNest && !method_6109()) {
            firstTick = false;
            if (method_73183() instanceof class_3218 serverWorld) {
                class_243 nestPos = placeNest(serverWorld);
                if (nestPos != null) {
                    hasNest = true;
                    nestX = nestPos.field_1352;
                    nestY = nestPos.field_1351;
                    nestZ = nestPos.field_1350;
                }
            }
        }
        // Clears the flag even when the 66% roll failed or the code ran on the client, so the nest
        // attempt is never repeated.
        if (firstTick) firstTick = false;
        // This restores flight movement for adults whose move control was replaced, for example
        // after growing up outside method_7217.
        if (!method_6109() && !(this.field_6207 instanceof class_1331)) {
            this.field_6207 = new class_1331(this, 45, false);
        }
        if (this.method_73183().method_8608()) {
            this.setupAnimationStates();
        }
        if (!hasNest && this.method_24828() && freeFlyCooldown > 0) freeFlyCooldown--;
        // Example: with circleAroundCooldown at 3 and backToNestCooldown at 2, the circle value
        // reaches zero after 3 ticks and the return value after 2 more, so 5 ticks in all.
        if (hasNest) {
            if (circleAroundCooldown > 0) circleAroundCooldown--;
            else if (backToNestCooldown > 0) backToNestCooldown--;
        }
        // Because isFlying is simply not being on the ground, jumping or falling also counts as
        // flying for adults; babies always clear the flag.
        if (isFlying() && !this.method_6109()) {
            flyAnimTicks++;
            flyingAnimationState.method_41324(field_6012);
            this.setFlying(true);
        } else {
            flyAnimTicks = 0;
            flyingAnimationState.method_41325();
            this.setFlying(false);
        }

    }
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8209);
    }
    // Babies can't step up blocks
    @Override
    public float method_49476() {
        if (!this.method_6109()) {
            return super.method_49476();
        } else {
            return 0.0F;
        }
    }
    public boolean isHoldingSalmon() {
        return this.field_6011.method_12789(HOLDING_SALMON);
    }

    public void setHoldingSalmon(boolean value) {
        this.field_6011.method_12778(HOLDING_SALMON, value);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Returning null here makes breeding produce no child when the entity type cannot be
        // created.
        EagleEntity baby = ModEntities.EAGLE.method_5883(world, class_3730.field_16466);
        if (baby == null) return null;

        // This parent's nest takes precedence; the other parent's nest is used only when this one
        // has none.
        EagleEntity otherParent = (EagleEntity) entity;
        double nestX, nestY, nestZ;

        // If babies don't already have nests but one of the parents does, give them a nest too.
        if (hasNest) {
            baby.hasNest = true;
            nestX = this.nestX;
            nestY = this.nestY;
            nestZ = this.nestZ;
        } else if (otherParent.hasNest) {
            baby.hasNest = true;
            nestX = otherParent.nestX;
            nestY = otherParent.nestY;
            nestZ = otherParent.nestZ;
        } else {
            // Neither has a nest, so the baby shouldn't either.
            return baby;
        }

        // Give the baby the parent's nest position.
        baby.nestX = nestX;
        // When the baby grows up, method_7217 overwrites hasNest with placedByPlayer, which this
        // class only ever sets from saved data, so the inherited nest can be dropped.
        baby.nestY = nestY;
        baby.nestZ = nestZ;
        // Place the baby at the nest position
        baby.method_5808(nestX, nestY + 0.5, nestZ, 0f, 0f);

        return baby;
    }
    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Always allow these spawn reasons; otherwise defer to the default check
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469 ||
                super.method_5979(world, spawnReason);
    }
    public boolean isFlying() {
        // Entity dimensions and animations depend on this, so a single tick off the ground is
        // enough to change them.
        return !this.method_24828();
    }
    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 birdNavigation = new class_1407(this, world);
        birdNavigation.method_6354(true);
        return birdNavigation;
    }
    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
        // Prevent vanilla fall logic from being applied
        // No-op
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        boolean wasDamaged = super.method_64397(world, source, amount);
        if (wasDamaged) {
            // Only applied damage resets the cooldown, because super reports false for hits that
            // were ignored.
            freeFlyCooldown = 0;
        }
        return wasDamaged;
    }

    @Override
    protected class_4048 method_55694(class_4050 pose) {
        // The baby check comes first, so a baby keeps its small box even in the air.
        if (this.method_6109()) {
            // Baby eagle - smaller, sitting size
            return class_4048.method_18385(0.3F, 0.7F);
        }
        if (this.isFlying()) {
            // A flying adult is wider but shorter than a perched one, so the box changes whenever
            // the ground contact changes.
            return class_4048.method_18385(1.5F, 0.6F); // width, height
        }
        // Adult eagle - sitting size
        return class_4048.method_18385(0.45f, 1.1f); // width, height
    }
    @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        // Force refresh on dimension sync
        if (FLYING.equals(data)) {
            // When the FLYING flag reaches the client, dimensions are recomputed so the client's
            // box matches the server's.
            this.method_18382();
        }
    }

    @Override
    public void method_7217(boolean baby) {
        // The parent runs first, then the move control, max health and current health are switched
        // so a grown eagle starts at full 12 health.
        super.method_7217(baby);
        // Swap move control and health depending on baby state
        if (baby) {
            // Baby eagles walk instead of flying
            this.field_6207 = new class_1335(this);
            Objects.requireNonNull(this.method_5996(class_5134.field_23716)).method_6192(6.0);
            this.method_6033(6f);
        } else {
            // Adult eagles fly
            this.field_6207 = new class_1331(this, 45, false);
            Objects.requireNonNull(this.method_5996(class_5134.field_23716)).method_6192(12.0);
            this.method_6033(12f);
            this.hasNest = this.placedByPlayer; // reset nest behavior
        }
        this.method_18382();
    }
    public void setFlying(boolean value) {
        // Writing and refreshing only on a change avoids recomputing dimensions on every tick
        // while the state is steady.
        if (this.field_6011.method_12789(FLYING) != value) {
            this.field_6011.method_12778(FLYING, value);
            this.method_18382();
        }
    }
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Saves the nest state, firstTick and placedByPlayer under these keys; method_5749 reads
        // the same keys back.
        view.method_71472("hasNest", hasNest);
        view.method_71463("NestX", nestX);
        view.method_71463("NestY", nestY);
        view.method_71463("NestZ", nestZ);
        view.method_71472("firstTick", firstTick);
        view.method_71472("placedByPlayer", placedByPlayer);
    }
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        hasNest = view.method_71433("hasNest", false);
        nestX = view.method_71422("NestX", 0d);
        nestY = view.method_71422("NestY", 0d);
        nestZ = view.method_71422("NestZ", 0d);
        // A missing key defaults to true, so an eagle loaded from data saved without it gets one
        // nest attempt on its next tick.
        firstTick = view.method_71433("firstTick", true);
        placedByPlayer = view.method_71433("placedByPlayer", false);
    }
    public boolean isInNest(int range) {
        // Compares squared distances, so range 2 means strictly closer than 2 blocks (squared
        // distance below 4).
        return this.method_5649(nestX, nestY, nestZ) < range * range;
    }
    public class_243 placeNest(class_3218 world) {
        if (this.method_73183() == null) return null;
        class_2338 spawnPos = this.method_24515();
        int range = 5;
        // Up to 50 attempts, each picking a column within 5 blocks of the eagle on X and Z and
        // taking its top Y from the heightmap.
        for (int i = 0; i < 50; ++i) {
            // Randomize X/Z near spawn
            int x = spawnPos.method_10263() + this.method_59922().method_39332(-range, range);
            int z = spawnPos.method_10260() + this.method_59922().method_39332(-range, range);
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 potentialPos = new class_2338(x, y, z);
            class_2338 posBelow = potentialPos.method_10074();
            if (world.method_22340(potentialPos)) {
                class_2680 belowState = world.method_8320(posBelow);
                class_2680 placeState = world.method_8320(potentialPos);
                // A spot qualifies when the block below is neither air nor class_2246.field_10382,
                // and the target block and the one above it are both air.
                if (!belowState.method_26215()
                        && !belowState.method_27852(class_2246.field_10382)
                        && placeState.method_26215()
                        && world.method_8320(potentialPos.method_10084()).method_26215()) {
                    // Place the nest with the PLACED_BY_PLAYER property set to false
                    world.method_8652(
                            potentialPos,
                            ModBlocks.EAGLE_NEST.method_9564().method_11657(EagleNest.PLACED_BY_PLAYER, false),
                            3
                    );
                    // 50% chance to place an egg
                    if (this.field_5974.method_43057() < 0.5f) {
                        ((EagleNest) ModBlocks.EAGLE_NEST).placeEgg(world, potentialPos, false);
                    }
                    // The first qualifying spot wins; the vector from this position is what gets
                    // stored as the nest coordinates.
                    return class_243.method_24953(potentialPos);
                }
            }
        }
        // Fallback: just place at the surface above the entity
        int x = spawnPos.method_10263();
        // If all 50 tries fail, the nest goes straight onto the surface column above the eagle
        // without the air or ground checks, replacing whatever block is there.
        int z = spawnPos.method_10260();
        int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
        class_2338 fallbackPos = new class_2338(x, y, z);
        world.method_8652(
                fallbackPos,
                ModBlocks.EAGLE_NEST.method_9564().method_11657(EagleNest.PLACED_BY_PLAYER, false),
                3
        );
        // 50% chance to place an egg
        if (this.field_5974.method_43057() < 0.5f) {
            ((EagleNest) ModBlocks.EAGLE_NEST).placeEgg(world, fallbackPos, false);
        }
        // Uses the same 50% egg roll as the main path, so an egg chance applies whichever branch
        // places the nest.
        return class_243.method_24953(fallbackPos);
    }

    public static boolean canESpawn(class_1299<EagleEntity> entityType, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // The block below must be one of the listed blocks or match the tag, and the two blocks at
        // and above the position must be clear.
        class_2680 belowState = world.method_8320(pos.method_10074());
        boolean groundAllowed =
                belowState.method_27852(class_2246.field_10219) ||
                        belowState.method_27852(class_2246.field_10566) ||
                        belowState.method_27852(class_2246.field_10340) ||
                        belowState.method_27852(class_2246.field_10255) ||
                        belowState.method_27852(class_2246.field_10491) ||
                        belowState.method_27852(class_2246.field_10477) ||
                        belowState.method_26164(class_3481.field_15503) ||
                        belowState.method_27852(class_2246.field_10445);
        // The spawn block itself may also be class_2246.field_10477 instead of air.
        boolean airAbove = world.method_8320(pos).method_26215() || world.method_8320(pos).method_27852(class_2246.field_10477);
        boolean airTwoAbove = world.method_8320(pos.method_10084()).method_26215();
        // The value from method_22339 at the spawn position must be above 8, alongside the ground
        // and headroom checks.
        return world.method_22339(pos) > 8 && groundAllowed && airAbove && airTwoAbove;
    }
    @Override
    protected @Nullable class_3414 method_5994() {
        // Babies make no ambient sound; for adults, two coin flips give EAGLE_CRY 25%, EAGLE_CRY2
        // 25% and silence 50% of the time.
        if (this.method_6109()) {
            return null;
        }
        if (this.field_5974.method_43057() < 0.5f) {
            if (this.field_5974.method_43057() < 0.5f) {
                return ModSounds.EAGLE_CRY;
            } else {
                return ModSounds.EAGLE_CRY2;
            }
        }
        return null;
    }
}
