/*
 * Defines a herd animal with eight AI goals and one retaliation target goal, its base attributes,
 * and its breeding, spawning, loot and ambient-sound rules. Each tick it runs the parent's update,
 * and only where method_8608 is true it also advances a countdown that restarts
 * idleAnimationState. Breeding accepts one item, and offspring always come from ModEntities.BISON.
 * On death it makes two independent random drops.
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
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.jalmero.ufauna.entity.ModEntities;
import net.jalmero.ufauna.entity.ai.FollowHerdGoal;
import net.jalmero.ufauna.sound.ModSounds;

import org.jspecify.annotations.Nullable;

public class BisonEntity extends class_1429 implements NeutralAnimal {
    /**
     * Public so that rendering code can read it; it is restarted only from setupAnimationStates.
     */
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Starts at 0, so the first qualifying tick restarts the idle animation at once.
     */
    private int idleAnimationTimeout = 0;

    public BisonEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win when goals compete. The melee goal at 1 (speed 1.5) outranks breeding,
        // tempting, following and herding, so an angered bison chases before doing anything else.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1366(this, 1.5D, false));
        this.field_6201.method_6277(2, new class_1341(this, 1.15D));
        // The tempt goal's ingredient matches method_6481, so the item that lures a bison is the
        // same item it breeds with.
        this.field_6201.method_6277(3, new class_1391(this, 1.15D, class_1856.method_8091(new class_1935[]{class_1802.field_8861}), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.15D));
        // The herding goal follows other BisonEntity instances at speed factor 0.9 with a 24.0
        // range argument, and it sits below breeding and following so those take over when they
        // can run.
        this.field_6201.method_6277(5, new FollowHerdGoal<>(this, BisonEntity.class, 0.9, 24.0f));
        this.field_6201.method_6277(6, new class_1394(this, (double)1.0F));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 10.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        // The only target selector entry is the class_1399 goal after method_6318, so a bison
        // picks targets only in reaction, not by looking for prey.
        this.field_6185.method_6277(1, new class_1399(this).method_6318());
    }

    /**
     * Built on the method_26828 defaults. Each method_26868 call overrides one attribute; the
     * values 20, 0.18, 8, 24 and 8 apply to every bison.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.18D)
                .method_26868(class_5134.field_23721, (double)8.0F)
                .method_26868(class_5134.field_23717, (double)24.0F)
                .method_26868(class_5134.field_52450, (double)8.0F);
    }

    /**
     * Restarts the idle animation every 41 calls. At 0 the timeout is set to 40 and the state
     * restarts at age field_6012, the next 40 calls count 40 down to 0, and the 42nd call restarts
     * it again.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            this.idleAnimationTimeout--;
        }
    }

    /**
     * Each drop draws its own random float, so one, both or neither item can drop, each when its
     * draw is below 0.75.
     */
    protected void method_16077(class_3218 world, class_1282 damageSource, boolean causedByPlayer) {
        super.method_16077(world, damageSource, causedByPlayer);
        if (this.field_5974.method_43057() < 0.75f) {
            method_5775(world, new class_1799(class_1802.field_8745, 1));
        }
        if (this.field_5974.method_43057() < 0.75f) {
            method_5775(world, new class_1799(class_1802.field_8046, 1));
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The animation countdown runs only where method_8608 is true, so idleAnimationState is
        // never touched on the other side.
        if (this.method_73183().method_8608()) {
            setupAnimationStates();
        }
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8861);
    }

    /**
     * Ignores the partner argument and always creates a new ModEntities.BISON with reason
     * field_16466; the result may be null.
     */
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        return ModEntities.BISON.method_5883(world, class_3730.field_16466);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // The two listed spawn reasons skip the parent's check completely; any other reason defers
        // to super.
        return spawnReason == class_3730.field_16465 || spawnReason == class_3730.field_16469
                || super.method_5979(world, spawnReason);
    }

    /**
     * Splits one draw into three ranges: below 0.5 gives no sound, 0.5 up to 0.75 gives
     * BISON_SOUND1, and 0.75 and above gives BISON_SOUND2.
     */
    protected @Nullable class_3414 method_5994() {
        float r = this.field_5974.method_43057();
        if (r < 0.5f) {
            return null;
        } else if (r < 0.75f) {
            return ModSounds.BISON_SOUND1;
        } else {
            return ModSounds.BISON_SOUND2;
        }
    }
}
