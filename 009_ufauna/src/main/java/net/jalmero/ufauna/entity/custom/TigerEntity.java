/*
 * Defines a tameable animal entity whose sleep flags and countdown, tamed flag, sitting flag and
 * owner UUID (split into two longs) live in synced keys registered in method_5693 and read or
 * written through small getters and setters. method_5959 registers movement goals in field_6201
 * and target goals in field_6185, and several of them add conditions on isTamed() or
 * method_6109(). Each tick, method_5773 drops stale targets, copies the owner's combat targets and
 * runs a sleep countdown, which method_64397 can also interrupt. method_5992 handles taming,
 * healing and sit toggling, and sends status bytes that method_5711 turns into particles.
 * method_5652 and method_5749 save and load the tamed, sitting and owner values.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.UUID;

import net.minecraft.class_10730;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.AnimalFollowOwnerGoal;
import net.jalmero.ufauna.entity.ai.AnimalSitGoal;
import net.jalmero.ufauna.entity.ai.TigerSleepGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class TigerEntity extends class_1429 implements Sleepable, TameableAnimal, SittableAnimal, AggresiveAnimal {

    /**
     * Restarted by setupAnimationStates, which method_5773 calls only when method_8608() is true.
     */
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Ticks left before the idle animation restarts; 0 means restart on the next call.
     */
    private int idleAnimationTimeout = 0;

    public TigerEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Each goal is added with its own index from 0 to 11 in field_6201 and 0 to 5 in
        // field_6185. The anonymous subclasses below override method_6264 to add a condition first
        // and only then defer to super.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new AnimalSitGoal<>(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.85D, false));
        this.field_6201.method_6277(3, new TigerSleepGoal(this));
        this.field_6201.method_6277(4, new class_1341(this, 1.15D));
        this.field_6201.method_6277(5, new class_1399(this) {
            @Override
            public boolean method_6264() {
                // This goal can start only while the tiger is untamed.
                return !TigerEntity.this.isTamed() && super.method_6264();
            }
        });
        // The goal is built with both RAW_BIRD_LEG and RAW_VENISON, while method_6481 accepts only
        // RAW_VENISON.
        this.field_6201.method_6277(6, new class_1391(this, 1.15D, class_1856.method_8091(ModItems.RAW_BIRD_LEG,ModItems.RAW_VENISON), false));
        this.field_6201.method_6277(7, new AnimalFollowOwnerGoal<>(this, 1.5, 6.0F, 12.0F));
        this.field_6201.method_6277(8, new class_1353(this, 1.15D));
        this.field_6201.method_6277(9, new class_1394(this, 1.0D) {
            @Override
            public boolean method_6264() {
                return !TigerEntity.this.isTamed() && super.method_6264();
            }
        });
        this.field_6201.method_6277(10, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(11, new class_1376(this));
        // Every target goal in field_6185 gets the same guard: the tiger must be untamed and
        // method_6109() must be false. Taming in method_5992 needs method_6109() to be true, so
        // one value of method_6109 allows taming and the other allows targeting.
        this.field_6185.method_6277(0, new class_1400<class_1657>(this, class_1657.class, true) {
            @Override
            public boolean method_6264() {
                return !TigerEntity.this.method_6109() && !TigerEntity.this.isTamed() && super.method_6264();
            }
        });
        this.field_6185.method_6277(1, new class_1400<AntilopeEntity>(this, AntilopeEntity.class, true) {
            @Override
            public boolean method_6264() {
                return !TigerEntity.this.method_6109() && !TigerEntity.this.isTamed() && super.method_6264();
            }
        });
        this.field_6185.method_6277(2, new class_1400<class_10730>(this, class_10730.class, true) {
            @Override
            public boolean method_6264() {
                return !TigerEntity.this.method_6109() && !TigerEntity.this.isTamed() && super.method_6264();
            }
        });
        this.field_6185.method_6277(3, new class_1400<class_1452>(this, class_1452.class, true) {
            @Override
            public boolean method_6264() {
                return !TigerEntity.this.method_6109() && !TigerEntity.this.isTamed() && super.method_6264();
            }
        });
        this.field_6185.method_6277(4, new class_1400<class_1472>(this, class_1472.class, true) {
            @Override
            public boolean method_6264() {
                return !TigerEntity.this.method_6109() && !TigerEntity.this.isTamed() && super.method_6264();
            }
        });
        this.field_6185.method_6277(5, new class_1400<class_1646>(this, class_1646.class, true) {
            @Override
            public boolean method_6264() {
                return !TigerEntity.this.method_6109() && !TigerEntity.this.isTamed() && super.method_6264();
            }
        });
    }

    @Override
    public boolean method_6062() {
        // Also reports true while sleeping or sitting, whatever super returns.
        return super.method_6062() || this.method_6113() || isSitting();
    }

    /**
     * Starts from the attribute builder of method_26828 and sets five base values on it.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23721, 10D)
                .method_26868(class_5134.field_23717, 24D)
                .method_26868(class_5134.field_52450, 12D);
    }

    private void setupAnimationStates() {
        // With 40 as the reset value, one call restarts the animation and the next 40 calls count
        // 40 down to 0, so a restart happens every 41 calls.
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);
        // At least one of each item always drops. The first item comes as 2 when the draw is below
        // 0.75f and as 1 otherwise. The second item, using a separate draw, comes as 2 below 0.5f
        // and as 1 otherwise.
        if(this.field_5974.method_43057() < 0.75f) {
            this.method_5775(world, new class_1799(class_1802.field_19045, 2));
        } else {this.method_5775(world, new class_1799(class_1802.field_19045, 1));}
        if(this.field_5974.method_43057() < 0.5f) {
            this.method_5775(world, new class_1799(class_1802.field_8606, 2));
        } else {this.method_5775(world, new class_1799(class_1802.field_8606, 1));}
    }

    /**
     * All keys are registered against TigerEntity.class, and method_5693 gives each one its
     * default.
     */
    private static final class_2940<Boolean> SLEEPING = class_2945.method_12791(TigerEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> SLEEP_FORCED = class_2945.method_12791(TigerEntity.class, class_2943.field_13323);

    private static final class_2940<Integer> SLEEP_TIME = class_2945.method_12791(TigerEntity.class, class_2943.field_13327);

    /**
     * The owner UUID is stored as two longs. getOwnerUuid always builds a new UUID from them, so
     * it never returns null, even before setOwner is called.
     */
    private static final class_2940<Long> OWNER_MOST = class_2945.method_12791(TigerEntity.class, class_2943.field_39965);
    private static final class_2940<Long> OWNER_LEAST = class_2945.method_12791(TigerEntity.class, class_2943.field_39965);
    private static final class_2940<Boolean> TAMED = class_2945.method_12791(TigerEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> SITTING = class_2945.method_12791(TigerEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SLEEPING, false);
        builder.method_56912(SLEEP_FORCED, false);
        // The first sleep counts down from 100. Once a countdown finishes, method_5773 resets the
        // value to 600.
        builder.method_56912(SLEEP_TIME, 100);
        builder.method_56912(OWNER_MOST, 0L);
        builder.method_56912(OWNER_LEAST, 0L);
        builder.method_56912(TAMED, false);
        builder.method_56912(SITTING, false);
    }

    @Override
    public boolean method_6113() {
        return this.field_6011.method_12789(SLEEPING);
    }

    public boolean isSleepForced() {
        return this.field_6011.method_12789(SLEEP_FORCED);
    }

    public void setSleepForced(boolean input) {
        this.field_6011.method_12778(SLEEP_FORCED, input);
    }

    @Override
    public void setSleeping(boolean input) {
        this.field_6011.method_12778(SLEEPING, input);
    }

    public int getSleepTime() {
        return this.field_6011.method_12789(SLEEP_TIME);
    }

    @Override
    public void setSleepTime(int input) {
        this.field_6011.method_12778(SLEEP_TIME, input);
    }

    /**
     * Neither synced nor saved. While awake, method_5773 counts it down from 600 to 0 and then
     * sets 600 again, so it holds 0 for one tick in each 601-tick cycle. It is set to 600 when a
     * disturbance wakes the tiger, and setSleepingCooldown can overwrite it.
     */
    public int sleepCooldown = 0;

    @Override
    public void method_5773() {
        super.method_5773();

        // method_18382 runs on ticks where field_6012 is 0, 5, 10 and so on, and method_5674 also
        // calls it whenever SLEEPING changes.
        if (this.field_6012 % 5 == 0) {
            this.method_18382();
        }
        // The target is dropped once method_5805() turns false or method_5858 to it goes over 200,
        // the same limit the owner-target copy below uses.
        if (this.method_5968() != null) {
            class_1309 target = this.method_5968();
            if (!target.method_5805()) {
                this.method_5980(null);
            } else {
                double distSq = this.method_5858(target);
                if (distSq > 200) {
                    this.method_5980(null);
                }
            }
        }

        // Each tick, the owner's attacker is taken as the target, then the owner's own target. The
        // second assignment runs last, so it wins when both exist. Both skip this tiger, the
        // owner and any mob whose method_5858 value is over 200.
        if (!this.method_6109())  {
            class_1297 entity = this.method_73183().method_66347(this.getOwnerUuid());

            if (entity instanceof class_1657 owner) {
                class_1309 attacker = owner.method_6065();

                if (attacker != null && attacker.method_5805() && attacker != this && !attacker.method_5667().equals(this.getOwnerUuid()) && this.method_5858(attacker) <= 200) {
                    this.method_5980(attacker);
                }
                class_1309 target = owner.method_6052();

                if (target != null && target.method_5805() && target != this && !target.method_5667().equals(this.getOwnerUuid()) && this.method_5858(target) <= 200) {
                    this.method_5980(target);
                }
            }
        }

        // Sleep handling has three branches. In the first, an unforced sleeper wakes if it has a
        // target, if method_6065 is set, if method_18460 finds anything within 10.0, or if
        // method_5681() is true. It also gets a 600 cooldown, and the early return skips the
        // animation update for that tick.
        if (this.method_6113() && !this.isSleepForced() &&
                (this.method_5968() != null || this.method_6065() != null || this.method_73183().method_18460(this, 10.0D) != null || this.method_5681()))
        {
            this.setSleeping(false);
            this.sleepCooldown = 600;
            return;
        } else if (this.method_6113()) {
            if (this.getSleepTime() == 0) {
                this.setSleepTime(600);
                this.setSleeping(false);
                this.setSleepForced(false);
            } else {
               this.setSleepTime(this.getSleepTime()-1);
            }
        } else if (this.sleepCooldown == 0) {
            this.sleepCooldown = 600;
        } else {
            this.sleepCooldown -= 1;
        }

        if (this.method_73183().method_8608()) {
            this.setupAnimationStates();
        }
    }

    @Override
    public float method_49476() {
        return 1.5f;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // The world argument is ignored. The cast result of method_73183() is passed to super
        // instead.
        boolean result = super.method_64397((class_3218) this.method_73183(), source, amount);
        if (result) {
            // A hit that super accepts wakes an unforced sleeper with the same 600-tick cooldown
            // the tick disturbance check uses. Forced sleep is not interrupted.
            if (this.method_6113() && !this.isSleepForced()) {
                this.setSleeping(false);
                this.sleepCooldown = 600;
            }
        }
        return result;
    }

    public void setSleepingCooldown(int in) {
        this.sleepCooldown = in;
    }

    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(ModItems.RAW_VENISON);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Ignores the partner entity and creates a fresh ModEntities.TIGER with field_16466. The
        // result may be null.
        return ModEntities.TIGER.method_5883(world, class_3730.field_16466);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // These two spawn reasons pass without consulting super.
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }

    @Override
    protected class_4048 method_55694(class_4050 pose) {
        // The pose argument is ignored. Sleeping is checked first, so a tiger that is sleeping and
        // also has method_6109() true gets 1.65 by 0.6.
        if (this.method_6113()) {
            return class_4048.method_18385(1.65f, 0.6f);
        } else if (this.method_6109()) {
            return class_4048.method_18385(0.9f, 0.9f);
        } else {
            return class_4048.method_18385(1.5f, 1.4f);
        }
    }

    @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        // Keeps the size from method_55694 in step with the sleep flag as soon as SLEEPING
        // changes, instead of waiting for the five-tick refresh.
        if (SLEEPING.equals(data)) {
            this.method_18382();
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // This check runs before every other branch, so the owner holding ANIMAL_TRANSPORTER never
        // tames, heals or toggles sitting.
        if (player.method_5667().equals(this.getOwnerUuid())) {
            if (stack.method_31574(ModItems.ANIMAL_TRANSPORTER)) {
                return class_1269.field_5811; // Let the transporter item handle the interaction
            }
        }

        if (!this.isTamed() && this.method_6109()) {
            if (stack.method_31574(ModItems.RAW_BIRD_LEG)) {
                // The draw is taken on both sides, but only the branch where method_8608() is
                // false acts on it.
                float r = this.field_5974.method_43057();

                if (!this.method_73183().method_8608()) {
                    // Taming succeeds when the draw is below 0.33f. A failed attempt keeps the
                    // item. Status 6 is sent on every attempt, so a success sends 7 and then 6.
                    if (r < 0.33f) {
                        this.setTamed(true);
                        this.setOwner(player.method_5667());
                        if (!player.method_31549().field_7477) {
                            stack.method_7934(1);
                        }
                        this.method_73183().method_8421(this, (byte) 7);
                    }
                    this.method_73183().method_8421(this, (byte) 6);
                }
                return class_1269.field_5812;
            }
        } else if (this.isTamed() && stack.method_31574(ModItems.RAW_BIRD_LEG)) {
            // Healing adds 2.0F only below method_6063(). At full value the item is kept and no
            // status is sent, but field_5812 is still returned.
            if (!this.method_73183().method_8608()) {
                if (this.method_6032() < this.method_6063()) {
                    float heal = 2.0F;
                    this.method_6025(heal);

                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    this.method_73183().method_8421(this, (byte) 10);
                }
            }

            return class_1269.field_5812;
        }
        // Only the owner with an empty hand toggles sitting. The current target is cleared first,
        // so a tiger told to sit stops chasing.
        if (stack.method_7960() && this.isTamed() && player.method_5667().equals(this.getOwnerUuid())) {
            this.method_5980(null);
            this.setSitting(!this.isSitting());
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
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
        return new UUID(this.field_6011.method_12789(OWNER_MOST), this.field_6011.method_12789(OWNER_LEAST));
    }

    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        // Does not call super and ignores every parameter. It only zeroes field_6017.
        this.field_6017 = 0;
    }

    @Override
    public void setOwner(UUID uuid) {
        this.field_6011.method_12778(OWNER_MOST, uuid.getMostSignificantBits());
        this.field_6011.method_12778(OWNER_LEAST, uuid.getLeastSignificantBits());
    }

    /**
     * Sleep state and sleepCooldown are not written, so they fall back to their defaults when the
     * entity loads.
     */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71472("Tamed", this.isTamed());
        view.method_71472("Sitting", this.isSitting());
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
        // Each owner key is read twice, with fallbacks of 0L and 1L. The two reads can agree only
        // if a stored value is returned, so setOwner runs only when both halves are present.
        // Otherwise the owner keeps its default.
        if (view.method_71425("OwnerMost", 0L) == view.method_71425("OwnerMost", 1L)
                && view.method_71425("OwnerLeast", 0L) == view.method_71425("OwnerLeast", 1L)) {
            this.setOwner(new UUID(
                    view.method_71425("OwnerMost", 0L),
                    view.method_71425("OwnerLeast", 0L)
            ));
        }
    }

    @Override
    public void method_5711(byte status) {
        // Particles gather one step along method_5828(1.0F) from the entity, 1.3 up.
        class_243 forward = this.method_5828(1.0F);

        double baseX = this.method_23317() + forward.field_1352 ;
        double baseY = this.method_23318() + 1.3;
        double baseZ = this.method_23321() + forward.field_1350 ;

        // Each of the 10 rounds draws an offset in plus or minus 0.3 horizontally and 0 to 0.4
        // vertically, even for statuses that spawn nothing. Statuses 10, 7 and 6 each pick their
        // own particle type, and status 6 rises more slowly, at 0.05 against 0.08.
        for (int i = 0; i < 10; i++) {
            double offsetX = (this.field_5974.method_43058() - 0.5) * 0.6;
            double offsetY = this.field_5974.method_43058() * 0.4;
            double offsetZ = (this.field_5974.method_43058() - 0.5) * 0.6;

            if (status == 10) {
                this.method_73183().method_8406(
                        class_2398.field_11211,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058()-0.5) * 0.05,
                        (this.field_5974.method_43058()) * 0.08,
                        (this.field_5974.method_43058()-0.5) * 0.05
                );
            }
            if (status == 7) {
                this.method_73183().method_8406(
                        class_2398.field_11201,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058()-0.5) * 0.05,
                        (this.field_5974.method_43058()) * 0.08,
                        (this.field_5974.method_43058()-0.5) * 0.05
                );
            }
            if (status == 6) {
                this.method_73183().method_8406(
                        class_2398.field_46763,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058()-0.5) * 0.05,
                        (this.field_5974.method_43058()) * 0.05,
                        (this.field_5974.method_43058()-0.5) * 0.05
                );
            }
        }
        // Every status, including 6, 7 and 10, is also passed to super.
        super.method_5711(status);
    }

    @Override
    public boolean isSitting() {
        return this.field_6011.method_12789(SITTING);
    }

    @Override
    public void setSitting(boolean sit) {
        this.field_6011.method_12778(SITTING, sit);
    }

    @Nullable
    protected class_3414 method_5994() {
        // About one call in three, when the draw is below 0.33f, returns a sound:
        // class_3417.field_16437 when method_6109() is true, otherwise TIGER_SOUND. All other
        // calls return null.
        if (this.field_5974.method_43057() < 0.33f) {
            if (this.method_6109()) {
                return class_3417.field_16437;
            }
            return ModSounds.TIGER_SOUND;
        }
        return null;
    }
}
