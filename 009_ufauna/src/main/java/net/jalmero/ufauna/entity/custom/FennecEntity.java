/*
 * Defines a tameable animal that can sit and sleep, keeping its sleeping, tamed, sitting and
 * owner-UUID state in five keyed entries of field_6011 that method_5693 registers with defaults.
 * The per-tick method drives sleep: an untamed fennec sleeps by day once no player has been within
 * 10 blocks for 200 ticks, and a positive sleepTime holds the flag as it is. method_5992 handles
 * player interaction in a fixed order (transporter, taming, breeding, healing, sit toggle) and
 * sends status bytes 6, 7 and 10, which method_5711 turns into particles. Tamed, owner and sitting
 * state are saved and restored by method_5652 and method_5749; sleep state is not.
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
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1391;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.AnimalFollowOwnerGoal;
import net.jalmero.ufauna.entity.ai.SleepGoal;
import net.jalmero.ufauna.entity.ai.SleepableSitGoal;
import net.jalmero.ufauna.entity.ai.SupportOwnerAttackGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class FennecEntity extends class_1429 implements SittableAnimal, TameableAnimal, Sleepable {
    /**
     * Restarted by setupAnimationStates; the field is final, so the same instance is kept for the
     * entity's whole life.
     */
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Countdown measured in calls to setupAnimationStates; because it starts at 0, the first call
     * starts the idle animation at once.
     */
    private int idleAnimationTimeout = 0;

    public FennecEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Goal priorities run 0 to 11. The method_6109() check is read each time the priority 4
        // goal tries to start, so a baby never starts it.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new AnimalFollowOwnerGoal<>(this, 1.25D, 5.0F, 16.0F));
        this.field_6201.method_6277(2, new SleepGoal(this));
        this.field_6201.method_6277(3, new SleepableSitGoal<>(this));
        this.field_6201.method_6277(4, new class_1366(this, 1.15D, false) {
            @Override
            public boolean method_6264() {
                return !FennecEntity.this.method_6109() && super.method_6264();
            }
        });
        this.field_6201.method_6277(5, new class_1374(this, 1.4D));
        this.field_6201.method_6277(6, new class_1341(this, 1.15D));
        // The tempt goal reacts to field_8680 and RAW_SNAIL_MEAT, a wider set than method_6481,
        // which accepts only field_8680.
        this.field_6201.method_6277(7, new class_1391(this, 1.15D, class_1856.method_8091(
                class_1802.field_8680, ModItems.RAW_SNAIL_MEAT
        ), false));
        this.field_6201.method_6277(8, new class_1353(this, 1.15D));
        this.field_6201.method_6277(9, new class_1379(this, 1.0D));
        this.field_6201.method_6277(10, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(11, new class_1376(this));
        // Target goals sit in a separate queue, field_6185, with their own priorities: 0 selects
        // class_1628 entities, 1 defers to SupportOwnerAttackGoal.
        this.field_6185.method_6277(0, new class_1400<>(this, class_1628.class, true));
        this.field_6185.method_6277(1, new SupportOwnerAttackGoal<>(this));
    }

    /**
     * Returns true when either the sleeping or the sitting flag is set, even if super returns
     * false.
     */
    @Override
    public boolean method_6062() {
        return super.method_6062() || this.method_6113() || this.isSitting();
    }

    /**
     * Starts from class_1308.method_26828() and sets five attribute base values, 10, 0.3, 4, 10
     * and 8, in the order listed.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10d)
                .method_26868(class_5134.field_23719, 0.3d)
                .method_26868(class_5134.field_23721, 4d)
                .method_26868(class_5134.field_23717, 10d)
                .method_26868(class_5134.field_52450, 8d);
    }

    /**
     * Restarts the idle animation at the current field_6012 once every 41 calls: a call at 0
     * restarts it and sets 40, and the next 40 calls count back down to 0.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(world, damageSource, causedByPlayer);

        // Both checks share one roll. For example, r = 0.005 passes both and drops both items,
        // while r = 0.2 drops only field_8245. The head (1%) therefore only ever comes together
        // with the first item (33%).
        float r = field_5974.method_43057();
        if (r < 0.33f) this.method_5775(world, new class_1799(class_1802.field_8245, 1));
        if (r < 0.01f) this.method_5775(world, new class_1799(ModItems.FENNEC_HEAD, 1));
    }

    /**
     * Each key is registered against FennecEntity.class. OWNER_MOST and OWNER_LEAST together hold
     * one UUID as two longs.
     */
    private static final class_2940<Boolean> SLEEPING = class_2945.method_12791(FennecEntity.class, class_2943.field_13323);
    private static final class_2940<Long> OWNER_MOST = class_2945.method_12791(FennecEntity.class, class_2943.field_39965);
    private static final class_2940<Long> OWNER_LEAST = class_2945.method_12791(FennecEntity.class, class_2943.field_39965);
    private static final class_2940<Boolean> TAMED = class_2945.method_12791(FennecEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> SITTING = class_2945.method_12791(FennecEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);

        // Every key needs a default here before field_6011 can read it. With owner halves of 0L,
        // an untamed fennec's getOwnerUuid returns new UUID(0, 0), not null.
        builder.method_56912(SLEEPING, false);
        builder.method_56912(TAMED, false);
        builder.method_56912(OWNER_MOST, 0L);
        builder.method_56912(OWNER_LEAST, 0L);
        builder.method_56912(SITTING, false);
    }

    @Override
    public boolean method_6113() {
        return this.field_6011.method_12789(SLEEPING);
    }

    @Override
    public void setSleeping(boolean input) {
        // Writes the flag directly. The tick overwrites it only for an untamed fennec whose
        // sleepTime has reached 0.
        this.field_6011.method_12778(SLEEPING, input);
    }

    @Override
    public void setSleepTime(int sleepTime) {
        // Sets the countdown that method_5773 lowers once per tick; while it is above 0, the tick
        // leaves the sleeping flag alone.
        this.sleepTime = sleepTime;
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

    @Override
    public UUID getOwnerUuid() {
        // Builds a new UUID from both halves on every call, so it is never null, and callers must
        // compare it with equals.
        return new UUID(this.field_6011.method_12789(OWNER_MOST), this.field_6011.method_12789(OWNER_LEAST));
    }

    @Override
    public void setOwner(UUID uuid) {
        // uuid must not be null, since both halves are read from it. Each half is written to its
        // own entry.
        this.field_6011.method_12778(OWNER_MOST, uuid.getMostSignificantBits());
        this.field_6011.method_12778(OWNER_LEAST, uuid.getLeastSignificantBits());
    }

    private int idleTicks;
    /**
     * Ticks left before an untamed fennec may fall asleep. It is reset to 200 on each tick a
     * player is within 10 blocks and lowered by one otherwise, with no lower bound.
     */
    private int sleepCooldown;
    /**
     * Forced-sleep countdown set through setSleepTime; neither it nor the sleeping flag is saved
     * by method_5652.
     */
    private int sleepTime;

    @Override
    public void method_5773() {
        super.method_5773();

        if (this.isSitting()) {  this.method_5942().method_6340(); }

        boolean isDay = this.method_73183().method_8530();
        class_1657 player = this.method_73183().method_18460(this, 10.0D);
        boolean playerNearby = (player != null);

        // Example: a player walks away, so the next tick sets 199. After 200 ticks with no player
        // nearby the value is 0, which passes the < 1 test below.
        if (playerNearby) { sleepCooldown = 200; } else { sleepCooldown--; }

        if (this.sleepTime > 0) {
            this.sleepTime--; // a sleep arrow's time holds the flag until it runs out
        } else if (!this.isTamed()) {
            this.setSleeping(isDay && sleepCooldown < 1 && !playerNearby);
        }

        // The idle animation countdown runs only on the side where method_8608() is true.
        if (this.method_73183().method_8608()) this.setupAnimationStates();
    }

    public int getIdleTicks() {
        return this.idleTicks;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Only field_8680 counts. RAW_SNAIL_MEAT, used for taming and healing, returns false here.
        return stack.method_31574(class_1802.field_8680);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The partner argument is ignored; the offspring is a fresh FENNEC created with reason
        // field_16466.
        return ModEntities.FENNEC.method_5883(world, class_3730.field_16466);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Spawns with reason field_16465 or field_16469 are allowed no matter what super says; any
        // other reason defers to super.
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469 || super.method_5979(world, spawnReason);
    }

    public boolean isInDaylight() {
        // Returns false whenever method_8530 is false, before the position is looked up.
        if (!this.method_73183().method_8530()) {
            return false;
        }

        class_2338 pos = this.method_24515();

        // Sky must be visible from this position
        return this.method_73183().method_8311(pos);
    }

    public static boolean canFSpawn(class_1299<FennecEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // Only the block below pos is checked, through method_26212 on its state; type, reason and
        // random are ignored.
        return world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // super runs first, and the data it returns is passed back unchanged.
        entityData = super.method_5943(world, difficulty, spawnReason, entityData);

        // random initial facing for body and head
        float randomYaw = this.field_5974.method_43057() * 360.0F;
        this.method_36456(randomYaw);
        this.method_5636(randomYaw);
        this.method_5847(randomYaw);
        return entityData;
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);

        // Sleeping state is not written, so after a reload the SLEEPING default of false applies
        // until the tick sets it again.
        view.method_71472("Tamed", this.isTamed());
        if (this.getOwnerUuid() != null) {
            view.method_71466("OwnerMost", this.getOwnerUuid().getMostSignificantBits());
            view.method_71466("OwnerLeast", this.getOwnerUuid().getLeastSignificantBits());
        }
        view.method_71472("Sitting", this.isSitting());
    }


    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);

        this.setTamed(view.method_71433("Tamed", false));
        // Reading each key with two different defaults tells a stored value from a missing one. A
        // missing OwnerMost yields 0 and 1, which differ, so the owner keeps its 0/0 default; a
        // stored value yields the same number both times.
        if (view.method_71425("OwnerMost", 0L) == view.method_71425("OwnerMost", 1L)
                && view.method_71425("OwnerLeast", 0L) == view.method_71425("OwnerLeast", 1L)) {
            this.setOwner(new UUID(view.method_71425("OwnerMost", 0L), view.method_71425("OwnerLeast", 0L)));
        }
        this.setSitting(view.method_71433("Sitting", false));
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // AnimalTransporter check
        if (player.method_5667().equals(this.getOwnerUuid()) && stack.method_31574(ModItems.ANIMAL_TRANSPORTER)) {
            return class_1269.field_5811;
        }

        // Tame
        if (!this.isTamed() && stack.method_31574(ModItems.RAW_SNAIL_MEAT)) {
            if (!this.method_73183().method_8608()) {
                this.method_6475(player, hand, stack);
                this.method_61458();
                if (this.field_5974.method_43057() < 0.5f) {
                    this.setTamed(true);
                    this.setOwner(player.method_5667());
                    this.method_6480(player);
                    this.method_73183().method_8421(this, (byte) 7);
                } else {
                    this.method_73183().method_8421(this, (byte) 6);
                }
            }
            return class_1269.field_5812;
        }

        // Breeding
        if (stack.method_31574(class_1802.field_8680)) {
            int breedingAge = this.method_5618();
            // Needs a class_3222 player, method_5618() == 0 and method_6482(). If any of these
            // fails where method_8608() is false, control falls through to the checks below
            // instead of returning.
            if (player instanceof class_3222 serverPlayer && breedingAge == 0 && this.method_6482()) {
                this.method_6475(player, hand, stack);
                this.method_6480(serverPlayer);
                this.method_61458();
                return class_1269.field_52422;
            }
            if (this.method_73183().method_8608()) {
                return class_1269.field_21466;
            }
        }

        // A tamed fennec fed RAW_SNAIL_MEAT below method_6063() heals 1 per item and sends status
        // 10. At full health this check fails, so the owner's snail meat toggles sitting instead.
        if (this.isTamed() && stack.method_31574(ModItems.RAW_SNAIL_MEAT) && !this.method_73183().method_8608() && this.method_6032() < this.method_6063()) {
            this.method_6475(player, hand, stack);
            this.method_61458();
            this.method_6025(1f);
            this.method_73183().method_8421(this, (byte) 10);
            return class_1269.field_5812;
        }

        // Sitting
        if (this.isTamed() && player.method_5667().equals(this.getOwnerUuid())) {
            if (!this.method_73183().method_8608()) {
                this.setSitting(!this.isSitting());
            }
            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    @Override
    public void method_5711(byte status) {
        // The particle centre is one unit along the x and z parts of method_5828(1.0F) and 1.0
        // above method_23318(); the vector's y part is not used.
        class_243 forward = this.method_5828(1.0F);
        double baseX = this.method_23317() + forward.field_1352;
        double baseY = this.method_23318() + 1.0;
        double baseZ = this.method_23321() + forward.field_1350;

        // Ten particles per status. With a random value r, the x and z offsets are (r - 0.5) *
        // 0.6; for example, r = 0.9 gives 0.24.
        for (int i = 0; i < 10; i++) {
            double offsetX = (this.field_5974.method_43058() - 0.5) * 0.6;
            double offsetY = this.field_5974.method_43058() * 0.4;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 0.6;

            // Status 10 comes from healing, 7 from a successful tame and 6 from a failed one, all
            // sent by method_5992; any other status draws nothing here.
            if (status == 10) {
                this.method_73183().method_8406(class_2398.field_11211, baseX + offsetX, baseY + offsetY, baseZ + offsetZ, (this.field_5974.method_43058() - 0.5) * 0.05, this.field_5974.method_43058() * 0.08, (this.field_5974.method_43058() - 0.5) * 0.05);
            }

            if (status == 7) {
                this.method_73183().method_8406(class_2398.field_11201, baseX + offsetX, baseY + offsetY, baseZ + offsetZ, (this.field_5974.method_43058() - 0.5) * 0.05, this.field_5974.method_43058() * 0.08, (this.field_5974.method_43058() - 0.5) * 0.05);
            }

            if (status == 6) {
                this.method_73183().method_8406(class_2398.field_46763, baseX + offsetX, baseY + offsetY, baseZ + offsetZ, (this.field_5974.method_43058() - 0.5) * 0.05, this.field_5974.method_43058() * 0.05, (this.field_5974.method_43058() - 0.5) * 0.05);
            }
        }
        // super still runs for every status, including the three handled above.
        super.method_5711(status);
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        // One roll picks the sound: below 0.15 gives FENNEC_SOUND1 and 0.15 up to 0.3 gives
        // FENNEC_SOUND2, so each plays 15% of the time and the other 70% return null.
        float r = field_5974.method_43057();
        if (r < 0.15f) return ModSounds.FENNEC_SOUND1;
        if (r < 0.3f) return ModSounds.FENNEC_SOUND2;
        return null;
    }
}
