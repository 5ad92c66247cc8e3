/*
 * Defines a tameable, sittable bear whose state lives mostly in tracked values: berry and honey
 * holding, a standing stance, tamed and sitting flags, and an owner UUID split into two longs.
 * Each tick method_5773 runs in order: it expires or drops the current target, copies the owner's
 * attacker or victim into the target, on the side where method_8608 is false rerolls a stance
 * every 161 ticks and counts down an 80-tick meal, then shows particles and advances animation
 * counters. The stance drives the hitbox through method_55694. method_5992 handles taming with
 * honey, healing and the sit toggle, and a status byte sent there triggers the particles in
 * method_5711.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1391;
import net.minecraft.class_1399;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_7094;
import net.minecraft.class_8111;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.AnimalFollowOwnerGoal;
import net.jalmero.ufauna.entity.ai.AnimalSitGoal;
import net.jalmero.ufauna.entity.ai.HarvestBerryBushGoal;
import net.jalmero.ufauna.entity.ai.ProtectCubsGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class BlackBearEntity extends class_1429 implements TameableAnimal, SittableAnimal, NeutralAnimal {
    public final class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    /**
     * Counts ticks down while one target is kept. The value 600 doubles as a marker meaning the
     * countdown has not started, which method_5773 checks to capture the first target.
     */
    public int targetCooldown = 600;
    /**
     * Holds the target the countdown belongs to, so a new target can be spotted by comparing
     * identities.
     */
    class_1297 startingTarget = null;

    public BlackBearEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        method_5952(true);
    }

    @Override
    public boolean method_5939(class_1799 stack) {
        // Accepts the berry item and the honey item, the two items the eating logic in method_5773
        // reacts to.
        return stack.method_31574(class_1802.field_16998) || stack.method_31574(class_1802.field_20414);
    }

    @Override
    protected void method_5959() {
        // Priority order matters: the sit goal at 1 outranks retaliation, melee, following and
        // wandering, so a sitting bear stays put. The berry-harvest goal at 9 runs only when
        // nothing above it wants to run.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new AnimalSitGoal<>(this));
        // Retaliation is limited to bears that are neither tamed nor method_6109, and the owner is
        // never chosen, even when the owner is the one causing the hit.
        this.field_6201.method_6277(2, new class_1399(this) {
            @Override
            public boolean method_6264() {
                return !BlackBearEntity.this.isTamed() && !BlackBearEntity.this.method_6109() && super.method_6264();
            }

            @Override
            protected boolean method_6328(@Nullable class_1309 target, class_4051 targetPredicate) {
                // A null target skips the owner check and goes straight to the parent's test.
                if (target != null && target.method_5667().equals(BlackBearEntity.this.getOwnerUuid())) {
                    return false;
                }
                return super.method_6328(target, targetPredicate);
            }
        });
        this.field_6201.method_6277(3, new ProtectCubsGoal(this));
        this.field_6201.method_6277(4, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(5, new class_1341(this, 1.15D));
        this.field_6201.method_6277(6, new AnimalFollowOwnerGoal<>(this, 1.15D, 4.0f, 12.0f));
        // The tempt list includes a third item, field_28659, besides berries and honey, so it
        // lures with more items than method_6481 accepts for breeding.
        this.field_6201.method_6277(7, new class_1391(this, 1.15D, class_1856.method_8091(new class_1935[]{class_1802.field_16998, class_1802.field_20414, class_1802.field_28659}), false));
        this.field_6201.method_6277(8, new class_1353(this, 1.15D));
        this.field_6201.method_6277(9, new HarvestBerryBushGoal(this, 1.0D, 16));
        this.field_6201.method_6277(10, new class_1379(this, 1.0D));
        this.field_6201.method_6277(11, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(12, new class_1376(this));
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16.0D)
                .method_26868(class_5134.field_23719, 0.2D)
                .method_26868(class_5134.field_23721, 6.0D)
                .method_26868(class_5134.field_23717, 12.0D)
                .method_26868(class_5134.field_52450, 12.0D);
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            this.idleAnimationTimeout--;
        }
    }

    /**
     * Two separate draws. The first drops 2 of field_19059 when below 0.75 and 1 otherwise; the
     * second drops 2 of field_8745 when below 0.5 and 1 otherwise. At least one of each item
     * always drops.
     */
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(world, damageSource, causedByPlayer);
        float r = this.field_5974.method_43057();
        if (r < 0.75f) {
            method_5775(world, new class_1799(class_1802.field_19059, 2));
        } else {
            method_5775(world, new class_1799(class_1802.field_19059, 1));
        }
        r = this.field_5974.method_43057();
        if (r < 0.5f) {
            method_5775(world, new class_1799(class_1802.field_8745, 2));
        } else {
            method_5775(world, new class_1799(class_1802.field_8745, 1));
        }
    }

    /**
     * Tracked keys registered on this class. Every one must get a default in method_5693 before
     * field_6011 can read or write it.
     */
    private static final class_2940<Boolean> HOLDING_BERRIES = class_2945.method_12791(BlackBearEntity.class,
            class_2943.field_13323);
    private static final class_2940<Boolean> HOLDING_HONEY = class_2945.method_12791(BlackBearEntity.class,
            class_2943.field_13323);
    private static final class_2940<Integer> STANDING = class_2945.method_12791(BlackBearEntity.class,
            class_2943.field_13327);
    private static final class_2940<Long> OWNER_MOST = class_2945.method_12791(BlackBearEntity.class,
            class_2943.field_39965);
    private static final class_2940<Long> OWNER_LEAST = class_2945.method_12791(BlackBearEntity.class,
            class_2943.field_39965);
    private static final class_2940<Boolean> TAMED = class_2945.method_12791(BlackBearEntity.class,
            class_2943.field_13323);
    private static final class_2940<Boolean> SITTING = class_2945.method_12791(BlackBearEntity.class,
            class_2943.field_13323);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(HOLDING_BERRIES, false);
        builder.method_56912(HOLDING_HONEY, false);
        builder.method_56912(STANDING, 0);
        builder.method_56912(OWNER_MOST, 0L);
        builder.method_56912(OWNER_LEAST, 0L);
        builder.method_56912(TAMED, false);
        builder.method_56912(SITTING, false);
    }

    /**
     * eatingTime is the meal countdown on the side where method_8608 is false, and eatAnimTicks is
     * a counter exposed through getEatingTicks. standCooldown starts at 0, so the first tick rolls
     * a stance at once.
     */
    private int eatingTime = 0;
    private int eatAnimTicks = 0;
    private int standCooldown;

    @Override
    public void method_5773() {
        super.method_5773();

        // Drop the target after a timeout, or when it is dead or too far away
        if (method_5968() != null) {

            // The first tick with a target captures it because the countdown is still at its
            // marker value. A different target later resets the countdown, so each new target gets
            // a full 600 ticks. Example: a target held from the start is decremented for 600 ticks
            // and cleared on the 601st.
            if (targetCooldown == 600) {
                startingTarget = method_5968();
            }
            if (method_5968() != startingTarget) {
                targetCooldown = 600;
                startingTarget = method_5968();
            }

            if (targetCooldown > 0) {
                targetCooldown--;
            } else {
                targetCooldown = 600;
                method_5980(null);
            }
        }
        // A second, separate check: a dead target or one where method_5858 returns more than 200
        // is dropped immediately. This path does not reset targetCooldown; a later, different
        // target resets it through the identity check above.
        if (method_5968() != null) {
            class_1309 target = method_5968();
            if (!target.method_5805()) {
                method_5980(null);
            } else {
                double distSq = method_5858(target);
                if (distSq > 200.0) {
                    method_5980(null);
                }
            }
        }

        // Target logic for tame ones
        if (!method_6109()) {
            // Runs whenever method_6109 is false, whether or not the bear is tamed. The owner is
            // looked up from the tracked UUID, and everything below happens only if that entity is
            // a class_1657.
            class_1297 entity = this.method_73183().method_66347(this.getOwnerUuid());
            if (entity instanceof class_1657 owner) {
                class_1309 attacker = owner.method_6065();
                if (attacker != null && attacker.method_5805() && attacker != this
                        && !attacker.method_5667().equals(getOwnerUuid())) {
                    method_5980(attacker);
                }
                // Checked after the attacker, so when both exist the owner's method_6052 target
                // replaces the attacker. Both checks exclude dead entities, the bear itself and
                // anything with the owner's UUID.
                class_1309 target = owner.method_6052();
                if (target != null && target.method_5805() && target != this && !target.method_5667().equals(getOwnerUuid())) {
                    method_5980(target);
                }
            }
        }

        // Standing behaviour
        if (!this.method_73183().method_8608()) {
            // Rolls a new stance every 161 ticks: at 0 the cooldown is set to 160, counted down
            // over the next 160 ticks, and the next tick rolls again. Only this side writes
            // STANDING, and other sides follow it through method_5674.
            if (standCooldown == 0) {
                standCooldown = 160;

                float r = this.field_5974.method_43057();
                // With a player within 6: a draw below 0.3 gives stance 1 if canStandUp passes.
                // Otherwise a draw below 0.6, including a low draw that failed the space check,
                // gives stance 2, and anything else gives 0.
                if (isPlayerClose(6.0)) {
                    if (r < 0.3f && canStandUp()) {
                        setStanding(1);
                    } else if (r < 0.6f) {
                        setStanding(2);
                    } else {
                        setStanding(0);
                    }
                } else {
                    // With no player close, only a draw below 0.3 that passes canStandUp changes
                    // the stance, and then to 2; every other case resets to 0.
                    if (r < 0.3f && canStandUp()) {
                        setStanding(2);
                    } else {
                        setStanding(0);
                    }
                }
            } else {
                standCooldown--;
            }
        }

        // Eating behaviour
        if (!this.method_73183().method_8608()) {
            // The holding flags are recomputed every tick from the item in method_6047, so they
            // always follow that stack, and other sides read them through field_6011.
            boolean hasBerries = this.method_6047().method_31574(class_1802.field_16998);
            this.setHoldingBerries(hasBerries);

            boolean hasHoney = this.method_6047().method_31574(class_1802.field_20414);
            this.setHoldingHoney(hasHoney);

            if (!hasBerries && !hasHoney) {
                eatingTime = 0;
            } else {
                // Holding either item calls method_6340 on method_5942 every tick of the meal.
                this.method_5942().method_6340();

                // A countdown of 0 means no meal is running, so holding the item again starts a
                // fresh 80 ticks.
                if (eatingTime == 0) {
                    // 80 ticks = 4 seconds feed duration
                    eatingTime = 80;
                }
                // play eating sound periodically
                if (eatingTime % 5 == 0) {
                    this.method_5783(class_3417.field_15106, 0.6f, 0.9f + this.method_59922().method_43057() * 0.2f);
                }

                eatingTime--;

                // When the countdown ends, the held item is replaced with class_1799.field_8037
                // and both flags are cleared. The next tick then sees no item and keeps eatingTime
                // at 0.
                if (eatingTime <= 0) {
                    this.method_6122(class_1268.field_5808, class_1799.field_8037);
                    this.setHoldingBerries(false);
                    this.setHoldingHoney(false);
                    eatingTime = 0;
                }
            }
        }
        // Particles appear only where method_8608 is true, and only on ticks where field_6012 is a
        // multiple of 4, so about every fourth tick of a meal.
        if (this.method_73183().method_8608() && (this.isHoldingBerries() || this.isHoldingHoney())) {
            if (this.field_6012 % 4 == 0) {
                // This cast relies on the method_8608 check just above.
                class_638 world = (class_638) this
                        .method_73183();

                // base forward offset
                double forwardX = 0.0;
                double forwardZ = 0.0;

                double px = this.method_23317() + forwardX;
                double py = this.method_23318() + 1.0;
                double pz = this.method_23321() + forwardZ;

                // Converts the method_36454 angle from degrees to radians and pushes the particle
                // 0.08 along it. For an angle of 0, vx is 0 and vz is 0.08, and then each gets
                // jitter of up to ±0.025.
                double vx = -Math.sin(this.method_36454() * 0.017453292F) * 0.08;
                double vy = this.method_59922().method_43058() * 0.05;
                double vz = Math.cos(this.method_36454() * 0.017453292F) * 0.08;

                vx += (this.field_5974.method_43058() - 0.5) * 0.05;
                vz += (this.field_5974.method_43058() - 0.5) * 0.05;

                // Berries take precedence, so if both flags were set, only berry particles would
                // show.
                if (this.isHoldingBerries()) {
                    world.method_8494(
                            new class_2392(
                                    class_2398.field_11218,
                                    new class_1799(class_1802.field_16998)),
                            px, py, pz, vx, vy, vz);
                } else {
                    world.method_8494(
                            new class_2392(
                                    class_2398.field_11218,
                                    new class_1799(class_1802.field_20414)),
                            px, py, pz, vx, vy, vz);
                }
            }
        }

        // animation tick when eating
        if (this.isHoldingBerries() || this.isHoldingHoney()) {
            // Runs on every side, because it reads the tracked flags; it resets to 0 as soon as
            // neither item is held.
            this.eatAnimTicks++;
            this.method_5942().method_6340();
        } else {
            eatAnimTicks = 0;
        }

        // Runs last, after the parent tick and all of the logic above, and only where method_8608
        // is true.
        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
            @Nullable class_1315 entityData) {
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    public boolean isHoldingBerries() {
        return this.field_6011.method_12789(HOLDING_BERRIES);
    }

    public void setHoldingBerries(boolean value) {
        this.field_6011.method_12778(HOLDING_BERRIES, value);
    }

    public boolean isHoldingHoney() {
        return this.field_6011.method_12789(HOLDING_HONEY);
    }

    public void setHoldingHoney(boolean value) {
        this.field_6011.method_12778(HOLDING_HONEY, value);
    }

    public int getStanding() {
        return this.field_6011.method_12789(STANDING);
    }

    /**
     * Writes only on a real change, and recomputes the size at once through method_18382 so that
     * method_55694 is applied to the new stance.
     */
    public void setStanding(int value) {
        if (this.field_6011.method_12789(STANDING) != value) {
            this.field_6011.method_12778(STANDING, value);
            this.method_18382();
        }
    }

    public int getEatingTicks() {
        return this.eatAnimTicks;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_16998);
    }

    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        return ModEntities.BLACKBEAR.method_5883(world, class_3730.field_16466);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }

    // Stop moving while eating berries
    @Override
    public void method_6091(class_243 movementInput) {
        // Only holding berries zeroes the movement input; holding honey relies on the method_6340
        // call in method_5773 instead.
        if (this.isHoldingBerries()) {
            super.method_6091(class_243.field_1353);
            return;
        }
        super.method_6091(movementInput);
    }

    public boolean isPlayerClose(double distance) {
        // Always false where method_8608 is true, so stance rolls near players happen only on the
        // other side, which is also where method_5773 calls this.
        if (this.method_73183().method_8608()) {
            return false;
        }
        class_1657 player = this.method_73183().method_18460(this, distance);
        // Needs both a nearest player within the distance and a true result from method_6057 for
        // that player.
        return player != null && this.method_6057(player);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Damage that matches field_42353 is refused before the parent runs, so it has no effect
        // on this bear.
        if (source.method_49708(class_8111.field_42353)) {
            return false;
        }
        return super.method_64397(world, source, amount);
    }

    // Adjust dimensions based on standing state
    @Override
    protected class_4048 method_55694(class_4050 pose) {
        // Chooses width and height from the stance and method_6109. Stance 1: 0.6×1.5 or 0.75×1.95
        // for an adult. Stance 2: 0.7×1.25 or 0.85×1.5. Any other value: 0.7×0.7 or 0.85×0.9.
        if (this.getStanding() == 1) {
            // standing
            if (this.method_6109()) {
                return class_4048.method_18385(0.6f, 1.5f);
            } else {
                return class_4048.method_18385(0.75f, 1.95f);
            }
        } else if (this.getStanding() == 2) {
            // second stance, slightly smaller
            if (this.method_6109()) {
                return class_4048.method_18385(0.7f, 1.25f);
            } else {
                return class_4048.method_18385(0.85f, 1.5f);
            }
        } else {
            if (this.method_6109()) {
                return class_4048.method_18385(0.7f, 0.7f);
            }
            return class_4048.method_18385(0.85f, 0.9f);
        }
    }

    @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        // Other sides get STANDING changes here, so they recompute the size just as setStanding
        // does on the writing side.
        if (STANDING.equals(data)) {
            this.method_18382();
        }
    }

    /**
     * Tests a fixed 0.75×1.9 box at method_73189 with method_8587, whatever method_6109 returns,
     * so a stance roll changes the stance only when that space passes the check.
     */
    private boolean canStandUp() {
        class_4048 dims = class_4048.method_18385(0.75f, 1.9f);
        return this.method_73183().method_8587(this, dims.method_30757(this.method_73189()));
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

    @Override
    public UUID getOwnerUuid() {
        // Rebuilds the UUID from the two tracked longs every time, so this method never returns
        // null.
        return new UUID(this.field_6011.method_12789(OWNER_MOST), this.field_6011.method_12789(OWNER_LEAST));
    }

    @Override
    public void setOwner(UUID uuid) {
        this.field_6011.method_12778(OWNER_MOST, uuid.getMostSignificantBits());
        this.field_6011.method_12778(OWNER_LEAST, uuid.getLeastSignificantBits());
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The owner holding ANIMAL_TRANSPORTER gets field_5811 right away, before the honey checks
        // can use up the item.
        if (player.method_5667().equals(getOwnerUuid()) && stack.method_31574(ModItems.ANIMAL_TRANSPORTER)) {
            return class_1269.field_5811;
        }
        // Taming via honey
        if (!this.isTamed() && this.method_6109() && stack.method_31574(class_1802.field_20414)) {
            float r = this.field_5974.method_43057();
            if (!this.method_73183().method_8608()) {
                // The draw happens on both sides, but only the side where method_8608 is false
                // acts on it. A draw below 0.33 tames the bear, sets the owner and sends status 7;
                // anything else sends 6. A creative player (field_7477) keeps the honey.
                if (r < 0.33f) {
                    this.setTamed(true);
                    this.setOwner(player.method_5667());
                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    this.method_73183().method_8421(this, (byte) 7); // taming success
                } else {
                    this.method_73183().method_8421(this, (byte) 6); // taming failure
                }
            }
            return class_1269.field_5812;
        }
        // Feeding to heal
        if (this.isTamed() && stack.method_31574(class_1802.field_20414)) {
            if (!this.method_73183().method_8608()) {
                if (this.method_6032() < this.method_6063()) {
                    float heal = 2.0F;
                    this.method_6025(heal);
                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    this.method_73183().method_8421(this, (byte) 10); // healed
                }
            }
            return class_1269.field_5812;
        }
        // Sitting toggle
        if (stack.method_7960() && this.isTamed() && player.method_5667().equals(getOwnerUuid())) {
            this.method_5980(null);
            this.setSitting(!this.isSitting());
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71472("Tamed", this.isTamed());
        view.method_71472("Sitting", this.isSitting());
        // getOwnerUuid never returns null, so the owner halves are always written.
        if (this.getOwnerUuid() != null) {
            view.method_71466("OwnerMost", this.getOwnerUuid().getMostSignificantBits());
            view.method_71466("OwnerLeast", this.getOwnerUuid().getLeastSignificantBits());
        }
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        this.setTamed(view.method_71433("Tamed", false));
        this.setSitting(view.method_71433("Sitting", false));
        // Reading each key with two different defaults and comparing the results shows whether the
        // key is stored. setOwner runs only when both halves exist; otherwise the defaults from
        // method_5693 stay.
        if (view.method_71425("OwnerMost", 0L) == view.method_71425("OwnerMost", 1L)
                && view.method_71425("OwnerLeast", 0L) == view.method_71425("OwnerLeast", 1L)) {
            this.setOwner(new UUID(view.method_71425("OwnerMost", 0L), view.method_71425("OwnerLeast", 0L)));
        }
    }

    @Override
    public void method_5711(byte status) {
        // spawn particles in front of the head for interactions (7 = taming success, 10 = healed, 6 = taming failure)
        class_243 forward = this.method_5828(1.0F);
        // Particles start one method_5828 vector ahead of the position and 1.3 up, so they appear
        // in front of the head.
        double baseX = this.method_23317() + forward.field_1352;
        double baseY = this.method_23318() + 1.3;
        double baseZ = this.method_23321() + forward.field_1350;
        // Each call makes 10 particles for a matching status, spread ±0.3 across and 0 to 0.4 up.
        // Status 6 rises at up to 0.05 instead of 0.08, and other status values only reach super.
        for (int i = 0; i < 10; i++) {
            double offsetX = (this.field_5974.method_43058() - 0.5) * 0.6;
            double offsetY = this.field_5974.method_43058() * 0.4;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 0.6;
            if (status == 10) {
                this.method_73183().method_8406(class_2398.field_11211, baseX + offsetX, baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5) * 0.05, this.field_5974.method_43058() * 0.08,
                        (this.field_5974.method_43058() - 0.5) * 0.05);
            }
            if (status == 7) {
                this.method_73183().method_8406(class_2398.field_11201, baseX + offsetX, baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5) * 0.05, this.field_5974.method_43058() * 0.08,
                        (this.field_5974.method_43058() - 0.5) * 0.05);
            }
            if (status == 6) {
                this.method_73183().method_8406(class_2398.field_46763, baseX + offsetX, baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5) * 0.05, this.field_5974.method_43058() * 0.05,
                        (this.field_5974.method_43058() - 0.5) * 0.05);
            }
        }
        super.method_5711(status);
    }

    // Only plays an ambient sound part of the time
    protected @Nullable class_3414 method_5994() {
        // Returns BLACKBEAR_SOUND only when the draw is below 0.33, and null otherwise.
        if (this.field_5974.method_43057() < 0.33f) {
            return ModSounds.BLACKBEAR_SOUND;
        }
        return null;
    }

    public static boolean canBSpawn(class_1299<BlackBearEntity> type,
            class_5425 world,
            class_3730 reason,
            class_2338 pos,
            class_5819 random) {
        // Spawning needs method_22339 above 4 at the position and a block below that passes
        // method_26212 for that position.
        return world.method_22339(pos) > 4
                && world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());
    }
}
