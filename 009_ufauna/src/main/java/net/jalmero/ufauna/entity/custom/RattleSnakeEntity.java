/*
 * Defines a class_1429 subclass implementing NeutralAnimal whose behaviour is driven by three
 * tracked values: COILED_UP, ATTACKING and VARIANT. On the side where method_8608 is true,
 * method_5773 only advances the idle animation. On the other side it counts down cooldowns, keeps
 * ATTACKING set while a short attack timer runs, and calls method_6121 on a nearby target. It also
 * coils whenever isPlayerClose(15.0D) holds and plays a rattle sound at spaced intervals while
 * coiled. A change to COILED_UP reaches method_5674, which calls method_18382 so that method_55694
 * can pick one of four sizes. VARIANT is chosen at random in method_5943, copied from a parent in
 * method_5613, and stored under "Variant".
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1391;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1463;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.minecraft.class_7923;
import net.minecraft.class_9069;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.CoilUpGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class RattleSnakeEntity extends class_1429 implements NeutralAnimal {

    public final class_7094 idleAnimationState = new class_7094();

    /**
     * Same countdown as the other animals: one idle restart every 41 setupAnimationStates calls.
     */
    private int idleAnimationTimeout = 0;

    public RattleSnakeEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }


    @Override
    protected void method_5959() {
        // Core Goals
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1341(this, 1.15D));
        // class_1802.field_8504 is also the breeding item in method_6481 and the item that makes
        // method_6121 skip a player holding it in the main hand.
        this.field_6201.method_6277(2, new class_1391(this, 1.15D, class_1856.method_8091(new class_1935[]{class_1802.field_8504}), false));

        // Coiling behavior
        this.field_6201.method_6277(3, new CoilUpGoal(this));

        // Look at entities
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 15.0F));

        // Wander
        this.field_6201.method_6277(5, new class_1379(this, 1.0D));
        this.field_6201.method_6277(6, new class_1376(this));

        // Attack targets
        this.field_6185.method_6277(0, new class_1400<>(this, class_1657.class, true));
        // Together with the class_1657 goal, four class_1400 goals at slots 0 to 3 cover players,
        // class_1463, FennecEntity and class_9069, each with true as its flag.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1463.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, FennecEntity.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_9069.class, true));
    }

    /**
     * field_23721 3.0 is the damage method_6121 deals; field_23719 0.16D is the base used by the
     * goals' speed multipliers.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 12.0)
                .method_26868(class_5134.field_23719, 0.16D)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23717, 10.0)
                .method_26868(class_5134.field_52450, 10.0);

    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    /**
     * Written from setCoiledUp on every server-side method_5773 call and read by isCoiledUp,
     * method_55694 and method_5674.
     */
    private static final class_2940<Boolean> COILED_UP =
            class_2945.method_12791(RattleSnakeEntity.class, class_2943.field_13323);


    /**
     * Backs method_6510 and method_19540; only the attackAnimTicks countdown in method_5773 writes
     * it in this class.
     */
    private static final class_2940<Boolean> ATTACKING =
            class_2945.method_12791(RattleSnakeEntity.class, class_2943.field_13323);

    /**
     * Integer tracked value; this class only ever assigns 0 or 1, through method_5943 and
     * inheritance in method_5613, plus whatever "Variant" holds on load.
     */
    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(RattleSnakeEntity.class, class_2943.field_13327);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(COILED_UP, false);
        builder.method_56912(ATTACKING, false);
        builder.method_56912(VARIANT, 0);
    }

    @Override
    public @Nullable class_1315 method_5943(
            class_5425 world,
            class_1266 difficulty,
            class_3730 spawnReason,
            @Nullable class_1315 entityData
    ) {
        // Picks 1 or 0 before super runs, using a single field_5974.method_43057() result against
        // 0.5F.
        if (this.field_5974.method_43057() < 0.5F) {
            this.setVariant(1);
        } else {
            this.setVariant(0);
        }
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);

        // Two separate checks with separate method_43057 calls, so a death can drop both items,
        // either one, or neither.
        if (this.field_5974.method_43057() < 0.2f) {
            this.method_5775(world, new class_1799(class_1802.field_8073, 1));
        }
        if (this.field_5974.method_43057() < 0.9f) {
            this.method_5775(world, new class_1799(ModItems.RAW_REPTILE_MEAT, 1));
        }
    }

    /**
     * On the side where method_8608 is true this always returns false without searching; otherwise
     * it needs a player from method_18460 within distance who also passes method_6057.
     */
    public boolean isPlayerClose(double distance) {
        if (this.method_73183().method_8608()) return false;

        class_1657 player = this.method_73183().method_18460(this, distance);
        if (player == null) return false;

        return this.method_6057(player);
    }

    /**
     * Set to 80 after an attack and reduced once per server-side call. From a set at call N, it
     * reaches 0 during call N+80, and the attack check later in that same call can fire again.
     */
    private int attackCooldown = 0;


    /**
     * Set to 200 after a rattle and reduced only on coiled calls without a rattle, so rattles are
     * 201 coiled calls apart. It is reset to 0 when uncoiled, so the first coiled call rattles at
     * once.
     */
    private int rattleCooldown = 0;

    private int coiledTicks;
    private int attackTicks;

    /**
     * Set to ATTACK_ANIM_DURATION when an attack fires. Because the flag step runs before the
     * attack check, ATTACKING turns true on the next call and stays true for 8 calls.
     */
    private int attackAnimTicks = 0;

    private static final int ATTACK_ANIM_DURATION = 8;

    @Override
    public void method_5773() {
        super.method_5773();

        // Everything after this return runs only on the side where method_8608 is false.
        if (this.method_73183().method_8608()) {
            setupAnimationStates();
            return;
        }
        class_1309 target = this.method_5968();

        // Tick down attack cooldown
        if (this.attackCooldown > 0) {
            this.attackCooldown--;
        }

        if (this.attackAnimTicks > 0) { // Keep the attacking flag while the attack animation runs
            this.attackAnimTicks--;
            method_19540(true);
        } else {
            method_19540(false); // End it
        }


        if (target != null) {
            // Attack logic
            if (this.method_5858(target) < 8.0D && !method_6109() && this.attackCooldown <= 0) {
                this.method_6121((class_3218) this.method_73183(), target);
                this.attackCooldown = 80; // 4 sec delay
                this.attackAnimTicks = ATTACK_ANIM_DURATION;
            }
        }


        // Decide coiled state
        if (!this.method_73183().method_8608()) {
            // Recomputed on every call, so the snake uncoils on the first call where no visible
            // player is within 15.0D.
            boolean shouldCoil = isPlayerClose(15.0D); // Only coil if player nearby
            this.setCoiledUp(shouldCoil);
        }

        if (this.isCoiledUp()) {
            this.coiledTicks++;

            if (this.rattleCooldown <= 0) {
                // With method_43057 returning 0.5 for both, volume is 0.4 + 0.15 = 0.55 and pitch
                // is 0.85 + 0.15 = 1.0.
                float volume = 0.4f + this.field_5974.method_43057() * 0.3f;
                float pitch = 0.85f + this.field_5974.method_43057() * 0.3f;

                if (!this.method_73183().method_8608()) {
                    this.method_73183().method_43128(
                            null,
                            this.method_23317(), this.method_23318(), this.method_23321(),
                            ModSounds.RATTLESNAKE_RATTLE,
                            class_3419.field_15251,
                            volume,
                            pitch
                    );
                }

                this.rattleCooldown = 200;
            } else {
                this.rattleCooldown--;
            }
        } else {
            this.rattleCooldown = 0;
            this.coiledTicks = 0;
        }

        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }
    }


    public int getCoiledTicks() {
        return this.coiledTicks;
    }

    public int getAttackTicks() {
        return this.attackTicks;
    }

    public boolean isCoiledUp() {
        return this.field_6011.method_12789(COILED_UP);
    }

    public void setCoiledUp(boolean input) {
        this.field_6011.method_12778(COILED_UP, input);
    }

    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }

    public void method_19540(boolean input) {
        this.field_6011.method_12778(ATTACKING, input);
    }


    public int getAttackAnimTicks() {
        return this.attackAnimTicks;
    }


    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8504);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The child is created with class_3730.field_16466 and can be null, which is returned as
        // is. When the partner is not a RattleSnakeEntity, the child keeps the VARIANT it was
        // created with.
        RattleSnakeEntity child = ModEntities.RATTLESNAKE.method_5883(world, class_3730.field_16466);

        if (child != null && entity instanceof RattleSnakeEntity otherParent) {

            // 50/50 variant inheritance
            float r = this.field_5974.method_43057();
            // A single method_43057 result picks which parent's variant is copied.
            if (r < 0.50F) {
                child.setVariant(this.getVariant());
            } else {
                child.setVariant(otherParent.getVariant());
            }

        }

        return child;
    }


    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        return spawnReason == class_3730.field_16465
                || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }

    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        // Targets that are not class_1309 get no damage and return false.
        if (!(target instanceof class_1309 living)) return false;

        // Ignore any player holding the tempt item in the main hand
        if (target instanceof class_1657 player &&
                player.method_6047().method_31574(class_1802.field_8504)) {
            return false;
        }

        float damage = (float) this.method_45325(class_5134.field_23721);

        boolean success = living.method_64397(
                world,
                this.method_48923().method_48812(this),
                damage
        );

        if (success) {
            // The second check runs only when the first fails and uses a fresh method_43057 call.
            // field_5899 is applied for 100 when the first is below 0.6F, for 200 when the second
            // is below 0.5F, and not at all otherwise.
            if (this.field_5974.method_43057() < 0.6F) {
                living.method_6092(new class_1293(class_1294.field_5899, 100, 0));
            } else if (this.field_5974.method_43057() < 0.5F) {
                living.method_6092(new class_1293(class_1294.field_5899, 200, 0));
            }
        }

        return success;
    }


    public static boolean canRSpawn(
            class_1299<RattleSnakeEntity> type,
            class_5425 world,
            class_3730 reason,
            class_2338 pos,
            class_5819 random
    ) {
        // Both conditions must hold: method_22339 must be strictly above 4 (a value of exactly 4
        // fails), and the block below pos must pass method_26212.
        return world.method_22339(pos) > 4 &&
                world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());
    }

    @Override
    protected class_4048 method_55694(class_4050 pose) {
        // Coiled state is checked before age, so a coiled snake uses the wide, short sizes
        // whatever method_6109 reports.
        if (this.isCoiledUp()) {
            if (this.method_6109()) {
                return class_4048.method_18385(0.6F, 0.5F); // baby coiled: wide + short
            }
            return class_4048.method_18385(0.9F, 0.7F); // adult coiled: wide + short
        }

        if (this.method_6109()) {
            return class_4048.method_18385(0.9F, 0.2F); // baby uncoiled: long + flat
        }

        return class_4048.method_18385(1.25F, 0.25F); // adult uncoiled: long + flat
    }

    @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        // Only a COILED_UP change calls method_18382; changes to ATTACKING or VARIANT leave the
        // size unchanged.
        if (COILED_UP.equals(data)) {
            this.method_18382();
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Check the held item
        if (!this.method_73183().method_8608() && stack.method_31574(class_1802.field_8469)) {
            // The held stack shrinks by one unless method_31549().field_7477 is true.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }

            // Give rattlesnake venom
            class_1799 venom = new class_1799(class_7923.field_41178.method_63535(
                    class_2960.method_60655("cubeanimals", "rattlesnake_venom")));

            // If method_7394 returns false, the same stack is passed to method_7328 instead.
            if (!player.method_31548().method_7394(venom)) {
                player.method_7328(venom, false);
            }

            this.method_5783(class_3417.field_18054, 1.0F, 1.0F);

            // Returns class_1269.field_5812 after the sound, without calling super.
            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(int variant) {
        this.field_6011.method_12778(VARIANT, variant);
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("Variant", this.getVariant());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // Data saved without a "Variant" entry loads as variant 0.
        this.setVariant(view.method_71424("Variant", 0));
    }


}
