/*
 * Defines a toucan mob that can be tamed, told to sit and carried off by its owner. Its tamed,
 * sitting and owner state lives in four tracked-data entries, which the save and load overrides
 * copy to and from stored keys. Player interaction is checked in a fixed order: the transporter
 * check, the client early return, taming, healing, the owner's pick-up or sit toggle, and then
 * breeding. The interaction code sends status bytes 6, 7 and 10, and method_5711 turns each into a
 * particle burst. The update override drives the flying and idle animation states from isFlying.
 */
package net.jalmero.ufauna.entity.custom;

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
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1429;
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
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.AnimalSitGoal;
import net.jalmero.ufauna.entity.ai.ToucanFlyingGoal;
import net.jalmero.ufauna.entity.ai.ToucanFollowOwnerGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

/**
 * SittableAnimal and TameableAnimal are satisfied by the tracked-data accessors further down.
 */
public class ToucanEntity extends class_1429 implements SittableAnimal, TameableAnimal {

    /**
     * Both states are only updated here. The flying state follows isFlying on every update, and
     * the idle state is restarted on a timer on the client.
     */
    public final class_7094 flyingAnimationState = new class_7094();
    public final class_7094 idleAnimationState = new class_7094();

    /**
     * Counts down, one per client update, to the next idle restart. A value of 0 or less restarts
     * the animation on the next call.
     */
    private int idleAnimationTimeout = 0;

