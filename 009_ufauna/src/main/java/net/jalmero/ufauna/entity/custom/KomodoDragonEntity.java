/*
 * Defines the Komodo dragon mob on top of class_1429, with four synced tracker values (first-tick
 * flag, sleeping flag, sleep countdown, variant) registered in method_5693 and read through small
 * accessors. Each method_5773 call on the server does several things: it walks to nearby
 * RAW_VENISON item entities and eats them, may place an egg block once, and counts down sleep. On
 * the client the same call only restarts the idle animation. method_5959 wires the goals,
 * method_6121 adds a chance of a status effect to each successful hit, and method_5652/method_5749
 * persist the variant and first-tick flag.
 */
package net.jalmero.ufauna.entity.custom;

import java.util.List;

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
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1391;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.minecraft.class_7923;
import net.jalmero.ufauna.block.ModBlocks;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.KomodoDragonBreedGoal;
import net.jalmero.ufauna.entity.ai.SleepableGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class KomodoDragonEntity extends class_1429 implements Sleepable, AggresiveAnimal
{
    /**
     * The client restarts this state every 41 calls of setupAnimationStates: a timeout of 0 is
     * reset to 40 and the animation starts, then 40 decrements bring it back to 0.
     */
    public final class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;

    /**
     * Counted down once per method_5773 call and set to 6000 after venison triggers love.
     * method_5652 does not save it, so it is 0 again after a reload.
     */
    public int breedCooldown = 0;

    public KomodoDragonEntity(class_1299<? extends class_1429> entityType, class_1937 world)
    {
        super(entityType, world);
        this.method_5952(true);
    }

    @Override
    public boolean method_5939(class_1799 stack)
    {
        // Only RAW_VENISON passes this check, while method_6481 below rejects every stack.
        return stack.method_31574(ModItems.RAW_VENISON);
    }

    @Override
    public boolean method_6481(class_1799 stack)
    {
        return false;
    }

    /**
     * Defaults come from method_5693: FIRST_TICK true, SLEEPING false, SLEEP_TIME 100, VARIANT 0.
     * FIRST_TICK starting true is what lets the first method_5773 call try to place an egg.
     */
    private static final class_2940<Boolean> FIRST_TICK = class_2945.method_12791(
            KomodoDragonEntity.class, class_2943.field_13323
    );
    private static final class_2940<Boolean> SLEEPING = class_2945.method_12791(
            KomodoDragonEntity.class, class_2943.field_13323
    );
    private static final class_2940<Integer> SLEEP_TIME = class_2945.method_12791(
            KomodoDragonEntity.class, class_2943.field_13327
    );
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(
            KomodoDragonEntity.class, class_2943.field_13327
    );

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FIRST_TICK, true);
        builder.method_56912(SLEEPING, false);
        builder.method_56912(SLEEP_TIME, 100);
        builder.method_56912(VARIANT, 0);
    }

    @Override
    public void setSleeping(boolean input) {this.field_6011.method_12778(SLEEPING, input);}

    @Override
    public boolean method_6113() {return this.field_6011.method_12789(SLEEPING);}

    public int getSleepTime() {return this.field_6011.method_12789(SLEEP_TIME);}

    @Override
    public void setSleepTime(int input) {this.field_6011.method_12778(SLEEP_TIME, input);}

    public int getVariant(){return this.field_6011.method_12789(VARIANT);}

    public void setVariant(int variant) {this.field_6011.method_12778(VARIANT, variant);}

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData)
    {
        // The variant is only rolled here; a dragon loaded from saved data gets it back from
        // "Variant" in method_5749 instead.
        this.setVariant(field_5974.method_39332(0, 1));
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override
    protected void method_5959()
    {
        // Goals take priorities 0 to 7 on field_6201, and field_6185 gets one goal aimed at
        // class_1657.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new SleepableGoal<>(this));
        field_6201.method_6277(2, new KomodoDragonBreedGoal(this, 1.0));
        // Both the start check and the continue check are gated on !method_6109(), so while
        // method_6109() is true this goal neither starts nor keeps running.
        field_6201.method_6277(3, new class_1366(this, 2.2D, true){
            @Override
            public boolean method_6264(){
                return (!method_6109() && super.method_6264());
            }

            @Override
            public boolean method_6266(){
                return (!method_6109() && super.method_6266());
            }
        });
        field_6201.method_6277(4, new class_1391(this, 1.15D, class_1856.method_8091(class_1802.field_8511), false));
        field_6201.method_6277(5, new class_1379(this, 1.0D));
        field_6201.method_6277(6, new class_1361(this, class_1657.class, 15.0F));
        field_6201.method_6277(7, new class_1376(this));

        field_6185.method_6277(0, new class_1400(this, class_1657.class, false));
    }

    public static class_5132.class_5133 createAttributes()
    {
        // The field_23721 value of 4 set here is what method_6121 reads as its hit damage.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16)
                .method_26868(class_5134.field_23719, 0.16)
                .method_26868(class_5134.field_23721, 4D)
                .method_26868(class_5134.field_23717, 10D)
                .method_26868(class_5134.field_52450, 8D);
    }

    private void setupAnimationStates()
    {
        if(this.idleAnimationTimeout <= 0)
        {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        }
        else
        {
            this.idleAnimationTimeout--;
        }
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer)
    {
        // The meat drops below come on top of whatever the superclass drops.
        super.method_16077(world, damageSource, causedByPlayer);

        // 50% chance of 2, else 1
        if (field_5974.method_43057() < 0.5F)
        {
            method_5775(world, new class_1799(class_1802.field_8606, 2));
        } else
        {
            method_5775(world, new class_1799(class_1802.field_8606, 1));
        }

        // 80% chance of 2 raw reptile meat, else 1
        if (field_5974.method_43057() < 0.8F)
        {
            method_5775(world, new class_1799(ModItems.RAW_REPTILE_MEAT, 2));
        } else
        {
            method_5775(world, new class_1799(ModItems.RAW_REPTILE_MEAT, 1));
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void method_5773()
    {
        super.method_5773();
        if(breedCooldown > 0){breedCooldown--;}
        if(!this.method_73183().method_8608()){
            // Item entities within the bounding box grown by 12 blocks on each side are matched on
            // RAW_VENISON. The first list entry is chased without sorting by distance, and the
            // path is re-issued on every call while any match remains.
            List<class_1542> items = this.method_73183().method_8390(class_1542.class, this.method_5829().method_1014(12D), e -> e.method_6983().method_31574(ModItems.RAW_VENISON));
            if(!items.isEmpty()){
                class_1542 item = items.getFirst();
                this.method_5942().method_6335(item, 1.2);
                //code to eat the meat and go into love mode
                if(this.method_5858(item) < 1.0){
                    if(breedCooldown < 1 && !this.method_6109()){
                        this.method_6476(200);
                        breedCooldown = 6000;
                        // PARTICLE 18 IS BREED HEARTS
                        this.method_73183().method_8421(this, (byte)18);
                    }
                    item.method_31472();
                    // After eating, any stack in the field_5808 hand is replaced with
                    // class_1799.field_8037.
                    if (!this.method_6047().method_7960()) {
                        this.method_6122(class_1268.field_5808, class_1799.field_8037);
                    }
                }
            }
        }
        // The egg is tried only on the server, with a 75% roll, while FIRST_TICK is set and
        // method_6109() is false. placeEgg's returned position is ignored, so a failed placement
        // is not retried.
        if(!this.method_73183().method_8608() && this.field_6011.method_12789(FIRST_TICK) && this.field_5974.method_43057() < 0.75F && !this.method_6109())
        {
            this.field_6011.method_12778(FIRST_TICK, false);
            if(this.method_73183() instanceof class_3218 serverWorld){
                this.placeEgg(serverWorld);
            }
        }
        // This clears the flag when the roll above failed or the side is the client, so the
        // first-tick check runs on only one call.
        if(this.field_6011.method_12789(FIRST_TICK))
        {
            this.field_6011.method_12778(FIRST_TICK, false);
        }
        // While sleeping, SLEEP_TIME drops by one per call. At 0 the dragon wakes and the timer is
        // set to 600, so the first sleep lasts 101 calls from the default 100 and later ones 601.
        // SLEEP_TIME is not saved.
        if(this.method_6113())
        {
            if(this.getSleepTime()==0){
                this.setSleepTime(600);
                this.setSleeping(false);
            }
            else{this.setSleepTime(this.getSleepTime()-1);}
        }
        if(this.method_73183().method_8608()){
            this.setupAnimationStates();
        }
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Spawn reasons field_16465 and field_16469 always pass; any other reason goes to the
        // superclass check.
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469 || super.method_5979(world, spawnReason);
    }

    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        if (target instanceof class_1309 living){
            // Damage is the current field_23721 attribute value. After a hit lands, two separate
            // rolls give 60% for 100 ticks of field_5899, 0.4 × 0.5 = 20% for 200 ticks, and 20%
            // for no effect.
            float damage = (float) this.method_45325(class_5134.field_23721);
            boolean success = living.method_64397(world, this.method_48923().method_48812(this), damage);
            if (success) {
                // level 0 effect for 5 seconds, or for 10 seconds (lower chance)
                if (field_5974.method_43057() < 0.6F) {
                    living.method_6092(new class_1293(class_1294.field_5899, 100, 0));
                } else if (field_5974.method_43057() < 0.5F) {
                    living.method_6092(new class_1293(class_1294.field_5899, 200, 0));
                }
            }
            return success;
        }
        return false;
    }

    public static boolean canKSpawn(class_1299<KomodoDragonEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random){
        // Only the block under pos is tested, with method_26212. The type, reason and random
        // arguments are not used.
        class_2680 blockState = world.method_8320(pos.method_10074());
        return blockState.method_26212(world, pos.method_10074());
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand){
        class_1799 stack = player.method_5998(hand);
        // Only the server takes this branch for a class_1802.field_8469 stack. One item is used up
        // unless the player's field_7477 ability flag is set, and a saliva stack looked up by
        // registry id is given. If method_7394 cannot add it, it is dropped with method_7328.
        if(!this.method_73183().method_8608() && stack.method_31574(class_1802.field_8469)){
            if(!player.method_31549().field_7477){
                stack.method_7934(1);
            }
            class_1799 saliva = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60655("cubeanimals", "komododragon_saliva")));
            if(!player.method_31548().method_7394(saliva)){
                player.method_7328(saliva, false);
            }
            this.method_5783(class_3417.field_18054, 1F, 1F);
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The offspring is always a fresh KOMODODRAGON created with field_16466, whatever the
        // partner passed in.
        return ModEntities.KOMODODRAGON.method_5883(world, class_3730.field_16466);
    }

    public class_243 placeEgg(class_3218 world) {
        if (this.method_73183() == null) {
            return null;
        }

        class_2338 origin = this.method_24515();
        int radius = 5;

        // Each attempt picks a column within ±5 of the dragon; for an origin of x=10, z=-3, that
        // means x in 5..15 and z in -8..2. y comes from the field_13203 heightmap.
        for (int i = 0; i < 50; i++) { // up to 50 attempts
            int x = origin.method_10263() + this.method_59922().method_39332(-radius, radius);
            int z = origin.method_10260() + this.method_59922().method_39332(-radius, radius);

            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);

            class_2338 pos = new class_2338(x, y, z);
            class_2338 below = pos.method_10074();

            // Basic checks: loaded chunk, ground exists, air above, no water
            if (world.method_22340(pos)) {
                class_2680 ground = world.method_8320(below);
                class_2680 atPos = world.method_8320(pos);
                // The block below must fail method_26215, while pos and the block above it must
                // pass. The fluid below must also not be in tag field_15517.
                if (!ground.method_26215() && atPos.method_26215()){
                    if (world.method_8320(pos.method_10084()).method_26215()) {
                        if (!world.method_8316(below).method_15767(class_3486.field_15517)) {
                            world.method_8652(pos, ModBlocks.KOMODODRAGON_EGG.method_9564(), 3);
                            // The egg is set with flag 3 and gets a block tick scheduled 6000
                            // ticks later. Returning right away means at most one egg per call;
                            // null means all 50 attempts failed.
                            world.method_64310(pos, ModBlocks.KOMODODRAGON_EGG, 6000);
                            return class_243.method_24953(pos);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void method_5652(class_11372 view)
    {
        super.method_5652(view);
        // Only the variant and first-tick flag are written; sleeping state, sleep time and
        // breedCooldown are not.
        view.method_71465("Variant", this.getVariant());

        view.method_71472("FirstTick", this.field_6011.method_12789(FIRST_TICK));
    }

    @Override
    protected void method_5749(class_11368 view)
    {
        super.method_5749(view);
        this.setVariant(view.method_71424("Variant", 0));

        // When "FirstTick" is missing, the flag is read as true, so such a loaded dragon gets
        // another egg attempt.
        this.field_6011.method_12778(FIRST_TICK, view.method_71433("FirstTick", true));
    }

    @Override
    protected @Nullable class_3414 method_5994()
    {
        return ModSounds.KOMODODRAGON_HISS;
    }

}
