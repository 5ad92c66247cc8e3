/*
 * Defines a breedable animal with three synced appearance variants that eats food from its main
 * hand. Each tick the server reads that hand, copies the result into synced flags, holds the
 * animal still, plays a sound every five ticks and clears the hand after 100 ticks, sometimes
 * dropping a random item for hardtack. The client reads the same flags to spray item particles and
 * restarts an idle animation on a timer. The tracked-data keys, the spawn-time variant roll, the
 * breeding variant choice and the saved "Variant" key all keep the variant in sync between server,
 * client and disk.
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1391;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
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
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jetbrains.annotations.Nullable;

public class MarmotEntity extends class_1429 {
    /**
     * Started by setupAnimationStates, which runs only on the client, so it never advances on the
     * server.
     */
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Ticks left before the idle animation is restarted; a value of 0 or less triggers the restart
     * on the next call.
     */
    private int idleAnimationTimeout = 0;

    public MarmotEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5952(true);
    }

    /**
     * Accepts the cookie item (field_8423) and hardtack, while method_6481 below accepts only the
     * cookie.
     */
    public boolean method_5939(class_1799 stack) {
        return stack.method_31574(class_1802.field_8423) || stack.method_31574(ModItems.HARDTACK);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 1.4D)); // Run from danger
        this.field_6201.method_6277(2, new class_1341(this, 1.15D));
        // Given the same two items that method_5939 accepts, at speed 1.15.
        this.field_6201.method_6277(3, new class_1391(this, 1.15D, class_1856.method_8091(new class_1935[]{class_1802.field_8423, ModItems.HARDTACK}), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.15D));
        this.field_6201.method_6277(5, new class_1379(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0f));
        this.field_6201.method_6277(7, new class_1376(this));

    }
    public static class_5132.class_5133 createAttributes() {
        // Five attribute values are set on the base builder: 8, 0.2, 0.0, 6 and 6, in the order
        // the keys are chained.
        return class_1308.method_26828().method_26868(class_5134.field_23716, 8D).method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23721, 0.0D).method_26868(class_5134.field_23717, 6D).method_26868(class_5134.field_52450, 6D);
    }
    /**
     * Restarts the idle animation every 41 calls: at 0 it resets to 40 and starts the state at
     * field_6012, and the next 40 calls only count down.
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
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer){
        super.method_16077(world, damageSource, causedByPlayer);
        // The random float lies in [0, 1), so values below 0.75 add one field_8745 to the
        // inherited drops three times in four.
        if(field_5974.method_43057() < 0.75f){
            this.method_5775(world, new class_1799(class_1802.field_8745, 1));
        }
    }
    /**
     * These four keys are registered against this class, so each one needs a default in
     * method_5693 before the entity's tracker can read it.
     */
    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(MarmotEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> HOLDING_COOKIE =
            class_2945.method_12791(MarmotEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> HOLDING_HARDTACK =
            class_2945.method_12791(MarmotEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> EATING_TICKS =
            class_2945.method_12791(MarmotEntity.class, class_2943.field_13327);
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(VARIANT, 0);
        builder.method_56912(HOLDING_COOKIE, false);
        builder.method_56912(HOLDING_HARDTACK, false);
        builder.method_56912(EATING_TICKS, 0);
    }
    /**
     * Server-side countdown for the current meal, from 100 to 0. It is neither synced nor saved,
     * so a reload starts the meal over.
     */
    private int eatingTime = 0;
    @Override
    public void method_5773() {
        super.method_5773();
        // This runs before the flags are refreshed below, so it counts on the values from the
        // previous sync.
        if (this.isHoldingHardtack() || this.isHoldingCookie()) {
            this.setEatingTicks(this.getEatingTicks() + 1);
        }
        if (!method_73183().method_8608()) {
            boolean hasCookie = method_6047().method_31574(class_1802.field_8423);
            boolean hasHardtack = method_6047().method_31574(ModItems.HARDTACK);
            setHoldingCookie(hasCookie);
            setHoldingHardtack(hasHardtack);
            if (hasCookie || hasHardtack) {
                // Stand still while eating
                method_5942().method_6340();
                // A meal starts at 100 and is decremented once per tick, so it ends on the 100th
                // tick while the food is held.
                if (eatingTime == 0) {
                    eatingTime = 100;
                }
                // This check runs before the decrement, so sounds play at 100, 95, … 5, twenty in
                // all, with pitch 0.9 to 1.1.
                if (eatingTime % 5 == 0) {
                    method_5783(class_3417.field_47711, 0.6f, 0.9f + this.method_59922().method_43057() * 0.2f);
                }
                eatingTime--;
                if (eatingTime <= 0) {
                    // Saved before the hand is cleared, so the reward check still knows which food
                    // was eaten.
                    boolean ateHardtack = hasHardtack;
                    method_6122(class_1268.field_5808, class_1799.field_8037);
                    setHoldingCookie(false);
                    setHoldingHardtack(false);
                    eatingTime = 0;
                    if (ateHardtack) {
                        giveHardtackReward();
                    }
                }
            } else {
                // Emptying the hand mid-meal resets the countdown, and the next food starts from
                // 100 again.
                eatingTime = 0;
            }
        }
        // The client spawns a particle whenever field_6012 is a multiple of 4. Because of the
        // else-if, the cookie branch wins if both flags are set.
        if (method_73183().method_8608() && isHoldingCookie() && field_6012 % 4 == 0) {
            class_638 world = (class_638) this.method_73183();
            double forwardX = 0.0D;
            double forwardZ = 0.0D;
            double px = this.method_23317() + forwardX;
            double py = this.method_23318() + 0.8D;
            double pz = this.method_23321() + forwardZ;
            // The angle from method_36454 is converted from degrees to radians, and (-sin, cos)
            // points along it. At angle 0 this gives vx 0 and vz 0.08 before a jitter of up to
            // ±0.025.
            double vx = -Math.sin(this.method_36454() * 0.017453292f) * 0.08D;
            double vy = this.method_59922().method_43058() * 0.05D;
            double vz = Math.cos(this.method_36454() * 0.017453292f) * 0.08D;
            vx += (field_5974.method_43058() - 0.5D) * 0.05D;
            vz += (field_5974.method_43058() - 0.5D) * 0.05D;
            world.method_8494(new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8423)), px, py, pz, vx, vy, vz);
        }
        else if (method_73183().method_8608() && isHoldingHardtack() && field_6012 % 4 == 0) {
            // Only add particles every 4 ticks
            class_638 world = (class_638) this.method_73183();
            // Unlike the cookie branch, the particle starts 0.2 ahead along the facing. At angle
            // 0, pz is z + 0.2 and the base speed is 0.02.
            double forwardX = -Math.sin(this.method_36454() * 0.017453292f) * 0.2D;
            double forwardZ = Math.cos(this.method_36454() * 0.017453292f) * 0.2D;
            double px = this.method_23317() + forwardX;
            double py = this.method_23318() + 0.8D;
            double pz = this.method_23321() + forwardZ;
            double vx = -Math.sin(this.method_36454() * 0.017453292f) * 0.02D;
            double vy = this.method_59922().method_43058() * 0.05D;
            double vz = Math.cos(this.method_36454() * 0.017453292f) * 0.02D;
            vx += (field_5974.method_43058() - 0.5D) * 0.05D;
            vz += (field_5974.method_43058() - 0.5D) * 0.05D;
            world.method_8494(new class_2392(class_2398.field_11218, new class_1799(ModItems.HARDTACK)), px, py, pz, vx, vy, vz);
        }
        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }
    }
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // Only the server clears the hand and rolls the variant; the client learns the variant
        // through the VARIANT key.
        if (!world.method_8608()) {
            method_6122(class_1268.field_5808, class_1799.field_8037); // No items by default

            // r below 0.33 gives variant 2, below 0.66 gives 1, and anything else gives 0. For
            // example, r = 0.5 gives variant 1.
            float r = field_5974.method_43057();
            if (r < 0.33f) {
                setVariant(2);
            }
            else if (r < 0.66f) {
                setVariant(1);
            }
            else {
                setVariant(0);
            }
        }

        return super.method_5943(world, difficulty, spawnReason, entityData);
    }
    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(int variant) {
        this.field_6011.method_12778(VARIANT, variant);
    }

    public boolean isHoldingCookie() {
        return this.field_6011.method_12789(HOLDING_COOKIE);
    }

    public void setHoldingCookie(boolean value) {
        this.field_6011.method_12778(HOLDING_COOKIE, value);
    }

    public boolean isHoldingHardtack() {
        return this.field_6011.method_12789(HOLDING_HARDTACK);
    }

    public void setHoldingHardtack(boolean value) {
        this.field_6011.method_12778(HOLDING_HARDTACK, value);
    }

    public int getEatingTicks() {
        return this.field_6011.method_12789(EATING_TICKS);
    }

    public void setEatingTicks(int in){
        this.field_6011.method_12778(EATING_TICKS, in);
    }

    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8423);
    }

    /**
     * The child may be null. If the partner is not a MarmotEntity, the child keeps the default
     * variant 0.
     */
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        MarmotEntity child = ModEntities.MARMOT.method_5883(world, class_3730.field_16466);

        if (child != null && entity instanceof MarmotEntity otherParent) {
            // Each parent's variant is passed on with equal chance.
            float r = field_5974.method_43057();
            if (r < 0.5f) {
                child.setVariant(this.getVariant());
            }
            else {
                child.setVariant(otherParent.getVariant());
            }
        }

        return child;
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // The two listed spawn reasons succeed without the inherited check.
        return spawnReason == class_3730.field_16465
                || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("Variant", this.getVariant());
    }
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // A save without "Variant" loads as variant 0.
        this.setVariant(view.method_71424("Variant", 0));
    }

    /**
     * Needs a method_22339 value above 8 at pos, one of five listed blocks directly below, and
     * method_26215 true for both pos and the block above it.
     */
    public static boolean canMarmotSpawn(class_1299<MarmotEntity> type,
                                         class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        class_2680 below = world.method_8320(pos.method_10074());
        return world.method_22339(pos) > 8 &&
                (below.method_27852(class_2246.field_10219) || below.method_27852(class_2246.field_10566) ||
                below.method_27852(class_2246.field_10340) || below.method_27852(class_2246.field_10255) ||
                below.method_27852(class_2246.field_10445)) &&
                world.method_8320(pos).method_26215() && world.method_8320(pos.method_10084()).method_26215();
    }
    @Override
    public void method_6091(class_243 movementInput) {
        // A zero vector replaces the movement input while either flag is set. Together with the
        // navigation stop in method_5773, this keeps the animal in place.
        if (this.isHoldingCookie() || this.isHoldingHardtack()) {
            // Stand still while holding food
            super.method_6091(class_243.field_1353);
            return;
        }
        super.method_6091(movementInput);
    }
    protected @Nullable class_3414 method_5994() {
        // A roll below 0.1 gives MARMOT_SOUND and a roll from 0.1 to 0.15 gives MARMOT_SOUND2, so
        // 85% of calls return null. For example, r = 0.12 gives MARMOT_SOUND2.
        float r = field_5974.method_43057();
        if (r < 0.1f) {
            return ModSounds.MARMOT_SOUND;
        }
        else if (r < 0.15f) {
            return ModSounds.MARMOT_SOUND2;
        }
        else {
            return null;
        }
    }
    protected @Nullable class_3414 method_6011(class_1282 source) {
        // This uses the same split as method_5994: 10% MARMOT_SOUND, 5% MARMOT_SOUND2, otherwise
        // null.
        float r = field_5974.method_43057();
        if (r < 0.1f) {
            return ModSounds.MARMOT_SOUND;
        }
        else if (r < 0.15f) {
            return ModSounds.MARMOT_SOUND2;
        }
        else {
            return null;
        }
    }
    private void giveHardtackReward() {
        if (field_5974.method_43057() < 0.2f) {
            return; // 20% chance for no reward
        }
        // After the 20% early return, each of the seven cases has about an 11.4% chance (0.8 / 7).
        // The method_43048(2) roll in case 2 gives one or two items.
        int roll = field_5974.method_43048(7);
        class_1799 reward;
        switch (roll) {
            case 0 -> reward = new class_1799(class_1802.field_8317, 1 + field_5974.method_43048(1));
            case 1 -> reward = new class_1799(class_1802.field_16998, 1 + field_5974.method_43048(1));
            case 2 -> reward = new class_1799(class_1802.field_8600, 1 + field_5974.method_43048(2));
            case 3 -> reward = new class_1799(class_1802.field_8145, 1);
            case 4 -> reward = new class_1799(class_1802.field_8675, 1);
            case 5 -> reward = new class_1799(class_1802.field_8153, 1);
            case 6 -> reward = new class_1799(class_1802.field_61349, 1);
            default -> reward = new class_1799(class_1802.field_17525, 1);
        }
        this.method_5775((class_3218) this.method_73183(), reward);
        this.method_5783(class_3417.field_15197, 0.7f, 1.2f);
    }
}