    public ToucanEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces the move control with a class_1331 built with 60 and false. It works with the
        // class_1407 navigation created in method_5965.
        this.field_6207 = new class_1331(this, 60, false);
    }

    /**
     * The branches below run in order and the first match returns. A tamed toucan offered
     * field_46250 is healed and never reaches breeding, because every tamed case returns before
     * method_6481 is tested.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // This returns before the client check. For the owner holding the transporter, none of the
        // branches below run on either side.
        if (player.method_5667().equals(this.getOwnerUuid()) && stack.method_31574(ModItems.ANIMAL_TRANSPORTER) ) {

            return class_1269.field_5811;

        }

        // Every branch below changes state, so the client stops here and the server makes the
        // decisions.
        if (this.method_73183().method_8608()) {
            return class_1269.field_21466;
        }

        // TAME
        if (!this.isTamed() && stack.method_31574(class_1802.field_8497)) {

            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }

            if (this.field_5974.method_43048(3) == 0) {
                this.setOwner(player.method_5667());
                this.setTamed(true);
                this.field_6189.method_6340();
                this.method_6480(player);

                // Byte 7 on success and byte 6 on failure select the particle type that
                // method_5711 spawns.
                this.method_73183().method_8421(this, (byte) 7);

            } else {

                this.method_73183().method_8421(this, (byte) 6);
            }

            return class_1269.field_5812;
        }

        // HEAL
        if (this.isTamed() && stack.method_31574(class_1802.field_46250)) {

            // The client has already returned, so in practice only the health check gates this
            // branch. At full health the item is kept, yet the call still reports field_5812.
            if (!this.method_73183().method_8608() && this.method_6032() < this.method_6063()) {

                // Each item restores a flat 2.0F, however much health is missing.
                float healAmount = 2.0F;

                this.method_6025(healAmount);

                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }

                // Byte 10 selects the field_11211 burst in method_5711.
                this.method_73183().method_8421(this, (byte) 10);
            }

            return class_1269.field_5812;
        }

        // PICK UP / SIT INTERACTION
        if (this.isTamed()) {

            if (player.method_5667().equals(this.getOwnerUuid())) {

                if (player.method_5715()) {
                    // The cast relies on the player object also implementing ToucanHolder. The
                    // holder keeps the carried flag, the name and the cooldown.
                    ToucanHolder holder = (ToucanHolder) player;
                    // Pick-up is refused but still reported as success in three cases: the holder
                    // already carries a toucan, method_74136 returns a present value, or
                    // method_6109 is true for this bird.
                    if (holder.cubeanimals$hasToucan() || player.method_74136().isPresent() || this.method_6109()) {
                        return class_1269.field_5812;
                    }

                    // Only a custom name is copied. Otherwise null is stored, which overwrites any
                    // name left over from an earlier toucan.
                    if (this.method_16914()) {
                        holder.cubeanimals$setToucanName(this.method_5797().getString());
                    } else {
                        holder.cubeanimals$setToucanName(null);
                    }

                    holder.cubeanimals$setToucan(true);
                    holder.cubeanimals$setCooldown(60);

                    // The entity leaves the world after its name is copied. In this method the
                    // holder receives only the flag, the name and the cooldown.
                    this.method_31472();
                    return class_1269.field_5812;

                }

                // isFlying reads this flag, so a sitting toucan counts as not flying even when it
                // is off the ground.
                this.setSitting(!this.isSitting());
                this.field_6189.method_6340();
                return class_1269.field_5812;
            }

            return super.method_5992(player, hand);
        }

        // BREEDING
        if (this.method_6481(stack)) {
            if (!this.method_73183().method_8608()) {
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }

                this.method_6480(player);
            }

            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    /**
     * When goals compete, the lower priority number wins. The goal at 5 is built with an
     * ingredient of both field_46250 and field_8497, the healing/breeding item and the taming
     * item.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 1.4));

        this.field_6201.method_6277(2, new class_1341(this, 1.15));

        this.field_6201.method_6277(3, new AnimalSitGoal<>(this));
        this.field_6201.method_6277(4, new ToucanFollowOwnerGoal(this, 1.2, 3.0F, 12.0F));

        this.field_6201.method_6277(5, new class_1391(this, 1.15, class_1856.method_8091(
                new class_1935[]{class_1802.field_46250, class_1802.field_8497}
        ), false));

        this.field_6201.method_6277(6, new class_1353(this, 1.15));

        // The anonymous subclass adds a condition to method_6264 with &&. A tamed toucan therefore
        // never meets it, and its movement is left to the sit and follow-owner goals.
        this.field_6201.method_6277(7, new ToucanFlyingGoal(this, 1.0) {
            @Override
            public boolean method_6264() {
                return super.method_6264() && !ToucanEntity.this.isTamed();
            }
        });

        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 5.0F));

        this.field_6201.method_6277(9, new class_1376(this));
    }

    /**
     * Starts from class_1308.method_26828 and sets six attribute values on top. It returns the
     * builder without building it.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 4.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23721, 0.0D)
                .method_26868(class_5134.field_23717, 12.0D)
                .method_26868(class_5134.field_52450, 8.0D)
                .method_26868(class_5134.field_23720, 0.8);
    }

    /**
     * Runs only on the client (see 305). Trace: the animation restarts at update t, the timeout
     * then drops from 40 to 0 by update t+40, and it restarts at t+41. So the idle animation
     * restarts every 41 client updates.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            this.idleAnimationTimeout--;
        }
    }


    /**
     * The two 0.5 rolls are independent and come on top of super's drops. About 25% of deaths give
     * neither extra, 50% give exactly one, and 25% give both.
     */
    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);

        if (this.field_5974.method_43057() < 0.5F) {
            this.method_5775(world, new class_1799(class_1802.field_8153, 1));
        }

        if (this.field_5974.method_43057() < 0.5F) {
            this.method_5775(world, new class_1799(ModItems.RAW_BIRD_LEG, 1));
        }
    }

    /// ///////////////////////////////// ///
    ///        TRACKED DATA START         ///
    /// ///////////////////////////////// ///
    private static final class_2940<Long> OWNER_MOST = class_2945.method_12791(ToucanEntity.class, class_2943.field_39965);
    /**
     * The owner UUID is kept as two long halves, OWNER_MOST and this entry. getOwnerUuid and
     * setOwner split and join them.
     */
    private static final class_2940<Long> OWNER_LEAST = class_2945.method_12791(ToucanEntity.class, class_2943.field_39965);
    private static final class_2940<Boolean> TAMED = class_2945.method_12791(ToucanEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> SITTING = class_2945.method_12791(ToucanEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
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

    @Override
    public UUID getOwnerUuid() {
        // Always builds a new UUID from the two halves and never returns null. The equals checks
        // at 73 and 128 therefore always have a value to compare against.
        return new java.util.UUID(
                this.field_6011.method_12789(OWNER_MOST),
                this.field_6011.method_12789(OWNER_LEAST)
        );
    }

    @Override
    public void setOwner(UUID uuid) {
        // The halves are written as two separate entries. uuid must be non-null, or
        // getMostSignificantBits throws before either entry is written.
        this.field_6011.method_12778(OWNER_MOST, uuid.getMostSignificantBits());
        this.field_6011.method_12778(OWNER_LEAST, uuid.getLeastSignificantBits());
    }

    /// ///////////////////////////////// ///
    ///         TRACKED DATA END          ///
    /// ///////////////////////////////// ///


    @Override
    public void method_5773() {
        // The flying state and flyAnimTicks are updated on both sides. Idle timing runs only when
        // method_8608 is true.
        super.method_5773();

        if (this.isFlying()) {
            // Counts consecutive flying updates. For example, five airborne updates give 1 to 5,
            // and the first update on the ground resets it to 0.
            this.flyAnimTicks++;
            this.flyingAnimationState.method_41324(this.field_6012);
        } else {
            this.flyAnimTicks = 0;
            this.flyingAnimationState.method_41325();
        }

        if (this.method_73183().method_8608()) {
            this.setupAnimationStates();
        }
    }

    /**
     * Read through getFlyAnimTicks. It holds 0 whenever the last update was not flying.
     */
    private int flyAnimTicks = 0;

    public int getFlyAnimTicks() {
        return flyAnimTicks;
    }

    /**
     * Only field_46250 is accepted for breeding. The same item heals a tamed toucan in the
     * interaction handler.
     */
    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_46250);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        return ModEntities.TOUCAN.method_5883(world, class_3730.field_16466);
    }

    /**
     * Spawn reasons field_16465 and field_16469 pass without further checks. Every other reason is
     * decided by super.
     */
    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        return spawnReason == class_3730.field_16465
                || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }

    /**
     * A toucan counts as flying only when method_24828 is false and it is not sitting.
     */
    public boolean isFlying() {
        return !this.method_24828() && !this.isSitting();
    }

    /**
     * Left empty, so super's handling of the landing parameters never runs for toucans.
     */
    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {

    }


    /**
     * The block at pos must satisfy method_26215, and the block below must match the
     * class_3481.field_15503 tag. Otherwise the spawn is rejected.
     */
    public static boolean canTSpawn(class_1299<ToucanEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {

        if (!world.method_8320(pos).method_26215()) {

            return false;
        }

        class_2338 below = pos.method_10074();
        if (!world.method_8320(below).method_26164(class_3481.field_15503)) {

            return false;
        }

        return true;
    }

    /**
     * Every call returns the same TOUCAN_CRY sound.
     */
    protected @Nullable class_3414 method_5994() {
        return ModSounds.TOUCAN_CRY;
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        // Sets method_6354(true) on a class_1407 navigation. It pairs with the class_1331 move
        // control set in the constructor.
        class_1407 nav = new class_1407(this, world);
        nav.method_6354(true);
        return nav;
    }

    /**
     * The keys "Tamed", "OwnerMost", "OwnerLeast" and "Sitting" mirror the tracked data. Because
     * getOwnerUuid never returns null, both owner halves are always written.
     */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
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

        // Each half is read twice, once with fallback 0L and once with 1L. The two reads agree
        // only if the key is stored. For example, a missing "OwnerMost" gives 0L against 1L, so
        // setOwner is skipped and the tracked defaults stay.
        if (view.method_71425("OwnerMost", 0L) == view.method_71425("OwnerMost", 1L)
                && view.method_71425("OwnerLeast", 0L) == view.method_71425("OwnerLeast", 1L)) {
            this.setOwner(new java.util.UUID(
                    view.method_71425("OwnerMost", 0L),
                    view.method_71425("OwnerLeast", 0L)
            ));
        }
        // Falls back to not sitting when the key is absent.
        this.setSitting(view.method_71433("Sitting", false));
    }

    /**
     * Handles the bytes sent through method_8421 in the interaction handler. Each of 10, 7 and 6
     * spawns ten particles of its own type, and any other byte spawns none.
     */
    @Override
    public void method_5711(byte status) {
        // The burst centre is one unit along method_5828(1.0F), using only the parts added to X
        // and Z, and 1.0 above the entity's Y.
        class_243 forward = this.method_5828(1.0F);

        double baseX = this.method_23317() + forward.field_1352;
        double baseY = this.method_23318() + 1.0D;
        double baseZ = this.method_23321() + forward.field_1350;

        for (int i = 0; i < 10; i++) {

            // X and Z use (r - 0.5) * 0.6. For example, r = 0.9 gives 0.4 * 0.6 = 0.24 from the
            // centre, while Y is only raised, by r * 0.4.
            double offsetX = (this.field_5974.method_43058() - 0.5D) * 0.6D;
            double offsetY = this.field_5974.method_43058() * 0.4D;

            double offsetZ = (this.field_5974.method_43058() - 0.5D) * 0.6D;

            if (status == 10) {
                this.method_73183().method_8406(class_2398.field_11211,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5D) * 0.05D,
                        this.field_5974.method_43058() * 0.08D,
                        (this.field_5974.method_43058() - 0.5D) * 0.05D);
            }

            if (status == 7) {
                this.method_73183().method_8406(class_2398.field_11201,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5D) * 0.05D,
                        this.field_5974.method_43058() * 0.08D,
                        (this.field_5974.method_43058() - 0.5D) * 0.05D);
            }

            // The failure burst uses 0.05 instead of 0.08 for upward speed, so its particles rise
            // more slowly.
            if (status == 6) {
                this.method_73183().method_8406(class_2398.field_46763,
                        baseX + offsetX,
                        baseY + offsetY,
                        baseZ + offsetZ,
                        (this.field_5974.method_43058() - 0.5D) * 0.05D,
                        this.field_5974.method_43058() * 0.05D,
                        (this.field_5974.method_43058() - 0.5D) * 0.05D);
            }
        }

        // Called after the particles, so super's own status handling still runs for every byte,
        // including 6, 7 and 10.
        super.method_5711(status);

    }

}
