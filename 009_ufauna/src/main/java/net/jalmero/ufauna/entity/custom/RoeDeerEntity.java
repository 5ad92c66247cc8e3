/*
 * Roe deer animal that registers its goals, attributes, sounds, drops and breeding rules, and
 * keeps a variant number in tracked data. The variant is saved and loaded under one key, chosen
 * from the biome when the deer is initialized, and copied from a random parent when bred. Herd
 * panic enters through startHerdPanic, which stores a flee target and a duration and points
 * navigation at the target at once. The herd panic goal carries on from there, and tick only
 * drives the client idle animation.
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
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
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_6880;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.FollowHerdGoal;
import net.jalmero.ufauna.entity.ai.HerdPanicGoal;
import net.jalmero.ufauna.entity.ai.roedeer.RoedeerEatCropsGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

/**
 * HerdPanicable supplies the startHerdPanic hook overridden below.
 */
public class RoeDeerEntity extends class_1429 implements HerdPanicable {
    /**
     * Public animation state, restarted on the client by setupAnimationStates.
     */
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Countdown in ticks until the idle animation restarts; starting at 0 makes the first client
     * tick start it.
     */
    private int idleAnimationTimeout = 0;
    public RoeDeerEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Panic state
    private class_243 herdPanicTarget; // where the deer should flee to
    /**
     * Both panic fields are written only by startHerdPanic in this class.
     */
    private int herdPanicTicks;    // how long panic lasts (safety so they don't panic forever)

