/*
 * Drives a mob that walks on land and swims at a chosen depth. The constructor installs two
 * navigators and WalrusMoveControl, and updateNavigation swaps the active navigator each tick
 * according to method_5799. method_5773 runs three countdowns: decisionCooldown toggles
 * wantsToWater and the back-swim roll, roll_counter ends the roll, and height_counter picks
 * swimming_height. Where method_8608 is false, it then scans the block column to find the water's
 * bottom and top and nudges vertical velocity toward the target depth. canWalrusSpawn uses the
 * static helpers isWaterNearby and isBiomeNearby, which only look inside the origin's chunk.
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1341;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1391;
import net.minecraft.class_1399;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5766;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.Walrus.WalrusLeaveWaterGoal;
import net.jalmero.ufauna.entity.ai.Walrus.WalrusMoveToWaterGoal;
import net.jalmero.ufauna.entity.ai.Walrus.WalrusSwimAroundGoal;
import net.jalmero.ufauna.sound.ModSounds;

import org.jetbrains.annotations.Nullable;

public class WalrusEntity extends class_1429 implements NeutralAnimal {
    /**
     * Both navigators are built once in the constructor; updateNavigation assigns one of them to
     * field_6189 and uses usingWaterNavigation to swap only when the water state changes.
     */
    private class_1408 landNavigation;
    private class_1408 waterNavigation;
    boolean usingWaterNavigation;
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Starts at 0 so the first client tick starts the idle animation at once.
     */
    private int idleAnimationTimeout = 0;

    /**
     * Land navigation is active first, matching usingWaterNavigation = false.
     */
    public WalrusEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        this.landNavigation = new class_1409(this, world);
        this.waterNavigation = new class_5766(this, world);
        this.field_6189 = landNavigation;
        this.usingWaterNavigation = false;
        this.field_6207 = new WalrusMoveControl(this);
    }

    @Override
    protected void method_5959() {
        // Each goal is registered with a priority number; the three walrus-specific goals take
        // slots 4 to 6, and slot 3 uses field_8429, the same item that method_6481 accepts.
        this.field_6201.method_6277(0, new class_1366(this, 1.5, false));
        this.field_6201.method_6277(2, new class_1341(this, 1.3));
        this.field_6201.method_6277(3, new class_1391(this, 1.15, class_1856.method_8091(class_1802.field_8429), false));
        this.field_6201.method_6277(4, new WalrusMoveToWaterGoal(this, 1.0));
        this.field_6201.method_6277(5, new WalrusLeaveWaterGoal(this, 1.2));
        this.field_6201.method_6277(6, new WalrusSwimAroundGoal(this, 1.0, 40));
        this.field_6201.method_6277(7, new class_1379(this, 1.0));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(9, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this).method_6318());
    }

    /**
     * The field_23719 value of 0.18 is the base that WalrusMoveControl multiplies by its speed
     * factor, and by 10 more in water.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16D)
                .method_26868(class_5134.field_23719, 0.18)
                .method_26868(class_5134.field_23721, 6D)
                .method_26868(class_5134.field_23717, 12D)
                .method_26868(class_5134.field_52450, 12D);
    }

    /**
     * The animation restarts every 41 calls: at 0 it is reset to 40 and started, then 40
     * decrements bring it back to 0.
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
     * These keys hold the synced state that the getters and setters below read and write;
     * method_5693 gives each one its default.
     */
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(WalrusEntity.class, class_2943.field_13327); // Variant ID
    private static final class_2940<Boolean> BACKSWIM = class_2945.method_12791(WalrusEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> ROLL = class_2945.method_12791(WalrusEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> ROLLBACK = class_2945.method_12791(WalrusEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> SWIM_TICKS = class_2945.method_12791(WalrusEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> ROLL_TICKS = class_2945.method_12791(WalrusEntity.class, class_2943.field_13327);

    /**
     * These are plain fields and are not synced: decisionCooldown and height_counter count down
     * each tick, swimming_height stays in -1..1, and roll_counter times the roll flags.
     */
    public int decisionCooldown, swimming_height, height_counter, roll_counter;
    public boolean wantsToWater;

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(VARIANT, 0);
        builder.method_56912(BACKSWIM, false);
        builder.method_56912(ROLL, false);
        builder.method_56912(ROLLBACK, false);
        builder.method_56912(SWIM_TICKS, 0);
        builder.method_56912(ROLL_TICKS, 0);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // The variant is a coin flip between 0 and 1, chosen only where method_8608 is false.
        if (!world.method_8608()) {
            if (field_5974.method_43057() < 0.5f){
                setVariant(1);
            } else {
                setVariant(0);
            }
        }

        // method_43048(251) yields 0 to 250, so walruses spawned together reach their first
        // decision on different ticks.
        this.decisionCooldown = field_5974.method_43048(251);

        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The offspring is a fresh WALRUS with no variant chosen here, so it keeps the default 0.
        return ModEntities.WALRUS.method_5883(world, class_3730.field_16466);
    }

    /**
     * All accessors go through field_6011, so they share one store with the keys registered in
     * method_5693.
     */
    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(int variant) {
        this.field_6011.method_12778(VARIANT, variant);
    }

    public int getSwimTicks() {
        return this.field_6011.method_12789(SWIM_TICKS);
    }

    public void setSwimTicks(int ticks) {
        this.field_6011.method_12778(SWIM_TICKS, ticks);
    }

    public int getRollTicks() {
        return this.field_6011.method_12789(ROLL_TICKS);
    }

    public void setRollTicks(int ticks) {
        this.field_6011.method_12778(ROLL_TICKS, ticks);
    }

    public boolean getBackswim() {
        return this.field_6011.method_12789(BACKSWIM);
    }

    public void setBackswim(boolean backswim) {
        this.field_6011.method_12778(BACKSWIM, backswim);
    }

    public boolean getRoll() {
        return this.field_6011.method_12789(ROLL);
    }

    public void setRoll(boolean roll) {
        this.field_6011.method_12778(ROLL, roll);
    }

    public boolean getRollBack() {
        return this.field_6011.method_12789(ROLLBACK);
    }

    public void setRollBack(boolean rollBack) {
        this.field_6011.method_12778(ROLLBACK, rollBack);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Only the side where method_8608 is true advances the idle animation.
        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }

        // Update navigation based on whether walrus is in water
        updateNavigation();

        // Decision logic
        if (decisionCooldown == 0) {
            // The tick that hits 0 does not decrement, so each decision cycle lasts 401 ticks;
            // with a 50% chance wantsToWater flips, and entering water resets the depth choice to
            // the middle.
            decisionCooldown = 400;
            if (this.field_5974.method_43057() < 0.5f) {
                wantsToWater = !wantsToWater;

                if (wantsToWater) {
                    swimming_height = 0;
                }
            }
        } else if (decisionCooldown == 300 || decisionCooldown == 100) {
            // Twice per cycle, at 300 and at 100, there is a 50% chance to flip back-swim; only
            // the side where method_8608 is false acts on it.
            if (!this.method_73183().method_8608() && this.field_5974.method_43057() < 0.5f) {
                boolean wasBackswim = getBackswim();
                boolean newBackswim = !wasBackswim;
                setBackswim(newBackswim);

                // newBackswim is always the opposite of wasBackswim, so exactly one branch runs:
                // starting back-swim raises ROLL, ending it raises ROLLBACK, and both restart the
                // 40-tick roll timer.
                if (!wasBackswim && newBackswim) {
                    setRoll(true);
                    setRollBack(false);
                    setRollTicks(0);
                    roll_counter = 40; //2 second duration
                } else if (wasBackswim && !newBackswim) {
                    setRoll(false);
                    setRollBack(true);
                    setRollTicks(0);
                    roll_counter = 40;
                }
            }

            decisionCooldown--;
        } else {
            decisionCooldown--;
        }

        // ROLL_TICKS counts up each tick while either roll flag is set.
        if (!this.method_73183().method_8608() && (getRoll() || getRollBack())) {
            setRollTicks(getRollTicks() + 1);
        }

        // This runs after the increment above. On the decision tick the counter goes from 40 to 39
        // at once, and the flags are cleared 40 ticks later. At zero the clearing repeats every
        // tick until another roll starts.
        if (roll_counter <= 0 && !this.method_73183().method_8608()) {
            setRoll(false);
            setRollBack(false);
            setRollTicks(0);
        } else if (roll_counter > 0) {
            roll_counter--;
        }

        // This replaces vertical velocity with 0.12. When the walrus is submerged, the depth
        // steering below overwrites it later in the same tick.
        if (this.field_5976 && !wantsToWater) {
            this.method_18800(this.method_18798().field_1352, 0.12, this.method_18798().field_1350);
        }

        // Every 201 ticks the depth level may change. From -1 or 1 there is a 50% chance to return
        // to 0. From 0, a roll below 0.4 goes to -1, one below 0.8 goes to 1, and anything else
        // stays. For example, 0.55 moves 0 to 1.
        if (height_counter == 0) {
            height_counter = 200;
            float decision = this.field_5974.method_43057();
            switch (swimming_height) {
                case -1 -> {
                    if (decision < 0.5f) {
                        swimming_height = 0;
                    }
                }
                case 0 -> {
                    if (decision < 0.4f) {
                        swimming_height = -1;
                    } else if (decision < 0.8f) {
                        swimming_height = 1;
                    }
                }
                case 1 -> {
                    if (decision < 0.5f) {
                        swimming_height = 0;
                    }
                }
                default -> {
                    swimming_height = 0;
                }
            }
        } else {
            height_counter--;
        }

        if (!method_73183().method_8608()) {
            // Find water surface and bottom
            class_2338 pos = this.method_24515();
            int x = pos.method_10263(), z = pos.method_10260();
            int y = pos.method_10264();
            // The scan walks down while the fluid at (x, y, z) has method_15769 false, stopping at
            // y = 0.
            while (y > 0 && !method_73183().method_8316(new class_2338(x, y, z)).method_15769()) {
                y--;
            }
            // waterBottom is the block just above where the scan stopped.
            double waterBottom = y + 1;
            int waterTop = (int) this.method_23318();
            // The scan walks up from the truncated entity Y while the fluid carries the
            // field_15517 tag, capped at method_31605.
            while (method_73183().method_8316(new class_2338(x, waterTop, z)).method_15767(class_3486.field_15517) && waterTop < method_73183().method_31605()) {
                waterTop++;
            }

            // When method_5869 is false, this server branch resets the swim ticks and returns
            // here. That skips the push below and the swim tick update at the end of the method.
            if (!method_5869()) {
                this.setSwimTicks(0);
                return;
            }

            // For example, bottom 60 and top 66 give height 6, a surface target of 65.65, a bottom
            // target of 60.35 and a middle target of 63.
            double waterHeight = waterTop - waterBottom;
            double desiredY;
            double surfaceY = waterBottom + waterHeight - 0.35;
            double bottomY = waterBottom + 0.35;
            double middleY = waterBottom + (waterHeight / 2.0);

            // A walrus that is not seeking water holds just under the surface.
            if (!wantsToWater) {
                desiredY = surfaceY;
            } else {
                desiredY = switch (swimming_height) {
                    case -1 -> bottomY;
                    case 0 -> middleY;
                    case 1 -> surfaceY;
                    default -> middleY;
                };
            }

            class_243 vel = this.method_18798();
            double newY;

            double verticalDiff = desiredY - this.method_23318();

            // When method_6357 is true, a 0.02 push along the facing is added; yaw 0 gives +z.
            // Vertical speed is verticalDiff times 0.01, clamped to ±0.02, so a diff of 3 gives
            // 0.02. Otherwise the gain is 0.005 with a ±0.01 clamp, so the same diff gives 0.01.
            if (this.method_5942().method_6357() && method_5869()) {
                float yaw = this.method_36454();
                double forward = 0.02;
                double newX = vel.field_1352 + (-Math.sin(yaw * (float)(Math.PI / 180.0)) * forward);
                double newZ = vel.field_1350 + (Math.cos(yaw * (float)(Math.PI / 180.0)) * forward);
                newY = class_3532.method_15350(verticalDiff * 0.01, -0.02, 0.02); // smooth glide
                this.method_18800(newX, newY, newZ);
            } else if (method_5869()) {
                newY = class_3532.method_15350(verticalDiff * 0.005, -0.01, 0.01);
                this.method_18800(vel.field_1352, newY, vel.field_1350);
            }

            this.field_64356 = true;
        }


        // This adds 0.12 on top of the vertical velocity already set this tick, including any
        // depth-steering value.
        if (this.field_5976 && !wantsToWater && this.method_5799()) {
            this.method_18800(this.method_18798().field_1352, this.method_18798().field_1351 + 0.12, this.method_18798().field_1350);
        }

        // Animation state logic (for visual only)
        if (this.method_5869()) {
            // On the side where method_8608 is false, the non-submerged case has already returned
            // above, so the reset below only runs where method_8608 is true.
            this.setSwimTicks(this.getSwimTicks() + 1);
        } else {
            this.setSwimTicks(0);
        }
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // The field_16465 and field_16469 spawn reasons are accepted outright; every other reason
        // defers to super.
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469 || super.method_5979(world, spawnReason);
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // The variant is stored under "Variant", and method_5749 reads it back with 0 as the
        // fallback.
        view.method_71465("Variant", getVariant());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        setVariant(view.method_71424("Variant", 0));
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // field_8429 is the only item this check accepts.
        return stack.method_31574(class_1802.field_8429);
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);

        // In addition to super's drops, there is an 80% chance of one field_8745.
        float dropRoll = field_5974.method_43057();
        if (dropRoll < 0.8) {
            this.method_5775(world, new class_1799(class_1802.field_8745, 1));
        }
    }

    public boolean method_6094() {
        return true;
    }

    /**
     * A shift right by 4 floors block coordinates to chunk coordinates, including negatives: -1
     * maps to chunk -1. With radius 20 the loop visits 1681 columns, but at most 256 pass the
     * chunk filter, and each of those checks 3 heights. It returns at the first block whose fluid
     * has the water tag or whose block has the field_15467 tag.
     */
    public static boolean isWaterNearby(class_1936 world, class_2338 pos, int radius) {
        class_2338.class_2339 mutable = new class_2338.class_2339();
        int centerChunkX = pos.method_10263() >> 4;
        int centerChunkZ = pos.method_10260() >> 4;

        // Iterate through blocks within the given block radius
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                int chunkX = (pos.method_10263() + dx) >> 4;
                int chunkZ = (pos.method_10260() + dz) >> 4;

                // Only positions inside the origin's chunk are checked
                if (chunkX != centerChunkX || chunkZ != centerChunkZ) {
                    continue;
                }

                // Check blocks in the chunk column, up to one block above or below the origin
                for (int dy = -1; dy <= 1; dy++) {
                    mutable.method_10103(pos.method_10263() + dx, pos.method_10264() + dy, pos.method_10260() + dz);
                    if (world.method_8316(mutable).method_15767(class_3486.field_15517) || world.method_8320(mutable).method_26164(class_3481.field_15467)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Columns are filtered to the origin's chunk, the same way as in isWaterNearby, and only the
     * origin's Y is sampled. The three biome keys match the main set in canWalrusSpawn.
     */
    public static boolean isBiomeNearby(class_1936 world, class_2338 pos, int radius) {
        int centerChunkX = pos.method_10263() >> 4;
        int centerChunkZ = pos.method_10260() >> 4;

        // Iterate through blocks within the given block radius
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                int chunkX = (pos.method_10263() + dx) >> 4;
                int chunkZ = (pos.method_10260() + dz) >> 4;

                // Only positions inside the origin's chunk are checked
                if (chunkX != centerChunkX || chunkZ != centerChunkZ) {
                    continue;
                }

                // Check the biome at this position
                class_2338 checkPos = new class_2338(pos.method_10263() + dx, pos.method_10264(), pos.method_10260() + dz);
                class_6880<class_1959> biomeEntry = world.method_23753(checkPos);

                if (biomeEntry.method_40225(class_1972.field_9435) || biomeEntry.method_40225(class_1972.field_9418) || biomeEntry.method_40225(class_1972.field_9478)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * The checks run in a fixed order. First the block at pos must pass method_26215 or be
     * field_10477, and water must be found in the chunk. Then a main-set biome succeeds at once.
     * An edge biome (field_9438 or field_9434) succeeds only if a main-set biome lies in the same
     * chunk. Any other biome fails.
     */
    public static boolean canWalrusSpawn(class_1299<WalrusEntity> type, class_1936 world, class_3730 spawnReason,
                                           class_2338 pos, class_5819 random) {

        boolean spawnSpace = world.method_8320(pos).method_26215() || world.method_8320(pos).method_27852(class_2246.field_10477);

        boolean waterNearby = isWaterNearby(world, pos, 20);

        if (spawnSpace && waterNearby) {
            class_6880<class_1959> biomeEntry = world.method_23753(pos);

            boolean mainBiome = biomeEntry.method_40225(class_1972.field_9435) || biomeEntry.method_40225(class_1972.field_9418) || biomeEntry.method_40225(class_1972.field_9478);

            if (mainBiome) {
                return true;
            }

            boolean edgeBiome = biomeEntry.method_40225(class_1972.field_9438) || biomeEntry.method_40225(class_1972.field_9434);

            if (edgeBiome) {
                return isBiomeNearby(world, pos, 16);
            } else {
                return false;
            }
            
        } else {
            return false;
        }
    }

    /**
     * This is called every tick and keys on method_5799, while WalrusMoveControl picks its mode
     * with method_5869, so the two can disagree. The outgoing navigator gets method_6340 before
     * the swap.
     */
    private void updateNavigation() {
        boolean shouldUseWaterNav = this.method_5799();

        if (shouldUseWaterNav && !usingWaterNavigation) {

            this.field_6189.method_6340();
            this.field_6189 = waterNavigation;
            usingWaterNavigation = true;
        } else if (!shouldUseWaterNav && usingWaterNavigation) {

            this.field_6189.method_6340();
            this.field_6189 = landNavigation;
            usingWaterNavigation = false;
        }
    }
    @Nullable
    @Override
    protected class_3414 method_5994() {
        // When method_6109 is false, each call has a 10% chance to return the sound; otherwise it
        // returns null and nothing plays.
        if (!this.method_6109() && this.field_5974.method_43057() < 0.1f) {
            return ModSounds.WALRUS_SOUND;
        } else {
            return null;
        }
    }
}
