/*
 * A nest block that holds at most one eagle egg in its state and hatches it in two scheduled
 * stages. An egg arrives either through a right-click with an eagle egg, which schedules a tick
 * after 200, or through placeEgg, which schedules one after 6000. The first tick sets CRACKED and
 * schedules another after 6000; the second clears the egg, spawns a baby eagle and awards
 * experience. PLACED_BY_PLAYER records how the egg arrived and decides whether the hatchling is
 * linked to the nest. Breaking the nest drops materials plus any egg, and method_9585 unlinks
 * nearby eagles whose stored nest is this block.
 */
package net.jalmero.ufauna.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.custom.EagleEntity;
import net.jalmero.ufauna.item.ModItems;

import org.jspecify.annotations.Nullable;

public class EagleNest extends class_2383 {

    public static final class_2746 HAS_EGG = class_2746.method_11825("has_egg");
    public static final class_2746 CRACKED = class_2746.method_11825("cracked");
    public static final class_2746 PLACED_BY_PLAYER = class_2746.method_11825("placed_by_player");

    public static final MapCodec<EagleNest> CODEC = method_54094(EagleNest::new);

    /**
     * A floor slab 4 pixels high plus four 1-pixel-thick walls from height 5 to 10 around the
     * edge, which leaves the middle hollow.
     */
    private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(0, 0, 0, 16, 4,16),
            new class_265[]{
                    class_2248.method_9541(0, 5, 0,16, 10, 1),
                    class_2248.method_9541(0, 5, 15,16, 10, 16),
                    class_2248.method_9541(0, 5, 1,1, 10, 15),
                    class_2248.method_9541(15, 5, 1,16, 10, 15)
            });

    /**
     * SHAPE plus a 4x5x4 box at x 3-7, y 6-11, z 4-8 for the egg; method_9530 picks it when
     * HAS_EGG is set.
     */
    private static final class_265 SHAPE_EGG = class_259.method_17786(
            class_2248.method_9541(0, 0, 0, 16, 4,16),
            new class_265[]{
                    class_2248.method_9541(0, 5, 0,16, 10, 1),
                    class_2248.method_9541(0, 5, 15,16, 10, 16),
                    class_2248.method_9541(0, 5, 1,1, 10, 15),
                    class_2248.method_9541(15, 5, 1,16, 10, 15),
                    class_2248.method_9541(3, 6, 4, 7, 11,  4+4)
            });

    public EagleNest(class_4970.class_2251 settings) {
        super(settings);
        // Default state faces north, is empty and uncracked, and is not player-placed.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(HAS_EGG, false).method_11657(CRACKED, false)
        .method_11657(PLACED_BY_PLAYER, false));
    }

    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_1799 tool = builder.method_51873(class_181.field_1229);
        List<class_1799> drops = new ArrayList<>();

        // This flag is set when there is no tool or the tool lacks silk touch, and it selects the
        // material drops below.
        boolean without_silktouch = false;
        if (tool != null) {
            if (tool.method_58657().toString().contains("silk_touch")) {
                // Silk touch returns the nest itself and skips the material drops.
                drops.add(new class_1799(this));
            }
            else {
                without_silktouch = true;
            }
        }
        else {
            without_silktouch = true;
        }

        if (without_silktouch) {
            // A single roll r in [0,1) drives both drops. For field_8600 it gives 2 below 0.4, 1
            // below 0.8, otherwise none; for field_8153 it gives 2 above 0.6, 1 above 0.2,
            // otherwise none. For example, r = 0.5 yields one of each, and r = 0.9 yields only two
            // field_8153.
            float r = builder.method_51870().method_8409().method_43057();
            if (r < 0.4f) {
                drops.add(new class_1799(class_1802.field_8600, 2));
            }
            else if (r < 0.8f) {
                drops.add(new class_1799(class_1802.field_8600));
            }
            if (r > 0.6f) {
                drops.add(new class_1799(class_1802.field_8153, 2));
            }
            else if (r > 0.2f) {
                drops.add(new class_1799(class_1802.field_8153));
            }
        }
        // A held egg drops whatever tool is used, including silk touch.
        if (state.method_11654(HAS_EGG)) {
            drops.add(new class_1799(ModItems.EAGLE_EGG));
        }

        return drops;
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The first tick on a nest with an uncracked egg only marks it cracked and schedules the
        // hatching tick 6000 ticks later.
        if (state.method_11654(HAS_EGG) && !state.method_11654(CRACKED)) {
            world.method_8652(pos, state.method_11657(CRACKED, true), 3);
            world.method_64310(pos, this, 6000);
        }
        else if (state.method_11654(HAS_EGG) && state.method_11654(CRACKED)) {
            // PLACED_BY_PLAYER is left as it was here, so hatchBaby, which reads the state
            // afterwards, still sees where the egg came from.
            world.method_8652(pos, state.method_11657(HAS_EGG, false).method_11657(CRACKED, false), 3);
            this.hatchBaby(world, pos);

            if (!world.method_8608()) {
                net.minecraft.class_1303.method_31493(world, class_243.method_24953(pos), 3);
            }
        }
        // The sound plays on every scheduled tick: the cracking stage, the hatch, and ticks that
        // land on a nest that is already empty.
        if (!world.method_8608()) {
            world.method_8396(null, pos, class_3417.field_14687, class_3419.field_15245, 1.0F, 1.0F);
        }
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // Placement always faces north with no egg, whatever the player's facing. PLACED_BY_PLAYER
        // keeps its default false, and no tick is scheduled until an egg arrives.
        return this.method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(HAS_EGG, false).method_11657(CRACKED, false);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        if (state.method_11654(HAS_EGG)) {
            return SHAPE_EGG;
        }
        return SHAPE;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{field_11177, HAS_EGG, CRACKED, PLACED_BY_PLAYER});
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_1799 stack = player.method_5998(class_1268.field_5808);
        // Only the main-hand stack is checked, and an eagle egg is inserted only into an empty
        // nest.
        if (stack.method_7909() == ModItems.EAGLE_EGG && !state.method_11654(HAS_EGG)) {
            if (!state.method_11654(HAS_EGG)) {
                if (!world.method_8608()) {
                    // A player-inserted egg gets its first tick after 200 ticks instead of the
                    // 6000 used by placeEgg, so its cracking stage comes sooner.
                    world.method_8652(pos, state.method_11657(HAS_EGG, true).method_11657(CRACKED, false).method_11657(PLACED_BY_PLAYER, true), 3);
                    world.method_64310(pos, this, 200);
                    if (!player.method_68878()) {
                        stack.method_7934(1);
                    }
                }

                if (!world.method_8608()) {
                    world.method_8396(null, pos, class_3417.field_15038, class_3419.field_15245, 1.0F, 1.0F);
                }

                return class_1269.field_5812;
            } else {
                return class_1269.field_5814;
            }
        }
        else if (state.method_11654(HAS_EGG)) {
            if (!world.method_8608()) {
                class_1799 egg = new class_1799(ModItems.EAGLE_EGG);

                // The egg goes into the inventory, or is dropped at the player when it does not
                // fit.
                if (!player.method_7270(egg)) {
                    player.method_7328(egg, false);
                }

                // Removal resets all three flags. A tick already scheduled still fires, but on an
                // empty nest it only plays the sound.
                world.method_8652(pos, state.method_11657(HAS_EGG, false).method_11657(CRACKED, false).method_11657(PLACED_BY_PLAYER, false), 3);
            }

            if (!world.method_8608()) {
                world.method_8396(null, pos, class_3417.field_15038, class_3419.field_15245, 1.0F, 1.0F);
            }

            return class_1269.field_5812;
        }
        // An empty nest used without an eagle egg in hand passes the interaction on.
        return class_1269.field_5811;
    }

    /**
     * Lays an egg from other code and does nothing if the nest already holds one. The block at pos
     * must carry HAS_EGG, so it must be this nest.
     */
    public void placeEgg(class_3218 world, class_2338 pos, boolean placedByPlayer) {
        class_2680 state = world.method_8320(pos);

        if (!state.method_11654(HAS_EGG)) {
            world.method_8652(pos, state.method_11657(HAS_EGG, true).method_11657(CRACKED, false).method_11657(PLACED_BY_PLAYER, placedByPlayer), 3);
            world.method_64310(pos, this, 6000);
        }
    }

    private void hatchBaby(class_3218 world, class_2338 pos) {
        EagleEntity baby = ModEntities.EAGLE.method_5883(world, class_3730.field_16466);
        if (baby == null) return;

        class_2680 state = world.method_8320(pos);

        // hasNest and placedByPlayer both come from PLACED_BY_PLAYER, so only hatchlings from
        // player-placed eggs are linked to this nest.
        baby.hasNest = state.method_11654(PLACED_BY_PLAYER);
        // Nest coordinates are the block centre, the same point method_9585 measures from when it
        // finds eagles belonging to a broken nest.
        baby.nestX = pos.method_10263() + 0.5;
        baby.nestY = pos.method_10264() + 0.5;
        baby.nestZ = pos.method_10260() + 0.5;

        // The hatchling appears 0.1 above the nest centre, facing yaw 0.
        baby.method_5808(
                baby.nestX,
                baby.nestY + 0.1,
                baby.nestZ,
                0.0F,
                0.0F
        );

        baby.placedByPlayer = state.method_11654(PLACED_BY_PLAYER);
        baby.method_7217(true);
        baby.method_5614(-12000);
        world.method_8649(baby);
    }

    @Override
    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
        super.method_9585(world, pos, state);
        if (world.method_8608()) return;
        class_3218 serverWorld = (class_3218) world;
        // Searches a box extended 64 blocks in every direction around the broken block, keeping
        // only eagles still flagged hasNest.
        List<EagleEntity> eagles = serverWorld.method_8390( EagleEntity.class, new class_238(pos).method_1014(64), eagle -> eagle.hasNest);

        for (EagleEntity eagle : eagles) {
            double dx = eagle.nestX - (pos.method_10263() + 0.5);
            double dy = eagle.nestY - (pos.method_10264() + 0.5);
            double dz = eagle.nestZ - (pos.method_10260() + 0.5);
            // A squared distance under 1 means the stored nest lies within one block of this
            // centre. An eagle hatched here has distance 0 and is unlinked, while one whose nest
            // is exactly one block away has 1 and keeps its link.
            if (dx * dx + dy * dy + dz * dz < 1.0) {
                eagle.hasNest = false;
            }
        }
    }
}
