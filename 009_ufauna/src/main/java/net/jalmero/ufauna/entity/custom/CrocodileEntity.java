/*
 * Defines a crocodile mob that swims and walks, sleeps on a countdown, hunts several kinds of
 * creature and lays eggs. The constructor creates one land navigator and one water navigator, and
 * the update method swaps between them whenever the in-water check changes. The same update call
 * also runs the one-time egg roll, the sleep countdown, the speed and steering changes while
 * chasing, eating dropped venison, surface floating and the land-or-water decision timer. The
 * static helpers decide natural spawning from nearby water and biome. The variant chosen at spawn
 * is kept in tracked data, saved with the entity and copied onto each egg it places.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_10730;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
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
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5766;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_6908;
import net.minecraft.class_7094;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.block.custom.CrocodileEgg;
import net.jalmero.ufauna.compat.BOPCompat;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.SleepableGoal;
import net.jalmero.ufauna.entity.ai.crocodile.CrocodileBreedGoal;
import net.jalmero.ufauna.entity.ai.crocodile.CrocodileLeaveWaterGoal;
import net.jalmero.ufauna.entity.ai.crocodile.CrocodileMoveToWaterGoal;
import net.jalmero.ufauna.entity.ai.crocodile.CrocodileSwimAroundGoal;
import net.jalmero.ufauna.entity.ai.crocodile.CrocodileWanderOnLandGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CrocodileEntity extends class_1429 implements Sleepable, AggresiveAnimal {
    /**
     * Both navigators are built once in the constructor; updateNavigation points the active
     * navigation field at one of them, and usingWaterNavigation records which one is active.
     */
    private class_1408 landNavigation;
    private class_1408 waterNavigation;
    boolean usingWaterNavigation;
    /**
     * Restarted on the client by setupAnimationStates.
     */
    public final class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;

/**
 * Counts down once per update call; at 0 it reloads to 300 and rerolls wantsToWater, so a new
 * choice is made every 301 calls. It starts at 0, so the first update makes a choice.
 */
public int decisionCooldown;
/**
 * True with a 50% chance at each reroll. Only the update timer writes it here.
 */
