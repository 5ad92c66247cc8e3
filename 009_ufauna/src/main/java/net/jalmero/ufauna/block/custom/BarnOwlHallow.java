/*
 * Runs a barn owl home block: a horizontally facing full cube with a block entity. Its state
 * tracks owls resting inside (EYES, OWL_COUNTER, EYES_TIMER), a waiting baby (BABY_INSIDE,
 * BABY_TIMER) and what it was placed on (LOG_TYPE). setEyes, setOwlTimer and increaseOwlCounter
 * fill it. The scheduled tick then counts the timers down once per run and lets owls out one by
 * one in front of the facing side, restoring owner and name from records popped off the block
 * entity. Using certain items releases an owl or the baby at once, and breaking the block strips
 * the home from nearby owls that lived there and lets out those inside.
 */
package net.jalmero.ufauna.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.jalmero.ufauna.block.entity.BarnOwlHallowBlockEntity;
import net.jalmero.ufauna.block.entity.StoredOwlData;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.BarnOwlEntity;

import org.jspecify.annotations.Nullable;

public class BarnOwlHallow extends class_2383 implements class_2343 {
    public static final class_2746 EYES = class_2746.method_11825("eyes");
    public static final class_2746 BABY_INSIDE = class_2746.method_11825("baby_inside");
    public static final class_2758 BABY_TIMER = class_2758.method_11867("baby_timer", 0, 20);
    /**
     * Runs left before the next owl leaves; values outside 0 to 5 are not valid for this property,
     * so setOwlTimer callers must stay within it.
     */
    public static final class_2758 EYES_TIMER = class_2758.method_11867("eyes_timer", 0, 5);
    /**
     * Owls waiting inside, kept at most 2 by increaseOwlCounter; only acted on while EYES is true.
     */
    public static final class_2758 OWL_COUNTER = class_2758.method_11867("owl_counter", 0, 2);
    /**
     * Set only at placement: 1 when the block below is one particular block, else 0.
     */
    public static final class_2758 LOG_TYPE = class_2758.method_11867("log_type", 0, 1);

    /**
     * Codec for the block type, built from the settings constructor and returned by method_53969.
     */
    public static final MapCodec<BarnOwlHallow> CODEC = method_54094(BarnOwlHallow::new);

    /**
     * Full cube, used as the outline for every state.
     */
    private static final class_265 SHAPE = class_259.method_1077();

    public BarnOwlHallow(class_4970.class_2251 settings) {
        super(settings);
        // Default state faces north with no owls, no baby, both timers at 0 and LOG_TYPE 0.
        method_9590(this.field_10647.method_11664()
                .method_11657(field_11177, class_2350.field_11043)
                .method_11657(EYES, false)
                .method_11657(BABY_INSIDE, false)
                .method_11657(BABY_TIMER, 0)
                .method_11657(EYES_TIMER, 0)
                .method_11657(OWL_COUNTER, 0)
                .method_11657(LOG_TYPE, 0));
        settings.method_9640();
    }


    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Always exactly one item of this block, whatever the state or loot context, so owls or a
        // baby recorded in the state add nothing to the drop.
        List<class_1799> drops = new ArrayList<>();
        drops.add(new class_1799(this));

