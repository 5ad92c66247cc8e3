/*
 * Defines a tameable owl mob with client-synced tamed, owner and sitting state, and a hallow
 * position saved to entity data. Feeding field_8073 to an owl while method_6109 holds can tame it
 * with a 50% chance. The owner can then toggle sitting with any other item. While it sits on a
 * field_16330 block whose field_17366 flag is set, a cooldown drives a random roll that builds an
 * enchanted book and drops it once a player is within 30 blocks. On its first server update an owl
 * may search nearby for a log column, place a BarnOwlHallow there and store the returned
 * coordinates, which isNextToHallow reads later. method_5773 and method_7217 both swap the move
 * controller and the field_23716 maximum between 6 and 3, depending on method_6109 and
 * method_5618.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1331;
import net.minecraft.class_1335;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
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
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3481;
import net.minecraft.class_3715;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7094;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.BarnOwlHallow;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.AnimalSitGoal;
import net.jalmero.ufauna.entity.ai.barnowl.BackToHallowGoal;
import net.jalmero.ufauna.entity.ai.barnowl.BarnOwlFlyGoal;
import net.jalmero.ufauna.entity.ai.barnowl.BarnOwlFollowOwnerGoal;
import net.jalmero.ufauna.entity.ai.barnowl.BarnOwlMateGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class BarnOwlEntity extends class_1429 implements SittableAnimal, TameableAnimal {
    
    // Animation States
    public final class_7094 flyingAnimationState = new class_7094();
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Counts down by one per client update. When it reaches 0, the idle animation restarts and the
     * counter is reset to 40, so the animation restarts every 41 client updates.
     */
    private int idleAnimationTimeout = 0;

    // Hallow Vars
    public boolean hasHallow = false;
    /**
     * Hallow coordinates stay 0 until placeHallow succeeds or saved data is loaded. They only mean
     * something while hasHallow is true.
     */
    public double hallowX = 0;
    public double hallowY = 0;
    public double hallowZ = 0;
    /**
     * Decremented by one per method_5773 call, but only while hasHallow is true. It stops at 0 and
     * is never made negative here.
     */
    public int backToNestCooldown = 0;
    //Enchanting Chance
    public int enchantingCooldown = 0;
    /**
     * While true, no new book is rolled. It is cleared only after the book in pendingBook has been
     * spawned as an item entity.
     */
    private boolean pendingEnchantedBook = false;
    /**
     * Holds the generated book between the roll and the drop. It is reset to field_8037 once the
     * copy has been spawned.
     */
    private class_1799 pendingBook = class_1799.field_8037;

    // Cleared once the first tick has run
    private boolean firstTick;
    

    /**
     * Starts with a class_1331 controller (argument 60) and class_1407 navigation, matching the
     * adult setup in method_7217. firstTick starts true so the one-time hallow attempt in
     * method_5773 runs, unless method_5749 later restores it as false.
     */
    public BarnOwlEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);

        this.field_6207 = new class_1331(this, 60, false);
        this.field_6189 = new class_1407(this, world);
        this.firstTick = true;
    }

    //Add AI Goals
    @Override
    protected void method_5959() {
        // Goals are registered at priorities 0 to 10, one per goal. Target goals are added
        // separately on field_6185.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 1.4));
        this.field_6201.method_6277(2, new AnimalSitGoal<>(this));
        this.field_6201.method_6277(3, new BarnOwlMateGoal(this));
        // The ingredient here holds the same two items that method_5992 treats specially:
        // field_8073 for taming and field_8504 for breeding and healing.
        this.field_6201.method_6277(4, new class_1391(this, 1.15D, class_1856.method_8091(class_1802.field_8073, class_1802.field_8504), false));
        
            // Arguments are speed 1.25 and distances 3 and 12.
            this.field_6201.method_6277(5, new BarnOwlFollowOwnerGoal(this, 1.25, 3.0F, 12.0F));
        
        // Both the start check and the continue check are wrapped, so this goal neither starts nor
        // keeps running while method_6109 holds, even if it was already active.
        this.field_6201.method_6277(6, new class_1366(this, 2.5, true) {
            @Override
            public boolean method_6264() {
                return !BarnOwlEntity.this.method_6109() && super.method_6264();
            }
            @Override
            public boolean method_6266() {
                return !BarnOwlEntity.this.method_6109() && super.method_6266();
            }
        });
        //////Hallow
        this.field_6201.method_6277(7, new BackToHallowGoal(this));
        /////Bird moment
        this.field_6201.method_6277(8, new BarnOwlFlyGoal(this, 1.0));
        this.field_6201.method_6277(9, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(10, new class_1376(this));

        // method_6109 is checked only when this method runs. An owl for which it held at that
        // moment gets neither target goal, and nothing here adds them later.
        if(!this.method_6109()){this.field_6185.method_6277(0, new class_1400(this, class_1463.class, true));}
        if(!this.method_6109()){this.field_6185.method_6277(1, new class_1400(this, class_1614.class, true));}
    }

    //Create Attributes
    public static class_5132.class_5133 createAttributes() {
        // Six base attribute values are layered on class_1308.method_26828. The field_23716 value
        // of 6 is the same adult value that method_5773 and method_7217 set again at runtime.
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 6.0)
            .method_26868(class_5134.field_23719, 0.2)
            .method_26868(class_5134.field_23721, 6.0D)
            .method_26868(class_5134.field_23717, 24.0D)
            .method_26868(class_5134.field_52450, 12.0D)
            .method_26868(class_5134.field_23720, 1.5);
    }

    //Tameable
    private static final class_2940<Long> OWNER_MOST = class_2945.method_12791(BarnOwlEntity.class, class_2943.field_39965);
    /**
     * The owner UUID is split into two tracked longs because the UUID is stored as its most and
     * least significant halves. Both default to 0, so an unowned owl reports UUID(0, 0).
     */
    private static final class_2940<Long> OWNER_LEAST = class_2945.method_12791(BarnOwlEntity.class, class_2943.field_39965);
    /**
     * TAMED and SITTING live in tracked data rather than plain fields, so they are read the same
     * way on both sides and survive through method_5652 and method_5749.
     */
    private static final class_2940<Boolean> TAMED = class_2945.method_12791(BarnOwlEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> SITTING = class_2945.method_12791(BarnOwlEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // super must run first so the parent's tracked entries are registered before these four
        // defaults are added.
        super.method_5693(builder);

        builder.method_56912(TAMED, false);
        builder.method_56912(OWNER_MOST, 0L);
        builder.method_56912(OWNER_LEAST, 0L);
        builder.method_56912(SITTING, false);
    }

    @Override
    public boolean isTamed() {
        return this.field_6011.method_12789(TAMED);
    }

    @Override
    public void setTamed(boolean tamed) {
        this.field_6011.method_12778(TAMED, tamed);
    }

    @Override
    public boolean isSitting() {
        return this.field_6011.method_12789(SITTING);
    }

    @Override
    public void setSitting(boolean sit) {
        this.field_6011.method_12778(SITTING, sit);
    }

    /**
     * Writes the same SITTING entry as setSitting. The internal code in this class calls this
     * variant.
     */
    public void setSititng(boolean sit) {
        this.field_6011.method_12778(SITTING, sit);
    }

    @Override
    public UUID getOwnerUuid() {
        // Rebuilds the UUID from the two tracked halves on every call. It never returns null; with
        // no owner set the result is UUID(0, 0).
        return new UUID(
                this.field_6011.method_12789(OWNER_MOST),
                this.field_6011.method_12789(OWNER_LEAST)
        );
    }

    @Override
    public void setOwner(UUID uuid) {
        // uuid must be non-null, since both halves are read from it directly.
        this.field_6011.method_12778(OWNER_MOST, uuid.getMostSignificantBits());
        this.field_6011.method_12778(OWNER_LEAST, uuid.getLeastSignificantBits());
    }

    //Idling Animation
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            // Starts, or restarts, the idle animation from the current field_6012 value.
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);
        // Each drop rolls independently: a random float below 0.5 gives a stack of 2, otherwise 1.
        // For example, rolls of 0.3 and 0.7 drop 2 field_8153 and 1 RAW_BIRD_LEG.
        if(this.field_5974.method_43057() < 0.5F) {this.method_5775(world, new class_1799(class_1802.field_8153, 2));}
        else{this.method_5775(world, new class_1799(class_1802.field_8153, 1));}
        
        if(this.field_5974.method_43057() < 0.5F) {this.method_5775(world, new class_1799(ModItems.RAW_BIRD_LEG, 2));}
        else{this.method_5775(world, new class_1799(ModItems.RAW_BIRD_LEG, 1));}
    }

    //Flying Animation
    private int flyAnimTicks = 0;

    /**
     * Counts consecutive updates spent off the ground while method_6109 is false. method_5773
     * resets it to 0 in every other case.
     */
    public int getFlyAnimTicks() {
        return this.flyAnimTicks;
    }
    // Helper method to determine maximum allowed level for each enchantment on the book (and random picks)
    private int getMaxLevel(class_6880<class_1887> ench) {
        if (ench.method_40225(class_1893.field_9101)) {
            return 1;
        } else if (ench.method_40225(class_1893.field_9099)) {
            return 1;
        } else if (ench.method_40225(class_1893.field_9118)) {
            return 5;
        } else if (ench.method_40225(class_1893.field_9131)) {
            return 5;
        } else if (ench.method_40225(class_1893.field_9111)) {
            return 4;
        } else if (ench.method_40225(class_1893.field_9129)) {
            return 4;
        }
        return 1; // fallback safety
    }

    @Override
    public void method_5773(){
        // super runs first. Everything after it is this owl's own per-update logic, split into the
        // sitting and book branch, the one-time hallow attempt, the size setup, the cooldowns and
        // the animations.
        super.method_5773();

        if (this.isSitting()) {
            // An untamed owl found sitting is stood up, and this update ends there. The hallow
            // attempt, size setup, cooldowns and animation updates are all skipped until the next
            // call.
            if (!this.isTamed()) {
                this.setSititng(false);
                return;
            }

            // Navigation is stopped on every update while sitting, so any path started elsewhere
            // is dropped.
            this.method_5942().method_6340();
            class_1937 world = this.method_73183();
            // Nearest player within 30 blocks. This may be null, which blocks the drop below but
            // not the roll.
            class_1657 player = world.method_18460(this, 30.0);
            class_2338 pos = this.method_24515();
            class_2680 state = world.method_8320(pos);

            // When the owl's own block is air, the block under it is checked instead. For example,
            // an owl standing at y 65 above a field_16330 block at y 64 uses y 64.
            if (state.method_26215()) {
                pos = pos.method_10074();
                state = world.method_8320(pos);
            }

            boolean hasBookNow = state.method_27852(class_2246.field_16330) && state.method_11654(class_3715.field_17366);

            // The cooldown only counts down while the block below holds its book. The 6000 set
            // below therefore means 6000 updates with the book present, not 6000 updates in total.
            if (this.enchantingCooldown > 0 && hasBookNow) {
                this.enchantingCooldown--;
            }

            if (state.method_27852(class_2246.field_16330) && state.method_11654(class_3715.field_17366)) {
                // Pick an enchantment when we have no pending enchanted book and cooldown expired
                if (!this.pendingEnchantedBook && this.enchantingCooldown < 1) {
                    // There is a 33% chance per attempt, and only on the side where method_8608 is
                    // false. A failed roll still resets the cooldown to 6000, so a roll of 0.5
                    // means another full wait.
                    if (this.field_5974.method_43057() < 0.33F && !world.method_8608()) {
                        // The list of six holders is resolved from the world's registry on every
                        // successful roll. Its contents must match the cases in getMaxLevel.
                        List<class_6880<class_1887>> enList = List.of(
                                world.method_30349()
                                        .method_30530(class_7924.field_41265)
                                        .method_46747(class_1893.field_9129),
                                world.method_30349()
                                        .method_30530(class_7924.field_41265)
                                        .method_46747(class_1893.field_9101),
                                world.method_30349()
                                        .method_30530(class_7924.field_41265)
                                        .method_46747(class_1893.field_9111),
                                world.method_30349()
                                        .method_30530(class_7924.field_41265)
                                        .method_46747(class_1893.field_9099),
                                world.method_30349()
                                        .method_30530(class_7924.field_41265)
                                        .method_46747(class_1893.field_9131),
                                world.method_30349()
                                        .method_30530(class_7924.field_41265)
                                        .method_46747(class_1893.field_9118)
                        );

                        // The index is drawn from 0 to size minus 1, so any of the six entries can
                        // be picked.
                        class_6880<class_1887> ench = enList.get(this.field_5974.method_39332(0, enList.size() - 1));

                        // The level is drawn from 1 up to the holder's cap. For example, a holder
                        // capped at 4 gives a level from 1 to 4, and a holder capped at 1 always
                        // gives 1.
                        int level = this.field_5974.method_39332(1, this.getMaxLevel(ench));

                        // Create an enchanted book and apply the enchantment to the book itself.
                        class_1799 book = new class_1799(class_1802.field_8598);

                        // Build book-level enchantment component and apply it to the book item.
                        // Use the ItemEnchantmentsComponent builder (gives access to registry entries)
                        class_9304.class_9305 ecBuilder =
                                new class_9304.class_9305(
                                        class_9304.field_49385);
                        // Exactly one enchantment entry is added, on top of the field_49385
                        // starting component.
                        ecBuilder.method_57550(ench, level);
                        class_9304 enchComp = ecBuilder.method_57549();
                        class_1890.method_57530(book, enchComp);

                        this.pendingBook = book;
                        this.pendingEnchantedBook = true;
                    }

                    // The cooldown is reset whether or not the roll succeeded.
                    this.enchantingCooldown = 6000;
                }

                // If we have a pending enchanted book and a player is nearby, take the lectern's book and drop the enchanted one
                if (this.pendingEnchantedBook && player != null && !world.method_8608()) {
                    // The block keeps its type but has field_17366 set to false. Because the block
                    // no longer qualifies, the next update neither counts down the cooldown nor
                    // rolls again.
                    world.method_8501(pos, state.method_11657(class_3715.field_17366, false));
                    // The item spawns at the owl's position, not at the block, and is a copy of
                    // pendingBook made by method_7972. The pending stack itself is discarded two
                    // lines later.
                    class_1542 itemEntity = new class_1542(world, this.method_23317(), this.method_23318(), this.method_23321(), this.pendingBook.method_7972());
                    world.method_8649(itemEntity);
                    // Clear pending book state
                    this.pendingBook = class_1799.field_8037;
                    this.pendingEnchantedBook = false;
                }
            }
        }

        // On the first tick, try to spawn a hallow
        if(!this.method_73183().method_8608() && this.firstTick && this.field_5974.method_43057() < 0.66F && !this.hasHallow && !this.method_6109()){this.firstTick = false;
            // This branch is reached only on the server, on the first update, with a 66% roll,
            // with no hallow yet and with method_6109 false. The instanceof check guards the cast
            // inside placeHallow.
            if (this.method_73183() instanceof class_3218 serverWorld ) {
                class_243 nestPos = placeHallow();
                // A null result means no suitable spot was found. hasHallow then stays false and
                // the coordinates stay as they were.
                if (nestPos != null) {
                    this.hasHallow = true;
                    this.hallowX = nestPos.field_1352;
                    this.hallowY = nestPos.field_1351;
                    this.hallowZ = nestPos.field_1350;
                }
            }
        }

        // firstTick is cleared whether or not the attempt ran or succeeded. A failed 66% roll
        // therefore forfeits the hallow for good, and the saved false value keeps it that way
        // after reloading.
        if(firstTick){firstTick = false;}

        // The controller and field_23716 are reapplied on every update. When method_6109 holds and
        // method_5618 is above -10 (for example, -9), the owl gets the adult setup and its health
        // is set to 6. Further from 0 (for example, -500), it gets class_1335, a maximum of 3 and
        // health capped at 3.
        if(this.method_5618() > -10 && this.method_6109()){
            this.field_6207 = new class_1331(this, 60, false);
            Objects.requireNonNull(this.method_5996(class_5134.field_23716)).method_6192(6);
            this.method_6033(6);
        }else if(this.method_6109()){
            this.field_6207 = new class_1335(this);
            Objects.requireNonNull(this.method_5996(class_5134.field_23716)).method_6192(3);
            // Health is only lowered to 3 here, never raised, so a young owl at 2 stays at 2.
            this.method_6033(Math.min(this.method_6032(), 3));
        }

        // The nest cooldown only counts down once a hallow exists.
        if(this.backToNestCooldown > 0 && hasHallow){this.backToNestCooldown--;}

        //Idling Animation
        if(this.method_73183().method_8608()) {
            this.setupAnimationStates();
        }

        //Flying Animation
        if (!this.method_24828() && !this.method_6109()) {
            this.flyAnimTicks++;
            this.flyingAnimationState.method_41324(this.field_6012);
        } else {
            this.flyAnimTicks = 0;
            this.flyingAnimationState.method_41325();
        }
    }

    @Override
    public void method_7217(boolean baby) {
        super.method_7217(baby);

        // Applies the same two setups as method_5773, but sets health outright to 3 or 6 rather
        // than capping it. method_18382 runs afterwards, in both cases.
        if (baby) {
            this.field_6207 = new class_1335(this);
            Objects.requireNonNull(this.method_5996(class_5134.field_23716)).method_6192(3);
            this.method_6033(3);
        } else {
            this.field_6207 = new class_1331(this, 60, false);
            Objects.requireNonNull(this.method_5996(class_5134.field_23716)).method_6192(6);
            this.method_6033(6);
        }

        this.method_18382();
    }


    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 navigation = new class_1407(this, world);
        // Returns a fresh class_1407 with method_6354 enabled, in place of the parent's
        // navigation.
        navigation.method_6354(true);
        return navigation;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Only field_8504 is accepted here, while the tempt goal also reacts to field_8073.
        return stack.method_31574(class_1802.field_8504);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The offspring is always a new BARNOWL created with reason field_16466. The partner
        // passed as entity is not used.
        return ModEntities.BARNOWL.method_5883(world, class_3730.field_16466);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Spawns with reason field_16465 or field_16469 are accepted without further checks. Every
        // other reason defers to the parent's rule.
        return spawnReason == class_3730.field_16465
            || spawnReason == class_3730.field_16469
            || super.method_5979(world, spawnReason);
    }

    /**
     * Allows a spawn only when pos itself is air and the block below is in tag field_15503. type
     * and random are not consulted.
     */
    public static boolean canBSpawn(class_1299<BarnOwlEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        if (!world.method_8320(pos).method_26215()) return false;
        class_2338 below = pos.method_10074();
        if (!world.method_8320(below).method_26164(class_3481.field_15503)) {
            return false;
        }

        return true;
    }
    
    /**
     * Returns false whenever the stored position no longer holds a BarnOwlHallow, even if
     * hasHallow is still true.
     */
    public boolean isNextToHallow(double range) {
        class_2338 pos = class_2338.method_49637(this.hallowX, this.hallowY, this.hallowZ);
        class_2680 state = this.method_73183().method_8320(pos);

        if (state.method_26204() instanceof BarnOwlHallow) {
            class_2350 dir = state.method_11654(BarnOwlHallow.field_11177);
            // The target is the cell in front of the hallow's field_11177 facing, not the hallow
            // block itself.
            class_2338 outside = pos.method_10093(dir);
            // Squared distance to that cell's centre is compared with range squared, avoiding a
            // square root. For example, with range 2, a squared distance of 3.9 passes and 4.0
            // does not.
            return this.method_5649(
                    outside.method_10263() + 0.5,
                    outside.method_10264() + 0.5,
                    outside.method_10260() + 0.5
            ) < range * range;
        }
        return false;
    }

    /**
     * The empty body means none of the superclass's handling runs for these calls.
     */
    @Override
    protected void method_5623(double y, boolean onGround, class_2680 state, class_2338 pos) {
    }
    
    //Save Entity Data
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Saves the hallow state and cooldown under fixed keys that method_5749 reads back with
        // matching defaults.
        view.method_71472("hasHallow", this.hasHallow);
        view.method_71463("HallowX", this.hallowX);
        view.method_71463("HallowY", this.hallowY);
        view.method_71463("HallowZ", this.hallowZ);
        view.method_71465("BackToNestCooldown", this.backToNestCooldown);

        view.method_71472("Tamed", this.isTamed());

        // getOwnerUuid never returns null, so both owner halves are written every time, as 0 and 0
        // when there is no owner.
        if(this.getOwnerUuid()!= null){
            view.method_71466("OwnerMost", this.getOwnerUuid().getMostSignificantBits());
            view.method_71466("OwnerLeast", this.getOwnerUuid().getLeastSignificantBits());
        }

        view.method_71472("Sitting", this.isSitting());
        // firstTick is saved so that an owl reloaded after its first update does not try to place
        // a hallow again.
        view.method_71472("firstTick", this.firstTick);
    }


    @Override
    protected void method_5749(class_11368 view) {
        // Missing keys fall back to false or 0, giving an owl with no hallow, no cooldown and no
        // tamed flag.
        super.method_5749(view);
        this.hasHallow = view.method_71433("hasHallow", false);
        this.hallowX = view.method_71422("HallowX", 0);
        this.hallowY = view.method_71422("HallowY", 0);
        this.hallowZ = view.method_71422("HallowZ", 0);
        this.backToNestCooldown  = view.method_71424("BackToNestCooldown", 0);

        this.setTamed(view.method_71433("Tamed", false));

        // Each owner key is read twice with different defaults (0 and 1). The two reads agree only
        // when the key is actually present, so the owner is restored only when both halves were
        // saved.
        if (view.method_71425("OwnerMost", 0L) == view.method_71425("OwnerMost", 1L)
                && view.method_71425("OwnerLeast", 0L) == view.method_71425("OwnerLeast", 1L)) {
            long ownerMost = view.method_71425("OwnerMost", 0);
            long ownerLeast = view.method_71425("OwnerLeast", 0);
            this.setOwner(new UUID(ownerMost, ownerLeast));
        }

        this.setSititng(view.method_71433("Sitting", false));

        // Defaults to true, so an owl loaded from data without this key still gets its one hallow
        // attempt.
        this.firstTick = view.method_71433("firstTick", true);
    }
    
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // The branches run in a fixed order: the owner transporter check, then feeding with
        // field_8073 while method_6109 holds, then field_8504, then the owner sit toggle, then the
        // parent.
        class_1799 stack = player.method_5998(hand);

        // The owner holding ANIMAL_TRANSPORTER gets field_5811 straight away, before any feeding
        // or sitting logic.
        if (player.method_5667().equals(this.getOwnerUuid()) && stack.method_31574(ModItems.ANIMAL_TRANSPORTER)) {
            return class_1269.field_5811;
        }

        if(this.method_6109() && stack.method_31574(class_1802.field_8073)){

            // The item is used up and method_61458 runs only on the server. An owl that is already
            // tamed still eats the food but rolls nothing.
            if(!this.method_73183().method_8608()){
                this.method_6475(player, hand, stack);
                this.method_61458();
                if(!this.isTamed()){
                    // There is a 50% taming chance per feeding. Success records the player as
                    // owner and sends status 7; failure sends status 6.
                    if(this.field_5974.method_43057() < 0.5F) {
                        this.setTamed(true);
                        this.setOwner(player.method_5667());
                        this.method_6480(player);
                        this.method_73183().method_8421(this, (byte) 7); // Show hearts
                    }else{
                        this.method_73183().method_8421(this, (byte) 6); // nope
                    }
                   
                }
            }
            
            // field_5812 is returned on both sides, whether or not taming happened.
            return class_1269.field_5812;
        }else if(!this.method_6109() && stack.method_31574(class_1802.field_8504)){
                int breedingAge = this.method_5618();
            // Only counts as breeding when breedingAge is 0 and method_6482 holds. Otherwise an owl below
            // max health is healed by 1 instead.
            if (player instanceof class_3222 serverPlayer && breedingAge == 0 && this.method_6482()) {
                this.method_6475(player, hand, stack);
                this.method_6480(serverPlayer);
                this.method_61458();
                return class_1269.field_52422;
            } else if (this.method_6032() < this.method_6063()){
                this.method_6475(player, hand, stack);
                this.method_61458();
                this.method_6025(1.0F);
                return class_1269.field_5812;
            } else if (this.method_73183().method_8608()){
                return class_1269.field_21466;
            }
        }

        // Only the owner with an item other than the two foods can toggle sitting, and the flip
        // itself happens on the server only.
        if (this.isTamed() && player.method_5667().equals(this.getOwnerUuid()) && !(stack.method_31574(class_1802.field_8504) || stack.method_31574(class_1802.field_8073))) {

            if (!this.method_73183().method_8608()) {
                this.setSititng(!this.isSitting());
            }
            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    @Override
    protected @Nullable class_3414 method_5994() {
            // A single roll picks the sound. Below 0.15 gives CALL1, below 0.30 gives CALL2 and
            // below 0.45 gives CALL3, so 0.2 gives CALL2. The remaining 55% returns null.
            float r = this.field_5974.method_43057();
            if (r < 0.15f) return ModSounds.BARNOWL_CALL1;
            if (r < 0.30f) return ModSounds.BARNOWL_CALL2;
            if (r < 0.45f) return ModSounds.BARNOWL_CALL3;
            return null;
    }

    @Override
    protected float method_6107() {
        // The same constant 2.0 is returned on every call.
        return 2.0f;
    }

    public class_243 placeHallow() {
        // Returns null without searching when there is no world.
        if (this.method_73183() == null) return null;

        // The cast assumes a class_3218. The only caller in this class checks that before calling.
        class_3218 world = (class_3218) this.method_73183();
        class_2338 origin = this.method_24515();
        int radius = 10;
        
        // The search covers x and z from origin minus 10 to origin plus 9, and y from origin plus
        // 10 down to origin minus 9, for 8000 cells in all. The first match in this order wins:
        // lowest x, then highest y, then lowest z.
        for(int x = origin.method_10263() - radius; x < origin.method_10263() + radius; ++x) {
            for(int y = origin.method_10264() + radius; y > origin.method_10264() - radius; --y) {
                for(int z = origin.method_10260() - radius; z < origin.method_10260() + radius; ++z) {
                    class_2338 pos = new class_2338(x, y, z);
                    // Unloaded positions are skipped so that the neighbour reads below do not
                    // touch them.
                    if (world.method_22340(pos)) {
                        class_2680 state = world.method_8320(pos);
                        class_2680 above = world.method_8320(pos.method_10084());
                        class_2680 below = world.method_8320(pos.method_10074());
                        class_2680 north = world.method_8320(pos.method_10095());
                        class_2680 south = world.method_8320(pos.method_10072());
                        class_2680 east = world.method_8320(pos.method_10078());
                        class_2680 west = world.method_8320(pos.method_10067());

                        // A candidate needs itself and the blocks above and below to be
                        // field_54715 or field_10010, plus at least one horizontal neighbour that
                        // is air.
                        if ((state.method_27852(class_2246.field_54715) || state.method_27852(class_2246.field_10010)) &&
                                (above.method_27852(class_2246.field_54715) || above.method_27852(class_2246.field_10010)) &&
                                (below.method_27852(class_2246.field_54715) || below.method_27852(class_2246.field_10010)) &&
                                (north.method_26215() || south.method_26215() || east.method_26215() || west.method_26215())
                        ){
                                        
                            // The first air neighbour found in field_11062's order becomes the
                            // hallow's facing, so the opening points into open space.
                            for (class_2350 dir : class_2350.class_2353.field_11062) {
                                class_2338 sidePos = pos.method_10093(dir);
                                class_2680 sideState = world.method_8320(sidePos);
                                
                                if (sideState.method_26215()) {
                                    // LOG_TYPE is 1 when the block below is field_10010, otherwise
                                    // 0. The state is written with flags 3.
                                    world.method_8652(
                                        pos,
                                        ModBlocks.BARNOWL_HALLOW.method_9564()
                                        .method_11657(BarnOwlHallow.field_11177, dir)
                                        .method_11657(BarnOwlHallow.BABY_INSIDE, false)
                                        .method_11657(BarnOwlHallow.LOG_TYPE, below.method_27852(class_2246.field_10010) ? 1 : 0),
                                        3
                                    );
                                    // Schedules a block tick for the new hallow after 20 times 60,
                                    // that is 1200, ticks.
                                    this.method_73183().method_64310(pos, ModBlocks.BARNOWL_HALLOW, 20*60);

                                    // Returns the centre of the placed block, which method_5773
                                    // stores as hallowX, hallowY and hallowZ.
                                    return class_243.method_24953(pos);
                                }
                            }
                        }
                    }
                }
            }
        }
        //If no spot was found
        return null;
    }

}
