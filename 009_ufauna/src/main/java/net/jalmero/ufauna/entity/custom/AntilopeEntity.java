/*
 * Defines an animal entity that can be sent running toward a point as a herd, with its goals,
 * attributes, drops, spawn checks and sound. startHerdPanic stores the target and issues the first
 * move, and method_5973 repeats that move every tick until the entity is within two blocks of the
 * target or a move call fails. HerdPanicGoal and FollowHerdGoal take AntilopeEntity.class, so the
 * herd logic works among entities of this class. The idle animation counter advances only when
 * method_8608 reports true.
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
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.FollowHerdGoal;
import net.jalmero.ufauna.entity.ai.HerdPanicGoal;
import net.jalmero.ufauna.item.ModItems;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class AntilopeEntity extends class_1429 implements HerdPanicable {

    public final class_7094 idleAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;

    /**
     * Null means no panic run is active; set only by startHerdPanic and cleared in method_5773.
     */
    private class_243 herdPanicTarget;

    public AntilopeEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public void startHerdPanic(class_243 target) {
        herdPanicTarget = target;
        // The first move is issued at once at speed 1.6; method_5773 keeps issuing it at the same
        // speed on later ticks.
        this.method_5942().method_6337(target.field_1352, target.field_1351, target.field_1350, 1.6);
    }

    @Override
    public float method_49476() {
        return 2.1f;
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // HerdPanicGoal is at priority 1, ahead of every goal here except the one at priority 0.
        this.field_6201.method_6277(1, new HerdPanicGoal<>(this, AntilopeEntity.class));
        this.field_6201.method_6277(2, new class_1341(this, 1.15));
        // Uses the same item, class_1802.field_8861, that method_6481 accepts, so this goal and
        // that check stay in step only while both name it.
        this.field_6201.method_6277(3, new class_1391(this, 1.15, class_1856.method_8091(class_1802.field_8861), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.15));
        // Passes 0.9 and 20.0f to FollowHerdGoal, with AntilopeEntity.class as the kind of entity
        // it works with.
        this.field_6201.method_6277(5, new FollowHerdGoal<>(this, AntilopeEntity.class, 0.9, 20.0f));
        this.field_6201.method_6277(6, new class_1394(this, 1.0));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 15.0F));
        this.field_6201.method_6277(8, new class_1376(this));
    }

    /**
     * Starts from class_1308.method_26828 and sets five attribute values on that builder.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10D)
                .method_26868(class_5134.field_23719, 0.22D)
                .method_26868(class_5134.field_23721, 0.0D)
                .method_26868(class_5134.field_23717, 24D)
                .method_26868(class_5134.field_52450, 8.0);
    }

    /**
     * The animation restarts once every 41 calls: at 0 the timeout is set to 40 and method_41322
     * runs, then 40 calls count it back down to 0.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }
    @Override
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(world, damageSource, causedByPlayer);
        // Two separate random rolls, so one field_8745 (50 percent chance) and one RAW_VENISON (75
        // percent chance) may both drop, either alone, or neither.
        if (this.field_5974.method_43057() < 0.5F) {
            this.method_5775(world, new class_1799(class_1802.field_8745, 1));
        }
        if (this.field_5974.method_43057() < 0.75F) {
            this.method_5775(world, new class_1799(ModItems.RAW_VENISON, 1));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Keep running toward the panic target until within two blocks of it
        if (herdPanicTarget != null) {
            double distSq = this.method_5707(herdPanicTarget);
            // Compares squared distance, so 4.0 means a radius of 2 blocks without a square root.
            if (distSq < 4.0) {
                herdPanicTarget = null;
            } else if (!this.method_5942().method_6337(
                        herdPanicTarget.field_1352, herdPanicTarget.field_1351, herdPanicTarget.field_1350, 1.6)
                    || !this.method_5942().method_6345().method_21655()) {
                // The move order is re-issued every tick while a target is set, at the same 1.6
                // speed as startHerdPanic; if no path reaches the target, the target is cleared.
                herdPanicTarget = null;
            }
        }

        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8861);
    }
    @Nullable
    @Override
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        // Returns a new instance from ModEntities.ANTILOPE.method_5883 with
        // class_3730.field_16466; the result may be null, as the annotation allows.
        return ModEntities.ANTILOPE.method_5883(serverWorld, class_3730.field_16466);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Two spawn reasons pass without further checks; any other reason is left to the
        // superclass.
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469 || super.method_5979(world, spawnReason);
    }

    public static boolean canASpawn(class_1299<AntilopeEntity> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // Reads only the block states at pos.method_10074() and pos.method_10084(); type, reason
        // and random do not change the result.
        return world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074()) && world.method_8320(pos.method_10084()).method_26215();
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        // Returns ANTELOPE_SOUND for about a third of calls and null for the rest.
        if (this.field_5974.method_43057() < 0.33f)
            return ModSounds.ANTELOPE_SOUND;
        else
            return null;
    }
}