    @Override
    public void startHerdPanic(class_243 target) {
        // A null target is ignored, leaving any earlier target and tick count as they were.
        if (target == null) return;
        this.herdPanicTarget = target;
        // method_43048(40) gives 0 to 39, so the duration is 60 to 99 ticks; e.g. a roll of 25
        // gives 85.
        this.herdPanicTicks = 60 + this.field_5974.method_43048(40); // 3-5 seconds

        // Make sure current path doesn't fight the goal
        this.method_5942().method_6340();

        // This will start the navigation used by HerdPanicGoal
        this.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, 1.6);
    }
    //
    // AI
    @Override
    protected void method_5959() {
        // 0. survival instincts
        this.field_6201.method_6277(0, new class_1347(this));

        // 1. big panic
        this.field_6201.method_6277(1, new HerdPanicGoal<>(this, net.jalmero.ufauna.entity.custom.RoeDeerEntity.class));

        // 2. normal deer stuff
        this.field_6201.method_6277(2, new class_1341(this, 1.15D));
        // Built with the same single item that method_6481 accepts, so one item serves both.
        this.field_6201.method_6277(3, new class_1391(this, 1.15D, class_1856.method_8091(class_1802.field_8186), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.15D));
        this.field_6201.method_6277(5, new FollowHerdGoal<>(this, net.jalmero.ufauna.entity.custom.RoeDeerEntity.class, 1.1D, 20.0F));

        // 3. eat crops
        this.field_6201.method_6277(6, new RoedeerEatCropsGoal(this));

        // 4. regular wandering stuff
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(9, new class_1376(this));
    }
    //
    // ATTRIBUTES
    public static class_5132.class_5133 createAttributes() {
        // Starts from the shared mob attribute defaults and overrides five of them; each
        // method_26868 call replaces the default for that attribute.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23719, 0.22)
                .method_26868(class_5134.field_23721, 0.0)
                .method_26868(class_5134.field_23717, 24.0)
                .method_26868(class_5134.field_52450, 12.0);
    }

    // ANIMATIONS
    private void setupAnimationStates() {
        // Counts down from 40 and restarts the state when it reaches 0, so the animation restarts
        // every 41 ticks.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            // The start time is the entity's tick age field_6012.
            this.idleAnimationState.method_41322(this.field_6012);
        } else --this.idleAnimationTimeout;
    }
    //
    // SOUNDS
    @Override
    protected @Nullable class_3414 method_5994() {
        // One roll in [0,1) picks the sound: the cut-offs 0.1, 0.2 and 0.3 each give a 10% band,
        // e.g. 0.15 gives sound 2.
        float roll = this.field_5974.method_43057();
        // Sounds: roedeer_sound1, roedeer_sound2, roedeer_sound3

        if (roll < 0.1f){
            return ModSounds.ROEDEER_SOUND1;
        }
        else if (roll < 0.2f){
            return ModSounds.ROEDEER_SOUND2;
        }
        else if (roll < 0.3f){
            return ModSounds.ROEDEER_SOUND3;
        }
        // The remaining 70% of rolls return null.
        return null;
    }

    // LOOT
    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        // Base drops come first; the two extra drops then use independent rolls.
        super.method_16077(world, source, causedByPlayer);
        // 50% chance of one field_8745.
        if (this.field_5974.method_43057() < 0.5F){
            this.method_5775(world, new class_1799(class_1802.field_8745, 1));
        }
        //Venison
        if (this.field_5974.method_43057() < 0.75F){
            // Separate 75% roll, so both extra drops come together 37.5% of the time and neither
            // comes 12.5% of the time.
            this.method_5775(world, new class_1799(ModItems.RAW_VENISON, 1));
        }
    }

    // LIFECYCLE
    @Override
    public void method_5773() {
        super.method_5773();

        // method_8608 is true on the client side, so the animation timer only advances there.
        if (this.method_73183().method_8608()) this.setupAnimationStates();

        // we put panic NOT in tick, rather goal
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8186);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // May be null; the variant copy is then skipped and null is returned.
        RoeDeerEntity child = ModEntities.ROEDEER.method_5883(world, class_3730.field_16466);
        // If the partner is not a RoeDeerEntity, the child keeps the tracked default variant 0.
        if (child != null && entity instanceof RoeDeerEntity parent) {
            float chance = this.field_5974.method_43057();

            // The float is in [0,1), so each parent has an even chance; e.g. 0.7 takes the
            // partner's variant.
            if (chance < 0.5) {
                child.setVariant(this.getVariant());  // inherit from this parent
            } else {
                child.setVariant(parent.getVariant()); // inherit from the other parent
            }
        }
        return child;
    }
    //
    // SPAWN RULES
    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Two spawn reasons are accepted outright without the default checks; any other reason
        // defers to super.
        return spawnReason == class_3730.field_16465
                || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }



    //
    // MISC
    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(net.jalmero.ufauna.entity.custom.RoeDeerEntity.class, class_2943.field_13327);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Registers VARIANT with default 0, which every deer holds until setVariant is called.
        builder.method_56912(VARIANT, 0); // 0 = Normal
    }

    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(int variant) {
        this.field_6011.method_12778(VARIANT, variant);
    }

    @Override
    protected void method_5652(class_11372 nbt) {
        super.method_5652(nbt);
        // Written under "Variant", the same key that is read back on load.
        nbt.method_71465("Variant", this.getVariant());
    }

    @Override
    protected void method_5749(class_11368 nbt) {
        super.method_5749(nbt);
        // A missing key falls back to 0, matching the tracked default.
        this.setVariant(nbt.method_71424("Variant", 0));
    }

    // Here it checks the biome for variant
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @org.jetbrains.annotations.Nullable class_1315 entityData) {
        // Runs only on the server world; the tracked value then reaches clients through the data
        // tracker.
        if (!world.method_8608()) {
            class_6880<class_1959> biome = world.method_23753(this.method_24515());

            // Variant 1 only for the single biome key field_42720; any other biome sets 0,
            // overwriting any earlier value.
            if (biome.method_40225(class_1972.field_42720)) {
                this.setVariant(1);
            } else {
                this.setVariant(0);
            }
        }
        // The variant is set before delegating, and the superclass result is returned unchanged.
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }
}
