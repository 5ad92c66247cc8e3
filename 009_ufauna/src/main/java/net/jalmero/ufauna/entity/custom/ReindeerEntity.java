/*
 * Defines a class_1429 subclass with nine goals at slots 0 to 8, including FollowHerdGoal toward
 * other ReindeerEntity instances. It breeds with class_1802.field_17536 and creates offspring
 * through ModEntities.REINDEER with no inherited state. method_5773 only adds idle animation
 * timing on the side where method_8608 is true. Extra death drops come from method_16077, and the
 * static canRSpawn checks the block below and the block at the spawn position.
 */
package net.jalmero.ufauna.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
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
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.FollowHerdGoal;
import net.jalmero.ufauna.item.ModItems;

import org.jspecify.annotations.Nullable;

public class ReindeerEntity extends class_1429  {


    public final class_7094 idleAnimationState = new class_7094();

    /**
     * Same countdown as the other animals: one idle restart every 41 setupAnimationStates calls.
     */
    private int idleAnimationTimeout = 0;


    public ReindeerEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 1.4D));
        this.field_6201.method_6277(2, new class_1341(this, 1.15D));
        // Uses class_1802.field_17536, the same item method_6481 accepts, so the lure item and the
        // breeding item stay in sync only if both are changed together.
        this.field_6201.method_6277(3, new class_1391(this, 1.15D, class_1856.method_8091(new class_1935[]{class_1802.field_17536}), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.15D));
        // Follows other ReindeerEntity instances with 1.1D and 20.0F passed to FollowHerdGoal.
        this.field_6201.method_6277(5, new FollowHerdGoal<>(this, ReindeerEntity.class, 1.1D, 20.0F));
        this.field_6201.method_6277(6, new class_1394(this, 1.0D));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(8, new class_1376(this));
    }

    public static class_5132.class_5133 createAttributes() {
        // field_23721 is set to 6.0 here, though no attack goal is registered in method_5959.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16.0)
                .method_26868(class_5134.field_23719, 0.2D)
                .method_26868(class_5134.field_23721, 6.0)
                .method_26868(class_5134.field_23717, 24.0)
                .method_26868(class_5134.field_52450, 12.0);
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }

    }

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);

        // Each check picks between 2 and 1, so every death adds 1 or 2 field_8745 and 1 or 2
        // RAW_VENISON, at least 2 items and at most 4.
        if (this.field_5974.method_43057() < 0.5f) {
            this.method_5775(world, new class_1799(class_1802.field_8745, 2));
        }else{
            this.method_5775(world, new class_1799(class_1802.field_8745, 1));
        }
        if (this.field_5974.method_43057() < 0.5f) {
            this.method_5775(world, new class_1799(ModItems.RAW_VENISON, 2));
        }else{
            this.method_5775(world, new class_1799(ModItems.RAW_VENISON, 1));
        }

    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }

    }


    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_17536);
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Ignores the partner entity and sets no extra state on the child; method_5883 with
        // class_3730.field_16466 may return null, and that null is returned.
        return ModEntities.REINDEER.method_5883(world, class_3730.field_16466);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Same rule as the other animals: field_16465 and field_16469 always pass, and other
        // reasons defer to super.
        return spawnReason == class_3730.field_16465
                || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }


    public static boolean canRSpawn(
            class_1299<ReindeerEntity> type,
            class_5425 world,
            class_3730 reason,
            class_2338 pos,
            class_5819 random
    ) {
        // Ground must have a solid top face or be snow
        class_2338 down = pos.method_10074();
        class_2680 downState = world.method_8320(down);

        // Any one of the three checks on the block below is enough: method_26206 for the
        // field_11036 face, a class_2488 block, or class_2246.field_10491.
        boolean validGround =
                downState.method_26206(world, down, class_2350.field_11036) ||
                        downState.method_26204() instanceof class_2488 ||
                        downState.method_27852(class_2246.field_10491);


        // The state at pos itself must pass method_26215 or be class_2246.field_10477, and the
        // method needs both this and validGround.
        boolean spaceAbove =
                world.method_8320(pos).method_26215() ||
                        world.method_8320(pos).method_27852(class_2246.field_10477);

        return validGround && spaceAbove;
    }
}
