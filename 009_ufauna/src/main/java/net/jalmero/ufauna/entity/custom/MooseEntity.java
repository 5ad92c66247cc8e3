/*
 * Defines a rideable animal whose state lives in six synced entries registered in method_5693:
 * tamed and saddle flags, a charge flag, a remaining charge count, and the owner UUID split into
 * two longs. method_5992 handles the item interactions for taming, healing, saddling and mounting,
 * and method_5711 shows their result as particles through the status bytes it sends. Once tamed
 * and saddled, canBeControlledByRider opens the rider movement overrides, and method_6155 starts a
 * charge. method_5773 counts the charge down each tick, breaking tagged blocks and hitting nearby
 * living entities until the count runs out or method_5782 turns false. The owner is kept out of
 * targeting both by the anonymous goal in method_5959 and by a per-tick check.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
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
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.FollowHerdGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class MooseEntity extends class_1429 implements TameableAnimal, class_1316, NeutralAnimal {
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Countdown between restarts of idleAnimationState; it is only touched where method_8608 is
     * true.
     */
    private int idleAnimationTimeout = 0;
    /**
     * Applied once per tick to every entity inside the charge hitbox, so an entity that stays in
     * the box is hit again on each tick.
     */
    private static final float CHARGE_DAMAGE = 2.0F;
    /**
     * Scales only the horizontal part of the push; the vertical part is a fixed 0.25.
     */
    private static final double CHARGE_KNOCKBACK = 0.75;

    public MooseEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence. The three items at priority 3 are the one method_6481
        // accepts plus the two that method_5992 uses for taming and healing.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.3, false));
        this.field_6201.method_6277(2, new class_1341(this, 1.15));
        this.field_6201.method_6277(3, new class_1391(this, 1.15, class_1856.method_8091(new class_1935[]{class_1802.field_17536, class_1802.field_17516, class_1802.field_17517}), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.15));
        this.field_6201.method_6277(5, new FollowHerdGoal<>(this, MooseEntity.class, 1.1, 20.0f));
        this.field_6201.method_6277(6, new class_1394(this, 1.0));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 15.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        // Anonymous goal at priority 1 that refuses to start when the entity returned by
        // method_6065 has the owner's UUID, and rejects the owner as a candidate target.
        this.field_6185.method_6277(1, new class_1399(this) {
            @Override
            public boolean method_6264() {
                class_1309 attacker = this.field_6660.method_6065();
                // getOwnerUuid always builds a new UUID, so equals here never sees null.
                if (attacker != null && attacker.method_5667().equals(MooseEntity.this.getOwnerUuid())) {
                    return false;
                }

                return super.method_6264();
            }

            @Override
            protected boolean method_6328(@Nullable class_1309 target, class_4051 targetPredicate) {
                if (target != null && target.method_5667().equals(MooseEntity.this.getOwnerUuid())) {
                    return false;
                }
                return super.method_6328(target, targetPredicate);
            }
        }.method_6318());
    }

    /**
     * The 0.18 given to field_23719 is the same value method_5773 restores when not charging. The
     * charging value of 0.225 is 25% higher (0.18 × 1.25).
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 30.0D)
                .method_26868(class_5134.field_23719, 0.18D)
                .method_26868(class_5134.field_23721, 8.0D)
                .method_26868(class_5134.field_23717, 24.0D)
                .method_26868(class_5134.field_52450, 12.0D);
    }

    /**
     * The state restarts, then waits 40 calls, then restarts again, so it starts every 41 ticks,
     * for example at ticks 0, 41 and 82.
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
     * Two independent coin flips each give one or two items, so a single call drops between 2 and
     * 4 items in two stacks.
     */
    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);
        if (field_5974.method_43057() < 0.5F) {
            method_5775(world, new class_1799(class_1802.field_8745, 2));
        } else {
            method_5775(world, new class_1799(class_1802.field_8745, 1));
        }
        if (field_5974.method_43057() < 0.5F) {
            method_5775(world, new class_1799(ModItems.RAW_VENISON, 2));
        } else {
            method_5775(world, new class_1799(ModItems.RAW_VENISON, 1));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Clears the current target whenever it is the owner, which covers targets set by paths
        // other than the goal in method_5959.
        if (this.method_5968() != null && this.method_5968().method_5667().equals(this.getOwnerUuid())) this.method_5980(null);
        // The countdown runs only where method_8608 is false. With chargeTime N, blocks are
        // cleared and targets hit for N ticks; the tick after that sets charging to false. For
        // example, a count of 100 gives 100 hitting ticks.
        if (!this.method_73183().method_8608() && this.isCharging()) {
            if (this.getChargeTime() > 0) {
                this.setChargeTime(this.getChargeTime() - 1);
                this.destroyLeavesInChargePath();
                this.knockbackChargeTargets();
            } else {
                this.setCharging(false);
            }
        }
        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }
        // Speed is set again every tick from the charging flag, so a charge that ended earlier in
        // this same tick already gets the normal speed.
        this.method_5996(class_5134.field_23719).method_6192(this.isCharging() ? 0.225D : 0.18D);
        // Ends the charge as soon as method_5782 returns false, even with ticks still left on the
        // counter.
        if (this.isCharging() && !this.method_5782()) {
            this.setCharging(false);
        }
    }

    /**
     * Each key is registered on MooseEntity in this order, and method_5693 supplies the defaults.
     * The owner UUID has no single entry; it is stored as its two 64-bit halves.
     */
    private static final class_2940<Boolean> TAMED = class_2945.method_12791(MooseEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> CHARGING = class_2945.method_12791(MooseEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> SADDLE = class_2945.method_12791(MooseEntity.class, class_2943.field_13323);
    private static final class_2940<Long> OWNER_MOST = class_2945.method_12791(MooseEntity.class, class_2943.field_39965);
    private static final class_2940<Long> OWNER_LEAST = class_2945.method_12791(MooseEntity.class, class_2943.field_39965);
    private static final class_2940<Integer> CHARGE_TIME = class_2945.method_12791(MooseEntity.class, class_2943.field_13327);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(TAMED, false);
        builder.method_56912(CHARGING, false);
        builder.method_56912(SADDLE, false);
        builder.method_56912(OWNER_MOST, 0L);
        builder.method_56912(OWNER_LEAST, 0L);
        builder.method_56912(CHARGE_TIME, 0);
    }

    public int getChargeTime() {
        return this.field_6011.method_12789(CHARGE_TIME);
    }

    public void setChargeTime(int value) {
        // Negative input is stored as 0, which the countdown in method_5773 treats as the end of
        // the charge.
        this.field_6011.method_12778(CHARGE_TIME, Math.max(0, value));
    }

    public boolean hasSaddle() {
        return this.field_6011.method_12789(SADDLE);
    }

    public void setSaddle(boolean in) {
        this.field_6011.method_12778(SADDLE, in);
    }

    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_17536);
    }

    /**
     * The offspring is a new instance from ModEntities.MOOSE, created with class_3730.field_16466.
     * It is not copied from either parent and can be null.
     */
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        return ModEntities.MOOSE.method_5883(world, class_3730.field_16466);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // The two listed spawn reasons always pass; any other reason falls back to the superclass
        // rule.
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469 || super.method_5979(world, spawnReason);
    }

    /**
     * The block below must either give a sturdy top face (method_26206 toward field_11036), be a
     * class_2488 block or be field_10491. The spawn cell itself must pass method_26215 or be
     * field_10477.
     */
    public static boolean canMSpawn(class_1299<MooseEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        class_2338 down = pos.method_10074();
        class_2680 downState = world.method_8320(down);
        boolean validGround = downState.method_26206(world, down, class_2350.field_11036) || downState.method_26204() instanceof class_2488 || downState.method_27852(class_2246.field_10491);
        boolean spaceAbove = world.method_8320(pos).method_26215() || world.method_8320(pos).method_27852(class_2246.field_10477);
        return validGround && spaceAbove;
    }

    /**
     * Nothing plays while method_6109 is true. Otherwise one roll r picks the sound: r below 0.15
     * gives MOOSE_SOUND (15%), r from 0.15 to 0.2 gives MOOSE_SOUND3 (5%), and anything else gives
     * silence (80%).
     */
    protected @Nullable class_3414 method_5994() {
        if (this.method_6109()) return null;
        float r = this.field_5974.method_43057();
        if (r < 0.15f) return ModSounds.MOOSE_SOUND;
        if (r < 0.2f) return ModSounds.MOOSE_SOUND3;
        return null;
    }

    /**
     * The branches are tried in order and the first one that matches returns, so a tamed moose
     * holding a taming item is healed and never mounted by that click.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // The roll is drawn on both sides but used only where method_8608 is false. Success needs
        // r below 0.4, so it happens 40% of the time. One item is used on a failed try as well,
        // unless field_7477 is set. Status 7 or 6 is then sent to method_5711.
        if (!isTamed() && (stack.method_31574(class_1802.field_17516) || stack.method_31574(class_1802.field_17517))) {
            float r = field_5974.method_43057();

            if (!this.method_73183().method_8608()) {
                if (r < 0.4f) {
                    this.setTamed(true);
                    this.setOwner(player.method_5667());

                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    this.method_73183().method_8421(this, (byte) 7);
                } else {
                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    this.method_73183().method_8421(this, (byte) 6);
                }
            }
            // Returning field_5812 on both sides keeps the client from falling through to the
            // later branches.
            return class_1269.field_5812;
        }

        if (isTamed() && (stack.method_31574(class_1802.field_17516) || stack.method_31574(class_1802.field_17517))) {
            // The item is used and status 10 is sent only while method_6032 is below method_6063.
            // At that limit the click still returns field_5812 and uses nothing.
            if (!this.method_73183().method_8608() && this.method_6032() < this.method_6063()) {
                float heal = 2f;
                this.method_6025(heal);

                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                this.method_73183().method_8421(this, (byte) 10);
            }

            return class_1269.field_5812;
        }

        // A saddle is refused while method_6109 is true or one is already fitted.
        if (isTamed() && !this.hasSaddle() && !this.method_6109() && stack.method_31574(class_1802.field_8175)) {
            if (!this.method_73183().method_8608()) {
                this.setSaddle(true);
                this.method_73183().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14704, class_3419.field_15254, 1.0F, 1.0F);
                if (!player.method_31549().field_7477) stack.method_7934(1);
            }
            return class_1269.field_5812;
        }

        // The field_8868 item is not used up. The moose drops a new saddle stack through
        // method_7329.
        if (isTamed() && hasSaddle() && stack.method_31574(class_1802.field_8868)) {
            if (!this.method_73183().method_8608()) {
                this.setSaddle(false);
                this.method_73183().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_60852, class_3419.field_15254, 1.0F, 1.0F);
                this.method_7329(new class_1799(class_1802.field_8175), true, false);
            }
            return class_1269.field_5812;
        }

        // Mounting needs both flags and no current method_5782, so a second player cannot take
        // over the seat.
        if (isTamed() && hasSaddle() && !this.method_5782()) {
            if (!this.method_73183().method_8608()) {
                player.method_5804(this);
            }
            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    /**
     * Draws 10 particles at a point 1.5 blocks ahead along the method_5828 direction and 1.3 above
     * the position. Offsets are up to ±0.3 on x and z and from 0 to 0.4 on y. Statuses 10, 7 and 6
     * match the bytes sent by method_5992; any other status draws no particles but still reaches
     * super.
     */
    @Override
    public void method_5711(byte status) {
        class_243 forward = this.method_5828(1.0F);
        double baseX = this.method_23317() + forward.field_1352 * 1.5;
        double baseY = this.method_23318() + 1.3;
        double baseZ = this.method_23321() + forward.field_1350 * 1.5;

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
                        (this.field_5974.method_43058() - 0.5) * 0.05,
                        this.field_5974.method_43058() * 0.08,
                        (this.field_5974.method_43058() - 0.5) * 0.05
                );
            }

            if (status == 7) {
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

            if (status == 6) {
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

    @Override
    public boolean method_49693() {
        return false;
    }

    /**
     * With a player in control, the body follows the player's yaw. Sideways input is halved, and
     * backward input is cut to a quarter: a forward value of -1 becomes -0.25. Speed comes from
     * the current field_23719 value, so a charge also speeds up steering.
     */
    @Override
    public void method_6091(class_243 movementInput) {
        if (this.canBeControlledByRider() && this.method_5782() && this.method_5642() instanceof class_1657 player) {
            this.method_36456(player.method_36454());
            this.field_6283 = this.method_36454();
            this.field_6241 = this.method_36454();

            float forward = player.field_6250;
            float side = player.field_6212 * 0.5F;
            if (forward < 0.0f) {
                forward *= 0.25f;
            }

            this.method_6125((float) this.method_45325(class_5134.field_23719));
            super.method_6091(new class_243(side, movementInput.field_1351, forward));
            return;
        }

        super.method_6091(movementInput);
    }

    @Override
    protected void method_5652(class_11372 view) {
        // The owner is written as two separate long keys, which method_5749 reads back.
        super.method_5652(view);
        view.method_71472("Tamed", isTamed());
        view.method_71472("Saddle", hasSaddle());
        if (this.getOwnerUuid() != null) {
            view.method_71466("OwnerMost", this.getOwnerUuid().getMostSignificantBits());
            view.method_71466("OwnerLeast", this.getOwnerUuid().getLeastSignificantBits());
        }
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        setTamed(view.method_71433("Tamed", false));
        setSaddle(view.method_71433("Saddle", false));
        // Each owner key is read twice with different defaults. The two reads agree only when the
        // key really holds a stored value, so the owner is restored only when both halves were
        // saved.
        if (view.method_71425("OwnerMost", 0L) == view.method_71425("OwnerMost", 1L)
                && view.method_71425("OwnerLeast", 0L) == view.method_71425("OwnerLeast", 1L)) {
            setOwner(new UUID(view.method_71425("OwnerMost", 0L), view.method_71425("OwnerLeast", 0L)));
        }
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
        // Builds a new UUID from the two synced halves on every call, so callers compare by equals
        // and never get null.
        return new UUID(this.field_6011.method_12789(OWNER_MOST), this.field_6011.method_12789(OWNER_LEAST));
    }

    @Override
    public void setOwner(UUID uuid) {
        this.field_6011.method_12778(OWNER_MOST, uuid.getMostSignificantBits());
        this.field_6011.method_12778(OWNER_LEAST, uuid.getLeastSignificantBits());
    }

    /**
     * Returns the passenger only when it is a class_1657 and both the tamed and saddle flags are
     * set; in every other case there is no controller.
     */
    public @Nullable class_1309 method_5642() {
        if (this.canBeControlledByRider() && this.method_31483() instanceof class_1657 player) {
            return player;
        }
        return null;
    }

    public boolean canBeControlledByRider() {
        return this.isTamed() && this.hasSaddle();
    }

    /**
     * The moose takes the rider's yaw and half the rider's pitch, and both body yaw fields are
     * matched so model and head do not drift apart.
     */
    @Override
    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
        super.method_49481(controllingPlayer, movementInput);
        this.method_36456(controllingPlayer.method_36454());
        this.method_36457(controllingPlayer.method_36455() * 0.5F);
        this.method_5710(this.method_36454(), this.method_36455());
        this.field_6283 = this.method_36454();
        this.field_6241 = this.method_36454();
    }

    /**
     * Scales zero as well as negative forward input by a quarter; a zero input is not changed by
     * that step.
     */
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        float sideways = controllingPlayer.field_6212 * 0.5F;
        float forward = controllingPlayer.field_6250;
        if (forward <= 0.0F) {
            forward *= 0.25F;
        }

        return new class_243(sideways, movementInput.field_1351, forward);
    }

    @Override
    public void method_6154(int strength) {
    }

    @Override
    public boolean method_6153() {
        return canBeControlledByRider();
    }

    /**
     * A height of 90 gives a count of 180 ticks. The count is stored even when setCharging refuses
     * the charge, but it is only counted down while charging is true.
     */
    @Override
    public void method_6155(int height) {
        this.setChargeTime(height * 2);
        this.setCharging(true);
    }

    @Override
    public void method_6156() {
    }

    public boolean isCharging() {
        return this.field_6011.method_12789(CHARGING);
    }

    /**
     * Any request to charge without both flags becomes false. The entry is written only when the
     * value changes.
     */
    public void setCharging(boolean charging) {
        if (charging && !this.canBeControlledByRider()) {
            charging = false;
        }
        if (this.isCharging() != charging) {
            this.field_6011.method_12778(CHARGING, charging);
        }
    }

    /**
     * Runs only when the world is a class_3218.
     */
    private void destroyLeavesInChargePath() {
        if (!(this.method_73183() instanceof class_3218 world)) {
            return;
        }

        // Flooring both corners of the widened box and looping inclusively visits every block cell
        // the box touches.
        class_238 box = this.method_5829().method_1009(0.35, 0.25, 0.35);
        int minX = (int) Math.floor(box.field_1323);
        int minY = (int) Math.floor(box.field_1322);
        int minZ = (int) Math.floor(box.field_1321);
        int maxX = (int) Math.floor(box.field_1320);
        int maxY = (int) Math.floor(box.field_1325);
        int maxZ = (int) Math.floor(box.field_1324);

        // A single mutable position is reused for every cell instead of creating a new one each
        // time.
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    pos.method_10103(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    // Only blocks in the class_3481.field_15503 tag are broken; every other block
                    // is skipped.
                    if (!state.method_26164(class_3481.field_15503)) {
                        continue;
                    }

                    world.method_8651(pos, false, this);
                }
            }
        }
    }

    private void knockbackChargeTargets() {
        if (!(this.method_73183() instanceof class_3218 world)) {
            return;
        }

        class_238 hitBox = this.method_5829().method_1009(0.45, 0.2, 0.45);
        // Skips entities that fail method_5805, the moose itself, any class_1657, other moose, and
        // entities for which method_5626 is true.
        List<class_1309> targets = world.method_8390(
                class_1309.class,
                hitBox,
                candidate -> candidate.method_5805()
                        && candidate != this
                        && !(candidate instanceof class_1657)
                        && !(candidate instanceof MooseEntity)
                        && !this.method_5626(candidate)
        );

        for (class_1309 target : targets) {
            target.method_5667();
            target.method_64397(world, this.method_48923().method_48812(this), CHARGE_DAMAGE);

            // The push points from the moose toward the target. If the squared length is below
            // 0.0001 (closer than 0.01), the direction comes from the moose's yaw instead.
            class_243 direction = target.method_73189().method_1020(this.method_73189());
            if (direction.method_1027() < 0.0001) {
                direction = class_243.method_1030(0.0f, this.method_36454());
            }

            // After normalizing, the vertical part still counts, so a height difference shrinks
            // the horizontal push. For example, a direction of (3, 0, 4) becomes (0.6, 0, 0.8),
            // which gives a push of (0.45, 0.25, 0.6).
            class_243 knockback = direction.method_1029();
            target.method_5762(knockback.field_1352 * CHARGE_KNOCKBACK, 0.25, knockback.field_1350 * CHARGE_KNOCKBACK);
        }
    }
}
