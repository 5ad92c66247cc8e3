/*
 * Defines a tamable, sittable mob whose tamed flag, sitting flag, owner UUID and variant live in
 * four tracked data slots. These slots are registered with defaults in method_5693 and read and
 * written through small accessors. They are filled from several places: method_5943 and
 * method_5613 set the variant, method_5992 sets the owner, tamed and sitting flags, and
 * method_5749 restores all of them from saved data. The goals built in method_5959 and the
 * per-tick logic in method_5773 then read those slots to switch behaviour between wild and tamed.
 * Status bytes sent from method_5992 come back through method_5711, which draws particles.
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
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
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
import net.minecraft.class_3730;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6053;
import net.minecraft.class_6880;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.AnimalFollowOwnerGoal;
import net.jalmero.ufauna.entity.ai.AnimalSitGoal;
import net.jalmero.ufauna.item.ModItems;

import org.jspecify.annotations.Nullable;

public class SnowLeopardEntity extends class_1429 implements TameableAnimal, SittableAnimal {
    /**
     * Restarted by setupAnimationStates at a fixed interval; it only advances in ticks where the
     * level's method_8608 is true.
     */
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Countdown of calls left until the idle animation state is restarted.
     */
    private int idleAnimationTimeout = 0;

    public SnowLeopardEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Lower numbers mean higher priority. Several anonymous subclasses add an isTamed check to
     * their start test, so the same mob behaves as wild or tamed based on the TAMED slot alone.
     */
    protected void method_5959() {
        this.field_6201.method_6277(0, new AnimalFollowOwnerGoal<>(this, 1.25, 5.0F, 16.0F));
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new AnimalSitGoal<>(this));
        this.field_6201.method_6277(3, new class_1399(this) {
            @Override
            public boolean method_6264() {
                // Goal 3 can only start while untamed, so a tamed animal does not react through
                // it.
                return !SnowLeopardEntity.this.isTamed() && super.method_6264();
            }

            @Override
            protected boolean method_6328(@Nullable class_1309 target,
                    class_4051 targetPredicate) {
                // Refuses any candidate whose UUID equals the stored owner UUID, so the owner is
                // never chosen even while this goal runs.
                if (target != null && target.method_5667().equals(SnowLeopardEntity.this.getOwnerUuid())) {
                    return false;
                }
                return super.method_6328(target, targetPredicate);
            }
        });
        this.field_6201.method_6277(4, new class_1366(this, 1.5, false));
        this.field_6201.method_6277(5, new class_1341(this, 1.15));
        // The ingredient here uses the breeding item from method_6481 and the taming item from
        // method_5992.
        this.field_6201.method_6277(6, new class_1391(this, 1.15,
                class_1856.method_8091(class_1802.field_8748, class_1802.field_8103), false));
        this.field_6201.method_6277(7, new class_1353(this, 1.15) {
            @Override
            public boolean method_6264() {
                return !SnowLeopardEntity.this.isTamed() && super.method_6264();
            }
        });
        this.field_6201.method_6277(8, new class_1394(this, 1.0));
        this.field_6201.method_6277(9, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(10, new class_1376(this));

        // Both target goals need method_6109 to be false and the animal to be untamed. Once tamed,
        // targets come only from the owner-assist code in method_5773.
        this.field_6185.method_6277(0, new class_1400<>(this, class_6053.class, true) {
            @Override
            public boolean method_6264() {
                return !SnowLeopardEntity.this.method_6109() && !SnowLeopardEntity.this.isTamed()
                        && super.method_6264();
            }
        });
        this.field_6185.method_6277(1, new class_1400<>(this, class_1472.class, true) {
            @Override
            public boolean method_6264() {
                return !SnowLeopardEntity.this.method_6109() && !SnowLeopardEntity.this.isTamed()
                        && super.method_6264();
            }
        });
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 14.0)
                .method_26868(class_5134.field_23719, 0.22)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23717, 20.0)
                .method_26868(class_5134.field_52450, 8.0);
    }

    /**
     * Starting from 0, the first call restarts the state and sets the timeout to 40. The next 40
     * calls count down to 0 and the call after that restarts it again, so the restart repeats
     * every 41 calls.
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
     * Tracked slots registered against this class. Each one needs a default added in method_5693
     * before the accessors below read or write it.
     */
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(SnowLeopardEntity.class,
            class_2943.field_13327);
    /**
     * The owner UUID is split into two longs, because it is stored as its most and least
     * significant halves.
     */
    private static final class_2940<Long> OWNER_MOST = class_2945.method_12791(SnowLeopardEntity.class,
            class_2943.field_39965);
    private static final class_2940<Long> OWNER_LEAST = class_2945.method_12791(SnowLeopardEntity.class,
            class_2943.field_39965);
    private static final class_2940<Boolean> TAMED = class_2945.method_12791(SnowLeopardEntity.class,
            class_2943.field_13323);
    private static final class_2940<Boolean> SITTING = class_2945.method_12791(SnowLeopardEntity.class,
            class_2943.field_13323);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(VARIANT, 0);
        builder.method_56912(TAMED, false);
        builder.method_56912(OWNER_MOST, 0L);
        builder.method_56912(OWNER_LEAST, 0L);
        builder.method_56912(SITTING, false);
    }

    /**
     * The variant is chosen only when method_8608 is false. Super is always called afterwards, and
     * its result is returned unchanged.
     */
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
            @org.jetbrains.annotations.Nullable class_1315 entityData) {
        if (!world.method_8608()) {
            // pick the variant from the spawn biome
            class_6880<class_1959> biome = world.method_23753(this.method_24515());
            // Biome field_34474 gives variant 2, field_34471 gives 1, and any other biome gives 0,
            // so spawned animals only carry variants 0 to 2.
            if (biome.method_40225(class_1972.field_34474)) {
                this.setVariant(2);
            } else if (biome.method_40225(class_1972.field_34471)) {
                this.setVariant(1);
            } else {
                this.setVariant(0);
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

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);
        // Runs after the inherited drops. With a uniform float in [0, 1), a value below 0.75 drops
        // one extra field_8606 stack about three times in four.
        if (this.field_5974.method_43057() < 0.75f) {
            this.method_5775(world, new class_1799(class_1802.field_8606, 1));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_73183().method_8608()) {
            this.setupAnimationStates();
        }

        // A target is dropped when it fails method_5805. It is also dropped when distSq exceeds
        // 200, which as a squared distance is roughly 14.1 blocks.
        if (this.method_5968() != null) {
            class_1309 target = this.method_5968();
            if (!target.method_5805()) {
                this.method_5980(null);
            } else {
                double distSq = this.method_5858(target);
                if (distSq > 200d) { // give up
                    this.method_5980(null);
                }
            }
        }

        // The owner is looked up only by the stored UUID, and nothing here checks isTamed.
        // Assistance happens only when that lookup returns a class_1657.
        if (!this.method_6109()) {
            class_1297 entity = this.method_73183().method_66347(this.getOwnerUuid());
            if (entity instanceof class_1657) {
                class_1657 owner = (class_1657) entity;

                class_1309 attacker = owner.method_6065();
                // Both checks exclude this animal itself and anything carrying the owner's UUID.
                // When both candidates are valid, the second assignment wins, so the method_6052
                // result overrides the method_6065 result.
                if (attacker != null && attacker.method_5805() && attacker != this
                        && !attacker.method_5667().equals(this.getOwnerUuid())) {
                    this.method_5980(attacker);
                }

                class_1309 target = owner.method_6052();
                if (target != null && target.method_5805() && target != this
                        && !target.method_5667().equals(this.getOwnerUuid())) {
                    this.method_5980(target);
                }
            }
        }
    }

    @Override
    public boolean method_32316() {
        return false;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8748);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The child gets one parent's variant with even odds: a roll below 0.5 copies this parent,
        // and otherwise the other parent. If the partner is not a SnowLeopardEntity, the child
        // keeps its default variant 0.
        SnowLeopardEntity child = ModEntities.SNOWLEOPARD.method_5883(world, class_3730.field_16466);
        if (child != null && entity instanceof SnowLeopardEntity) {
            SnowLeopardEntity otherParent = (SnowLeopardEntity) entity;
            float r = this.field_5974.method_43057();
            if (r < 0.5f) {
                child.setVariant(this.getVariant());
            } else {
                child.setVariant(otherParent.getVariant());
            }
        }
        return child;
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469
                ? true
                : super.method_5979(world, spawnReason);
    }

    /**
     * The block below must have a full top face by method_26206, be a class_2488, or be one of
     * four listed blocks. The spawn position itself must be method_26215 or field_10477, and that
     * block is also accepted as ground.
     */
    public static boolean canSPSpawn(class_1299<SnowLeopardEntity> type, class_5425 world, class_3730 reason,
            class_2338 pos,
            class_5819 random) {
        class_2338 down = pos.method_10074();
        class_2680 downState = world.method_8320(down);
        boolean validGround = downState.method_26206(world, down, class_2350.field_11036)
                || downState.method_26204() instanceof class_2488
                || downState.method_27852(class_2246.field_10491)
                || downState.method_27852(class_2246.field_27879)
                || downState.method_27852(class_2246.field_10477)
                || downState.method_27852(class_2246.field_10340);
        boolean spaceAbove = world.method_8320(pos).method_26215()
                || world.method_8320(pos).method_27852(class_2246.field_10477);

        return validGround && spaceAbove;
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("Variant", this.getVariant());
        view.method_71472("Tamed", this.isTamed());
        // The owner halves are written as separate longs, matching how method_5749 reads them back
        // and rebuilds one UUID.
        if (this.getOwnerUuid() != null) {
            view.method_71466("OwnerMost", this.getOwnerUuid().getMostSignificantBits());
            view.method_71466("OwnerLeast", this.getOwnerUuid().getLeastSignificantBits());
        }
        view.method_71472("Sitting", this.isSitting());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        this.setVariant(view.method_71424("Variant", 0));
        this.setTamed(view.method_71433("Tamed", false));
        // Each key is read twice with different defaults. A stored value comes back the same both
        // times, while a missing key gives 0 and then 1, which do not match. The owner is
        // therefore restored only when both halves were saved.
        if (view.method_71425("OwnerMost", 0L) == view.method_71425("OwnerMost", 1L)
                && view.method_71425("OwnerLeast", 0L) == view.method_71425("OwnerLeast", 1L)) {
            this.setOwner(new java.util.UUID(view.method_71425("OwnerMost", 0L), view.method_71425("OwnerLeast", 0L)));
        }
        this.setSitting(view.method_71433("Sitting", false));
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 state,
            class_2338 landedPosition) {
        // Every call resets field_6017 to zero and skips super, so whatever the inherited version
        // does on landing never runs here.
        this.field_6017 = 0.0F;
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
    public java.util.UUID getOwnerUuid() {
        // A new UUID is built on every call from the two tracked longs, so callers compare it with
        // equals and never by reference.
        return new java.util.UUID(this.field_6011.method_12789(OWNER_MOST), this.field_6011.method_12789(OWNER_LEAST));
    }

    @Override
    public void setOwner(java.util.UUID uuid) {
        this.field_6011.method_12778(OWNER_MOST, uuid.getMostSignificantBits());
        this.field_6011.method_12778(OWNER_LEAST, uuid.getLeastSignificantBits());
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // This check comes before the method_8608 test, so the owner holding ANIMAL_TRANSPORTER
        // gets field_5811 on both sides. None of the handling below runs for that item.
        if (player.method_5667().equals(this.getOwnerUuid()) && stack.method_31574(ModItems.ANIMAL_TRANSPORTER)) {
            return class_1269.field_5811;
        }

        // The remaining branches change state, so they run only when method_8608 is false.
        if (this.method_73183().method_8608()) {
            return class_1269.field_21466;
        }

        // Taming is allowed only while untamed and while method_6109 is true. The held stack is
        // replaced by field_8550 unless the player's field_7477 flag is set.
        if (stack.method_31574(class_1802.field_8103) && !this.isTamed() && this.method_6109()) {
            if (!player.method_31549().field_7477)
                player.method_6122(hand, new class_1799(class_1802.field_8550));

            // This is a 50% roll. On success the owner and tamed flag are stored, navigation is
            // stopped and the animal is made to sit, then status 7 is sent. On failure status 6 is
            // sent, and method_5711 turns either status into particles. An attempt returns
            // field_5812 whether it succeeds or fails.
            if (this.field_5974.method_43057() < 0.5F) {
                this.setOwner(player.method_5667());
                this.setTamed(true);
                this.field_6189.method_6340();
                this.setSitting(true);
                this.method_73183().method_8421(this, (byte) 7);
            } else {
                this.method_73183().method_8421(this, (byte) 6);
            }
            return class_1269.field_5812;
        }

        // Only the owner with an empty hand toggles sitting. The target is cleared first so the
        // animal does not keep chasing after it sits.
        if (stack.method_7960() && this.isTamed() && player.method_5667().equals(this.getOwnerUuid())) {
            this.method_5980(null);
            this.setSitting(!this.isSitting());
            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    @Override
    protected @Nullable class_3414 method_5994() {
        return class_3417.field_16437;
    }

    @Override
    public void method_5711(byte status) {
        // The particles start one unit along the look vector from method_5828, raised 1.3 on the Y
        // axis. Each of the 10 iterations adds an offset of up to plus or minus 0.3 horizontally
        // and 0 to 0.4 upward.
        class_243 forward = this.method_5828(1.0F);
        double baseX = this.method_23317() + forward.field_1352;
        double baseY = this.method_23318() + 1.3D;
        double baseZ = this.method_23321() + forward.field_1350;
        for (int i = 0; i < 10; ++i) {
            double offsetX = (this.field_5974.method_43058() - 0.5D) * 0.6D;
            double offsetY = this.field_5974.method_43058() * 0.4D;
            double offsetZ = (this.field_5974.method_43058() - 0.5D) * 0.6D;

            // Statuses 10, 7 and 6 each choose a particle type. Horizontal velocity is within plus
            // or minus 0.025, and vertical velocity is up to 0.08, or 0.05 for status 6. Any other
            // status spawns nothing here.
            if (status == 10) {
                this.method_73183().method_8406(class_2398.field_11211, baseX + offsetX, baseY + offsetY,
                        baseZ + offsetZ, (this.field_5974.method_43058() - 0.5D) * 0.05D,
                        this.field_5974.method_43058() * 0.08D, (this.field_5974.method_43058() - 0.5D) * 0.05D);
            }

            if (status == 7) {
                this.method_73183().method_8406(class_2398.field_11201, baseX + offsetX, baseY + offsetY,
                        baseZ + offsetZ, (this.field_5974.method_43058() - 0.5D) * 0.05D,
                        this.field_5974.method_43058() * 0.08D, (this.field_5974.method_43058() - 0.5D) * 0.05D);
            }

            if (status == 6) {
                this.method_73183().method_8406(class_2398.field_46763, baseX + offsetX, baseY + offsetY,
                        baseZ + offsetZ, (this.field_5974.method_43058() - 0.5D) * 0.05D,
                        this.field_5974.method_43058() * 0.05D, (this.field_5974.method_43058() - 0.5D) * 0.05D);
            }
        }

        // Super is still called for every status, including the three handled above, so inherited
        // status handling is kept.
        super.method_5711(status);
    }
}