public boolean wantsToWater;

    public CrocodileEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        this.landNavigation = new class_1409(this, world);
        this.waterNavigation = new class_5766(this, world);
        // Every crocodile starts out on land navigation. The first updateNavigation call switches
        // it if it spawned in water.
        this.field_6189 = this.landNavigation;
        this.usingWaterNavigation = false;
        method_5952(true);
        // Replaces the default movement control with CrocodileMoveControl.
        this.field_6207 = new CrocodileMoveControl(this);
    }

    /** Only this food matches: **/
    @Override
    public boolean method_5939(class_1799 stack) {
        return stack.method_31574(class_1802.field_8046)
                || stack.method_31574(ModItems.RAW_VENISON);
    }

    @Override
    protected void method_5959() {
        // Lower numbers mean higher priority. The sleeping goal comes first, ahead of breeding,
        // attack, tempting, the water and land movement goals, looking at players and looking
        // around.
        this.field_6201.method_6277(0, new SleepableGoal<>(this));
        this.field_6201.method_6277(1, new CrocodileBreedGoal(this, 1.25));
        this.field_6201.method_6277(2, new class_1366(this, 1.5, true) {
            @Override
            public boolean method_6264() {
                // Cannot attack if it's a baby
                return !CrocodileEntity.this.method_6109() && super.method_6264();
            }

            @Override
            public boolean method_6266() {
                // Babies are refused both when the attack would start and while it continues. A
                // crocodile that has a target when it is still a baby therefore stops attacking.
                return !CrocodileEntity.this.method_6109() && super.method_6266();
            }
        });
        // Tempts the crocodile toward raw venison held by a player, at speed 1.15.
        this.field_6201.method_6277(3, new class_1391(this, 1.15, class_1856.method_8091(ModItems.RAW_VENISON), false));

        this.field_6201.method_6277(4, new CrocodileMoveToWaterGoal(this, 1.0));
        // Leave water to rest on land
        this.field_6201.method_6277(5, new CrocodileLeaveWaterGoal(this, 1.2));
        this.field_6201.method_6277(6, new CrocodileSwimAroundGoal(this, 1.0, 40));
        this.field_6201.method_6277(7, new CrocodileWanderOnLandGoal(this, 1.0, 20));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 6.0f));
        this.field_6201.method_6277(9, new class_1376(this));
        // Target goals run in order: players first, then antelopes and the other listed mob types,
        // each with the visibility flag set to true.
        this.field_6185.method_6277(0, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(1, new class_1400<>(this, AntilopeEntity.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, class_10730.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1452.class, true));
        this.field_6185.method_6277(4, new class_1400<>(this, class_1472.class, true));
        this.field_6185.method_6277(5, new class_1400<>(this, class_1646.class, true));
    }

    public static class_5132.class_5133 createAttributes() {
        // Base values for five attributes. The 0.17 movement speed is the same value the update
        // method restores when there is no target.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.17) // slow on land
                .method_26868(class_5134.field_23721, 14.0)
                .method_26868(class_5134.field_23717, 6.0)
                .method_26868(class_5134.field_52450, 12.0);
    }

    private void setupAnimationStates() {
        // Runs only on the client. The timeout starts at 0, so the first call starts the idle
        // animation; it then counts 40 down to 0, so the animation restarts every 41 calls.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    /**
     * Set to 6000 when venison triggers breeding, and lowered by one each update call.
     */
    public int breedCooldown = 0;
    /**
     * Tracked so the egg roll is attempted only on the first update of a freshly created entity.
     * It is saved under FirstTick.
     */
    private static final class_2940<Boolean> FIRST_TICK =
            class_2945.method_12791(CrocodileEntity.class, class_2943.field_13323);

    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(CrocodileEntity.class, class_2943.field_13327);

    private static final class_2940<Boolean> SLEEPING =
            class_2945.method_12791(CrocodileEntity.class, class_2943.field_13323);

    /**
     * Counts down while sleeping. Its default of 100 is used only until the first wake resets it
     * to 600.
     */
    private static final class_2940<Integer> SLEEP_TIME =
            class_2945.method_12791(CrocodileEntity.class, class_2943.field_13327);


    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FIRST_TICK, true);
        builder.method_56912(VARIANT, 0); // default
        builder.method_56912(SLEEPING, false);
        builder.method_56912(SLEEP_TIME, 100);
    }

    @Override
    public void setSleeping(boolean input) {
        this.field_6011.method_12778(SLEEPING, input);
    }

    @Override
    public boolean method_6113() {
        return this.field_6011.method_12789(SLEEPING);
    }
    public int getSleepTime(){
        return this.field_6011.method_12789(SLEEP_TIME);
    }
    @Override
    public void setSleepTime(int input){
        this.field_6011.method_12778(SLEEP_TIME, input);
    }
    @Override
    public class_1315 method_5943(
            class_5425 world,
            class_1266 difficulty,
            class_3730 spawnReason,
            @Nullable class_1315 entityData
    ) {
        // Variant selection only happens when method_8608 is false. When it is true the variant
        // stays at the tracked default of 0.
        if (!world.method_8608()) {

            // 1% chance → rare variant
            if (this.field_5974.method_43057() < 0.01f) {
                // This roll comes before the biome checks, so about 1 spawn in 100 gets variant 4
                // in any biome.
                this.setVariant(4);
                return super.method_5943(world, difficulty, spawnReason, entityData);
            }

            // Biome → variant
            class_6880<class_1959> biome = world.method_23753(this.method_24515());

            if (biome.method_40220(class_6908.field_37392)) {
                // method_43048(2) returns 0 or 1, so crocodiles in biomes carrying the field_37392
                // tag are split about evenly between variants 2 and 3.
                this.setVariant(2 + this.field_5974.method_43048(2)); // 2 or 3
            } else if (biome.method_40225(class_1972.field_38748)) {
                this.setVariant(1); // mangrove
            } else {
                this.setVariant(0); // default
            }
        }

        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The child is created as a fresh entity of the registered crocodile type. Nothing from
        // either parent is copied, so its variant starts at the tracked default.
        return ModEntities.CROCODILE.method_5883(world, class_3730.field_16466);
    }

    public int getVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(int variant) {
        this.field_6011.method_12778(VARIANT, variant);
    }


    @Override
    public void method_5773() {
        super.method_5773();
        // A new adult rolls once, with a 75% chance, to place an egg nearby. Babies and the other
        // 25% skip it, and the check below clears the flag in either case.
        if (!this.method_73183().method_8608() && this.field_6011.method_12789(FIRST_TICK) && this.field_5974.method_43057() < 0.75f && !method_6109()) {

            // make sure we only run this once
            this.field_6011.method_12778(FIRST_TICK, false);

            if (this.method_73183() instanceof class_3218 serverWorld) {
                placeEgg(serverWorld);
            }
        }
        // Clears the flag even when the roll above failed or ran on the client, so the egg attempt
        // can only happen on the first update where FIRST_TICK is true.
        if (this.field_6011.method_12789(FIRST_TICK))
            this.field_6011.method_12778(FIRST_TICK, false);

//wake
        if(this.method_6113()){
            // While sleeping the counter drops by one per call; when it reaches 0 the crocodile
            // wakes and the counter is reset to 600. From 600 that is 601 calls of sleep, unless
            // something else sets the time.
            if(this.getSleepTime() == 0){
                this.setSleepTime(600);
                this.setSleeping(false);
            }
            else{
                this.setSleepTime(this.getSleepTime()-1);
            }
        }


        class_1309 target = this.method_5968();

        if (target != null) {

            // While chasing, speed depends on the medium: 2.5 in water and 0.2 on land. With no
            // target it is reset to 0.17. Each change sets the attribute's base value, which stays
            // until the next change.
            if (method_5869()) {

                // 🔥 Speed boost in water
                this.method_5996(class_5134.field_23719).method_6192(2.5);
                // Force rotation toward target
                this.method_5988().method_6226(target, 30f, 30f);

                // Steer toward target
                class_243 dir = target.method_73189().method_1020(this.method_73189()).method_1029();
                // The vertical part is dropped after normalizing, so the push gets weaker the more
                // the target is above or below. For a target offset of (3, 0, 4) the unit vector
                // is (0.6, 0, 0.8), and the velocity gains (0.018, 0, 0.024) each call.
                dir = new class_243(dir.field_1352, 0, dir.field_1350);

                this.method_18799(this.method_18798().method_1019(dir.method_1021(0.03)));

            } else {

                // 🐢 Slow on land

                this.method_5996(class_5134.field_23719).method_6192(0.2);
            }
        } else {
            // 🐢 Slow down if target is null

            this.method_5996(class_5134.field_23719).method_6192(0.17);
        }

        // countdown breed cooldown
        if (breedCooldown > 0) breedCooldown--;

        if (!this.method_73183().method_8608()) {

            // Looks for dropped raw venison within 12 blocks of the bounding box, server side
            // only. It picks the first entry returned, which is not necessarily the closest one.
            List<class_1542> venison = this.method_73183().method_8390(
                    class_1542.class,
                    this.method_5829().method_1014(12),
                    item -> item.method_6983().method_31574(ModItems.RAW_VENISON)
            );

            if (!venison.isEmpty()) {
                // The path is set again on every call while venison stays in range, so it
                // overrides whatever path the goals chose.
                class_1542 item = venison.getFirst();

                // 👉 APPROACH ITEM
                this.method_5942().method_6335(item, 1.2);

                // 👉 EAT WHEN CLOSE
                if (this.method_5858(item) < 1.0) {

                    // ✅ BREED LOGIC FIRST
                    if (breedCooldown < 1 && !this.method_6109()) {

                        // Only adults whose breedCooldown has run out reach this step. They call
                        // method_6476(200), block this path for 6000 calls and broadcast entity
                        // status byte 18.
                        this.method_6476(200);
                        breedCooldown = 6000;

                        this.method_73183().method_8421(this, (byte)18);
                    }

                    // 🍖 EAT ITEM
                    item.method_31472();

                    // The item entity is removed whether or not breeding happened. A non-empty
                    // main hand is then emptied.
                    if (!this.method_6047().method_7960()) {
                        this.method_6122(class_1268.field_5808, class_1799.field_8037);
                    }
                }
            }
        }

        if (this.method_73183().method_8608()) {
            this.setupAnimationStates();
        }
        // Navigation is checked on every call on both sides, so the active navigator follows the
        // current in-water state.
        this.updateNavigation();
        if (this.method_5799()) {
            this.updateSurfaceSwimming();
        }
        if(this.decisionCooldown==0){
            this.decisionCooldown = 300;
            this.wantsToWater = this.field_5974.method_43057() < 0.5f;
        }else{
            this.decisionCooldown--;
        }
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Spawns with these two reasons are always allowed. Any other reason falls back to the
        // inherited rule.
        return spawnReason == class_3730.field_16465
                || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }


    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        // Only the variant and the FirstTick flag are written. The sleep state and breedCooldown
        // are not.
        view.method_71465("Variant", this.getVariant());
        view.method_71472("FirstTick", this.field_6011.method_12789(FIRST_TICK));
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        this.setVariant(view.method_71424("Variant", 0));
        // If FirstTick is missing from the saved data it defaults to true. The entity then gets
        // the egg roll again on its first update after loading.
        this.field_6011.method_12778(FIRST_TICK, view.method_71433("FirstTick", true));
    }
    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    private void updateNavigation() {
        boolean shouldSwimNavigate = this.method_5799();
        // The old navigator's method_6340 is called before the swap, and the swap happens only
        // when the in-water check differs from usingWaterNavigation. Unchanged states do nothing.
        if (shouldSwimNavigate && !this.usingWaterNavigation) {
            this.field_6189.method_6340();
            this.field_6189 = this.waterNavigation;
            this.usingWaterNavigation = true;
        } else if (!shouldSwimNavigate && this.usingWaterNavigation) {
            this.field_6189.method_6340();
            this.field_6189 = this.landNavigation;
            this.usingWaterNavigation = false;
        }
    }


    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);
        // One roll decides both drops. Below 0.3 it gives 2 field_8745 and 3 reptile meat, from
        // 0.3 to 0.75 it gives 2 and 2, from 0.75 to 0.8 it gives 1 and 2, and from 0.8 up it
        // gives 1 and 1.
        float r = field_5974.method_43057();

        if (r < 0.75f) {
            this.method_5775(world, new class_1799(class_1802.field_8745, 2));
        } else
            this.method_5775(world, new class_1799(class_1802.field_8745, 1));

        // ===== REPTILE MEAT =====
        if (r < 0.3f) {
            this.method_5775(world, new class_1799(ModItems.RAW_REPTILE_MEAT, 3));
        } else if (r < 0.8f) {
            this.method_5775(world, new class_1799(ModItems.RAW_REPTILE_MEAT, 2));
        } else {
            this.method_5775(world, new class_1799(ModItems.RAW_REPTILE_MEAT, 1));
        }
    }
    public boolean method_6094() {
        return true;
    }
    private void stepOntoTopBlock(class_2350 side) {

        // The velocity is replaced rather than added to: 0.2 upward plus 0.12 toward the given
        // side. Any other direction gets only the upward part.
        double forward = 0.12;

        class_243 vel = new class_243(0, 0.2, 0); // upward + slight push

        class_243 motion = switch (side) {
            case field_11043 -> vel.method_1031(0, 0, -forward);
            case field_11035 -> vel.method_1031(0, 0, forward);
            case field_11039 -> vel.method_1031(-forward, 0, 0);
            case field_11034 -> vel.method_1031(forward, 0, 0);
            default -> vel;
        };

        this.method_18799(motion);
    }

    @NotNull
    private class_2350 getShoreSide() {

        // The box's covered block range is shrunk by 0.001 so that a face lying exactly on a block
        // boundary does not count the neighbouring block. For minX = 10.0 the range starts at
        // block 10, while the west probe floor(9.85) lands on block 9.
        class_238 box = this.method_5829();
        class_1937 world = this.method_73183();

        double inset = 0.001;

        int minY = class_3532.method_15357(box.field_1322 + inset);
        int maxY = class_3532.method_15357(box.field_1325 - inset);

        int minZ = class_3532.method_15357(box.field_1321 + inset);
        int maxZ = class_3532.method_15357(box.field_1324 - inset);
        int minX = class_3532.method_15357(box.field_1323 + inset);
        int maxX = class_3532.method_15357(box.field_1320 - inset);

        // Each probe column sits 0.15 beyond a face of the box and spans the box's full block
        // range on the other horizontal axis and on Y.
        int xWest  = class_3532.method_15357(box.field_1323 - 0.15);
        int xEast  = class_3532.method_15357(box.field_1320 + 0.15);

        int zNorth = class_3532.method_15357(box.field_1321 - 0.15);
        int zSouth = class_3532.method_15357(box.field_1324 + 0.15);

        class_2338.class_2339 pos = new class_2338.class_2339();

        // WEST
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                pos.method_10103(xWest, y, z);
                if (world.method_8320(pos).method_26212(world, pos)) {
                    return class_2350.field_11039;
                }
            }
        }

        // EAST
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                pos.method_10103(xEast, y, z);
                if (world.method_8320(pos).method_26212(world, pos)) {
                    return class_2350.field_11034;
                }
            }
        }

        // NORTH
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                pos.method_10103(x, y, zNorth);
                if (world.method_8320(pos).method_26212(world, pos)) {
                    return class_2350.field_11043;
                }
            }
        }

        // SOUTH
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                pos.method_10103(x, y, zSouth);
                if (world.method_8320(pos).method_26212(world, pos)) {
                    return class_2350.field_11035;
                }
            }
        }

        // Also returned when no side qualifies, so callers cannot tell a real north shore from no
        // shore.
        return class_2350.field_11043; // fallback
    }
    public static boolean isWaterNearby(class_1936 world, class_2338 pos, int radius) {
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Only positions in the same 16-by-16 chunk column as pos are checked. With radius 20 and
        // x = 5 the loop covers x from -15 to 25, but only 0 to 15 are looked at, so the search
        // never reaches past pos's own chunk.
        int centerChunkX = pos.method_10263() >> 4;
        int centerChunkZ = pos.method_10260() >> 4;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {

                int checkX = pos.method_10263() + x;
                int checkZ = pos.method_10260() + z;

                int chunkX = checkX >> 4;
                int chunkZ = checkZ >> 4;

                // Only allow same chunk
                if (chunkX == centerChunkX && chunkZ == centerChunkZ) {

                    // Three layers are checked: one below pos, pos itself and one above. The first
                    // water fluid found returns true.
                    for (int y = -1; y <= 1; y++) {
                        mutable.method_10103(checkX, pos.method_10264() + y, checkZ);

                        if (world.method_8316(mutable).method_15767(class_3486.field_15517)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
    public static boolean isBiomeNearby(class_1936 world, class_2338 pos, int radius) {

        int centerChunkX = pos.method_10263() >> 4;
        int centerChunkZ = pos.method_10260() >> 4;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {

                int checkX = pos.method_10263() + x;
                int checkZ = pos.method_10260() + z;

                int chunkX = checkX >> 4;
                int chunkZ = checkZ >> 4;

                // Only allow same chunk
                if (chunkX == centerChunkX && chunkZ == centerChunkZ) {

                    // The biome is read at pos's height for each column in the same chunk. The
                    // first matching biome ends the search.
                    class_2338 checkPos = new class_2338(checkX, pos.method_10264(), checkZ);

                    var biome = world.method_23753(checkPos);

                    // Suitable crocodile biome check
                    if (
                            (FabricLoader.getInstance().isModLoaded("biomesoplenty") &&(biome.method_40225(class_1972.field_9471) ||
                                    biome.method_40225(class_1972.field_38748) || biome.method_40225(class_1972.field_9449) ||
                                    biome.method_40225(BOPCompat.BAYOU) ||
                                    biome.method_40225(BOPCompat.RAINFOREST) ||
                                    biome.method_40225(BOPCompat.FLOODPLAIN)))
                                    ||
                            biome.method_40225(class_1972.field_9471) ||
                            biome.method_40225(class_1972.field_38748)||
                            biome.method_40225(class_1972.field_9449)
                    ) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
    public static boolean canCrocodileSpawn(
            class_1299<CrocodileEntity> type,
            class_1936 world,
            class_3730 spawnReason,
            class_2338 pos,
            class_5819 random
    ) {
        // Space counts if pos is air or holds field_10588.
        boolean hasSpace =
                world.method_22347(pos) ||
                        world.method_8320(pos).method_27852(class_2246.field_10588);

        // Water only counts when it is within one block of pos's height and in pos's own chunk, as
        // isWaterNearby limits it.
        boolean waterNearby = isWaterNearby(world, pos, 20);

        if (hasSpace && waterNearby) {

            var biome = world.method_23753(pos);

            boolean mainBiome = biome.method_40225(class_1972.field_9471)
                    || biome.method_40225(class_1972.field_38748)|| biome.method_40225(class_1972.field_9449);

            // With the mod loaded the main set gains the three BOPCompat biomes. Otherwise only
            // the three vanilla biomes count.
            if (FabricLoader.getInstance().isModLoaded("biomesoplenty")) {
                mainBiome =
                        biome.method_40225(class_1972.field_9471) ||
                                biome.method_40225(class_1972.field_38748) || biome.method_40225(class_1972.field_9449) ||
                                biome.method_40225(BOPCompat.BAYOU) ||
                                biome.method_40225(BOPCompat.RAINFOREST) ||
                                biome.method_40225(BOPCompat.FLOODPLAIN);
            }

            if (mainBiome) {
                return true; // ✅ ignore distance
            }

            boolean edgeBiome =
                    biome.method_40225(class_1972.field_9438) ||
                            biome.method_40225(class_1972.field_9434);

            // The two edge biomes need a main biome within pos's own chunk. Every other biome is
            // rejected even when water is close.
            if (edgeBiome) {
                return isBiomeNearby(world, pos, 16); // 🔥 restrict to near suitable biomes
            }

            return false;
        }

        return false;
    }

    private void updateSurfaceSwimming() {
        // Only adjust when submerged and not chasing a target
        if (!this.method_5869() || this.method_5968() != null) return;

        // Only if the block at our position is water
        class_2338 pos = this.method_24515();
        // Returns early when the crocodile is not submerged, is chasing a target, or is not
        // standing in a water block. Only idle, submerged crocodiles are floated.
        if (!this.method_73183().method_8316(pos).method_15767(class_3486.field_15517)) return;

        // Find the water surface
        class_2338.class_2339 surfacePos = pos.method_25503();
        // Climbs while the block above is also water, so surfacePos ends on the topmost water
        // block of the column.
        while (this.method_73183().method_8316(surfacePos.method_10084()).method_15767(class_3486.field_15517)) {
            surfacePos.method_10100(0, 1, 0);
        }

        double targetY = surfacePos.method_10264() + 0.1; // small buffer above water

        double currentY = this.method_23318();
        // Floats in a band: with the top water block at y = 62 the target is 62.1. Below 62.0 the
        // vertical speed is raised to at least 0.03, above 62.3 it is lowered to at most -0.03,
        // and in between it is left alone.
        if (currentY < targetY - 0.1) {
            // push upward to "float"
            this.method_18800(this.method_18798().field_1352, Math.max(this.method_18798().field_1351, 0.03), this.method_18798().field_1350);
        } else if (currentY > targetY + 0.2) {
            // push downward to prevent over-rising
            this.method_18800(this.method_18798().field_1352, Math.min(this.method_18798().field_1351, -0.03), this.method_18798().field_1350);
        }
    }
    public class_243 placeEgg(class_3218 world) {

        if (this.method_73183() == null) return null;

        class_2338 center = this.method_24515();
        // Up to 50 tries at random columns within 5 blocks on X and Z, each at the heightmap's
        // field_13203 height.
        int radius = 5;

        for (int i = 0; i < 50; i++) {

            int x = center.method_10263() + this.method_59922().method_39332(-radius, radius);
            int z = center.method_10260() + this.method_59922().method_39332(-radius, radius);

            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);

            class_2338 pos = new class_2338(x, y, z);
            class_2338 below = pos.method_10074();

            // A spot is skipped when method_22340 is false for it, when the block below is air or
            // water, or when the spot or the block above it is not empty.
            if (!world.method_22340(pos)) continue;

            class_2680 ground = world.method_8320(below);
            class_2680 atPos = world.method_8320(pos);

            if (ground.method_26215()) continue;

            if (!atPos.method_26215()) continue;
            if (!world.method_8320(pos.method_10084()).method_26215()) continue;

            // 🔥 IMPORTANT: don't place the egg on water
            if (world.method_8316(below).method_15767(class_3486.field_15517)) continue;

            // The egg carries this crocodile's variant. It is placed with flag 3 and gets a block
            // tick scheduled 6000 ticks later.
            world.method_8652(
                    pos,
                    ModBlocks.CROCODILE_EGG
                            .method_9564()
                            .method_11657(CrocodileEgg.VARIANT, this.getVariant()),
                    3
            );
            world.method_64310(pos, ModBlocks.CROCODILE_EGG, 6000);

            // Returns the center of the egg's block, or null after 50 failed tries.
            return class_243.method_24953(pos);
        }

        return null;
    }

    @Override
    protected class_3414 method_5994(){
        // Only about 20% of calls return a sound, and null otherwise. A baby splits that as 50%
        // the first baby sound, 25% the second and 25% the adult sound.
        if (field_5974.method_43057() < 0.2f) {
            if (method_6109()) {
                if (field_5974.method_43056()) return ModSounds.BABY_CROCODILE_SOUND;
                if (field_5974.method_43056()) return ModSounds.BABY_CROCODILE_SOUND2;
            }
            return ModSounds.CROCODILE_SOUND;
        }
        return null;
    }
    @Override
    protected float method_6107() {
        return 2F;
    }


    public boolean isOnMud() {
        class_2338 pos = this.method_24515();
        class_2338 below = pos.method_10074();

        class_1937 world = this.method_73183();

        class_2680 ground = world.method_8320(below);
        class_2680 atPos = world.method_8320(pos);

        // Counts as on mud when either the block at the crocodile's position or the one below it
        // is field_37576.
        return ground.method_27852(class_2246.field_37576) || atPos.method_27852(class_2246.field_37576);
    }
}