        return drops;
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // Facing is the opposite of the player's horizontal look, so the front, where owls come
        // out, points back at the placer; a player looking north places it facing south.
        class_2680 set = this.method_9564()
                .method_11657(field_11177, ctx.method_8042().method_10153())
                .method_11657(EYES, false)
                .method_11657(BABY_INSIDE, false)
                .method_11657(BABY_TIMER, 0)
                .method_11657(EYES_TIMER, 0)
                .method_11657(OWL_COUNTER, 0);
        // The block directly under the placement spot decides LOG_TYPE.
        if (ctx.method_8045().method_8320(ctx.method_8037().method_10074()).method_27852(class_2246.field_10010)) {
            set = set.method_11657(LOG_TYPE, 1);
        } else {
            set = set.method_11657(LOG_TYPE, 0);
        }
        return set;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, EYES, BABY_INSIDE, BABY_TIMER, EYES_TIMER, OWL_COUNTER, LOG_TYPE);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // All reads come from the old state while changes pile up in newState, so the baby and
        // eyes branches each see the values as they were at the start of this run.
        class_2680 newState = state;

        int babyTimer = state.method_11654(BABY_TIMER);
        // The baby timer drops one step per run, and the baby comes out on the first run that
        // finds it at 0 with BABY_INSIDE set; a timer of 3 means the fourth run.
        if (babyTimer > 0) {
            newState = newState.method_11657(BABY_TIMER, babyTimer - 1);
        } else if (babyTimer == 0 && state.method_11654(BABY_INSIDE)) {
            newState = newState.method_11657(BABY_INSIDE, false);

            // The owl appears one block out from the front at mid-height: pos (10, 64, 20) facing
            // north gives (10.5, 64.5, 19.5). No home coordinates are set for it.
            BarnOwlEntity owl = ModEntities.BARNOWL.method_5883(world, class_3730.field_16474);
            if (owl != null) {
                class_2350 facing = state.method_11654(field_11177);
                owl.method_5808(pos.method_10263() + 0.5 + facing.method_10148(), pos.method_10264() + 0.5, pos.method_10260() + 0.5 + facing.method_10165(), 0, 0);
                // Random wait of 600 to 3600, both ends included, before the owl heads back to a
                // nest.
                owl.backToNestCooldown = owl.method_59922().method_39332(600, 3600);
                world.method_8649(owl);
            }
        }

        int eyesTimer = state.method_11654(EYES_TIMER);
        if (eyesTimer > 0) {
            newState = newState.method_11657(EYES_TIMER, eyesTimer - 1);
        } else if (eyesTimer == 0 && state.method_11654(EYES)) {
            // Once the eyes timer is at 0 and EYES is set, one owl leaves per run, even when
            // OWL_COUNTER is 0.
            BarnOwlEntity owl = ModEntities.BARNOWL.method_5883(world, class_3730.field_16474);
            if (owl != null) {
                class_2586 be = world.method_8321(pos);
                // Owner and name come only from a popped block entity record; with no record the
                // owl comes out untamed and unnamed.
                if (be instanceof BarnOwlHallowBlockEntity hallowBe && hallowBe.hasStoredOwl()) {
                    StoredOwlData data = hallowBe.popOwl();
                    if (data != null) {
                        if (data.getOwnerUUID() != null) {
                            owl.setTamed(true);
                            owl.setOwner(data.getOwnerUUID());
                        }
                        if (data.customName != null) {
                            owl.method_5665(class_2561.method_43470(data.customName));
                        }
                    }
                }
                class_2350 facing = state.method_11654(field_11177);
                owl.method_5808(pos.method_10263() + 0.5 + facing.method_10148(), pos.method_10264() + 0.5, pos.method_10260() + 0.5 + facing.method_10165(), 0, 0);
                // Unlike the baby branch, this owl keeps the hallow's center as its home.
                owl.hasHallow = true;
                owl.hallowX = pos.method_10263() + 0.5;
                owl.hallowY = pos.method_10264() + 0.5;
                owl.hallowZ = pos.method_10260() + 0.5;
                owl.backToNestCooldown = owl.method_59922().method_39332(600, 3600);
                world.method_8649(owl);
            }

            int count = state.method_11654(OWL_COUNTER);
            // With more owls left, the next leaves 1 or 2 runs later. Counter 2 becomes 1 with
            // EYES_TIMER 1 or 2; the following release takes it to 0 and clears EYES.
            if (count > 1) {
                newState = newState.method_11657(OWL_COUNTER, count - 1).method_11657(EYES_TIMER, random.method_39332(1, 2));
            } else {
                newState = newState.method_11657(OWL_COUNTER, 0).method_11657(EYES, false);
            }
        }

        // Block states are shared instances, and a with call yields a different one only on a real
        // change, so this reference check skips the write when nothing changed. Flag 3 notifies
        // neighbours and clients.
        if (newState != state) {
            world.method_8652(pos, newState, 3);
        }
        // Queues the next run 1200 ticks later on every run, so the cycle keeps going while the
        // block stays. At 20 ticks a second, each timer step is one minute.
        world.method_64310(pos, this, 1200);
    }

    public void removeOwls(class_1936 world, class_2338 pos, class_2680 state) {
        // Entity work happens only on the server; the client returns at once.
        if (world.method_8608()) return;

        class_3218 serverWorld = (class_3218) world;
        // Checks every owl that has a home within 64 blocks of the hallow in each direction.
        List<BarnOwlEntity> owls = serverWorld.method_8390(BarnOwlEntity.class, new class_238(pos).method_1014(64.0), owl1 -> owl1.hasHallow);
        for (BarnOwlEntity owl : owls) {
            // Owls whose home is this hallow lose it
            double dx = owl.hallowX - (pos.method_10263() + 0.5);
            double dy = owl.hallowY - (pos.method_10264() + 0.5);
            double dz = owl.hallowZ - (pos.method_10260() + 0.5);
            // Homes are stored as a block center, so an owl living here gives 0, while one homed
            // at the next block over is exactly 1 away and keeps its home.
            if (dx * dx + dy * dy + dz * dz < 1.0) {
                owl.hasHallow = false;
            }
        }

        if (state.method_11654(EYES)) {
            // Releases OWL_COUNTER owls (0..2), and only when EYES is set. These owls get no
            // stored owner or name and no home; each takes its record out of the hallow.
            for (int o = 0; o < state.method_11654(OWL_COUNTER); o++) {
                // The popped record is thrown away, so its owner and name are lost.
                if (serverWorld.method_8321(pos) instanceof BarnOwlHallowBlockEntity hallowBe) hallowBe.popOwl();
                BarnOwlEntity owl = ModEntities.BARNOWL.method_5883((class_1937) world, class_3730.field_16474);
                if (owl != null) {
                    class_2350 facing = state.method_11654(field_11177);
                    double offsetX = facing.method_10148() * 1.0;
                    double offsetZ = facing.method_10165() * 1.0;
                    owl.method_5808(pos.method_10263() + 0.5 + offsetX, pos.method_10264() + 0.5, pos.method_10260() + 0.5 + offsetZ, 0, 0);
                    // Home coordinates are filled in, but with hasHallow false the 64-block search
                    // above does not pick these owls up.
                    owl.hasHallow = false;
                    owl.hallowX = pos.method_10263() + 0.5;
                    owl.hallowY = pos.method_10264() + 0.5;
                    owl.hallowZ = pos.method_10260() + 0.5;
                    owl.backToNestCooldown = owl.method_59922().method_39332(600, 3600);
                    world.method_8649(owl);
                }
            }
        }
    }

    @Override
    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
        // The parent's break handling runs first, then the server-side owl cleanup.
        super.method_9585(world, pos, state);

        if (world.method_8608()) return;

        class_3218 serverWorld = (class_3218) world;
        // Same 64-block search and home test as removeOwls.
        List<BarnOwlEntity> owls = serverWorld.method_8390(BarnOwlEntity.class, new class_238(pos).method_1014(64.0), owl1 -> owl1.hasHallow);
        for (BarnOwlEntity owl : owls) {
            // Owls whose home is this hallow lose it
            double dx = owl.hallowX - (pos.method_10263() + 0.5);
            double dy = owl.hallowY - (pos.method_10264() + 0.5);
            double dz = owl.hallowZ - (pos.method_10260() + 0.5);
            if (dx * dx + dy * dy + dz * dz < 1.0) {
                owl.hasHallow = false;
            }
        }

        // Same release as removeOwls, except nothing is popped from the block entity, so no owner
        // or name is restored and no record is removed.
        if (state.method_11654(EYES)) {
            for (int o = 0; o < state.method_11654(OWL_COUNTER); o++) {
                BarnOwlEntity owl = ModEntities.BARNOWL.method_5883((class_1937) world, class_3730.field_16474);
                if (owl != null) {
                    class_2350 facing = state.method_11654(field_11177);
                    double offsetX = facing.method_10148() * 1.0;
                    double offsetZ = facing.method_10165() * 1.0;
                    owl.method_5808(pos.method_10263() + 0.5 + offsetX, pos.method_10264() + 0.5, pos.method_10260() + 0.5 + offsetZ, 0, 0);
                    owl.hasHallow = false;
                    owl.hallowX = pos.method_10263() + 0.5;
                    owl.hallowY = pos.method_10264() + 0.5;
                    owl.hallowZ = pos.method_10260() + 0.5;
                    owl.backToNestCooldown = owl.method_59922().method_39332(600, 3600);
                    world.method_8649(owl);
                }
            }
        }

        // A waiting baby comes out at the block's center, not in front, whatever BABY_TIMER shows.
        if (state.method_11654(BABY_INSIDE)) {
            hatchBaby(serverWorld, pos);
        }
    }

    public void setEyes(class_3218 world, class_2338 pos, boolean has_eyes) {
        class_2680 state = world.method_8320(pos);
        // Writes only while EYES is false, so once eyes are on, a call with false leaves them on.
        // pos must hold a hallow, since its state is read for EYES.
        if (!state.method_11654(EYES)) {
            world.method_8652(pos, state.method_11657(EYES, has_eyes), 3);
        }
    }

    /**
     * owl_minutes must lie in EYES_TIMER's range of 0 to 5; each unit is one 1200-tick run of the
     * scheduled tick.
     */
    public void setOwlTimer(class_3218 world, class_2338 pos, int owl_minutes) {
        class_2680 state = world.method_8320(pos);
        world.method_8652(pos, state.method_11657(EYES_TIMER, owl_minutes), 3);
    }

    public void increaseOwlCounter(class_3218 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Unlike setEyes and setOwlTimer, this returns quietly when pos no longer holds a hallow.
        if (!(state.method_26204() instanceof BarnOwlHallow)) return;
        // Caps at 2, the top of OWL_COUNTER: 1 becomes 2 and 2 stays 2.
        int newValue = Math.min(2, state.method_11654(OWL_COUNTER) + 1);
        world.method_8652(pos, state.method_11657(OWL_COUNTER, newValue), 3);
    }

    private void hatchBaby(class_3218 world, class_2338 pos) {
        // Uses a different spawn reason from the adult releases and makes the owl a baby before
        // adding it.
        BarnOwlEntity baby = ModEntities.BARNOWL.method_5883(world, class_3730.field_16466);
        if (baby == null) {
            return;
        }
        // The baby gets the hallow center as home coordinates but no home, and spawns right at
        // that center, inside the block.
        baby.hasHallow = false;
        baby.hallowX = pos.method_10263() + 0.5;
        baby.hallowY = pos.method_10264() + 0.5;
        baby.hallowZ = pos.method_10260() + 0.5;
        baby.method_5808(baby.hallowX, baby.hallowY, baby.hallowZ, 0.0f, 0.0f);
        baby.method_7217(true);
        world.method_8649(baby);
    }

    private void hatchBabyFront(class_3218 world, class_2338 pos, class_2680 state) {
        BarnOwlEntity baby = ModEntities.BARNOWL.method_5883(world, class_3730.field_16466);
        if (baby == null) {
            return;
        }

        // Spawns one block out from the front like released owls, then pushes it outward at 0.2
        // along the facing and 0.1 upward; facing east gives velocity (0.2, 0.1, 0).
        class_2350 facing = state.method_11654(field_11177);
        double spawnX = pos.method_10263() + 0.5 + facing.method_10148();
        double spawnY = pos.method_10264() + 0.5;
        double spawnZ = pos.method_10260() + 0.5 + facing.method_10165();

        baby.method_5808(spawnX, spawnY, spawnZ, 0.0f, 0.0f);
        baby.method_7217(true);
        baby.hasHallow = false;
        baby.hallowX = pos.method_10263() + 0.5;
        baby.hallowY = pos.method_10264() + 0.5;
        baby.hallowZ = pos.method_10260() + 0.5;
        baby.method_18800(facing.method_10148() * 0.2, 0.1, facing.method_10165() * 0.2);

        world.method_8649(baby);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only the server acts; the client, any other item, or an item whose condition fails ends
        // with the pass result below.
        if (!world.method_8608()) {
            // One specific item lets a waiting baby out in front at once and clears both baby
            // properties.
            if (stack.method_31574(class_1802.field_8073)) {
                if (state.method_11654(BABY_INSIDE)) {
                    hatchBabyFront((class_3218) world, pos, state);
                    world.method_8652(pos, state.method_11657(BABY_INSIDE, false).method_11657(BABY_TIMER, 0), 3);
                    return class_1269.field_5812;
                }
            } else if (stack.method_31574(class_1802.field_8504)) {
                if (state.method_11654(EYES)) {
                    boolean set_eyes = true;
                    if (!(state.method_26204() instanceof BarnOwlHallow)) return class_1269.field_5811;
                    // The owl leaving is the last one when the counter is 1, so EYES goes off.
                    // Counter 2 becomes 1 with EYES kept, and 0 stays 0 because of the floor
                    // below, with EYES still on.
                    if (state.method_11654(OWL_COUNTER) == 1) {
                        set_eyes = false;
                    }
                    int newValue = Math.max(0, state.method_11654(OWL_COUNTER) - 1);
                    // The new state is written before the owl is built; facing below is still read
                    // from the old state, which has the same facing.
                    world.method_8652(pos, state.method_11657(EYES, set_eyes).method_11657(OWL_COUNTER, newValue), 3);

                    BarnOwlEntity owl = ModEntities.BARNOWL.method_5883(world, class_3730.field_16474);
                    if (owl != null) {
                        class_2586 be = world.method_8321(pos);
                        if (be instanceof BarnOwlHallowBlockEntity hallowBe && hallowBe.hasStoredOwl()) {
                            StoredOwlData data = hallowBe.popOwl();
                            if (data != null) {
                                if (data.getOwnerUUID() != null) {
                                    owl.setTamed(true);
                                    owl.setOwner(data.getOwnerUUID());
                                }
                                if (data.customName != null) {
                                    owl.method_5665(class_2561.method_43470(data.customName));
                                }
                            }
                        }
                        class_2350 facing = state.method_11654(field_11177);
                        double offsetX = facing.method_10148() * 1.0;
                        double offsetZ = facing.method_10165() * 1.0;
                        owl.method_5808(pos.method_10263() + 0.5 + offsetX, pos.method_10264() + 0.5, pos.method_10260() + 0.5 + offsetZ, 0, 0);
                        // As with timed releases, this owl gets a home at the hallow center and a
                        // return wait of 600 to 3600.
                        owl.hasHallow = true;
                        owl.hallowX = pos.method_10263() + 0.5;
                        owl.hallowY = pos.method_10264() + 0.5;
                        owl.hallowZ = pos.method_10260() + 0.5;
                        owl.backToNestCooldown = owl.method_59922().method_39332(600, 3600);
                        world.method_8649(owl);
                    }
                    return class_1269.field_5812;
                }
            }
        }
        return class_1269.field_5811;
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each hallow gets its own block entity, which holds the stored owl records popped on
        // release.
        return new BarnOwlHallowBlockEntity(pos, state);
    }
}
