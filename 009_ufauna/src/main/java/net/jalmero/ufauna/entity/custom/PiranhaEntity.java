/*
 * Defines a class_1425 subclass that also implements class_5761 and AggresiveAnimal: goals are
 * registered in method_5959, base stats come from createAttributes, and most behaviour runs in
 * method_5773. Each method_5773 call sets the field_23719 base value to 2.0 when method_5968
 * returns a target and to 1.2 when it does not. While method_5869 holds, it also adds a small
 * horizontal push toward that target, and it calls tryAttack when method_5858 to the target is
 * below 1. The FROM_BUCKET tracked flag is read and written through method_6453 and method_6454.
 * The bucket-related overrides hand off to static class_5761 helpers. canSpawnInJungleRiver is a
 * separate static placement check.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1349;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1378;
import net.minecraft.class_1400;
import net.minecraft.class_1412;
import net.minecraft.class_1425;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5761;
import net.minecraft.class_5819;
import net.minecraft.class_6908;
import net.minecraft.class_7094;
import net.jalmero.ufauna.item.ModItems;

public class PiranhaEntity extends class_1425 implements class_5761, AggresiveAnimal {

    /**
     * swimingAnimationState is started with field_6012 on every method_5773 call while method_5869
     * holds and stopped otherwise; idleAnimationState is restarted only by setupAnimationStates.
     */
    public final class_7094 swimingAnimationState = new class_7094();
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Starts at 0, so the first setupAnimationStates call restarts the idle animation and sets 40;
     * the next 40 calls count down to 0, and the call after that restarts it again, giving one
     * restart every 41 calls.
     */
    private int idleAnimationTimeout = 0;

    public PiranhaEntity(class_1299<? extends class_1425> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces the field_6189 created by the superclass constructor with a class_1412 bound to
        // this entity and world.
        this.field_6189 = new class_1412(this, world);
        this.method_5952(true);
    }

    /**
     * True when the stack matches any of 13 items: nine class_1802 fields plus the four ModItems
     * meats; any other stack returns false.
     */
    public boolean method_5939(class_1799 stack) {
        return stack.method_31574(class_1802.field_8046)
                || stack.method_31574(class_1802.field_8511)
                || stack.method_31574(class_1802.field_8389)
                || stack.method_31574(class_1802.field_8748)
                || stack.method_31574(class_1802.field_8176)
                || stack.method_31574(class_1802.field_8726)
                || stack.method_31574(class_1802.field_8544)
                || stack.method_31574(class_1802.field_8261)
                || stack.method_31574(class_1802.field_8347)
                || stack.method_31574(ModItems.RAW_REPTILE_MEAT)
                || stack.method_31574(ModItems.COOKED_REPTILE_MEAT)
                || stack.method_31574(ModItems.RAW_VENISON)
                || stack.method_31574(ModItems.COOKED_VENISON);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1349(this));
        // The 3.5D passed here equals the field_23723 value set in createAttributes; the final
        // true flag is passed through unchanged.
        this.field_6201.method_6277(1, new class_1366(this, 3.5D, true));
        this.field_6201.method_6277(2, new class_1378(this, 1.0D, 5));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 5.0F));
        this.field_6201.method_6277(4, new class_1376(this));
        // The only target goal: a single class_1400 aimed at class_1657 with false as its flag.
        this.field_6185.method_6277(0, new class_1400<>(this, class_1657.class, false));
    }

    protected class_3414 method_6457() {
        return null;
    }

    /**
     * field_23719 is set to 1.2 here, but method_5773 rewrites that base value to 1.2 or 2.0 on
     * every call, so changing it here alone has no lasting effect.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 4.0)
                .method_26868(class_5134.field_23719, 1.2)
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23717, 15.0)
                .method_26868(class_5134.field_52450, 15.0)
                .method_26868(class_5134.field_23723, 3.5);
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            // field_6012 is passed as the start time so the restart lines up with the entity's own
            // counter.
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }


    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world,source, causedByPlayer);

        // Adds one field_8324 on top of whatever super dropped, only when
        // field_5974.method_43057() returns below 0.33f.
        if (this.field_5974.method_43057() <  0.33f){
            this.method_5775(world,new class_1799(class_1802.field_8324, 1));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_1309 target = this.method_5968();

        if (target != null) {

            // The base value is rewritten on every call, in this branch and in the else branch, so
            // no other code can hold a different field_23719 base value from one call to the next.
            this.method_5996(class_5134.field_23719).method_6192(2.0);

            if (this.method_5869()) {
                this.method_5988().method_6226(target, 30.0F, 30.0F);

                // Builds the vector from this entity toward the target through method_1020 and
                // method_1029, then drops its Y component, so the velocity added with the 0.03
                // scale changes only X and Z.
                class_243 dir = target.method_73189().method_1020(this.method_73189()).method_1029();
                dir = new class_243(dir.field_1352, 0, dir.field_1350);
                this.method_18799(this.method_18798().method_1019(dir.method_1021(0.03)));
            }

        } else {
            this.method_5996(class_5134.field_23719).method_6192(1.2);
        }

        // Uses the same target read earlier in this call; tryAttack returns false without dealing
        // damage on the side where method_8608 is true.
        if (target != null && this.method_5858(target) < 1) {
            this.tryAttack(target);
        }


        if (this.method_5869()) {
            // Counts consecutive calls with method_5869 true and drops back to 0 as soon as it is
            // false; getSwimAnimTicks exposes the count.
            this.swimAnimTicks++;
            this.swimingAnimationState.method_41324(this.field_6012);
        }else{
            this.swimAnimTicks = 0;
            this.swimingAnimationState.method_41325();
        }


        if(this.method_73183().method_8608()){
            // Idle animation timing advances only on the side where method_8608 is true.
            setupAnimationStates();
        }
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Passes without further checks for class_3730.field_16465 and field_16469, and defers to
        // super for every other reason.
        return spawnReason == class_3730.field_16465
                || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }

    @Override
    public class_1799 method_6452() {
        return new class_1799(ModItems.BUCKET_OF_PIRANHA);
    }

    @Override
    public void method_6455(class_1799 stack) {
        class_5761.method_35167(this,stack);
    }

    public void method_35170(class_2487 nbt) {
        // read custom data from nbt when being placed
        class_5761.method_35168(this,nbt);

    }

    /**
     * Registered against PiranhaEntity.class with the field_13323 handler and given false as its
     * default in method_5693, so method_6453 returns false until method_6454 writes true.
     */
    private static final class_2940<Boolean> FROM_BUCKET =
            class_2945.method_12791(PiranhaEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FROM_BUCKET, false);
    }

    @Override
    public void method_6454(boolean fromBucket) {
        this.field_6011.method_12778(FROM_BUCKET, fromBucket);
    }

    @Override
    public boolean method_6453() {
        return this.field_6011.method_12789(FROM_BUCKET);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // When the class_5761 helper yields a result, it is returned directly and super is never
        // consulted.
        Optional<class_1269> res = class_5761.method_35169(player, hand, this);
        if (res.isPresent()) return res.get();
        return super.method_5992(player, hand);
    }


    @Override
    public void method_31471(class_2604 packet) {
        super.method_31471(packet);
    }

    private int swimAnimTicks = 0;

    public int getSwimAnimTicks(){
        return this.swimAnimTicks;
    }

    /**
     * The damage is the current field_23721 value (base 1.0 from createAttributes). The world is
     * cast to class_3218 only after the method_8608 check has ruled out the other side.
     */
    public boolean tryAttack(class_1309 target) {
        if (!this.method_73183().method_8608()) {
            class_1282 damageSource = this.method_48923().method_48812(this);
            float damage = (float) this.method_45325(class_5134.field_23721);
            return target.method_64397((class_3218) this.method_73183(), damageSource, damage);
        } else return false;
    }

    public static boolean canSpawnInJungleRiver(
            class_1299<PiranhaEntity> type,
            class_5425 world,
            class_3730 reason,
            class_2338 pos,
            class_5819 random
    ) {
        // Only spawn at or above Y=58
        if (pos.method_10264() < 58) return false;

        // Must be inside water
        if (!world.method_8320(pos).method_27852(class_2246.field_10382)) return false;

        // Must be near a jungle biome
        int radius = 20;
        // Offsets run -20, -12, -4, 4, 12, 20 on each axis, so 36 columns at the spawn Y are
        // sampled. Offset 0 never occurs, so pos itself is not tested. The first column whose
        // biome passes method_40220(class_6908.field_36516) returns true, and if none passes the
        // method returns false.
        for (int x = -radius; x <= radius; x += 8) {
            for (int z = -radius; z <= radius; z += 8) {
                class_2338 checkPos = pos.method_10069(x, 0, z);
                if (world.method_23753(checkPos).method_40220(class_6908.field_36516)) {
                    return true;
                }
            }
        }

        return false;
    }
}
